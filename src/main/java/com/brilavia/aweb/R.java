package com.brilavia.aweb;

/**
 * Auto generated R.java
 */
public final class R {
    private R() {}

    public static final class layout {
        public static final int layout_state_empty = 2131427500;
        public static final int layout_web = 2131427501;

        private layout() {}
    }

    public static final class menu {
        public static final int menu_web = 2131492873;

        private menu() {}
    }

    public static final class drawable {
        public static final int ic_arrow_back_black_24dp = 2131165313;
        public static final int ic_close_black_24dp = 2131165336;
        public static final int ic_no_data_state = 2131165389;
        public static final int ic_share_black_24dp = 2131165409;

        private drawable() {}
    }

    public static final class id {
        public static final int iv_empty_state;
        public static final int loading_view = 2131231185;
        public static final int toolbar;
        public static final int tv_empty_state;
        public static final int web_browser;
        public static final int web_refresh;
        public static final int web_share;

        static {
            iv_empty_state = 2131231105;
            toolbar = 2131231562;
            tv_empty_state = 2131231648;
            web_browser = 2131231895;
            web_refresh = 2131231897;
            web_share = 2131231898;
        }

        private id() {}
    }

    public static final class string {
        public static final int no_data_try_again = 2131820926;
        public static final int web_close = 2131821261;
        public static final int web_open_in_browser = 2131821262;
        public static final int web_refresh = 2131821263;
        public static final int web_share;

        static {
            web_share = 2131821264;
        }

        private string() {}
    }

    public static final class style {
        public static final int Theme_AWeb = 2131886612;

        private style() {}
    }
}
