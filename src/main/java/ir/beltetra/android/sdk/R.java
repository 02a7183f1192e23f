package ir.beltetra.android.sdk;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int maxHeightPct = 2130969549;
        public static final int maxWidthPct = 2130969558;
    }

    public static final class color {
        private color() {
        }

        public static final int in_black = 2131099847;
        public static final int in_black_89 = 2131099848;
        public static final int in_chronometer_color = 2131099849;
        public static final int in_gray = 2131099850;
        public static final int in_hard_black = 2131099851;
        public static final int in_progress = 2131099852;
        public static final int in_progress_tint = 2131099853;
        public static final int in_soft_black = 2131099854;
        public static final int in_transparent = 2131099855;
        public static final int in_white = 2131099856;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int bannerContentWeight = 2131165286;
        public static final int bannerWeightSum = 2131165287;
        public static final int chronometer_text_size = 2131165299;
        public static final int cta_max_width = 2131165314;
        public static final int dialogHeightPct = 2131165364;
        public static final int dialogWidthPct = 2131165365;
        public static final int large_chronometer_text_size = 2131165394;
        public static final int large_icon_size = 2131165395;
        public static final int message_text_size = 2131165707;
        public static final int minImageHeight = 2131165708;
        public static final int minImageWidth = 2131165709;
        public static final int paddingSmall = 2131165922;
        public static final int push_action1_padding = 2131165931;
        public static final int push_action_list_height = 2131165932;
        public static final int push_action_padding = 2131165933;
        public static final int push_content_margin = 2131165934;
        public static final int push_content_margin_colorbg = 2131165935;
        public static final int push_intercontent_margin = 2131165936;
        public static final int push_title_bottom_margin = 2131165937;
        public static final int small_icon_size = 2131165951;
        public static final int title_text_size = 2131165992;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int btn_clear = 2131230884;
        public static final int collapse = 2131230906;
        public static final int image_placeholder = 2131231235;
        public static final int mqtt_chuck_ic_copy = 2131231275;
        public static final int placeholder_50_50 = 2131231337;
        public static final int placeholder_550_350 = 2131231338;
        public static final int placeholder_850_850 = 2131231339;
        public static final int rounded_layout = 2131231344;
        public static final int rounded_white_with_stroke_layout = 2131231345;
    }

    public static final class id {
        private id() {
        }

        public static final int action1_adaptive = 2131361876;
        public static final int action1_native = 2131361877;
        public static final int action2_adaptive = 2131361878;
        public static final int action2_native = 2131361879;
        public static final int action3_adaptive = 2131361880;
        public static final int action3_native = 2131361881;
        public static final int actions = 2131362092;
        public static final int actions_container = 2131362093;
        public static final int chronometer = 2131362492;
        public static final int description = 2131362742;
        public static final int hourLabel = 2131363059;
        public static final int minLabel = 2131363415;
        public static final int notification = 2131363521;
        public static final int notification_container = 2131363523;
        public static final int notification_progressBar = 2131363527;
        public static final int ratingBar = 2131363707;
        public static final int secLabel = 2131363858;
        public static final int title = 2131364188;
        public static final int we_notification_container = 2131364535;
    }

    public static final class layout {
        private layout() {
        }

        public static final int layout_timer = 2131558893;
        public static final int layout_timer_large = 2131558894;
        public static final int layout_timer_progress = 2131558895;
        public static final int description_pt = 2131558525;
        public static final int push_actions_pt = 2131559006;
        public static final int star_rating_layout = 2131559013;
        public static final int title_pt = 2131559016;
    }

    public static final class string {
        private string() {
        }

        public static final int adactivity_missing = 2132017210;
        public static final int adactivity_no_type = 2132017211;
        public static final int adsize_too_big = 2132017224;
        public static final int already_expanded = 2132017231;
        public static final int apn_enable_lazy_webview_failure_already_enabled = 2132017238;
        public static final int apn_enable_lazy_webview_failure_non_banner = 2132017239;
        public static final int apn_enable_lazy_webview_failure_request_in_progress = 2132017240;
        public static final int apn_load_webview_failure_disabled_lazy_load = 2132017241;
        public static final int apn_load_webview_failure_is_not_lazy_load = 2132017242;
        public static final int apn_load_webview_failure_repeated_loadLazyAd = 2132017243;
        public static final int apn_omid_enable_failure = 2132017244;
        public static final int apn_webview_failed_to_destroy = 2132017245;
        public static final int appid = 2132017250;
        public static final int blank_ad = 2132017303;
        public static final int cancel_request = 2132017340;
        public static final int card_content_descriptor = 2132017364;
        public static final int console_message = 2132017577;
        public static final int conversion_pixel = 2132017594;
        public static final int conversion_pixel_delay = 2132017595;
        public static final int conversion_pixel_fail = 2132017596;
        public static final int conversion_pixel_success = 2132017597;
        public static final int create_calendar_event = 2132017600;
        public static final int csr_instantiation_failure = 2132017652;
        public static final int destroy_int = 2132017705;
        public static final int empty_queue = 2132017753;
        public static final int fetch_url = 2132017826;
        public static final int fetch_viewable_impression_member_id_error = 2132017827;
        public static final int fetcher_start_auto = 2132017828;
        public static final int fetcher_start_single = 2132017829;
        public static final int fire_cb_requester_null = 2132017845;
        public static final int fire_responseurl_null = 2132017846;
        public static final int first_opensdk_launch = 2132017848;
        public static final int found_n_in_xml = 2132017852;
        public static final int fullscreen_video_hide_error = 2132017858;
        public static final int fullscreen_video_show_error = 2132017859;
        public static final int get_ad_listener = 2132017869;
        public static final int get_ad_sizes = 2132017870;
        public static final int get_allowed_sizes = 2132017871;
        public static final int get_auto_refresh = 2132017872;
        public static final int get_bg = 2132017873;
        public static final int get_gender = 2132017876;
        public static final int get_height = 2132017877;
        public static final int get_max_height = 2132017880;
        public static final int get_max_width = 2132017881;
        public static final int get_opens_native_browser = 2132017882;
        public static final int get_override_max_size = 2132017883;
        public static final int get_period = 2132017884;
        public static final int get_placement_id = 2132017885;
        public static final int get_should_resume = 2132017886;
        public static final int get_width = 2132017887;
        public static final int handler_message_pass = 2132017902;
        public static final int hidden = 2132017908;
        public static final int http_bad_status = 2132017915;
        public static final int http_get_io = 2132017916;
        public static final int http_get_unknown_exception = 2132017917;
        public static final int http_get_url_malformed = 2132017918;
        public static final int http_io = 2132017919;
        public static final int http_ooo = 2132017920;
        public static final int http_timeout = 2132017921;
        public static final int http_unknown = 2132017922;
        public static final int http_unreachable = 2132017923;
        public static final int http_url_malformed = 2132017924;
        public static final int ignoring_url = 2132017933;
        public static final int init = 2132017949;
        public static final int instance_exception = 2132017968;
        public static final int instantiating_class = 2132017969;
        public static final int js_alert = 2132017998;
        public static final int load_ad_int = 2132018005;
        public static final int making_adman = 2132018020;
        public static final int max_size_not_set = 2132018055;
        public static final int mediated_no_ads = 2132018100;
        public static final int mediated_request = 2132018101;
        public static final int mediated_request_error = 2132018102;
        public static final int mediated_request_exception = 2132018103;
        public static final int mediated_request_null_activity = 2132018104;
        public static final int mediated_view_null = 2132018105;
        public static final int mediation_adding_invalid = 2132018106;
        public static final int mediation_finish = 2132018107;
        public static final int mediation_instantiation_failure = 2132018108;
        public static final int mediation_timeout = 2132018109;
        public static final int modal_content_descriptor = 2132018126;
        public static final int modal_inner_content_descriptor = 2132018127;
        public static final int moot_restart = 2132018130;
        public static final int new_ad_since = 2132018224;
        public static final int new_adview = 2132018225;
        public static final int no_connectivity = 2132018243;
        public static final int no_identification = 2132018250;
        public static final int no_response = 2132018256;
        public static final int no_size_info = 2132018258;
        public static final int no_user_interaction = 2132018260;
        public static final int not_first_opensdk_launch = 2132018264;
        public static final int number_format = 2132018276;
        public static final int opening_app_store = 2132018283;
        public static final int opening_inapp = 2132018284;
        public static final int opening_native = 2132018285;
        public static final int opening_native_current = 2132018286;
        public static final int opening_url = 2132018287;
        public static final int opening_url_failed = 2132018288;
        public static final int passed_context_error = 2132018321;
        public static final int permissions_internet = 2132018364;
        public static final int permissions_missing_location = 2132018365;
        public static final int permissions_missing_network_state = 2132018366;
        public static final int placeholder_lorem_ipsum_short = 2132018382;
        public static final int placeholder_very_short = 2132018383;
        public static final int placement_id = 2132018384;
        public static final int play_vide_no_uri = 2132018390;
        public static final int request_delayed_by_x_ms = 2132018465;
        public static final int request_manager_owner_error = 2132018466;
        public static final int request_parameter_override_attempt = 2132018469;
        public static final int resize = 2132018471;
        public static final int response_blank = 2132018472;
        public static final int response_body = 2132018473;
        public static final int response_error = 2132018474;
        public static final int response_header = 2132018475;
        public static final int response_json_error = 2132018476;
        public static final int response_no_ads = 2132018477;
        public static final int result_cb_bad_response = 2132018478;
        public static final int result_cb_ignored = 2132018479;
        public static final int screen_off_stop = 2132018513;
        public static final int screen_on_start = 2132018514;
        public static final int set_ad_listener = 2132018554;
        public static final int set_ad_sizes = 2132018555;
        public static final int set_ad_sizes_no_elements = 2132018556;
        public static final int set_ad_sizes_null = 2132018557;
        public static final int set_allow_banner = 2132018558;
        public static final int set_allow_high_impact = 2132018559;
        public static final int set_allow_native = 2132018560;
        public static final int set_allow_video = 2132018561;
        public static final int set_allowed_sizes = 2132018562;
        public static final int set_auto_refresh = 2132018563;
        public static final int set_bg = 2132018564;
        public static final int set_count_on_ad_load = 2132018565;
        public static final int set_gender = 2132018567;
        public static final int set_height = 2132018568;
        public static final int set_max_size = 2132018569;
        public static final int set_opens_native_browser = 2132018570;
        public static final int set_orientation_properties = 2132018571;
        public static final int set_override_max_size = 2132018572;
        public static final int set_period = 2132018574;
        public static final int set_placement_id = 2132018575;
        public static final int set_should_resume = 2132018576;
        public static final int set_size = 2132018577;
        public static final int set_width = 2132018578;
        public static final int show_int = 2132018601;
        public static final int show_loading_indicator_xml = 2132018602;
        public static final int start = 2132018621;
        public static final int stop = 2132018629;
        public static final int store_picture_error = 2132018632;
        public static final int too_old = 2132018697;
        public static final int transition_direction = 2132018719;
        public static final int transition_duration = 2132018720;
        public static final int transition_type = 2132018721;
        public static final int ua = 2132018725;
        public static final int unhidden = 2132018727;
        public static final int unknown_exception = 2132018730;
        public static final int unsupported_encoding = 2132018735;
        public static final int unsupported_mraid = 2132018736;
        public static final int webclient_error = 2132018815;
        public static final int webview_loading = 2132018816;
        public static final int webview_received_error = 2132018817;
        public static final int xml_ad_height = 2132018838;
        public static final int xml_ad_width = 2132018839;
        public static final int xml_load_landing_page_in_background = 2132018840;
        public static final int xml_resize_ad_to_fit_container = 2132018841;
        public static final int xml_set_auto_refresh = 2132018842;
        public static final int xml_set_expands_to_full_screen_width = 2132018843;
        public static final int xml_set_opens_native_browser = 2132018844;
        public static final int xml_set_period = 2132018845;
        public static final int xml_set_should_reload = 2132018846;
        public static final int xml_set_test = 2132018847;
    }

    public static final class style {
        private style() {
        }

        public static final int InAppUI = 2132082999;
        public static final int InAppUI_Banner = 2132083000;
        public static final int InAppUI_Card = 2132083001;
        public static final int InAppUI_Card_ActionBar = 2132083002;
        public static final int InAppUI_Card_ActionBar_Button = 2132083003;
        public static final int InAppUI_Card_ImageView = 2132083004;
        public static final int InAppUI_Card_Scroll = 2132083005;
        public static final int InAppUI_CollapseButton = 2132083006;
        public static final int InAppUI_CollapseButtonBase = 2132083007;
        public static final int InAppUI_Modal = 2132083008;
        public static final int InAppUI_ModalBody = 2132083009;
        public static final int InAppUI_ModalImageView = 2132083010;
        public static final int InAppUI_Text_BannerTitle = 2132083011;
        public static final int InAppUI_Text_Title = 2132083012;
        public static final int InTrack_Theme_Transparent = 2132083013;
        public static final int MetaData = 2132083034;
        public static final int Notification = 2132083041;
        public static final int NotificationCTA = 2132083042;
        public static final int NotificationCTAAdaptive = 2132083043;
        public static final int NotificationChronometer = 2132083044;
        public static final int NotificationChronometerLarge = 2132083045;
        public static final int NotificationInfo = 2132083046;
        public static final int NotificationInfoAdaptive = 2132083047;
        public static final int NotificationTitle = 2132083048;
        public static final int ProgressBar = 2132083096;
        public static final int PushMessage = 2132083097;
        public static final int PushMessageMultiLine = 2132083098;
        public static final int PushTitle = 2132083099;
    }

    public static final class styleable {
        private styleable() {
        }

        public static final int[] ModalLayout = {2130969549, 2130969558};
        public static final int ModalLayout_maxHeightPct = 0;
        public static final int ModalLayout_maxWidthPct = 1;
    }
}
