package com.lanbemex.mdjliblary;

public final class R {
    public static final class attr {
        public static final int cameraBearing = 0x7f010001;
        public static final int cameraTargetLat = 0x7f010002;
        public static final int cameraTargetLng = 0x7f010003;
        public static final int cameraTilt = 0x7f010004;
        public static final int cameraZoom = 0x7f010005;
        public static final int mapType = 0x7f010000;
        public static final int uiCompass = 0x7f010006;
        public static final int uiRotateGestures = 0x7f010007;
        public static final int uiScrollGestures = 0x7f010008;
        public static final int uiTiltGestures = 0x7f010009;
        public static final int uiZoomControls = 0x7f01000a;
        public static final int uiZoomGestures = 0x7f01000b;
        public static final int useViewLifecycle = 0x7f01000c;
        public static final int zOrderOnTop = 0x7f01000d;
        public static final int startRange = 0x7f01000e;
        public static final int endRange = 0x7f01000f;
        public static final int defaultValue = 0x7f010010;
        public static final int maxValue = 0x7f010011;
        public static final int wrap = 0x7f010012;
        public static final int numberPickerStyle = 0x7f010013;
        public static final int numberPickerUpButtonStyle = 0x7f010014;
        public static final int numberPickerDownButtonStyle = 0x7f010015;
        public static final int numberPickerInputTextStyle = 0x7f010016;
    }

    public static final class color {
        public static final int common_action_bar_splitter = 0x7f040009;
        public static final int common_signin_btn_dark_text_default = 0x7f040000;
        public static final int common_signin_btn_dark_text_disabled = 0x7f040002;
        public static final int common_signin_btn_dark_text_focused = 0x7f040003;
        public static final int common_signin_btn_dark_text_pressed = 0x7f040001;
        public static final int common_signin_btn_default_background = 0x7f040008;
        public static final int common_signin_btn_light_text_default = 0x7f040004;
        public static final int common_signin_btn_light_text_disabled = 0x7f040006;
        public static final int common_signin_btn_light_text_focused = 0x7f040007;
        public static final int common_signin_btn_light_text_pressed = 0x7f040005;
        public static final int common_signin_btn_text_dark = 0x7f04000a;
        public static final int common_signin_btn_text_light = 0x7f04000b;
    }

    public static final class drawable {
        public static final int common_signin_btn_icon_dark = 0x7f020014;
        public static final int common_signin_btn_icon_disabled_dark = 0x7f020015;
        public static final int common_signin_btn_icon_disabled_focus_dark = 0x7f020016;
        public static final int common_signin_btn_icon_disabled_focus_light = 0x7f020017;
        public static final int common_signin_btn_icon_disabled_light = 0x7f020018;
        public static final int common_signin_btn_icon_focus_dark = 0x7f020019;
        public static final int common_signin_btn_icon_focus_light = 0x7f02001a;
        public static final int common_signin_btn_icon_light = 0x7f02001b;
        public static final int common_signin_btn_icon_normal_dark = 0x7f02001c;
        public static final int common_signin_btn_icon_normal_light = 0x7f02001d;
        public static final int common_signin_btn_icon_pressed_dark = 0x7f02001e;
        public static final int common_signin_btn_icon_pressed_light = 0x7f02001f;
        public static final int common_signin_btn_text_dark = 0x7f020020;
        public static final int common_signin_btn_text_disabled_dark = 0x7f020021;
        public static final int common_signin_btn_text_disabled_focus_dark = 0x7f020022;
        public static final int common_signin_btn_text_disabled_focus_light = 0x7f020023;
        public static final int common_signin_btn_text_disabled_light = 0x7f020024;
        public static final int common_signin_btn_text_focus_dark = 0x7f020025;
        public static final int common_signin_btn_text_focus_light = 0x7f020026;
        public static final int common_signin_btn_text_light = 0x7f020027;
        public static final int common_signin_btn_text_normal_dark = 0x7f020028;
        public static final int common_signin_btn_text_normal_light = 0x7f020029;
        public static final int common_signin_btn_text_pressed_dark = 0x7f02002a;
        public static final int common_signin_btn_text_pressed_light = 0x7f02002b;
        public static final int ic_launcher = 0x7f02002e;
        public static final int numberpicker_down_btn = 0x7f020038;
        public static final int numberpicker_down_btn_holo_dark = 0x7f020039;
        public static final int numberpicker_down_btn_holo_light = 0x7f02003a;
        public static final int numberpicker_down_disabled = 0x7f02003b;
        public static final int numberpicker_down_disabled_focused = 0x7f02003c;
        public static final int numberpicker_down_disabled_focused_holo_dark = 0x7f02003d;
        public static final int numberpicker_down_disabled_focused_holo_light = 0x7f02003e;
        public static final int numberpicker_down_disabled_holo_dark = 0x7f02003f;
        public static final int numberpicker_down_disabled_holo_light = 0x7f020040;
        public static final int numberpicker_down_focused_holo_dark = 0x7f020041;
        public static final int numberpicker_down_focused_holo_light = 0x7f020042;
        public static final int numberpicker_down_normal = 0x7f020043;
        public static final int numberpicker_down_normal_holo_dark = 0x7f020044;
        public static final int numberpicker_down_normal_holo_light = 0x7f020045;
        public static final int numberpicker_down_pressed = 0x7f020046;
        public static final int numberpicker_down_pressed_holo = 0x7f020047;
        public static final int numberpicker_down_selected = 0x7f020048;
        public static final int numberpicker_input = 0x7f020049;
        public static final int numberpicker_input_disabled = 0x7f02004a;
        public static final int numberpicker_input_normal = 0x7f02004b;
        public static final int numberpicker_input_pressed = 0x7f02004c;
        public static final int numberpicker_input_selected = 0x7f02004d;
        public static final int numberpicker_up_btn = 0x7f02004e;
        public static final int numberpicker_up_btn_holo_dark = 0x7f02004f;
        public static final int numberpicker_up_btn_holo_light = 0x7f020050;
        public static final int numberpicker_up_disabled = 0x7f020051;
        public static final int numberpicker_up_disabled_focused = 0x7f020052;
        public static final int numberpicker_up_disabled_focused_holo_dark = 0x7f020053;
        public static final int numberpicker_up_disabled_focused_holo_light = 0x7f020054;
        public static final int numberpicker_up_disabled_holo_dark = 0x7f020055;
        public static final int numberpicker_up_focused_holo_dark = 0x7f020056;
        public static final int numberpicker_up_focused_holo_light = 0x7f020057;
        public static final int numberpicker_up_normal = 0x7f020058;
        public static final int numberpicker_up_normal_holo_dark = 0x7f020059;
        public static final int numberpicker_up_normal_holo_light = 0x7f02005a;
        public static final int numberpicker_up_pressed = 0x7f02005b;
        public static final int numberpicker_up_pressed_holo = 0x7f02005c;
        public static final int numberpicker_up_selected = 0x7f02005d;
        public static final int translucent_background = 0x7f02005f;
        public static final int transparent_background = 0x7f020060;
    }

