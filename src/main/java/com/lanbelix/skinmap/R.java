package com.lanbelix.skinmap;

public final class R {
    private R() {}
    public static final class anim {
        private anim() {}
        public static final int btn_trial_scale = 0x7f010018;
        public static final int fade_in = 0x7f01001d;
        public static final int fade_in_dialog = 0x7f01001e;
        public static final int fade_in_splash = 0x7f01001f;
        public static final int fade_out = 0x7f010020;
        public static final int slide_from_bottom = 0x7f010033;
        public static final int slide_from_top = 0x7f010034;
        public static final int slide_in_left = 0x7f010035;
        public static final int slide_in_right = 0x7f010036;
        public static final int slide_in_right_trial = 0x7f010037;
        public static final int slide_out_left = 0x7f010038;
        public static final int slide_out_right = 0x7f010039;
        public static final int slide_to_bottom = 0x7f01003a;
        public static final int slide_to_top = 0x7f01003b;
    }
    public static final class animator {
        private animator() {}
        public static final int press_action = 0x7f020026;
    }
    public static final class color {
        private color() {}
        public static final int bg_dialog = 0x7f050021;
        public static final int bg_hint = 0x7f050022;
        public static final int bg_main = 0x7f050023;
        public static final int bg_splash = 0x7f050024;
        public static final int bg_statusBar1 = 0x7f050025;
        public static final int bg_statusBar2 = 0x7f050026;
        public static final int black = 0x7f050027;
        public static final int grey = 0x7f05007d;
        public static final int grey_alpha = 0x7f05007e;
        public static final int item_ripple = 0x7f050081;
        public static final int line = 0x7f050082;
        public static final int purple_200 = 0x7f0502fc;
        public static final int purple_500 = 0x7f0502fd;
        public static final int purple_700 = 0x7f0502fe;
        public static final int teal_200 = 0x7f05030c;
        public static final int teal_700 = 0x7f05030d;
        public static final int text_details = 0x7f05030e;
        public static final int text_premium = 0x7f05030f;
        public static final int text_premium_trial = 0x7f050310;
        public static final int text_settings = 0x7f050311;
        public static final int text_toolebar1 = 0x7f050312;
        public static final int text_toolebar2 = 0x7f050313;
        public static final int white = 0x7f050318;
    }
    public static final class drawable {
        private drawable() {}
        public static final int alert_map = 0x7f07007a;
        public static final int alert_skin = 0x7f07007b;
        public static final int bg_alert = 0x7f07007e;
        public static final int bg_intro = 0x7f07007f;
        public static final int bg_item_title = 0x7f070080;
        public static final int bg_permission = 0x7f070081;
        public static final int bg_search_bar = 0x7f070082;
        public static final int bg_subscription = 0x7f070083;
        public static final int bg_texture_info = 0x7f070084;
        public static final int bg_toolbar = 0x7f070085;
        public static final int btn_back = 0x7f070086;
        public static final int btn_close = 0x7f07008b;
        public static final int btn_close_2 = 0x7f07008c;
        public static final int btn_download = 0x7f07008d;
        public static final int btn_install = 0x7f07008e;
        public static final int btn_maps_press = 0x7f07008f;
        public static final int btn_maps_unpress = 0x7f070090;
        public static final int btn_premium = 0x7f070091;
        public static final int btn_privacy = 0x7f070092;
        public static final int btn_search = 0x7f070097;
        public static final int btn_share = 0x7f070098;
        public static final int btn_skins_pressed = 0x7f070099;
        public static final int btn_skins_unpress = 0x7f07009a;
        public static final int btn_subscription = 0x7f07009b;
        public static final int btn_terms = 0x7f07009c;
        public static final int btn_texture_premium = 0x7f07009d;
        public static final int fg_splash = 0x7f0700bb;
        public static final int ic_ad = 0x7f0700be;
        public static final int ic_arrow = 0x7f0700bf;
        public static final int ic_close = 0x7f0700c9;
        public static final int ic_launcher_background = 0x7f0700cb;
        public static final int ic_launcher_foreground = 0x7f0700cc;
        public static final int ic_menu = 0x7f0700d0;
        public static final int ic_premium = 0x7f0700d6;
        public static final int ic_search = 0x7f0700d7;
        public static final int ic_search_delete = 0x7f0700d9;
        public static final int texture_info = 0x7f070127;
    }
    public static final class font {
        private font() {}
        public static final int geogrotesque_regular = 0x7f080000;
        public static final int geogrotesque_semibold = 0x7f080001;
        public static final int pixelsplitter_bold = 0x7f080002;
    }
    public static final class id {
        private id() {}
        public static final int action_details_to_main = 0x7f09004b;
        public static final int action_details_to_trial = 0x7f09004c;
        public static final int action_main_to_details = 0x7f09004f;
        public static final int action_main_to_trial = 0x7f090050;
        public static final int action_splash_to_main = 0x7f090056;
        public static final int action_splash_to_trial = 0x7f090057;
        public static final int action_trial_to_details = 0x7f090059;
        public static final int action_trial_to_main = 0x7f09005a;
        public static final int app_description = 0x7f090073;
        public static final int app_ic = 0x7f090074;
        public static final int app_title = 0x7f090075;
        public static final int appbar = 0x7f090076;
        public static final int appbar_layout = 0x7f090077;
        public static final int btn_Ok = 0x7f090093;
        public static final int btn_back = 0x7f090094;
        public static final int btn_cancel = 0x7f090095;
        public static final int btn_close = 0x7f090096;
        public static final int btn_description = 0x7f090097;
        public static final int btn_done = 0x7f090098;
        public static final int btn_download = 0x7f090099;
        public static final int btn_install = 0x7f09009a;
        public static final int btn_maps = 0x7f09009b;
        public static final int btn_open = 0x7f09009c;
        public static final int btn_premium = 0x7f09009d;
        public static final int btn_privacy = 0x7f09009e;
        public static final int btn_search = 0x7f09009f;
        public static final int btn_setting_privacy = 0x7f0900a0;
        public static final int btn_setting_subscription = 0x7f0900a1;
        public static final int btn_setting_terms = 0x7f0900a2;
        public static final int btn_settings = 0x7f0900a3;
        public static final int btn_share = 0x7f0900a4;
        public static final int btn_skins = 0x7f0900a5;
        public static final int btn_subscription = 0x7f0900a6;
        public static final int btn_terms = 0x7f0900a7;
        public static final int btn_trial = 0x7f0900a8;
        public static final int btn_trial_details = 0x7f0900a9;
        public static final int btn_watch = 0x7f0900aa;
        public static final int description = 0x7f0900df;
        public static final int details = 0x7f0900e5;
        public static final int dialog = 0x7f0900e6;
        public static final int dialog_text = 0x7f0900e8;
        public static final int google_banner = 0x7f090133;
        public static final int ic_gif1 = 0x7f090140;
        public static final int ic_gif2 = 0x7f090141;
        public static final int ic_reward_download = 0x7f090142;
        public static final int ic_reward_install = 0x7f090143;
        public static final int imageViewScreen = 0x7f09014e;
        public static final int image_view = 0x7f090150;
        public static final int install_layout = 0x7f090156;
        public static final int item_entity = 0x7f090160;
        public static final int item_image = 0x7f090161;
        public static final int item_layout = 0x7f090162;
        public static final int item_native = 0x7f090163;
        public static final int item_progress = 0x7f090164;
        public static final int item_title = 0x7f090165;
        public static final int main = 0x7f090179;
        public static final int menu_linear = 0x7f090195;
        public static final int menu_premium = 0x7f090196;
        public static final int menu_search = 0x7f090197;
        public static final int menu_switch = 0x7f090198;
        public static final int mod_title = 0x7f09019c;
        public static final int nativeAd_view = 0x7f0901bc;
        public static final int nativeAd_yan = 0x7f0901bd;
        public static final int native_banner = 0x7f0901be;
        public static final int native_description = 0x7f0901bf;
        public static final int native_media = 0x7f0901c0;
        public static final int native_title = 0x7f0901c1;
        public static final int nav_graph = 0x7f0901c3;
        public static final int nav_host_fragment = 0x7f0901c4;
        public static final int note = 0x7f0901d6;
        public static final int note_top = 0x7f0901d7;
        public static final int page_dots = 0x7f0901e5;
        public static final int path = 0x7f0901ec;
        public static final int preview_top = 0x7f0901f5;
        public static final int progress_bar = 0x7f0901f7;
        public static final int progress_circular = 0x7f0901f8;
        public static final int progress_circular_item = 0x7f0901f9;
        public static final int recycler = 0x7f090201;
        public static final int screen_shot = 0x7f090213;
        public static final int scroll_view = 0x7f090218;
        public static final int scroll_view_trial = 0x7f090219;
        public static final int search_view = 0x7f090225;
        public static final int setting_text = 0x7f090237;
        public static final int setting_text_trial = 0x7f090238;
        public static final int settings_scroll = 0x7f090239;
        public static final int splash = 0x7f09024d;
        public static final int sub_title = 0x7f090265;
        public static final int text_description = 0x7f090281;
        public static final int text_price = 0x7f090285;
        public static final int text_sub = 0x7f090286;
        public static final int title = 0x7f090290;
        public static final int title_premium = 0x7f090292;
        public static final int toolbar = 0x7f090295;
        public static final int toolbar_mods = 0x7f090296;
        public static final int toolbar_title = 0x7f090297;
        public static final int trial = 0x7f0902a4;
        public static final int trial_pager = 0x7f0902a5;
        public static final int txt_premium = 0x7f0902a7;
        public static final int view_pager = 0x7f0902b6;
        public static final int yan_banner = 0x7f0902cb;
        public static final int yan_callToAction = 0x7f0902cc;
        public static final int yan_domain = 0x7f0902cd;
        public static final int yan_feedback = 0x7f0902ce;
        public static final int yan_ic = 0x7f0902cf;
        public static final int yan_price = 0x7f0902d0;
        public static final int yan_rating = 0x7f0902d1;
        public static final int yan_sponsored = 0x7f0902d2;
        public static final int yan_title = 0x7f0902d3;
        public static final int yan_warning = 0x7f0902d4;
    }
    public static final class layout {
        private layout() {}
        public static final int activity_main = 0x7f0c001c;
        public static final int dialog_download = 0x7f0c0030;
        public static final int dialog_install = 0x7f0c0031;
        public static final int dialog_maps = 0x7f0c0032;
        public static final int dialog_permission = 0x7f0c0033;
        public static final int dialog_progress = 0x7f0c0034;
        public static final int dialog_show = 0x7f0c0035;
        public static final int dialog_skins = 0x7f0c0036;
        public static final int fragment_details = 0x7f0c0038;
        public static final int fragment_main = 0x7f0c0039;
        public static final int fragment_splash = 0x7f0c003a;
        public static final int fragment_trial = 0x7f0c003b;
        public static final int item_details = 0x7f0c003c;
        public static final int item_map = 0x7f0c003d;
        public static final int item_native = 0x7f0c003e;
        public static final int item_native_yan = 0x7f0c003f;
        public static final int item_progress = 0x7f0c0040;
        public static final int item_skin = 0x7f0c0041;
        public static final int item_trial = 0x7f0c0042;
        public static final int menu_premium = 0x7f0c0056;
        public static final int menu_search = 0x7f0c0057;
        public static final int menu_switch = 0x7f0c0058;
    }
    public static final class mipmap {
        private mipmap() {}
        public static final int ic_launcher = 0x7f0e0000;
        public static final int ic_launcher_background = 0x7f0e0001;
        public static final int ic_launcher_foreground = 0x7f0e0002;
        public static final int ic_launcher_round = 0x7f0e0003;
    }
    public static final class navigation {
        private navigation() {}
        public static final int nav_graph = 0x7f0f0000;
    }
    public static final class raw {
        private raw() {}
        public static final int animation_1 = 0x7f110000;
        public static final int animation_2 = 0x7f110001;
        public static final int privacy_policy = 0x7f110003;
        public static final int subscription_form = 0x7f110004;
        public static final int terms_of_use = 0x7f110005;
    }
    public static final class string {
        private string() {}
        public static final int accept = 0x7f12001b;
        public static final int app_name = 0x7f12001d;
        public static final int bottom_text = 0x7f120020;
        public static final int btn_trial_next = 0x7f120026;
        public static final int cancel = 0x7f12002e;
        public static final int close = 0x7f120033;
        public static final int close_button = 0x7f120034;
        public static final int done = 0x7f12004d;
        public static final int download = 0x7f12004e;
        public static final int downloaded = 0x7f12004f;
        public static final int downloaded_map = 0x7f120050;
        public static final int downloaded_skin = 0x7f120051;
        public static final int downloading = 0x7f120052;
        public static final int install = 0x7f120060;
        public static final int installed = 0x7f120061;
        public static final int key_ad_mob_app_id = 0x7f120063;
        public static final int key_ad_mob_app_open = 0x7f120064;
        public static final int key_ad_mob_banner = 0x7f120065;
        public static final int key_ad_mob_interstitial = 0x7f120066;
        public static final int key_ad_mob_native = 0x7f120067;
        public static final int key_ad_mob_rewarded_interstitial = 0x7f120068;
        public static final int key_ad_mob_rewarded_video = 0x7f120069;
        public static final int maps = 0x7f120079;
        public static final int note = 0x7f1200d5;
        public static final int note_top = 0x7f1200d6;
        public static final int ok_button = 0x7f1200e2;
        public static final int open = 0x7f1200e4;
        public static final int openApp = 0x7f1200e5;
        public static final int position_1 = 0x7f1200eb;
        public static final int position_1_title = 0x7f1200ec;
        public static final int position_2 = 0x7f1200ed;
        public static final int position_2_title = 0x7f1200ee;
        public static final int premium = 0x7f1200ef;
        public static final int price = 0x7f1200f0;
        public static final int price2 = 0x7f1200f1;
        public static final int privacy = 0x7f1200f2;
        public static final int search = 0x7f1200fc;
        public static final int share = 0x7f120102;
        public static final int skins = 0x7f120105;
        public static final int splashscreen = 0x7f120106;
        public static final int sub_premium = 0x7f120108;
        public static final int subscription = 0x7f120109;
        public static final int terms = 0x7f12010d;
        public static final int title_name = 0x7f12010e;
        public static final int title_name2 = 0x7f12010f;
        public static final int title_premium = 0x7f120110;
        public static final int top_text = 0x7f120111;
        public static final int watch = 0x7f120112;
        public static final int watch_button = 0x7f120113;
        public static final int watch_dialog = 0x7f120114;
        public static final int yan_banner = 0x7f120116;
        public static final int yan_interstitial = 0x7f120117;
        public static final int yan_native = 0x7f120118;
        public static final int yan_rewarded = 0x7f120119;
    }
    public static final class style {
        private style() {}
        public static final int FullScreenDialogTheme = 0x7f130126;
        public static final int Theme_Terraria_mods = 0x7f1302a5;
        public static final int bold = 0x7f13049b;
        public static final int regular = 0x7f13049c;
        public static final int trial_status_bar = 0x7f13049d;
    }
    public static final class xml {
        private xml() {}
        public static final int file_paths = 0x7f150000;
    }
}
