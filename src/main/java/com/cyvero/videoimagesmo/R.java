package com.cyvero.videoimagesmo;

public final class R {
    private R() {
    }

    public static final class color {
        public static int black = 2131099681;
        public static int blue = 2131099682;
        public static int blue_text = 2131099683;
        public static int grey = 2131099765;
        public static int grey_dark = 2131099766;
        public static int ic_launcher_background = 2131099769;
        public static int language_page_background = 2131099770;
        public static int white = 2131100420;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_item_language = 2131230844;
        public static int button_shape_blue = 2131230853;
        public static int change_language = 2131230854;
        public static int circle_progress = 2131230855;
        public static int first_slide = 2131230959;
        public static int grey_button_shape = 2131230962;
        public static int ic_back = 2131230964;
        public static int ic_circle = 2131230965;
        public static int ic_close = 2131230968;
        public static int ic_launcher_background = 2131230970;
        public static int ic_launcher_foreground = 2131230971;
        public static int ic_main_recovery_photo = 2131230975;
        public static int ic_main_recovery_video = 2131230976;
        public static int ic_main_restored_file = 2131230977;
        public static int ic_menu = 2131230978;
        public static int ic_play = 2131230983;
        public static int ic_policy = 2131230984;
        public static int ic_radio_button_language = 2131230985;
        public static int ic_radio_button_language_selected = 2131230986;
        public static int ic_radio_button_language_selector = 2131230987;
        public static int ic_rate = 2131230988;
        public static int ic_settings = 2131230990;
        public static int ic_sharing = 2131230991;
        public static int ic_tick = 2131230992;
        public static int logo = 2131230993;
        public static int photos_gradient = 2131231066;
        public static int recovered_gradient = 2131231067;
        public static int res_0x7f08000e_ic_main_recovery_photo__0 = 2131231068;
        public static int res_0x7f08000f_ic_main_recovery_video__0 = 2131231069;
        public static int scan_completed = 2131231070;
        public static int second_slide = 2131231071;
        public static int splash_background = 2131231072;
        public static int splash_illustration = 2131231073;
        public static int third_slide = 2131231075;
        public static int videos_gradient = 2131231078;

        private drawable() {
        }
    }

    public static final class font {
        public static int sf_pro_bold = 2131296257;
        public static int sf_pro_medium = 2131296258;
        public static int sf_pro_regular = 2131296259;
        public static int sf_pro_semibold = 2131296260;

        private font() {
        }
    }

