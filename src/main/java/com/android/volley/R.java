package com.android.volley;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int photo_crop_dim_color = 2131100006;
        public static final int photo_crop_highlight_color = 2131100007;
        public static final int solid_black = 2131100038;

        private color() {
        }
    }

    public static final class dimen {
        public static final int photo_crop_stroke_width = 2131165556;
        public static final int photo_crop_width = 2131165557;
        public static final int photo_preview_size = 2131165558;

        private dimen() {
        }
    }

    public static final class string {
        public static final int auth_failed = 2131820618;
        public static final int generic_error = 2131821095;
        public static final int generic_server_down = 2131821096;
        public static final int generic_server_timeout = 2131821097;
        public static final int no_internet = 2131821257;
        public static final int no_network_connection = 2131821265;
        public static final int parsing_failed = 2131821336;

        private string() {
        }
    }
}
