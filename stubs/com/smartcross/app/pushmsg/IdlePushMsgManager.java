// Stand-in for the SmartCross push SDK's idle-push manager (com.smartcross.app.pushmsg.IdlePushMsgManager):
// the data of one local (idle) push and the listener the app answers with it. No push is shown here.
package com.smartcross.app.pushmsg;

public final class IdlePushMsgManager {
    private IdlePushMsgManager() {
    }

    public interface OnGetItemListener {
        ItemData onGetItem(int index);
    }

    public static final class ItemData {
        public final String title;
        public final String content;
        public final String icon;
        public final String image;
        public String activityToLaunch;
        public String activityIntentExtraKey;
        public String activityIntentExtraValue;

        public ItemData(String title, String content, String icon, String image) {
            this.title = title;
            this.content = content;
            this.icon = icon;
            this.image = image;
        }
    }
}