    public static final class id {
        public static final int none = 0x7f050000;
        public static final int normal = 0x7f050001;
        public static final int satellite = 0x7f050002;
        public static final int terrain = 0x7f050003;
        public static final int hybrid = 0x7f050004;
        public static final int decrement = 0x7f05000f;
        public static final int numpicker_input = 0x7f05001b;
        public static final int increment = 0x7f05000d;
        public static final int num_picker = 0x7f050011;
        public static final int pref_num_picker = 0x7f050010;
    }

    public static final class layout {
        public static final int dialog_number_picker = 0x7f030000;
        public static final int number_picker = 0x7f030002;
        public static final int pref_number_picker = 0x7f030003;
    }

    public static final class string {
        public static final int app_name = 0x7f060015;
        public static final int common_google_play_services_install_title = 0x7f060000;
        public static final int common_google_play_services_install_text_phone = 0x7f060001;
        public static final int common_google_play_services_install_text_tablet = 0x7f060002;
        public static final int common_google_play_services_install_button = 0x7f060003;
        public static final int common_google_play_services_enable_title = 0x7f060004;
        public static final int common_google_play_services_enable_text = 0x7f060005;
        public static final int common_google_play_services_enable_button = 0x7f060006;
        public static final int common_google_play_services_update_title = 0x7f060007;
        public static final int common_google_play_services_update_text = 0x7f060008;
        public static final int common_google_play_services_unknown_issue = 0x7f060009;
        public static final int common_google_play_services_unsupported_title = 0x7f06000a;
        public static final int common_google_play_services_unsupported_text = 0x7f06000b;
        public static final int common_google_play_services_update_button = 0x7f06000c;
        public static final int common_signin_button_text = 0x7f06000d;
        public static final int common_signin_button_text_long = 0x7f06000e;
        public static final int auth_client_using_bad_version_title = 0x7f06000f;
        public static final int auth_client_needs_enabling_title = 0x7f060010;
        public static final int auth_client_needs_installation_title = 0x7f060011;
        public static final int auth_client_needs_update_title = 0x7f060012;
        public static final int auth_client_play_services_err_notification_msg = 0x7f060013;
        public static final int auth_client_requested_by_msg = 0x7f060014;
    }

    public static final class style {
        public static final int TransDialog = 0x7f070000;
        public static final int custom_dialog = 0x7f070001;
        public static final int transparent_layout = 0x7f070002;
        public static final int transparent = 0x7f070003;
        public static final int AppTheme = 0x7f070004;
        public static final int white_text_10 = 0x7f070005;
        public static final int white_text_11 = 0x7f070006;
        public static final int white_text_12 = 0x7f070007;
        public static final int white_text_13 = 0x7f070008;
        public static final int white_text_14 = 0x7f070009;
        public static final int white_text_15 = 0x7f07000a;
        public static final int white_text_16 = 0x7f07000b;
        public static final int black_text_12 = 0x7f07000c;
        public static final int black_text_13 = 0x7f07000d;
        public static final int black_text_14 = 0x7f07000e;
        public static final int black_text_15 = 0x7f07000f;
        public static final int black_text_16 = 0x7f070010;
        public static final int black_text_17 = 0x7f070011;
        public static final int black_text_18 = 0x7f070012;
        public static final int black_text_19 = 0x7f070013;
        public static final int black_text_20 = 0x7f070014;
        public static final int pink_text_13 = 0x7f070015;
        public static final int pink_text_15 = 0x7f070016;
        public static final int NumberPickerInputText = 0x7f070017;
        public static final int NumberPickerUpButton = 0x7f070018;
        public static final int NumberPickerDownButton = 0x7f070019;
    }

    public static final class styleable {
        public static final int[] MapAttrs = { 0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d };
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] numberpicker = { 0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012 };
        public static final int numberpicker_startRange = 0;
        public static final int numberpicker_endRange = 1;
        public static final int numberpicker_defaultValue = 2;
        public static final int numberpicker_maxValue = 3;
        public static final int numberpicker_wrap = 4;
    }
}
