package com.norsalix.art.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;

import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.DebugSwitchListener;
import com.norsalix.art.R;

/**
 * The developer menu's UI test screen (opened from DeveloperActivity): it holds the fields where a
 * theme id and the card, puzzle and badge event keys are typed for the test actions to open, and
 * the debug switches (DebugSwitchListener 0-3) that store the event and list debug settings.
 */
public final class UITestActivity extends BaseActivity {
    /** Companion value that the test actions read before they start. */
    public static int DEFAULT_STATE;

    public AppCompatEditText etThemeId;
    public AppCompatEditText etCardEventKey;
    public AppCompatEditText etPuzzleEventKey;
    public AppCompatEditText etBadgeEventKey;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_test);
        etThemeId = findViewById(R.id.et_theme_id);
        etCardEventKey = findViewById(R.id.et_card_event_key);
        etPuzzleEventKey = findViewById(R.id.et_puzzle_event_key);
        etBadgeEventKey = findViewById(R.id.et_badge_event_key);
        int[] switchIds = {R.id.switch_debug_all_puzzle_event, R.id.switch_show_test_list,
                R.id.switch_show_recommend_list, R.id.switch_debug_card_event};
        String[] prefs = {"prefDebugAllPuzzleEvent", "prefShowTestList", "prefShowRecommendList", null};
        for (int i = 0; i < switchIds.length; i++) {
            SwitchCompat debugSwitch = findViewById(switchIds[i]);
            debugSwitch.setChecked(prefs[i] != null && AnalyticsLogger.getBoolean(this, prefs[i], false));
            debugSwitch.setOnCheckedChangeListener(new DebugSwitchListener(this, i));
        }
    }
}
