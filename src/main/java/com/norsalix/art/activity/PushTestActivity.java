/*
 * Hosts a test screen whose buttons trigger push-notification checks; each button gets a
 * PushTestClickListener with its own code, 0 through 8. onCreate first compares the admin version
 * code from the app config with the value of i0.I and closes at once if the admin code is greater.
 * Otherwise it binds nine text views, wires their listeners, and launches a PushForkTestCoroutine.
 * sendStyledTestPush builds a complete push message in JSON for a given style and registers it
 * with the push manager through a bundle.
 */
package com.norsalix.art.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.AppHelper;
import com.ixvonix.lib.CommonUtils;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.CoroutineScopes;
import com.ixvonix.lib.Defaults3;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.PushForkTestCoroutine;
import com.ixvonix.lib.PushTestClickListener;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StringConcat;
import com.moloco.sdk.internal.publisher.i0;
import com.norsalix.art.model.PushMsgItem;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.smartcross.app.pushmsg.PushMsgManager;

import java.util.Random;

public final class PushTestActivity extends BaseActivity {
    public static final int defaultValue = 0;
    /** The push type the local push test shows; read when the idle push asks for its item. */
    public static int selectedType;

    /**
     * An empty push item built once for each instance of the activity.
     */
    public final PushMsgItem placeholderMsg = new PushMsgItem(0, null, null, 7, null);
    /**
     * These fields are bound in onCreate. Each setup method throws an uninitialized-property error
     * if it runs before its field is set.
     */
    public AppCompatTextView showTaskListView;
    public AppCompatTextView testOnlineView;
    public AppCompatTextView testStyle1View;
    public AppCompatTextView testStyle2View;
    public AppCompatTextView testStyle3View;
    public AppCompatTextView testStyle4View;
    public AppCompatTextView testStyle5View;
    public AppCompatTextView testStyle7View;
    public AppCompatTextView testLocalPushView;

    // Registers a fake push message of the given style with the push manager.
    public static void sendStyledTestPush(int styleId) {
        String title = StringConcat.concat("style", styleId, " February Blessings Thread\u2728\ud83e\udd8b\ud83d\udc95\u2728");
        // A random int becomes the message's pubId, so each call most likely registers a message
        // with a different id.
        int nextInt = new Random().nextInt();
        // The style id is spliced in after the "style" key, the title after "title", and the
        // random number after "pubId". The content block carries the style, title, subtitle and
        // target info. The outer block carries the message's time window, trigger condition and
        // delay.
        String pushJson = CommonUtils.appendIntAndString(StringConcat.builder("{\"data\":{\"content\":{\"notification\":{\"force\":0,\"icon\":\"https://cdn.artpush.example/terminal/online/20230131/omHwvx7eUq-pre-finish\",\"img1\":\"https://cdn.artpush.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img2\":\"https://cdn.artpush.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img3\":\"https://cdn.artpush.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img4\":\"https://cdn.artpush.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img5\":\"https://cdn.artpush.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"img6\":\"https://cdn.artpush.example/push/online/20230113/PddpPXWsAC-1673607586.png\",\"img7\":\"https://cdn.artpush.example/push/online/20230131/C8XRoMGVnw-1675154952.png\",\"remindRing\":0,\"remindShock\":0,\"style\":",
                styleId,
                ",\"subTitle\":\"Click to meet Your Guardian Angel \ud83d\udc98\nClick to meet Your Guardian Angel \ud83d\udc98\",\"targetInfo\":{\"targetThemeInfo\":{\"themeKey\":\"\"},\"targetType\":103,\"targetValue\":\"Lf_htWWCt6\"},\"title\":\"",
                title,
                "\"}},\"endTime\":\"2030-01-01 00:00:00\",\"groupId\":\"11111111111111111111111111111111\",\"msgType\":1,\"preCondition\":{\"kbActive\":3,\"network\":4},\"pubId\":"),
                nextInt,
                ",\"startTime\":\"2020-01-01 00:00:00\",\"trigCondition\":101,\"trigConditionExtra\":{},\"trigDelay\":0},\"errorCode\":0,\"errorMsg\":\"ok\"}");
        boolean debug = FeatureFlags3.debug;
        Bundle bundle = new Bundle();
        // The JSON goes into a bundle under the "msg" key and is registered through the push
        // manager's "action_reg_msg" action.
        bundle.putString("msg", pushJson);
        PushMsgManager.onAction("action_reg_msg", bundle);
    }


