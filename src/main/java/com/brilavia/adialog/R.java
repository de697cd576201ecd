package com.brilavia.adialog;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int layout_dock_left_enter = 2130772002;
        public static final int slide_enter = 2130772036;
        public static final int slide_exit = 2130772037;

        private anim() {
        }
    }

    public static final class drawable {
        public static final int ic_close_black_18dp = 2131165335;
        public static final int shape_bg_adialog_loading = 2131165652;
        public static final int shape_bg_adialog_selector = 2131165653;

        private drawable() {
        }
    }

    public static final class id {
        public static final int iv_cancel_selector = 2131231101;
        public static final int recyclerView_selector = 2131231376;
        public static final int tv_cancel_selector = 2131231603;
        public static final int tv_title_selector = 2131231829;

        private id() {
        }
    }

    public static final class layout {
        public static final int adialog_loading = 2131427363;
        public static final int adialog_selector = 2131427364;

        private layout() {
        }
    }

    public static final class string {
        public static final int cancel = 2131820639;
        public static final int loading_text = 2131820818;

        private string() {
        }
    }

    public static final class style {
        public static final int Base_Dialog = 2131886097;
        public static final int SlideAnimation = 2131886492;

        private style() {
        }
    }
}