    public static final class id {
        public static int ad_advertiser = 2131361863;
        public static int ad_app_icon = 2131361864;
        public static int ad_body = 2131361865;
        public static int ad_call_to_action = 2131361866;
        public static int ad_headline = 2131361867;
        public static int ad_media = 2131361868;
        public static int ad_price = 2131361869;
        public static int ad_stars = 2131361870;
        public static int ad_store = 2131361871;
        public static int backIcon = 2131361892;
        public static int bigNativeLayout = 2131361898;
        public static int bigShimmerLayout = 2131361899;
        public static int bottomImage = 2131361902;
        public static int btnsLayout = 2131361913;
        public static int changeLanguageLayout = 2131361928;
        public static int checkBox = 2131361929;
        public static int continueBtn = 2131361947;
        public static int currentlyScanningText = 2131361954;
        public static int firstCircle = 2131362060;
        public static int folderName = 2131362072;
        public static int foundItemsForRecoveryText = 2131362074;
        public static int header = 2131362092;
        public static int headerLayout = 2131362093;
        public static int image = 2131362106;
        public static int indicatorLayout = 2131362110;
        public static int itemsRecyclerView = 2131362116;
        public static int languageText = 2131362120;
        public static int line1 = 2131362127;
        public static int mainNativeLayout = 2131362134;
        public static int nativeLayout = 2131362196;
        public static int nextBtn = 2131362207;
        public static int notNowLayout = 2131362213;
        public static int okBtn = 2131362218;
        public static int playIcon = 2131362251;
        public static int playerView = 2131362252;
        public static int preparingAnimationView = 2131362255;
        public static int preparingLayout = 2131362256;
        public static int privacyPolicyLayout = 2131362258;
        public static int progress = 2131362259;
        public static int progressBar = 2131362260;
        public static int rateLayout = 2131362265;
        public static int ratingbar = 2131362266;
        public static int recoverBtn = 2131362268;
        public static int recoverLayout = 2131362269;
        public static int recoverPhotosLayout = 2131362270;
        public static int recoverText = 2131362271;
        public static int recoverVideosLayout = 2131362272;
        public static int recoveredFilesLayout = 2131362273;
        public static int recoveryCompletedLayout = 2131362274;
        public static int recoverySuccessText = 2131362275;
        public static int recyclerView = 2131362277;
        public static int scanCompletedLayout = 2131362293;
        public static int scanningAnimationView = 2131362294;
        public static int scanningLayout = 2131362295;
        public static int secondCircle = 2131362312;
        public static int settingsIcon = 2131362316;
        public static int shareLayout = 2131362317;
        public static int shimmerLayout = 2131362320;
        public static int tabLayout = 2131362361;
        public static int thirdCircle = 2131362393;
        public static int thumbImage = 2131362394;
        public static int tickIcon = 2131362395;
        public static int title = 2131362397;
        public static int totalRecoveredTextView = 2131362404;
        public static int viewBtn = 2131362421;
        public static int viewPager = 2131362422;
        public static int viewPager2 = 2131362423;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_intro = 2131558428;
        public static int activity_language_selection = 2131558429;
        public static int activity_main = 2131558430;
        public static int activity_main_file_view = 2131558431;
        public static int activity_photo_video_view = 2131558432;
        public static int activity_recovered_files = 2131558433;
        public static int activity_scan = 2131558434;
        public static int activity_scan_results = 2131558435;
        public static int activity_settings = 2131558436;
        public static int activity_splash = 2131558437;
        public static int admob_native_big_layout = 2131558439;
        public static int admob_native_big_placeholder = 2131558440;
        public static int admob_native_small_layout = 2131558441;
        public static int admob_native_small_placeholder = 2131558442;
        public static int folder_items_item = 2131558473;
        public static int folder_recyclerview_item = 2131558474;
        public static int fragment_photos = 2131558475;
        public static int fragment_videos = 2131558476;
        public static int intro_layout_item = 2131558477;
        public static int language_rv_item = 2131558478;
        public static int rating_dialog_layout = 2131558545;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;

        private mipmap() {
        }
    }

    public static final class string {
        public static int about = 2131820571;
        public static int admob_app_id = 2131820572;
        public static int admob_app_open = 2131820573;
        public static int admob_banner = 2131820574;
        public static int admob_inter = 2131820575;
        public static int admob_native = 2131820576;
        public static int app_name = 2131820578;
        public static int change_language = 2131820586;
        public static int choose_one = 2131820590;
        public static int continueText = 2131820610;
        public static int found_items_for_recovery = 2131820673;
        public static int general = 2131820674;
        public static int give_5_stars = 2131820675;
        public static int hello_blank_fragment = 2131820676;
        public static int next = 2131820783;
        public static int no_files_available_in_your_phone = 2131820784;
        public static int not_now = 2131820785;
        public static int ok = 2131820796;
        public static int photos = 2131820802;
        public static int preparing = 2131820803;
        public static int privacy_policy = 2131820804;
        public static int privacy_policy_link = 2131820805;
        public static int rate = 2131820806;
        public static int rate_app_message = 2131820807;
        public static int rate_the_app = 2131820808;
        public static int recover = 2131820809;
        public static int recover_10 = 2131820810;
        public static int recover_number_text = 2131820811;
        public static int recover_photos = 2131820812;
        public static int recover_videos = 2131820813;
        public static int recovered_files = 2131820814;
        public static int recovery_success_message = 2131820815;
        public static int scan = 2131820823;
        public static int scan_completed = 2131820824;
        public static int scanning = 2131820825;
        public static int select_language = 2131820830;
        public static int settings = 2131820831;
        public static int share_the_app = 2131820832;
        public static int tap_to_scan_photos = 2131820836;
        public static int tap_to_scan_videos = 2131820837;
        public static int thanks_for_your_valuable_rating = 2131820838;
        public static int today = 2131820839;
        public static int videos = 2131820840;
        public static int viewText = 2131820841;
        public static int yesterday = 2131820843;

        private string() {
        }
    }

    public static final class style {
        public static int Base_Theme_PhotoVideoRecovery = 2131886200;
        public static int LightGreyStatusBarTheme = 2131886403;
        public static int Theme_PhotoVideoRecovery = 2131886745;
        public static int WhiteStatusBarTheme = 2131886860;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2132017152;
        public static int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
