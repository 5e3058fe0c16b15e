package com.norsalix.art.activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * The Halloween promotion screen. The files hold only its first-open flag, set at start-up on the
 * first launch of an install; the screen itself is not among them.
 */
public class HalloweenPromotionActivity extends AppCompatActivity {
    public static boolean firstOpen;

    /** The screen's title, drawn with the Halloween gradient once laid out. */
    public AppCompatTextView tvTopTitle;
}
