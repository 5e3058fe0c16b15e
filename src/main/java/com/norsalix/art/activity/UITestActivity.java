package com.norsalix.art.activity;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatEditText;

import com.ixvonix.lib.BaseActivity;
import com.norsalix.art.R;

/**
 * The developer menu's UI test screen (opened from DeveloperActivity): it holds the fields where a
 * theme id and the card, puzzle and badge event keys are typed for the test actions to open.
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
    }
}
