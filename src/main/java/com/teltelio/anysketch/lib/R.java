package com.teltelio.anysketch.lib;

public final class R {
    public static final class attr {
        /** the camera bearing */
        public static final int cameraBearing = 0x7f010001;
        /** the camera target center latitude */
        public static final int cameraTargetLat = 0x7f010002;
        /** the camera target center longitude */
        public static final int cameraTargetLng = 0x7f010003;
        /** the camera tilt */
        public static final int cameraTilt = 0x7f010004;
        /** the camera zoom */
        public static final int cameraZoom = 0x7f010005;
        /** enables compass in the UI */
        public static final int uiCompass = 0x7f010006;
        /** enables rotate gesture in the UI */
        public static final int uiRotateGestures = 0x7f010007;
        /** enables scroll gesture in the UI */
        public static final int uiScrollGestures = 0x7f010008;
        /** enables tilt gesture in the UI */
        public static final int uiTiltGestures = 0x7f010009;
        /** enables zoom controls in the UI */
        public static final int uiZoomControls = 0x7f01000a;
        /** enables zoom in the UI */
        public static final int uiZoomGestures = 0x7f01000b;
        public static final int useViewLifecycle = 0x7f01000c;
        /** the type of map tiles to be displayed */
        public static final int mapType = 0x7f010000;
        /** enables z-order on top for surface view */
        public static final int zOrderOnTop = 0x7f01000d;
        /** start range of values that can be selected */
        public static final int startRange = 0x7f01000e;
        /** end range of values that can be selected */
        public static final int endRange = 0x7f01000f;
        /** default value for the number picker */
        public static final int defaultValue = 0x7f010010;
        /** max value for the number picker */
        public static final int maxValue = 0x7f010011;
        /** whether the number picker wraps around at the limits of its value range */
        public static final int wrap = 0x7f010012;
        /** the default style of the number picker */
        public static final int numberPickerStyle = 0x7f010013;
        /** the style to apply to the number picker's up button */
        public static final int numberPickerUpButtonStyle = 0x7f010014;
        /** the style to apply to the number picker's down button */
        public static final int numberPickerDownButtonStyle = 0x7f010015;
        /** the style to apply to the number picker's input field */
        public static final int numberPickerInputTextStyle = 0x7f010016;
    }
    public static final class color {
        public static final int common_action_bar_splitter=0x7f040009;
        public static final int common_signin_btn_dark_text_default=0x7f040000;
        public static final int common_signin_btn_dark_text_disabled=0x7f040002;
        public static final int common_signin_btn_dark_text_focused=0x7f040003;
        public static final int common_signin_btn_dark_text_pressed=0x7f040001;
        public static final int common_signin_btn_default_background=0x7f040008;
        public static final int common_signin_btn_light_text_default=0x7f040004;
        public static final int common_signin_btn_light_text_disabled=0x7f040006;
        public static final int common_signin_btn_light_text_focused=0x7f040007;
        public static final int common_signin_btn_light_text_pressed=0x7f040005;
        public static final int common_signin_btn_text_dark=0x7f04000a;
        public static final int common_signin_btn_text_light=0x7f04000b;
    }
    public static final class drawable {
        public static final int banner=0x7f020000;
        public static final int banner_11st=0x7f020001;
        public static final int banner_image=0x7f020002;
        public static final int banner_paid_ch=0x7f020003;
        public static final int banner_paid_jp=0x7f020004;
        public static final int banner_paid_ko=0x7f020005;
        public static final int banner_paid_us=0x7f020006;
        public static final int bg_bar_white=0x7f020007;
        public static final int btn_arrow_down=0x7f020008;
        public static final int btn_arrow_selector=0x7f020009;
        public static final int btn_arrow_up=0x7f02000a;
        public static final int btn_focus_off=0x7f02000b;
        public static final int btn_focus_on=0x7f02000c;
        public static final int btn_focus_selector=0x7f02000d;
        public static final int btn_gyro_off=0x7f02000e;
        public static final int btn_gyro_on=0x7f02000f;
        public static final int btn_gyro_selector=0x7f020010;
        public static final int btn_off=0x7f020011;
        public static final int btn_on=0x7f020012;
        public static final int color=0x7f020013;
        public static final int common_signin_btn_icon_dark=0x7f020014;
        public static final int common_signin_btn_icon_disabled_dark=0x7f020015;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020016;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020017;
        public static final int common_signin_btn_icon_disabled_light=0x7f020018;
        public static final int common_signin_btn_icon_focus_dark=0x7f020019;
        public static final int common_signin_btn_icon_focus_light=0x7f02001a;
        public static final int common_signin_btn_icon_light=0x7f02001b;
        public static final int common_signin_btn_icon_normal_dark=0x7f02001c;
        public static final int common_signin_btn_icon_normal_light=0x7f02001d;
        public static final int common_signin_btn_icon_pressed_dark=0x7f02001e;
        public static final int common_signin_btn_icon_pressed_light=0x7f02001f;
        public static final int common_signin_btn_text_dark=0x7f020020;
        public static final int common_signin_btn_text_disabled_dark=0x7f020021;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f020022;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f020023;
        public static final int common_signin_btn_text_disabled_light=0x7f020024;
        public static final int common_signin_btn_text_focus_dark=0x7f020025;
        public static final int common_signin_btn_text_focus_light=0x7f020026;
        public static final int common_signin_btn_text_light=0x7f020027;
        public static final int common_signin_btn_text_normal_dark=0x7f020028;
        public static final int common_signin_btn_text_normal_light=0x7f020029;
        public static final int common_signin_btn_text_pressed_dark=0x7f02002a;
        public static final int common_signin_btn_text_pressed_light=0x7f02002b;
        public static final int drag_btn=0x7f02002c;
        public static final int ic_action_search=0x7f02002d;
        public static final int ic_launcher=0x7f02002e;
        public static final int icn_focus_off=0x7f02002f;
        public static final int icn_focus_on=0x7f020030;
        public static final int icn_gyro_off=0x7f020031;
        public static final int icn_gyro_on=0x7f020032;
        public static final int icn_opct_emty=0x7f020033;
        public static final int icn_opct_full=0x7f020034;
        public static final int myprogress=0x7f020036;
        public static final int numberpicker_down_btn=0x7f020038;
        public static final int numberpicker_down_btn_holo_dark=0x7f020039;
        public static final int numberpicker_down_btn_holo_light=0x7f02003a;
        public static final int numberpicker_down_disabled=0x7f02003b;
        public static final int numberpicker_down_disabled_focused=0x7f02003c;
        public static final int numberpicker_down_disabled_focused_holo_dark=0x7f02003d;
        public static final int numberpicker_down_disabled_focused_holo_light=0x7f02003e;
        public static final int numberpicker_down_disabled_holo_dark=0x7f02003f;
        public static final int numberpicker_down_disabled_holo_light=0x7f020040;
        public static final int numberpicker_down_focused_holo_dark=0x7f020041;
        public static final int numberpicker_down_focused_holo_light=0x7f020042;
        public static final int numberpicker_down_normal=0x7f020043;
        public static final int numberpicker_down_normal_holo_dark=0x7f020044;
        public static final int numberpicker_down_normal_holo_light=0x7f020045;
        public static final int numberpicker_down_pressed=0x7f020046;
        public static final int numberpicker_down_pressed_holo=0x7f020047;
        public static final int numberpicker_down_selected=0x7f020048;
        public static final int numberpicker_input=0x7f020049;
        public static final int numberpicker_input_disabled=0x7f02004a;
        public static final int numberpicker_input_normal=0x7f02004b;
        public static final int numberpicker_input_pressed=0x7f02004c;
        public static final int numberpicker_input_selected=0x7f02004d;
        public static final int numberpicker_up_btn=0x7f02004e;
        public static final int numberpicker_up_btn_holo_dark=0x7f02004f;
        public static final int numberpicker_up_btn_holo_light=0x7f020050;
        public static final int numberpicker_up_disabled=0x7f020051;
        public static final int numberpicker_up_disabled_focused=0x7f020052;
        public static final int numberpicker_up_disabled_focused_holo_dark=0x7f020053;
        public static final int numberpicker_up_disabled_focused_holo_light=0x7f020054;
        public static final int numberpicker_up_disabled_holo_dark=0x7f020055;
        public static final int numberpicker_up_focused_holo_dark=0x7f020056;
        public static final int numberpicker_up_focused_holo_light=0x7f020057;
        public static final int numberpicker_up_normal=0x7f020058;
        public static final int numberpicker_up_normal_holo_dark=0x7f020059;
        public static final int numberpicker_up_normal_holo_light=0x7f02005a;
        public static final int numberpicker_up_pressed=0x7f02005b;
        public static final int numberpicker_up_pressed_holo=0x7f02005c;
        public static final int numberpicker_up_selected=0x7f02005d;
        public static final int translucent_background=0x7f02005f;
        public static final int transparent_background=0x7f020060;
    }
    public static final class id {
        public static final int bottom_menu=0x7f050012;
        public static final int btn_focus=0x7f050019;
        public static final int btn_gyro=0x7f05001a;
        public static final int btn_left_min_image=0x7f050015;
        public static final int btn_right_max_image=0x7f050017;
        public static final int btn_top_arrow=0x7f050013;
        public static final int button_frame=0x7f050018;
        public static final int decrement=0x7f05000f;
        public static final int hybrid=0x7f050004;
        public static final int image_banner=0x7f050005;
        public static final int image_mono=0x7f050009;
        public static final int image_original=0x7f050008;
        public static final int increment=0x7f05000d;
        public static final int layout_content=0x7f050006;
        public static final int modifi_seek_bar=0x7f050016;
        public static final int none=0x7f050000;
        public static final int normal=0x7f050001;
        public static final int num_picker=0x7f050011;
        public static final int numpicker_input=0x7f05001b;
        public static final int pref_num_picker=0x7f050010;
        public static final int satellite=0x7f050002;
        public static final int seekbar_frame=0x7f050014;
        public static final int surface_camera=0x7f050007;
        public static final int terrain=0x7f050003;
    }
    public static final class layout {
        public static final int dialog_number_picker=0x7f030000;
        public static final int my_camera=0x7f030001;
        public static final int number_picker=0x7f030002;
        public static final int pref_number_picker=0x7f030003;
    }
    public static final class string {
        public static final int AnimalAndPlant=0x7f06001f;
        public static final int AutoFocusing=0x7f060028;
        public static final int Character=0x7f06001b;
        public static final int DoesNotNextOpen=0x7f06001a;
        public static final int FigurePainting=0x7f060021;
        public static final int GalleryPhoteDrawing=0x7f06001d;
        public static final int GotoTheDrawing=0x7f060019;
        public static final int Help=0x7f060016;
        public static final int HelpDescription=0x7f060024;
        public static final int HelpPostscript=0x7f060025;
        public static final int HowToUse=0x7f060017;
        public static final int IsFiltering=0x7f06002a;
        public static final int LandScape=0x7f06001e;
        public static final int PictureAndDrawing=0x7f06001c;
        public static final int Precision=0x7f060023;
        public static final int SF_Fantasy=0x7f060033;
        public static final int SavePath=0x7f06002b;
        public static final int ScrollToAlpha=0x7f060029;
        public static final int StillLife=0x7f060022;
        public static final int UseDescription=0x7f060026;
        public static final int UseTip=0x7f060027;
        public static final int UseToMovie=0x7f060018;
        public static final int Vehicle=0x7f060020;
        public static final int anymal_and_plant_imageName=0x7f060036;
        public static final int app_name=0x7f060015;
        public static final int auth_client_needs_enabling_title=0x7f060010;
        public static final int auth_client_needs_installation_title=0x7f060011;
        public static final int auth_client_needs_update_title=0x7f060012;
        public static final int auth_client_play_services_err_notification_msg=0x7f060013;
        public static final int auth_client_requested_by_msg=0x7f060014;
        public static final int auth_client_using_bad_version_title=0x7f06000f;
        public static final int bannerImage=0x7f060030;
        public static final int camera=0x7f06003c;
        public static final int character_imageName=0x7f060034;
        public static final int close=0x7f06002e;
        public static final int common_google_play_services_enable_button=0x7f060006;
        public static final int common_google_play_services_enable_text=0x7f060005;
        public static final int common_google_play_services_enable_title=0x7f060004;
        public static final int common_google_play_services_install_button=0x7f060003;
        public static final int common_google_play_services_install_text_phone=0x7f060001;
        public static final int common_google_play_services_install_text_tablet=0x7f060002;
        public static final int common_google_play_services_install_title=0x7f060000;
        public static final int common_google_play_services_unknown_issue=0x7f060009;
        public static final int common_google_play_services_unsupported_text=0x7f06000b;
        public static final int common_google_play_services_unsupported_title=0x7f06000a;
        public static final int common_google_play_services_update_button=0x7f06000c;
        public static final int common_google_play_services_update_text=0x7f060008;
        public static final int common_google_play_services_update_title=0x7f060007;
        public static final int common_signin_button_text=0x7f06000d;
        public static final int common_signin_button_text_long=0x7f06000e;
        public static final int esay_imageName=0x7f060035;
        public static final int etc_imageName=0x7f06003a;
        public static final int face_imageName=0x7f060038;
        public static final int gallery=0x7f06003d;
        public static final int gotoAppstore=0x7f06002f;
        public static final int onPurchase2=0x7f06002d;
        public static final int onPurchaseSummary=0x7f060031;
        public static final int onPurchase=0x7f06002c;
        public static final int sf_fantasy_imageName=0x7f06003b;
        public static final int stillLife_imageName=0x7f060039;
        public static final int turnOff=0x7f060032;
        public static final int use=0x7f06003e;
        public static final int vehicle_imageName=0x7f060037;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f07001a;
        public static final int AppTheme=0x7f070004;
        public static final int NumberPickerDownButton=0x7f070019;
        public static final int NumberPickerInputText=0x7f070017;
        public static final int NumberPickerUpButton=0x7f070018;
        public static final int TransDialog=0x7f070000;
        public static final int black_text_12=0x7f07000c;
        public static final int black_text_13=0x7f07000d;
        public static final int black_text_14=0x7f07000e;
        public static final int black_text_15=0x7f07000f;
        public static final int black_text_16=0x7f070010;
        public static final int black_text_17=0x7f070011;
        public static final int black_text_18=0x7f070012;
        public static final int black_text_19=0x7f070013;
        public static final int black_text_20=0x7f070014;
        public static final int custom_dialog=0x7f070001;
        public static final int pink_text_13=0x7f070015;
        public static final int pink_text_15=0x7f070016;
        public static final int transparent=0x7f070003;
        public static final int transparent_layout=0x7f070002;
        public static final int white_text_10=0x7f070005;
        public static final int white_text_11=0x7f070006;
        public static final int white_text_12=0x7f070007;
        public static final int white_text_13=0x7f070008;
        public static final int white_text_14=0x7f070009;
        public static final int white_text_15=0x7f07000a;
        public static final int white_text_16=0x7f07000b;
    }
    public static final class styleable {
        /** Map attributes; the MapAttrs_* constants are offsets into this array. */
        public static final int[] MapAttrs = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003, 0x7f010004, 
            0x7f010005, 0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009, 
            0x7f01000a, 0x7f01000b, 0x7f01000c, 0x7f01000d
        };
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
        /** Number picker attributes; the numberpicker_* constants are offsets into this array. */
        public static final int[] numberpicker = {
            0x7f01000e, 0x7f01000f, 0x7f010010, 0x7f010011, 0x7f010012
        };
        public static final int numberpicker_startRange = 0;
        public static final int numberpicker_endRange = 1;
        public static final int numberpicker_defaultValue = 2;
        public static final int numberpicker_maxValue = 3;
        public static final int numberpicker_wrap = 4;
    }
}
