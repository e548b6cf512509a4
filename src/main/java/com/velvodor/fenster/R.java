package com.velvodor.fenster;

public final class R {
    private R() {
    }

    /**
     * Attribute declarations.
     */
    public static final class attr {
        private attr() {
        }

        public static final int scaleType = 0x7f040291;
    }

    /**
     * Drawable resources
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int fen__ic_action_bulb = 0x7f08019d;
        public static final int fen__ic_action_music_2 = 0x7f08019e;
    }

    /**
     * Layout resources
     */
    public static final class layout {
        private layout() {
        }

        public static final int fen__fragment_fenster_gesture = 0x7f0c009a;
        public static final int fen__fragment_fenster_video = 0x7f0c009b;
        public static final int fen__view_loading = 0x7f0c009c;
        public static final int fen__view_media_controller = 0x7f0c009d;
        public static final int fen__view_simple_media_controller = 0x7f0c009e;
    }

    /**
     * Id resources
     */
    public static final class id {
        private id() {
        }

        public static final int crop = 0x7f0900f7;
        public static final int fen__play_video_texture = 0x7f090199;
        public static final int fen__play_video_loading = 0x7f090198;
        public static final int fen__play_video_controller = 0x7f090197;
        public static final int fen__play_gesture_controller = 0x7f090194;
        public static final int fen__play_gesture_horizontal_seekbar = 0x7f090195;
        public static final int fen__play_gesture_vertical_seekbar = 0x7f090196;
        public static final int media_controller_root = 0x7f09037d;
        public static final int media_controller_bottom_root = 0x7f09037a;
        public static final int media_controller_controls_root = 0x7f09037b;
        public static final int media_controller_touch_root = 0x7f09037e;
        public static final int fen__media_controller_progress = 0x7f090190;
        public static final int fen__media_controller_bottom_area = 0x7f090189;
        public static final int fen__media_controller_time_current = 0x7f090192;
        public static final int fen__media_controller_time = 0x7f090191;
        public static final int fen__media_controller_brightness = 0x7f09018a;
        public static final int fen__media_controller_volume = 0x7f090193;
        public static final int fen__media_controller_loading_view = 0x7f09018c;
        public static final int scaleToFit = 0x7f09048e;
        public static final int fen__media_controller_controls = 0x7f09018b;
        public static final int media_controller_gestures_area = 0x7f09037c;
        public static final int fen__media_controller_previous = 0x7f09018f;
        public static final int fen__media_controller_pause = 0x7f09018e;
        public static final int fen__media_controller_next = 0x7f09018d;

    }

    /**
     * String resources
     */
    public static final class string {
        private string() {
        }

        public static final int fen__play_error_message = 0x7f110215;
        public static final int fen__play_progressive_error_message = 0x7f110216;
        public static final int fen__app_name = 0x7f110214;
    }

    /**
     * Dimension resources
     */
    public static final class dimen {
        private dimen() {
        }

        public static final int fen__padding_none = 0x7f0700a4;
        public static final int fen__padding_small = 0x7f0700a5;
        public static final int fen__padding_medium = 0x7f0700a3;
        public static final int fen__padding_extra_large = 0x7f0700a2;
        public static final int fen__media_controller_seekbar_height = 0x7f07009e;
        public static final int fen__media_controller_seekbar_width = 0x7f07009f;
        public static final int fen__media_controller_button_width = 0x7f07009d;
        public static final int fen__media_controller_button_height = 0x7f07009c;
        public static final int fen__media_controller_text_size = 0x7f0700a0;
        public static final int fen__media_controller_top_margin = 0x7f0700a1;
        public static final int fen__media_controller_bottom_margin = 0x7f07009b;
    }

    /**
     * Color resources
     */
    public static final class color {
        private color() {
        }

        public static final int fen__default_bg = 0x7f0600ee;
    }

    /**
     * Styleable attributes
     */
    public static final class styleable {
        private styleable() {

        }

        public static final int FensterVideoView_scaleType = 0x00000000;
        public static final int[] FensterVideoView = new int[]{
                R.attr.scaleType
        };
    }

    /**
     * Style resources
     */
    public static final class style {
        private style() {
        }

        public static final int MediaButton = 0x7f120106;
        public static final int MediaButton_Next = 0x7f120107;
        public static final int MediaButton_Play = 0x7f120108;
        public static final int MediaButton_Previous = 0x7f120109;
        public static final int MediaText = 0x7f12010a;
    }
}