    /**
     * Every setup method reads a field bound in onCreate, so all of them must run after the view
     * lookups.
     */
    private final void setupTestOnline() {
        AppCompatTextView appCompatTextView = this.testOnlineView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvTestPushOnline");
            throw null;
        }
        appCompatTextView.setOnClickListener(new PushTestClickListener(this, 1));
    }

    private final void setupTestStyle1() {
        AppCompatTextView appCompatTextView = this.testStyle1View;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvTestPushStyle1");
            throw null;
        }
        appCompatTextView.setOnClickListener(new PushTestClickListener(this, 2));
    }

    private final void setupTestStyle2() {
        AppCompatTextView appCompatTextView = this.testStyle2View;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvTestPushStyle2");
            throw null;
        }
        appCompatTextView.setOnClickListener(new PushTestClickListener(this, 3));
    }

    private final void setupTestStyle3() {
        AppCompatTextView appCompatTextView = this.testStyle3View;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvTestPushStyle3");
            throw null;
        }
        appCompatTextView.setOnClickListener(new PushTestClickListener(this, 4));
    }

    private final void setupTestStyle4() {
        AppCompatTextView appCompatTextView = this.testStyle4View;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvTestPushStyle4");
            throw null;
        }
        appCompatTextView.setOnClickListener(new PushTestClickListener(this, 5));
    }


    private final void setupTestStyle5() {
        AppCompatTextView appCompatTextView = this.testStyle5View;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvTestPushStyle5");
            throw null;
        }
        appCompatTextView.setOnClickListener(new PushTestClickListener(this, 6));
    }

    private final void setupTestStyle7() {
        AppCompatTextView appCompatTextView = this.testStyle7View;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvTestPushStyle7");
            throw null;
        }
        appCompatTextView.setOnClickListener(new PushTestClickListener(this, 7));
    }

    private final void setupTestLocalPush() {
        AppCompatTextView appCompatTextView = this.testLocalPushView;
        if (appCompatTextView == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvTestLocalPush");
            throw null;
        }
        appCompatTextView.setOnClickListener(new PushTestClickListener(this, 8));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Closes before any layout is set when the admin version code from the config is greater
        // than the value i0.I returns for this context. When the two are equal, the screen opens.
        boolean blocked = AppHelper.initConfig(this).getAdminVersionCode() > i0.I(this);
        if (blocked) {
            finish();
            return;
        }
        // All view lookups below must finish before the setup calls, because those calls read the
        // fields assigned here.
        setContentView(LayoutRes.activity_push_test_layout);
        View findViewById = findViewById(ResourceIds.tv_show_push_task_list);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tv_show_push_task_list)");

        this.showTaskListView = (AppCompatTextView) findViewById;
        View findViewById2 = findViewById(ResourceIds.tv_test_push_online);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_test_push_online)");

        this.testOnlineView = (AppCompatTextView) findViewById2;
        View findViewById3 = findViewById(ResourceIds.tv_test_push_style_1);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.tv_test_push_style_1)");

        this.testStyle1View = (AppCompatTextView) findViewById3;
        View findViewById4 = findViewById(ResourceIds.tv_test_push_style_2);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.tv_test_push_style_2)");

        this.testStyle2View = (AppCompatTextView) findViewById4;
        View findViewById5 = findViewById(ResourceIds.tv_test_push_style_3);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.tv_test_push_style_3)");

        this.testStyle3View = (AppCompatTextView) findViewById5;
        View findViewById6 = findViewById(ResourceIds.tv_test_push_style_4);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.tv_test_push_style_4)");

        this.testStyle4View = (AppCompatTextView) findViewById6;
        View findViewById7 = findViewById(ResourceIds.tv_test_push_style_5);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.tv_test_push_style_5)");

        this.testStyle5View = (AppCompatTextView) findViewById7;
        View findViewById8 = findViewById(ResourceIds.tv_test_push_style_7);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.tv_test_push_style_7)");

        this.testStyle7View = (AppCompatTextView) findViewById8;
        View findViewById9 = findViewById(ResourceIds.tv_test_local_push);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.tv_test_local_push)");

        this.testLocalPushView = (AppCompatTextView) findViewById9;
        // The show-task-list button gets code 0. The setup calls that follow assign codes 1 to 8
        // in this order: online, styles 1 to 5, style 7, local push.
        View showTaskListButton = this.showTaskListView;
        if (showTaskListButton == null) {
            Intrinsics.throwUninitializedPropertyAccess("tvShowPushTaskList");
            throw null;
        }
        showTaskListButton.setOnClickListener(new PushTestClickListener(this, 0));
        setupTestOnline();
        setupTestStyle1();
        setupTestStyle2();
        setupTestStyle3();
        setupTestStyle4();
        setupTestStyle5();
        setupTestStyle7();
        setupTestLocalPush();

        // Launches PushForkTestCoroutine in a scope built on a new job, passing the tertiary
        // default value, 0 and 2 as the launch arguments.
        CoroutineLauncher.launch(CoroutineScopes.scopeOf(CoroutineScopes.newJob()), Defaults3.tertiaryDefault, 0, new PushForkTestCoroutine(2, null), 2);


    }

}
