package io.bidmachine.rendering;

public final class R {

    private R() {
    }

    public static final class anim {

        public static int bm_bottom_sheet_slide_in = 2130771982;
        public static int bm_bottom_sheet_slide_out = 2130771983;

        private anim() {
        }
    }

    public static final class color {

        public static int bm_privacy_button_bg_color = 2131099782;
        public static int bm_privacy_button_icon_color = 2131099783;
        public static int bm_privacy_button_ripple_color = 2131099784;
        public static int bm_privacy_button_text_color = 2131099785;
        public static int bm_privacy_icon_ripple_color = 2131099786;
        public static int bm_privacy_sheet_bg_color = 2131099787;
        public static int bm_privacy_subtitle_color = 2131099788;
        public static int bm_privacy_title_color = 2131099789;

        private color() {
        }
    }

    public static final class dimen {

        public static int bm_bottom_sheet_round_radius = 2131165311;

        private dimen() {
        }
    }

    public static final class drawable {

        public static int bm_bg_privacy_button = 2131231430;
        public static int bm_bg_privacy_divider = 2131231431;
        public static int bm_bg_privacy_sheet = 2131231432;
        public static int bm_bg_ripple_circle = 2131231433;
        public static int bm_ic_close = 2131231434;

        private drawable() {
        }
    }

    public static final class id {

        public static int bmPrivacySheetActionButtonsContainer = 2131362072;
        public static int bmPrivacySheetClose = 2131362073;
        public static int bmPrivacySheetSubtitle = 2131362074;
        public static int bmPrivacySheetTitle = 2131362075;

        private id() {
        }
    }

    public static final class integer {

        public static int bm_bottom_sheet_slide_duration = 2131427332;

        private integer() {
        }
    }

    public static final class layout {

        public static int bm_privacy_sheet = 2131558648;

        private layout() {
        }
    }

    public static final class style {

        public static int Bm_Animation_BottomSheetDialog = 2131951850;
        public static int Bm_BottomSheetDialog = 2131951851;

        private style() {
        }
    }
}
