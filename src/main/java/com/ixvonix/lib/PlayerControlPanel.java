// Stand-in for ExoPlayer UI's player control view (exoplayer-ui is not served): only the parts the
// settings clicks in DialogClickListener2 use.
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;

public class PlayerControlPanel extends FrameLayout {
    /** The rows of the main settings list: 0 playback speed, 1 audio track. */
    public static final class SettingsAdapter {
        public final String[] subtexts = new String[2];
    }

    public Player player;
    public final SettingsAdapter settingsAdapter = new SettingsAdapter();
    public final RecyclerView settingsView;
    public final PopupWindow settingsWindow;
    public View settingsButton;
    public RecyclerView.Adapter playbackOptionsAdapter;
    public RecyclerView.Adapter audioOptionsAdapter;

    public PlayerControlPanel(Context context) {
        super(context);
        settingsView = new RecyclerView(context);
        settingsView.setLayoutManager(new LinearLayoutManager(context));
        settingsWindow = new PopupWindow(settingsView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        settingsButton = this;
    }

    /** Shows the given options list in the settings window, below the anchor. */
    public final void showSettingsWindow(RecyclerView.Adapter adapter, View anchor) {
        settingsView.setAdapter(adapter);
        settingsWindow.dismiss();
        settingsWindow.showAsDropDown(anchor);
    }
}
