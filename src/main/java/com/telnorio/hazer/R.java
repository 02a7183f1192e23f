package com.telnorio.hazer;

public final class R {
    private R() {}

    public static final class anim {
        public static final int fade_in = 0x7f010023;
        public static final int fade_out = 0x7f010024;
        public static final int fall_down = 0x7f010025;
        public static final int scale_up = 0x7f010034;
        public static final int slide_down = 0x7f010035;
        public static final int slide_up = 0x7f010036;

        private anim() {}
    }

    public static final class attr {
        public static final int align = 0x7f040034;
        public static final int amount = 0x7f040040;
        public static final int badgeBackgroundColor = 0x7f040065;
        public static final int badgeColor = 0x7f040066;
        public static final int badgeText = 0x7f04006a;
        public static final int badgeTextColor = 0x7f04006b;
        public static final int badgeTitle = 0x7f04006c;
        public static final int bankLogo = 0x7f04006f;
        public static final int bankName = 0x7f040070;
        public static final int bivAmount = 0x7f040081;
        public static final int bivChecked = 0x7f040082;
        public static final int bivTitle = 0x7f040083;
        public static final int buttonText = 0x7f0400ab;
        public static final int canClick = 0x7f0400b5;
        public static final int centerTextBottom = 0x7f0400c9;
        public static final int centerTextBottomColor = 0x7f0400ca;
        public static final int centerTextBottomSize = 0x7f0400cb;
        public static final int centerTextTop = 0x7f0400cc;
        public static final int centerTextTopColor = 0x7f0400cd;
        public static final int centerTextTopSize = 0x7f0400ce;
        public static final int checkedDisableDrawable = 0x7f0400d7;
        public static final int checkedDrawable = 0x7f0400d8;
        public static final int commission = 0x7f040146;
        public static final int displayDescription = 0x7f0401cc;
        public static final int displayMonthNames = 0x7f0401cd;
        public static final int ew_showDivider = 0x7f040211;
        public static final int fadingEdgeEnabled = 0x7f04022e;
        public static final int fcCount = 0x7f040234;
        public static final int fcHasBadge = 0x7f040235;
        public static final int fcIcon = 0x7f040236;
        public static final int fcIsSelected = 0x7f040237;
        public static final int fcTitleDefault = 0x7f040238;
        public static final int fcTitleSingle = 0x7f040239;
        public static final int gvImageIcon = 0x7f040288;
        public static final int gvImageIsSelected = 0x7f040289;
        public static final int gvImageShowBadge = 0x7f04028a;
        public static final int gvImageShowComingSoon = 0x7f04028b;
        public static final int gvImageShowIcon = 0x7f04028c;
        public static final int gvImageShowOrangeBadge = 0x7f04028d;
        public static final int gvIsSelected = 0x7f04028e;
        public static final int gvItemIsSelected = 0x7f04028f;
        public static final int gvPhoneImage = 0x7f040290;
        public static final int gvPhoneIsSelected = 0x7f040291;
        public static final int gvPhoneTitle = 0x7f040292;
        public static final int gvShopCount = 0x7f040293;
        public static final int gvShopIsSelected = 0x7f040294;
        public static final int gvShopName = 0x7f040295;
        public static final int gvTextAlignRight = 0x7f040296;
        public static final int gvTextAmount = 0x7f040297;
        public static final int gvTextAmountInWord = 0x7f040298;
        public static final int gvTextFirstTitle = 0x7f040299;
        public static final int gvTextIsSelected = 0x7f04029a;
        public static final int gvTextSecondTitle = 0x7f04029b;
        public static final int gvTextShowBadge = 0x7f04029c;
        public static final int gvTextShowComingSoon = 0x7f04029d;
        public static final int gvTextShowOrangeBadge = 0x7f04029e;
        public static final int gvTextTitle = 0x7f04029f;
        public static final int gvTextTypeName = 0x7f0402a0;
        public static final int idleDrawable = 0x7f0402c0;
        public static final int initialState = 0x7f0402d3;
        public static final int inputHint = 0x7f0402d4;
        public static final int isEnabled = 0x7f0402d6;
        public static final int isMonth = 0x7f0402db;
        public static final int isSearchIconClicked = 0x7f0402dd;
        public static final int isSelected = 0x7f0402de;
        public static final int lbIsEnable = 0x7f04035f;
        public static final int lbStyle = 0x7f040360;
        public static final int lbTitle = 0x7f040361;
        public static final int lbtIsEnable = 0x7f040362;
        public static final int lbtStyle = 0x7f040363;
        public static final int lbtTimerValue = 0x7f040364;
        public static final int lbtTitle = 0x7f040365;
        public static final int lineAnimationDuration = 0x7f040369;
        public static final int max = 0x7f0403c5;
        public static final int maxFiledLength = 0x7f0403ca;
        public static final int maxGenericFiledLength = 0x7f0403cb;
        public static final int maxLength = 0x7f0403cf;
        public static final int maxValidIndex = 0x7f0403d2;
        public static final int maxValue = 0x7f0403d3;
        public static final int maxYear = 0x7f0403d7;
        public static final int mbtv_border_alpha = 0x7f0403d8;
        public static final int mbtv_border_color = 0x7f0403d9;
        public static final int mbtv_border_width = 0x7f0403da;
        public static final int mbtv_type = 0x7f0403db;
        public static final int min = 0x7f0403e3;
        public static final int minValidIndex = 0x7f0403e8;
        public static final int minYear = 0x7f0403ea;
        public static final int npv_AlternativeHint = 0x7f04042b;
        public static final int npv_AlternativeTextArrayWithMeasureHint = 0x7f04042c;
        public static final int npv_AlternativeTextArrayWithoutMeasureHint = 0x7f04042d;
        public static final int npv_DividerColor = 0x7f04042e;
        public static final int npv_DividerHeight = 0x7f04042f;
        public static final int npv_DividerMarginLeft = 0x7f040430;
        public static final int npv_DividerMarginRight = 0x7f040431;
        public static final int npv_EmptyItemHint = 0x7f040432;
        public static final int npv_HintText = 0x7f040433;
        public static final int npv_ItemPaddingHorizontal = 0x7f040434;
        public static final int npv_ItemPaddingVertical = 0x7f040435;
        public static final int npv_MarginEndOfHint = 0x7f040436;
        public static final int npv_MarginStartOfHint = 0x7f040437;
        public static final int npv_MaxValue = 0x7f040438;
        public static final int npv_MinValue = 0x7f040439;
        public static final int npv_RespondChangeInMainThread = 0x7f04043a;
        public static final int npv_RespondChangeOnDetached = 0x7f04043b;
        public static final int npv_ShowCount = 0x7f04043c;
        public static final int npv_ShowDivider = 0x7f04043d;
        public static final int npv_TextArray = 0x7f04043e;
        public static final int npv_TextColorHint = 0x7f04043f;
        public static final int npv_TextColorNormal = 0x7f040440;
        public static final int npv_TextColorSelected = 0x7f040441;
        public static final int npv_TextEllipsize = 0x7f040442;
        public static final int npv_TextSizeHint = 0x7f040443;
        public static final int npv_TextSizeNormal = 0x7f040444;
        public static final int npv_TextSizeSelected = 0x7f040445;
        public static final int npv_WrapSelectorWheel = 0x7f040446;
        public static final int numberInput = 0x7f040449;
        public static final int numberPickerTheme = 0x7f04044a;
        public static final int passModeInputType = 0x7f040462;
        public static final int remain = 0x7f0404ac;
        public static final int searchText = 0x7f0404d1;
        public static final int segment_count = 0x7f0404d8;
        public static final int selected = 0x7f0404dc;
        public static final int selectedDay = 0x7f0404dd;
        public static final int selectedMonth = 0x7f0404de;
        public static final int selectedTextColor = 0x7f0404df;
        public static final int selectedTextScale = 0x7f0404e0;
        public static final int selectedYear = 0x7f0404e1;
        public static final int setIcon = 0x7f0404e4;
        public static final int setItemCounter = 0x7f0404e5;
        public static final int setTitle = 0x7f0404e6;
        public static final int shouldCurve = 0x7f040508;
        public static final int showClearIcon = 0x7f04050d;
        public static final int showLogo = 0x7f040513;
        public static final int showPaymentSection = 0x7f040516;
        public static final int src_checked = 0x7f040544;
        public static final int src_unchecked = 0x7f040545;
        public static final int ssiFocus = 0x7f040546;
        public static final int ssiHint = 0x7f040547;
        public static final int state = 0x7f040552;
        public static final int stepTitles = 0x7f04055f;
        public static final int strokeColor = 0x7f040560;
        public static final int textColor = 0x7f0405c9;
        public static final int textSize = 0x7f0405db;
        public static final int title = 0x7f0405f7;
        public static final int titleTextColor = 0x7f040603;
        public static final int titleTextStyle = 0x7f040605;
        public static final int typeface = 0x7f040629;
        public static final int unCheckedDisableDrawable = 0x7f040632;
        public static final int uncheckedDrawable = 0x7f040633;
        public static final int wheelItemCount = 0x7f04064a;
        public static final int wrapSelectorWheel = 0x7f04065a;
        public static final int yearRange = 0x7f04065b;

        private attr() {}
    }

    public static final class color {
        public static final int active_hint_textColor = 0x7f05001b;
        public static final int backgroundColor = 0x7f050022;
        public static final int badgeSelected_TextColor = 0x7f050027;
        public static final int badge_TextColor = 0x7f050028;
        public static final int badge_white_TextColor = 0x7f050029;
        public static final int balanceBannerSubItems_BackgroundColor = 0x7f05002a;
        public static final int banners_indicator_active_BackgroundColor = 0x7f05002b;
        public static final int banners_indicator_deActive_BackgroundColor = 0x7f05002c;
        public static final int black = 0x7f05002e;
        public static final int black_transparency = 0x7f05002f;
        public static final int blue = 0x7f050030;
        public static final int blue_airline = 0x7f050031;
        public static final int blue_airline_light = 0x7f050032;
        public static final int blue_background_info = 0x7f050033;
        public static final int blue_gray = 0x7f050034;
        public static final int blue_hazer = 0x7f050035;
        public static final int blue_info = 0x7f050036;
        public static final int blue_lightens = 0x7f050037;
        public static final int blue_main_airline = 0x7f050038;
        public static final int blue_mci = 0x7f050039;
        public static final int blue_welfare = 0x7f05003a;
        public static final int bodySelected_TextColor = 0x7f05003b;
        public static final int body_TextColor = 0x7f05003c;
        public static final int bottomSheet_touchBar_BackgroundColor = 0x7f05003d;
        public static final int button_TextColor = 0x7f050044;
        public static final int button_outline_color = 0x7f050047;
        public static final int button_outline_text_color = 0x7f050048;
        public static final int button_states_primary_color = 0x7f050049;
        public static final int button_stroke_color = 0x7f05004a;
        public static final int button_text_state_color = 0x7f05004b;
        public static final int caption_TextColor = 0x7f05004e;
        public static final int cards_indicator_active_BackgroundColor = 0x7f05004f;
        public static final int cards_indicator_deActive_BackgroundColor = 0x7f050050;
        public static final int chip_background_color = 0x7f050055;
        public static final int chip_icon_tint = 0x7f050056;
        public static final int chip_stroke_color = 0x7f050057;
        public static final int chip_text_color = 0x7f050058;
        public static final int credit_card_color = 0x7f05007b;
        public static final int dark_background = 0x7f05007c;
        public static final int dark_general = 0x7f05007d;
        public static final int deActive_hint_textColor = 0x7f05007e;
        public static final int divider_Color = 0x7f0500a9;
        public static final int error_TextColor = 0x7f0500aa;
        public static final int error_text = 0x7f0500ad;
        public static final int esteghlal = 0x7f0500ae;
        public static final int ewano_logo_in_services_appbar_Color = 0x7f0500af;
        public static final int generalTextField_TextColor = 0x7f0500b2;
        public static final int gray_dark = 0x7f0500b3;
        public static final int gray_divider_ultra_light = 0x7f0500b4;
        public static final int gray_high_light = 0x7f0500b5;
        public static final int gray_light = 0x7f0500b6;
        public static final int gray_lightest = 0x7f0500b7;
        public static final int gray_loading_background = 0x7f0500b8;
        public static final int gray_medium = 0x7f0500b9;
        public static final int gray_middle = 0x7f0500ba;
        public static final int greenTickItemsBackgroundColor = 0x7f0500bb;
        public static final int green_dark = 0x7f0500bc;
        public static final int green_light = 0x7f0500bd;
        public static final int green_lightest = 0x7f0500be;
        public static final int green_persian = 0x7f0500bf;
        public static final int green_secondary = 0x7f0500c0;
        public static final int green_success = 0x7f0500c1;
        public static final int green_success_background = 0x7f0500c2;
        public static final int green_transparency = 0x7f0500c3;
        public static final int ic_launcher_background = 0x7f0500c6;
        public static final int inputLayout_border_Color = 0x7f0500d1;
        public static final int input_background_color = 0x7f0500d2;
        public static final int input_edit_text_border_color = 0x7f0500d3;
        public static final int input_hint_color = 0x7f0500d4;
        public static final int input_hint_text_color = 0x7f0500d5;
        public static final int input_layout_border_color = 0x7f0500d6;
        public static final int light_checkbox_tint_selector = 0x7f0500d7;
        public static final int light_gray = 0x7f0500d8;
        public static final int light_gray_bottomsheet = 0x7f0500d9;
        public static final int link_TextColor = 0x7f0500da;
        public static final int loading_button_disableState_BackgroundColor = 0x7f0500db;
        public static final int loading_button_enableState_BackgroundColor = 0x7f0500dc;
        public static final int loading_button_loadingState_BackgroundColor = 0x7f0500dd;
        public static final int nav_BackgroundColor = 0x7f050300;
        public static final int nav_active_item_icon_Color = 0x7f050301;
        public static final int nav_active_item_textColor = 0x7f050302;
        public static final int nav_deActive_item_icon_Color = 0x7f050303;
        public static final int nav_deActive_item_textColor = 0x7f050304;
        public static final int nav_icon_color = 0x7f050305;
        public static final int nav_item_selection_text_color = 0x7f050306;
        public static final int new_badge_color_white = 0x7f050307;
        public static final int orange = 0x7f05030b;
        public static final int orange_badge_text = 0x7f05030c;
        public static final int orange_ewano = 0x7f05030d;
        public static final int orange_ewano_light = 0x7f05030e;
        public static final int orange_mci = 0x7f05030f;
        public static final int page_messages_backgroundColor = 0x7f050310;
        public static final int paragraph_TextColor = 0x7f050311;
        public static final int paragraph_selected_TextColor = 0x7f050312;
        public static final int perspolis = 0x7f050313;
        public static final int purple_compin = 0x7f05031d;
        public static final int purple_compin_background = 0x7f05031e;
        public static final int purple_ewano_darker_badge = 0x7f05031f;
        public static final int purple_ewano_light = 0x7f050320;
        public static final int purple_ewano_lighter_badge = 0x7f050321;
        public static final int purple_rightel = 0x7f050322;
        public static final int red_error = 0x7f050323;
        public static final int red_error_background = 0x7f050324;
        public static final int sepahan = 0x7f05032b;
        public static final int shapes_BackgroundColor = 0x7f05032c;
        public static final int shop_badges_color = 0x7f05032d;
        public static final int snackBar_BackgroundColor = 0x7f05032e;
        public static final int snackBar_Body_TextColor = 0x7f05032f;
        public static final int statusBar_BackgroundColor = 0x7f050330;
        public static final int statusBar_colored_BackgroundColor = 0x7f050331;
        public static final int stroke_Color = 0x7f050332;
        public static final int subTitle1_TextColor = 0x7f050333;
        public static final int subTitle2_TextColor = 0x7f050334;
        public static final int switch_thumb_tint_selector = 0x7f05033b;
        public static final int switch_track_tint_selector = 0x7f05033c;
        public static final int teraktor = 0x7f05033d;
        public static final int tertiary_orange = 0x7f05033e;
        public static final int textButton_underline_TextColor = 0x7f05033f;
        public static final int text_color_for_coloredBackground = 0x7f050340;
        public static final int textinput_stroke_color = 0x7f050341;
        public static final int title1_TextColor = 0x7f050342;
        public static final int title2_TextColor = 0x7f050343;
        public static final int top_header_children_color = 0x7f050346;
        public static final int transparent = 0x7f050347;
        public static final int white = 0x7f05034a;
        public static final int white_transparency = 0x7f05034b;
        public static final int yellow_airLine = 0x7f05034c;
        public static final int yellow_airLine_light = 0x7f05034d;
        public static final int yellow_alert = 0x7f05034e;
        public static final int yellow_alert_background = 0x7f05034f;
        public static final int yellow_mtn = 0x7f050350;

        private color() {}
    }

    public static final class dimen {
        public static final int badge = 0x7f060061;
        public static final int badgeSmall = 0x7f060062;
        public static final int balance_banner_image_item_height = 0x7f060063;
        public static final int balance_banner_item_height = 0x7f060064;
        public static final int balance_banner_item_stroke = 0x7f060065;
        public static final int body = 0x7f060068;
        public static final int bodySelected = 0x7f060069;
        public static final int bodySelected2 = 0x7f06006a;
        public static final int button = 0x7f06006b;
        public static final int buttonHeight = 0x7f06006c;
        public static final int buttonMinWidth = 0x7f06006d;
        public static final int captionHelperText = 0x7f06006e;
        public static final int cardElevation = 0x7f06006f;
        public static final int divider = 0x7f0600b8;
        public static final int editTextHeight = 0x7f0600b9;
        public static final int halfWidthButton = 0x7f0600be;
        public static final int imgLarge = 0x7f0600c6;
        public static final int imgMedium = 0x7f0600c7;
        public static final int imgMenu = 0x7f0600c8;
        public static final int imgMenuCenter = 0x7f0600c9;
        public static final int imgNormal = 0x7f0600ca;
        public static final int imgSmall = 0x7f0600cb;
        public static final int imgVeryLarge = 0x7f0600cc;
        public static final int imgVerySmall = 0x7f0600cd;
        public static final int largeIcon = 0x7f0600d1;
        public static final int layoutBanner = 0x7f0600d4;
        public static final int layoutLarge = 0x7f0600d5;
        public static final int layoutMedium = 0x7f0600d6;
        public static final int layoutNormal = 0x7f0600d7;
        public static final int layoutSmall = 0x7f0600d8;
        public static final int layoutVerySmall = 0x7f0600d9;
        public static final int longToolbarHeight = 0x7f0600da;
        public static final int mainService = 0x7f0601ab;
        public static final int maxDialogHeight = 0x7f0601d1;
        public static final int normalButtonHeight = 0x7f0602d1;
        public static final int normalIcon = 0x7f0602d2;
        public static final int paragraph = 0x7f0602e3;
        public static final int paragraphSelected = 0x7f0602e4;
        public static final int radiusButton = 0x7f0602f2;
        public static final int radiusButtonNormal = 0x7f0602f3;
        public static final int radiusCardView = 0x7f0602f4;
        public static final int radiusEditText = 0x7f0602f5;
        public static final int radiusEditText16 = 0x7f0602f6;
        public static final int radiusKeyPad = 0x7f0602f7;
        public static final int radiusLarge = 0x7f0602f8;
        public static final int radiusMedium = 0x7f0602f9;
        public static final int radiusNormal = 0x7f0602fa;
        public static final int radiusNormalNewDesign = 0x7f0602fb;
        public static final int radiusNormalPlus = 0x7f0602fc;
        public static final int smallIcon = 0x7f0602fe;
        public static final int space12 = 0x7f060300;
        public static final int space16 = 0x7f060301;
        public static final int space24 = 0x7f060302;
        public static final int space2xLarge = 0x7f060303;
        public static final int space2xxLarge = 0x7f060304;
        public static final int space32 = 0x7f060305;
        public static final int space3xLarge = 0x7f060306;
        public static final int space4 = 0x7f060307;
        public static final int space4xLarge = 0x7f060308;
        public static final int space55 = 0x7f060309;
        public static final int space5xLarge = 0x7f06030a;
        public static final int space8 = 0x7f06030b;
        public static final int spaceFree = 0x7f06030c;
        public static final int spaceLarge = 0x7f06030d;
        public static final int spaceMedium = 0x7f06030e;
        public static final int spaceNormal = 0x7f06030f;
        public static final int spaceSmall = 0x7f060310;
        public static final int spaceVerySmall = 0x7f060311;
        public static final int spaceXLarge = 0x7f060312;
        public static final int subService = 0x7f06031a;
        public static final int subtitle1 = 0x7f06031b;
        public static final int subtitle2 = 0x7f06031c;
        public static final int textButton = 0x7f060321;
        public static final int textButtonUnderline = 0x7f060322;
        public static final int text_field_icon_size = 0x7f060323;
        public static final int text_field_text_size = 0x7f060324;
        public static final int text_input_otp_length = 0x7f060325;
        public static final int title1 = 0x7f060326;
        public static final int title2 = 0x7f060327;
        public static final int verySmallIcon = 0x7f060331;
        public static final int xLargeIcon = 0x7f060332;

        private dimen() {}
    }

    public static final class id {
        public static final int ByGroupsContainer = 2131361797;
        public static final int CENTER = 2131361799;
        public static final int CHECKED = 2131361800;
        public static final int CHECKED_DISABLE = 2131361801;
        public static final int IDLE = 2131361806;
        public static final int InfoCaptionTv = 2131361807;
        public static final int LEFT = 2131361808;
        public static final int LastInquiryViolationDetailsFragment = 2131361809;
        public static final int PlaqueEt = 2131361814;
        public static final int RIGHT = 2131361815;
        public static final int UNCHECKED = 2131361827;
        public static final int UNCHECKED_DISABLE = 2131361828;
        public static final int WithoutGroupsContainer = 2131361830;
        public static final int aboutRow = 2131361831;
        public static final int aboutStoreBtn = 2131361832;
        public static final int aboutUsFragment = 2131361833;
        public static final int acceptorBadgeTV = 2131361835;
        public static final int acceptorTxt = 2131361836;
        public static final int accountContainer = 2131361870;
        public static final int accountNumberTv = 2131361871;
        public static final int accountNumberTxt = 2131361872;
        public static final int accountTitleTv = 2131361873;
        public static final int acitonToPaymentFragment = 2131361874;
        public static final int actionBalanceBannerFragmentToCreditTransferFragment = 2131361882;
        public static final int actionBalanceBannerToCashOutFragment = 2131361883;
        public static final int actionBalanceBannerToCreditManagement = 2131361884;
        public static final int actionBalanceBannerToWalletIncreaseFragment = 2131361885;
        public static final int actionBalanceBannerToWalletToWalletFragment = 2131361886;
        public static final int actionBtn = 2131361887;
        public static final int actionCardsContainer = 2131361888;
        public static final int actionCloseCreditInvoice = 2131361889;
        public static final int actionCreditTransferFragmentToOtpCreditTransferFragment = 2131361890;
        public static final int actionFromPaymentToInvoice = 2131361893;
        public static final int actionFromPaymentToMpg = 2131361894;
        public static final int actionHomeHostFragmentToCommentFragment = 2131361895;
        public static final int actionHomeHostFragmentToInvoiceFragment = 2131361896;
        public static final int actionHomeHostFragmentToWebViewFragment = 2131361897;
        public static final int actionHomeToCreditManagement = 2131361898;
        public static final int actionLoginOtpFragmentToLoginEnterMobileNumberFragment = 2131361899;
        public static final int actionLoginOtpFragmentToReferralNumberFragment = 2131361900;
        public static final int actionLoginOtpFragmentToSubmitNationalCodeFragment = 2131361901;
        public static final int actionMoreHostFragmentToCommentFragment = 2131361902;
        public static final int actionMoreHostFragmentToTransactionsFragment = 2131361903;
        public static final int actionOtpCreditTransferFragmentToHomeHostFragment = 2131361904;
        public static final int actionPackagesFragmentToPackagesPLP = 2131361905;
        public static final int actionPaymentFragmentToIbanReceiptFragment = 2131361906;
        public static final int actionToActivation = 2131361907;
        public static final int actionToActivePlatesFragment = 2131361908;
        public static final int actionToAddressRecordFragment = 2131361909;
        public static final int actionToAllInquiryFragment = 2131361910;
        public static final int actionToBillDetail = 2131361911;
        public static final int actionToBottomNavGraph = 2131361912;
        public static final int actionToCarServiceFragment = 2131361913;
        public static final int actionToCardBalance = 2131361914;
        public static final int actionToCardIssuanceDone = 2131361915;
        public static final int actionToCardRefund = 2131361916;
        public static final int actionToCardRegistrationContainerFragment = 2131361917;
        public static final int actionToCardTransferFragment = 2131361918;
        public static final int actionToCardTransferPDPFragment = 2131361919;
        public static final int actionToCharity = 2131361920;
        public static final int actionToCharityPDPForPayment = 2131361921;
        public static final int actionToCloseCreditIntroParentFragment = 2131361922;
        public static final int actionToCloseCreditManagementFragment = 2131361923;
        public static final int actionToCloseCreditTransactions = 2131361924;
        public static final int actionToContractConfiguration = 2131361925;
        public static final int actionToContractFragment = 2131361926;
        public static final int actionToCreditActivationFragment = 2131361927;
        public static final int actionToCreditActivationParentFragment = 2131361928;
        public static final int actionToCreditActivationResultFragment = 2131361929;
        public static final int actionToCreditBill = 2131361930;
        public static final int actionToCreditCardReissueFragment = 2131361931;
        public static final int actionToCreditDetailFragment = 2131361932;
        public static final int actionToCreditIntroHostFragment = 2131361933;
        public static final int actionToCreditManagement = 2131361934;
        public static final int actionToCreditRulesAndContractFragment = 2131361935;
        public static final int actionToCreditSupport = 2131361936;
        public static final int actionToCreditTransaction = 2131361937;
        public static final int actionToCreditWebViewFragment = 2131361938;
        public static final int actionToDebtStatusFragment = 2131361939;
        public static final int actionToDebtsFragment = 2131361940;
        public static final int actionToDetailItem = 2131361941;
        public static final int actionToDirectDebitNavGraph = 2131361942;
        public static final int actionToEditInformation = 2131361943;
        public static final int actionToEwanoCardManagementFragment = 2131361944;
        public static final int actionToFaq = 2131361945;
        public static final int actionToFilterResultFragment = 2131361946;
        public static final int actionToFragmentActivate = 2131361947;
        public static final int actionToFreeTollsDetailsFragment = 2131361948;
        public static final int actionToFreeTollsFragment = 2131361949;
        public static final int actionToGiftCardDetails = 2131361950;
        public static final int actionToHome = 2131361951;
        public static final int actionToHomeFragment = 2131361952;
        public static final int actionToInstallmentDetail = 2131361953;
        public static final int actionToInstallmentDetailFragment = 2131361954;
        public static final int actionToInstallmentSummary = 2131361955;
        public static final int actionToIntroNavGraph = 2131361956;
        public static final int actionToIntroServiceDetailsFragment = 2131361957;
        public static final int actionToIntroServiceFragment = 2131361958;
        public static final int actionToInvoice = 2131361959;
        public static final int actionToInvoiceFragment = 2131361960;
        public static final int actionToInvoiceFromCharity = 2131361961;
        public static final int actionToLatestViolationInquiry = 2131361962;
        public static final int actionToLoginNavGraph = 2131361963;
        public static final int actionToLoginOtpFragment = 2131361964;
        public static final int actionToManageDDebitFragment = 2131361965;
        public static final int actionToMapFragment = 2131361966;
        public static final int actionToMoreHostFragmentToCreditWebViewFrg = 2131361967;
        public static final int actionToMpg = 2131361968;
        public static final int actionToNoViolation = 2131361969;
        public static final int actionToOnlineShopList = 2131361970;
        public static final int actionToOperatorBill = 2131361971;
        public static final int actionToOperatorBillPrePayment = 2131361972;
        public static final int actionToPackage = 2131361973;
        public static final int actionToPayViolationBIllFragment = 2131361974;
        public static final int actionToPayment = 2131361975;
        public static final int actionToPaymentFragment = 2131361976;
        public static final int actionToQrScanner = 2131361977;
        public static final int actionToQrShopDetails = 2131361978;
        public static final int actionToQrShopList = 2131361979;
        public static final int actionToRedeemCard = 2131361980;
        public static final int actionToRedeemCardPLP = 2131361981;
        public static final int actionToRedeemCardPrePayment = 2131361982;
        public static final int actionToRegisterCreditFragment = 2131361983;
        public static final int actionToRegistrationContainer = 2131361984;
        public static final int actionToReportLossCardFragment = 2131361985;
        public static final int actionToResult = 2131361986;
        public static final int actionToRules = 2131361987;
        public static final int actionToScannerFragment = 2131361988;
        public static final int actionToSearchShopFragment = 2131361989;
        public static final int actionToSecuritySettingFragment = 2131361990;
        public static final int actionToServiceBillPDPFragment = 2131361991;
        public static final int actionToShopDetails = 2131361992;
        public static final int actionToShopDetailsFragment = 2131361993;
        public static final int actionToShopFaqFragment = 2131361994;
        public static final int actionToStatusBillDetailFragment = 2131361995;
        public static final int actionToStoreOrderDetails = 2131361996;
        public static final int actionToStoreOrderList = 2131361997;
        public static final int actionToStoreViewPagerFragment = 2131361998;
        public static final int actionToSuccessOfCreditCardReissueFragment = 2131361999;
        public static final int actionToSuccessOfReportLossCardFragment = 2131362000;
        public static final int actionToTopUp = 2131362001;
        public static final int actionToTopUpFragment = 2131362002;
        public static final int actionToTransaction = 2131362003;
        public static final int actionToUtilityBill = 2131362004;
        public static final int actionToVehicleFragment = 2131362005;
        public static final int actionToVehicleInvoice = 2131362006;
        public static final int actionToVehiclePriceInquiryContainerFragment = 2131362007;
        public static final int actionToViolationDetailsFragment = 2131362008;
        public static final int actionToWalletIncrease = 2131362009;
        public static final int actionToWebView = 2131362010;
        public static final int actionTopUpCustomPDPAmountFragmentToPaymentFragment = 2131362011;
        public static final int actionTopUpFragmentToPaymentFragment = 2131362012;
        public static final int actionTopUpFragmentToTopUpCustomPDPAmountFragment = 2131362013;
        public static final int actionTransaction = 2131362014;
        public static final int action_activePlatesFragment_to_paymentFragment = 2131362016;
        public static final int action_addOrUpdateCardFragment_to_login_nav_graph = 2131362017;
        public static final int action_authenticationOtpFragment_to_webViewFragment = 2131362018;
        public static final int action_carServiceFragment_to_PaymentFragment = 2131362026;
        public static final int action_carServiceFragment_to_addPlateFragment = 2131362027;
        public static final int action_carServiceFragment_to_allInquiryFragment = 2131362028;
        public static final int action_carServiceFragment_to_payViolationBillFragment = 2131362029;
        public static final int action_carServiceFragment_to_violationDetailsFragment = 2131362030;
        public static final int action_cardManagementContainer_to_add_or_editCardFragment = 2131362031;
        public static final int action_charityFragment_to_charityPDPFragment = 2131362032;
        public static final int action_container = 2131362033;
        public static final int action_drivingLicenseFragment_to_activePlatesReportFragment = 2131362036;
        public static final int action_drivingLicenseFragment_to_drivingLicenseReportFragment = 2131362037;
        public static final int action_drivingLicenseFragment_to_paymentFragment = 2131362038;
        public static final int action_drivingNegativeScoreFragment_to_drivingNegativeScoreReportFragment = 2131362039;
        public static final int action_drivingNegativeScoreFragment_to_paymentFragment = 2131362040;
        public static final int action_global_mainFragment = 2131362041;
        public static final int action_global_to_contractConfigurationFragment = 2131362042;
        public static final int action_global_to_ddebit_intro_fragment = 2131362043;
        public static final int action_global_to_manageDDebitFragment = 2131362044;
        public static final int action_global_to_more = 2131362045;
        public static final int action_global_to_transactionsFragment = 2131362046;
        public static final int action_homeHostFragment_to_balanceBannerFragment = 2131362047;
        public static final int action_homeHostFragment_to_campaignBalanceBannerFragment = 2131362048;
        public static final int action_homeHostFragment_to_drivingLicenseFragment = 2131362049;
        public static final int action_homeHostFragment_to_drivingNegativeScoreFragment = 2131362050;
        public static final int action_homeHostFragment_to_landingFragment = 2131362051;
        public static final int action_moreHostFragment_to_aboutFragment = 2131362058;
        public static final int action_moreHostFragment_to_authenticationOtpFragment = 2131362059;
        public static final int action_moreHostFragment_to_cardManagementContainer = 2131362060;
        public static final int action_moreHostFragment_to_ewano_card_manage_nav_graph = 2131362061;
        public static final int action_moreHostFragment_to_profileFragment = 2131362062;
        public static final int action_moreHostFragment_to_securitySettingFragment = 2131362063;
        public static final int action_moreHostFragment_to_supportFaqFragment = 2131362064;
        public static final int action_packagesListFragment_to_paymentFragment = 2131362065;
        public static final int action_passportFragment_to_passportReport = 2131362066;
        public static final int action_passportFragment_to_paymentFragment = 2131362067;
        public static final int action_paymentFragment_to_activePlatesReportFragment = 2131362068;
        public static final int action_paymentFragment_to_drivingLicenseReportFragment = 2131362069;
        public static final int action_paymentFragment_to_drivingNegativeScoreReportFragment = 2131362070;
        public static final int action_paymentFragment_to_packageFragment = 2131362071;
        public static final int action_paymentFragment_to_passportReportFragment = 2131362072;
        public static final int action_profileFragment_to_profileFurtherInformationFragment = 2131362073;
        public static final int action_securitySettingFragment_to_passwordSettingFragment = 2131362074;
        public static final int action_securitySettingFragment_to_sessionFragment = 2131362075;
        public static final int action_serviceFragment_to_bill_nav_graph = 2131362076;
        public static final int action_serviceFragment_to_see_all_categories = 2131362077;
        public static final int action_servicesHostFragment_to_drivingLicenseFragment = 2131362078;
        public static final int action_servicesHostFragment_to_drivingNegativeScoreFragment = 2131362079;
        public static final int action_servicesHostFragment_to_passportFragment = 2131362080;
        public static final int action_to_cardInfoFragment = 2131362082;
        public static final int action_to_ddebit_intro_fragment = 2131362083;
        public static final int action_to_edit_ddebit = 2131362084;
        public static final int action_to_more = 2131362085;
        public static final int action_to_transactionsFragment = 2131362086;
        public static final int action_transactionsFragment_to_filterTransactionFragment = 2131362087;
        public static final int action_transactionsFragment_to_invoiceFragment2 = 2131362088;
        public static final int action_tv = 2131362089;
        public static final int action_webViewFragment = 2131362090;
        public static final int action_webViewFragment_self = 2131362091;
        public static final int activationFragmentRoot = 2131362094;
        public static final int active = 2131362095;
        public static final int activeContainer = 2131362096;
        public static final int activePlatesFragment = 2131362097;
        public static final int activePlatesReportFragment = 2131362098;
        public static final int activeTv = 2131362099;
        public static final int addBtn = 2131362103;
        public static final int addPlateFragment = 2131362104;
        public static final int add_new_plate_btn = 2131362105;
        public static final int addedValueInPersian = 2131362106;
        public static final int addressAndPostalCodeRecyclerView = 2131362107;
        public static final int addressConfirmTv = 2131362108;
        public static final int addressContainerCv = 2131362109;
        public static final int addressEt = 2131362110;
        public static final int addressIv = 2131362111;
        public static final int addressStepV = 2131362112;
        public static final int addressTextInputEdt = 2131362113;
        public static final int addressTitleEt = 2131362114;
        public static final int addressTv = 2131362115;
        public static final int aggregate_inquiry = 2131362118;
        public static final int aggregate_inquiry_img = 2131362119;
        public static final int alertIv = 2131362120;
        public static final int alertText = 2131362121;
        public static final int alertTv = 2131362123;
        public static final int alertView = 2131362124;
        public static final int alias_linear = 2131362125;
        public static final int allowedToDriveTV = 2131362129;
        public static final int amount = 2131362131;
        public static final int amountAddedValueTxt = 2131362132;
        public static final int amountBottomContainer = 2131362133;
        public static final int amountCaption = 2131362134;
        public static final int amountCaptionTv = 2131362135;
        public static final int amountCharTv = 2131362136;
        public static final int amountContainer = 2131362137;
        public static final int amountContainerCv = 2131362138;
        public static final int amountEt = 2131362139;
        public static final int amountInPersian = 2131362140;
        public static final int amountInTextTv = 2131362141;
        public static final int amountInlineContainer = 2131362142;
        public static final int amountInput = 2131362143;
        public static final int amountInputEt = 2131362144;
        public static final int amountPersianTv = 2131362145;
        public static final int amountRv = 2131362146;
        public static final int amountText = 2131362147;
        public static final int amountTextInputEdt = 2131362148;
        public static final int amountTextInputLayout = 2131362149;
        public static final int amountTextTv = 2131362150;
        public static final int amountTitle = 2131362151;
        public static final int amountTv = 2131362152;
        public static final int amountTxt = 2131362153;
        public static final int amountUsageTv = 2131362154;
        public static final int amountValueTv = 2131362155;
        public static final int amountWithFeeCharTv = 2131362156;
        public static final int amountWithFeeTitle = 2131362157;
        public static final int amountWithFeeTv = 2131362158;
        public static final int amount_input = 2131362159;
        public static final int amount_persian_tv = 2131362160;
        public static final int amount_recycler = 2131362161;
        public static final int amount_rial_tv = 2131362162;
        public static final int amount_title = 2131362163;
        public static final int amount_tv = 2131362164;
        public static final int amount_value = 2131362165;
        public static final int amountsRv = 2131362166;
        public static final int animationError = 2131362172;
        public static final int appBarLayout = 2131362175;
        public static final int appCompatImageView = 2131362176;
        public static final int appCompatImageView2 = 2131362177;
        public static final int arrow_delete_card = 2131362180;
        public static final int arrow_edit_card = 2131362181;
        public static final int arrow_img = 2131362182;
        public static final int auth = 2131362185;
        public static final int authenticationOtpFragment = 2131362186;
        public static final int authentication_nav_graph = 2131362187;
        public static final int authorizationOtpForWebViewFragment = 2131362188;
        public static final int availableCreditIcon = 2131362194;
        public static final int availableCreditProgress = 2131362195;
        public static final int availableCreditTitleTv = 2131362196;
        public static final int backToHome_button = 2131362197;
        public static final int backToHome_container = 2131362198;
        public static final int backView = 2131362199;
        public static final int background = 2131362200;
        public static final int badgeCard = 2131362201;
        public static final int badgeContainer = 2131362202;
        public static final int badgeIv = 2131362203;
        public static final int badgeRecyclerView = 2131362204;
        public static final int badgeText = 2131362205;
        public static final int badgeTitleTv = 2131362206;
        public static final int badgeTv = 2131362207;
        public static final int badgeView = 2131362208;
        public static final int balance = 2131362209;
        public static final int balanceActionButtonsContainer = 2131362210;
        public static final int balanceAmountTv = 2131362211;
        public static final int balanceBannerFragment = 2131362212;
        public static final int balanceCv = 2131362213;
        public static final int balanceError = 2131362214;
        public static final int balanceLoading = 2131362215;
        public static final int balanceNormalContent = 2131362216;
        public static final int balanceRecycler = 2131362217;
        public static final int balanceTitleTv = 2131362218;
        public static final int balanceTypesRv = 2131362219;
        public static final int balanceView = 2131362220;
        public static final int balance_bottom_center_iv = 2131362221;
        public static final int balance_container = 2131362222;
        public static final int balance_inquiry_btn_container = 2131362223;
        public static final int balancesRv = 2131362224;
        public static final int bankCardNumberTv = 2131362225;
        public static final int bankCardTextInput = 2131362226;
        public static final int bankCardTextInputEdt = 2131362227;
        public static final int bankCardTextInputLayout = 2131362228;
        public static final int bankContainer = 2131362229;
        public static final int bankInfoLayout = 2131362230;
        public static final int bankInput = 2131362231;
        public static final int bankLinear = 2131362232;
        public static final int bankLl = 2131362233;
        public static final int bankLogo = 2131362234;
        public static final int bankLogoIv = 2131362235;
        public static final int bankNameTv = 2131362236;
        public static final int bankNumberSourceText = 2131362237;
        public static final int bankTitleTv = 2131362238;
        public static final int bank_card_alias_tv = 2131362239;
        public static final int bank_card_number_tv = 2131362240;
        public static final int bank_input_view = 2131362241;
        public static final int bank_logo = 2131362242;
        public static final int bank_name_tv = 2131362243;
        public static final int bannerCv = 2131362244;
        public static final int bannerIndicator = 2131362245;
        public static final int bannerIv = 2131362246;
        public static final int bannerTitleTv = 2131362247;
        public static final int banner_container = 2131362248;
        public static final int banner_iv = 2131362249;
        public static final int banner_layout = 2131362250;
        public static final int banner_recycler = 2131362251;
        public static final int bannersContainer = 2131362252;
        public static final int bill = 2131362262;
        public static final int billConstraint = 2131362263;
        public static final int billDetailsFragments = 2131362264;
        public static final int billRv = 2131362265;
        public static final int bill_id = 2131362266;
        public static final int bill_nav_graph = 2131362267;
        public static final int typeLoadingAnimation = 2131364469;
        public static final int typeTv = 2131364470;
        public static final int unitEt = 2131364473;
        public static final int usedAmountTv = 2131364478;
        public static final int usedTv = 2131364479;
        public static final int valueTV = 2131364481;
        public static final int valueTv = 2131364482;
        public static final int veeCardCreditRegisterInfo = 2131364483;
        public static final int vehicleColorCv = 2131364484;
        public static final int vehicleInfoRv = 2131364485;
        public static final int vehicleInquiryContainerFragment = 2131364486;
        public static final int vehiclePartCv = 2131364487;
        public static final int vehiclePartStatusIv = 2131364488;
        public static final int vehiclePartStatusTv = 2131364489;
        public static final int vehiclePriceFragment = 2131364490;
        public static final int vehiclePriceInvoiceFragment = 2131364491;
        public static final int vehicleTypeCv = 2131364492;
        public static final int vehicle_name = 2131364493;
        public static final int vehicle_name_tv = 2131364494;
        public static final int versionTv = 2131364495;
        public static final int verticalBorder = 2131364497;
        public static final int vertical_guide = 2131364498;
        public static final int view = 2131364500;
        public static final int view13 = 2131364501;
        public static final int view19 = 2131364502;
        public static final int view2 = 2131364503;
        public static final int view3 = 2131364504;
        public static final int viewDivider = 2131364505;
        public static final int viewPager = 2131364506;
        public static final int vim_tv = 2131364514;
        public static final int vin_number = 2131364515;
        public static final int violation_inquiry = 2131364516;
        public static final int violation_inquiry_img = 2131364517;
        public static final int voucherInput = 2131364520;
        public static final int wageAmountTxt = 2131364521;
        public static final int wageConstraint = 2131364522;
        public static final int wageDebtAmountTV = 2131364523;
        public static final int wageDebtContainer = 2131364524;
        public static final int wageInPersian = 2131364525;
        public static final int wageInfoText = 2131364526;
        public static final int wageMessageTv = 2131364527;
        public static final int wageTv = 2131364528;
        public static final int wageTxt = 2131364529;
        public static final int walletBalanceAmountTxt = 2131364530;
        public static final int walletBalanceTv = 2131364531;
        public static final int walletIncreaseFragment = 2131364532;
        public static final int walletToWalletFragment = 2131364533;
        public static final int walletTransactionFragment = 2131364534;
        public static final int webView = 2131364536;
        public static final int webViewContainer = 2131364537;
        public static final int webViewFragment = 2131364538;
        public static final int websiteIv = 2131364539;
        public static final int wheelPicker1 = 2131364542;
        public static final int wheelPicker2 = 2131364543;
        public static final int where_is_vim_btn = 2131364544;
        public static final int without_dept_tv = 2131364550;
        public static final int xxx = 2131364558;
        public static final int yearCv = 2131364560;
        public static final int yearIv = 2131364561;
        public static final int yearLoadingAnimation = 2131364562;
        public static final int yearNumberPicker = 2131364563;
        public static final int yearTv = 2131364564;
        public static final int yesSureBtn = 2131364565;
        public static final int yourDesiredAmountTV = 2131364566;
        public static final int statusImg = 2131364040;
        public static final int statusIv = 2131364041;
        public static final int statusLin = 2131364042;
        public static final int statusMessage = 2131364043;
        public static final int statusMessageContainer = 2131364044;
        public static final int statusMessageTv = 2131364045;
        public static final int statusText = 2131364046;
        public static final int statusTitle = 2131364047;
        public static final int statusTv = 2131364048;
        public static final int statusTxt = 2131364049;
        public static final int statusView = 2131364050;
        public static final int status_container = 2131364052;
        public static final int status_section = 2131364053;
        public static final int stepIndicator = 2131364054;
        public static final int stepLl = 2131364055;
        public static final int storeOrderDetailsFragment = 2131364057;
        public static final int storeOrderListFragment = 2131364058;
        public static final int storeViewPagerFragment = 2131364059;
        public static final int storesLl = 2131364060;
        public static final int storesRv = 2131364061;
        public static final int stores_container = 2131364062;
        public static final int subBalancesRv = 2131364064;
        public static final int subFaqRv = 2131364065;
        public static final int subServiceRecyclerView = 2131364066;
        public static final int subTitle = 2131364067;
        public static final int subTitleTv = 2131364068;
        public static final int subject = 2131364069;
        public static final int submitBtn = 2131364071;
        public static final int submitNationalCodeFragment = 2131364072;
        public static final int submit_btn = 2131364074;
        public static final int submit_plate_button = 2131364075;
        public static final int subtitleTv = 2131364076;
        public static final int successContainer = 2131364077;
        public static final int successDescriptionTv = 2131364078;
        public static final int successOfCreditCardReissueFragment = 2131364079;
        public static final int successOfReportLossCardFragment = 2131364080;
        public static final int successful_hint = 2131364081;
        public static final int successfullyContainer = 2131364082;
        public static final int successfully_content_container = 2131364083;
        public static final int suggestionCard = 2131364084;
        public static final int sum_of_freeway_tolls_tv = 2131364085;
        public static final int sum_of_violations_tv = 2131364086;
        public static final int sum_of_violations_value = 2131364087;
        public static final int supportContainer = 2131364088;
        public static final int supportRoot = 2131364089;
        public static final int supportTile = 2131364091;
        public static final int supportTv = 2131364092;
        public static final int switchOperatorTv = 2131364093;
        public static final int symbolTv = 2131364095;
        public static final int tabCaption = 2131364096;
        public static final int tabLayout = 2131364097;
        public static final int tabTitle = 2131364099;
        public static final int tagContainerLl = 2131364101;
        public static final int tagTv = 2131364102;
        public static final int tag_home_balance_type = 2131364107;
        public static final int taxAlertTv = 2131364117;
        public static final int terminateAllBtn = 2131364118;
        public static final int terminateIv = 2131364119;
        public static final int termsCb = 2131364120;
        public static final int testActivityContainer = 2131364122;
        public static final int test_container = 2131364123;
        public static final int textBankName = 2131364126;
        public static final int textDestinationCardNumber = 2131364127;
        public static final int textInputEdt = 2131364129;
        public static final int textInputEt = 2131364130;
        public static final int textInputLayout = 2131364131;
        public static final int textInputLayout2 = 2131364132;
        public static final int textPriceTitle = 2131364133;
        public static final int textProgressbarView = 2131364134;
        public static final int textRial = 2131364135;
        public static final int textView = 2131364140;
        public static final int textView1 = 2131364141;
        public static final int textView11 = 2131364142;
        public static final int textView13 = 2131364143;
        public static final int textView14 = 2131364144;
        public static final int textView16 = 2131364145;
        public static final int textView17 = 2131364146;
        public static final int textView18 = 2131364147;
        public static final int textView19 = 2131364148;
        public static final int textView2 = 2131364149;
        public static final int textView20 = 2131364150;
        public static final int textView21 = 2131364151;
        public static final int textView22 = 2131364152;
        public static final int textView24 = 2131364153;
        public static final int textView25 = 2131364154;
        public static final int textView3 = 2131364155;
        public static final int textView4 = 2131364156;
        public static final int textView56 = 2131364157;
        public static final int textView6 = 2131364158;
        public static final int textView66 = 2131364159;
        public static final int textView7 = 2131364160;
        public static final int textView74 = 2131364161;
        public static final int textView76 = 2131364162;
        public static final int textView8 = 2131364163;
        public static final int textView9 = 2131364164;
        public static final int textViewTitle = 2131364165;
        public static final int text_container = 2131364166;
        public static final int themeBottomSheetRoot = 2131364176;
        public static final int themeRow = 2131364177;
        public static final int time = 2131364180;
        public static final int timeText = 2131364182;
        public static final int timeTv = 2131364183;
        public static final int timeTxt = 2131364184;
        public static final int time_title = 2131364185;
        public static final int time_value = 2131364186;
        public static final int timer = 2131364187;
        public static final int title = 2131364188;
        public static final int title1 = 2131364189;
        public static final int title2 = 2131364190;
        public static final int title3 = 2131364191;
        public static final int title4 = 2131364192;
        public static final int title5 = 2131364193;
        public static final int title6 = 2131364194;
        public static final int titleContainer = 2131364195;
        public static final int titleMaintenance = 2131364197;
        public static final int titlePaymentTv = 2131364198;
        public static final int titleTV = 2131364199;
        public static final int titleTv = 2131364200;
        public static final int titleTvForStores = 2131364201;
        public static final int titleTxt = 2131364202;
        public static final int titleView = 2131364203;
        public static final int title_time_value = 2131364205;
        public static final int title_tv = 2131364206;
        public static final int toCreditWebView = 2131364210;
        public static final int toFreewayDetailsFragment = 2131364211;
        public static final int toIbanReceiptFragment = 2131364212;
        public static final int toLastInquiryContainer = 2131364213;
        public static final int toShopDetail = 2131364214;
        public static final int toShopList = 2131364215;
        public static final int toShopListFragment = 2131364216;
        public static final int toWebView = 2131364217;
        public static final int today_button = 2131364218;
        public static final int toman = 2131364220;
        public static final int tomanTxt = 2131364221;
        public static final int toolbar = 2131364222;
        public static final int topImage = 2131364227;
        public static final int topUpCustomPDPAmountFragment = 2131364230;
        public static final int topUpFragment = 2131364231;
        public static final int top_section = 2131364233;
        public static final int topupFragmentRoot = 2131364235;
        public static final int totalScoresValue = 2131364236;
        public static final int totalTv = 2131364238;
        public static final int touchBar = 2131364239;
        public static final int tq3Tv = 2131364241;
        public static final int trackingCodeNumber = 2131364242;
        public static final int trackingConstraint = 2131364243;
        public static final int transactionContainer = 2131364244;
        public static final int transaction_date_title = 2131364245;
        public static final int transaction_status_chip_group = 2131364249;
        public static final int transaction_status_title = 2131364250;
        public static final int transaction_type_title = 2131364251;
        public static final int transaction_types_list = 2131364252;
        public static final int transactionsDetailsTitleText = 2131364253;
        public static final int transactionsFragment = 2131364254;
        public static final int transactionsFragmentRoot = 2131364255;
        public static final int transactionsReportLl = 2131364257;
        public static final int transactionsRv = 2131364258;
        public static final int transactionsTile = 2131364259;
        public static final int transferCreditRel = 2131364260;
        public static final int tryAgainBtn = 2131364269;
        public static final int tvAcceptRulesTitle = 2131364272;
        public static final int tvAcceptor = 2131364273;
        public static final int tvActiveVoucherDescription = 2131364274;
        public static final int tvAddress = 2131364275;
        public static final int tvAddressTitle = 2131364276;
        public static final int tvAllowedToDrive = 2131364277;
        public static final int tvAmount = 2131364278;
        public static final int tvAmountBottom = 2131364279;
        public static final int tvAmountCaption = 2131364280;
        public static final int tvAmountInWord = 2131364281;
        public static final int tvAmountInWords = 2131364282;
        public static final int tvAmountInline = 2131364283;
        public static final int tvAmountTitle = 2131364284;
        public static final int tvAmountTotalPrice = 2131364285;
        public static final int tvAmountValue = 2131364286;
        public static final int tvAnswer = 2131364287;
        public static final int tvBadge = 2131364288;
        public static final int tvBadgeName = 2131364289;
        public static final int tvBalanceAmount = 2131364290;
        public static final int tvBarcode = 2131364291;
        public static final int tvBillCodeNumber = 2131364292;
        public static final int tvBillCodeTitle = 2131364293;
        public static final int tvBillId = 2131364294;
        public static final int tvBillLabel = 2131364295;
        public static final int tvBillList = 2131364296;
        public static final int tvBillName = 2131364297;
        public static final int tvBillTitle = 2131364298;
        public static final int tvBirthCity = 2131364299;
        public static final int tvBirthCityName = 2131364300;
        public static final int tvBirthCityTitle = 2131364301;
        public static final int tvBody = 2131364302;
        public static final int tvBranchAddress = 2131364303;
        public static final int tvBranchName = 2131364304;
        public static final int tvBrandName = 2131364305;
        public static final int tvBullet = 2131364306;
        public static final int tvCall = 2131364307;
        public static final int tvCardValue = 2131364308;
        public static final int tvCategory = 2131364309;
        public static final int tvCategoryName = 2131364310;
        public static final int tvCategoryTitle = 2131364311;
        public static final int tvCbSaveBill = 2131364312;
        public static final int tvChipText = 2131364313;
        public static final int tvCityIssuedName = 2131364314;
        public static final int tvCityIssuedTitle = 2131364315;
        public static final int tvCommission = 2131364316;
        public static final int tvCount = 2131364317;
        public static final int tvCountry = 2131364318;
        public static final int tvCountryTitle = 2131364319;
        public static final int tvCreditDuration = 2131364320;
        public static final int tvCreditIncome = 2131364321;
        public static final int tvCreditIncomeValue = 2131364322;
        public static final int tvCurrency = 2131364323;
        public static final int tvDate = 2131364324;
        public static final int tvDateTime = 2131364325;
        public static final int tvDelete = 2131364326;
        public static final int tvDeliveryTime = 2131364327;
        public static final int tvDeliveryTimeTitle = 2131364328;
        public static final int tvDesc = 2131364329;
        public static final int tvDescription = 2131364330;
        public static final int tvDetails = 2131364331;
        public static final int tvDiscountAmount = 2131364332;
        public static final int tvDuration = 2131364333;
        public static final int tvDurationTitle = 2131364334;
        public static final int tvEditBill = 2131364335;
        public static final int tvEditInformation = 2131364336;
        public static final int tvEditMobileNumber = 2131364337;
        public static final int tvEditNumber = 2131364338;
        public static final int tvErrorTitle = 2131364339;
        public static final int tvExpertisePriceCurrency = 2131364340;
        public static final int tvExpertisePriceType = 2131364341;
        public static final int tvExpertisePriceVlue = 2131364342;
        public static final int tvFaqTitle = 2131364343;
        public static final int tvFatherName = 2131364344;
        public static final int tvFullName = 2131364345;
        public static final int tvGiftCardDescription = 2131364346;
        public static final int tvHighCurrency = 2131364347;
        public static final int tvHighExpertisePriceType = 2131364348;
        public static final int tvHighExpertisePriceValue = 2131364349;
        public static final int tvInputMobileNumber = 2131364350;
        public static final int tvInquiry = 2131364351;
        public static final int tvInstruction = 2131364352;
        public static final int tvIntro = 2131364353;
        public static final int tvIssuedCity = 2131364354;
        public static final int tvKey = 2131364355;
        public static final int tvLogoP = 2131364356;
        public static final int tvLowExpertisePriceCurrency = 2131364357;
        public static final int tvLowExpertisePriceType = 2131364358;
        public static final int tvLowExpertisePriceValue = 2131364359;
        public static final int tvMessage = 2131364360;
        public static final int tvMobileNumber = 2131364361;
        public static final int tvName = 2131364362;
        public static final int tvNameAndFamily = 2131364363;
        public static final int tvNameAndFamilyValue = 2131364364;
        public static final int tvNameTitle = 2131364365;
        public static final int tvNationalCode = 2131364366;
        public static final int tvNegativePoint = 2131364367;
        public static final int tvNewId = 2131364368;
        public static final int tvOldId = 2131364369;
        public static final int tvOrderDetails = 2131364370;
        public static final int tvOrderItemsCount = 2131364371;
        public static final int tvOrderItemsTitle = 2131364372;
        public static final int tvOrderNumber = 2131364373;
        public static final int tvOrderNumberTitle = 2131364374;
        public static final int tvOrderPrice = 2131364375;
        public static final int tvOrderStatus = 2131364376;
        public static final int tvOrderTitle = 2131364377;
        public static final int tvPackageCost = 2131364378;
        public static final int tvPackageCostCurrency = 2131364379;
        public static final int tvPackageCostTitle = 2131364380;
        public static final int tvPaymentCodeNumber = 2131364381;
        public static final int tvPaymentCodeTitle = 2131364382;
        public static final int tvPaymentDeadlineNumber = 2131364383;
        public static final int tvPaymentDeadlineTitle = 2131364384;
        public static final int tvPaymentDetailsTitle = 2131364385;
        public static final int tvPaymentType = 2131364386;
        public static final int tvPhoneNumber = 2131364387;
        public static final int tvPhoneNumberTitle = 2131364388;
        public static final int tvPostalCode = 2131364389;
        public static final int tvPrice = 2131364390;
        public static final int tvPriceCaption = 2131364391;
        public static final int tvPriceTitle = 2131364392;
        public static final int tvPriceValue = 2131364393;
        public static final int tvProductName = 2131364394;
        public static final int tvProvinceIssuedName = 2131364395;
        public static final int tvProvinceIssuedTitle = 2131364396;
        public static final int tvProvinceName = 2131364397;
        public static final int tvProvinceTitle = 2131364398;
        public static final int tvQuestion = 2131364399;
        public static final int tvRecentlyNumbers = 2131364400;
        public static final int tvRecipientDetails = 2131364401;
        public static final int tvRegisterAddress = 2131364402;
        public static final int tvRemain = 2131364403;
        public static final int tvRemainWords = 2131364404;
        public static final int tvResendCode = 2131364405;
        public static final int tvRial = 2131364406;
        public static final int tvRuleContract = 2131364407;
        public static final int tvRuleTerms = 2131364408;
        public static final int tvSearchHint = 2131364409;
        public static final int tvSearchShop = 2131364410;
        public static final int tvSearchTitle = 2131364411;
        public static final int tvSeeAll = 2131364412;
        public static final int tvSelectCard = 2131364413;
        public static final int tvSendingFee = 2131364414;
        public static final int tvSendingFeeCurrency = 2131364415;
        public static final int tvSendingFeeTitle = 2131364416;
        public static final int tvServiceName = 2131364417;
        public static final int tvServiceNameByGroupsContainer = 2131364418;
        public static final int tvShopDescription = 2131364419;
        public static final int tvShopName = 2131364420;
        public static final int tvShopTitle = 2131364421;
        public static final int tvSpecifications = 2131364422;
        public static final int tvSsn = 2131364423;
        public static final int tvStatus = 2131364424;
        public static final int tvStatusDescription = 2131364425;
        public static final int tvStoreCount = 2131364426;
        public static final int tvStoreInformation = 2131364427;
        public static final int tvStoreName = 2131364428;
        public static final int tvStoresTitle = 2131364429;
        public static final int tvSubTitle = 2131364430;
        public static final int tvSubtitle = 2131364431;
        public static final int tvTagTitle = 2131364432;
        public static final int tvTitle = 2131364434;
        public static final int tvTitleDebit = 2131364435;
        public static final int tvTitleIpg = 2131364436;
        public static final int tvTotalAmount = 2131364437;
        public static final int tvTotalAmountCurrency = 2131364438;
        public static final int tvTotalAmountTitle = 2131364439;
        public static final int tvTotalAmountValue = 2131364440;
        public static final int tvTotalPriceTitle = 2131364441;
        public static final int tvTransactionDetailsTitle = 2131364442;
        public static final int tvValue = 2131364443;
        public static final int tvVoucherTitle = 2131364444;
        public static final int tvWalletBalance = 2131364445;
        public static final int tvWelcome = 2131364446;
        public static final int tv_bank_card_number = 2131364447;
        public static final int tv_bank_name = 2131364448;
        public static final int tv_card_nike_name = 2131364449;
        public static final int tv_card_title = 2131364450;
        public static final int tv_date_expire = 2131364451;
        public static final int twbContainer = 2131364452;
        public static final int twbTv = 2131364453;
        public static final int txtAmount = 2131364454;
        public static final int txtBadge = 2131364455;
        public static final int txtBankDestination = 2131364456;
        public static final int txtDestinationName = 2131364457;
        public static final int txtDiscount = 2131364458;
        public static final int txtErrorMessage = 2131364459;
        public static final int txtInfoMessage = 2131364460;
        public static final int txtLeftSeconds = 2131364461;
        public static final int txtMessage = 2131364462;
        public static final int txtName = 2131364463;
        public static final int txtPersianAmount = 2131364464;
        public static final int txtSourceName = 2131364465;
        public static final int txtTitle = 2131364466;
        public static final int type = 2131364467;
        public static final int typeIv = 2131364468;

        private id() {}
    }

    public static final class font {
        public static final int chip_font_family = 2131296256;
        public static final int iran_yekan_xfa_num_bold = 2131296257;
        public static final int iran_yekan_xfa_num_medium = 2131296258;
        public static final int iran_yekan_xfa_num_regular = 2131296259;
        public static final int iran_yekan_xfa_numb_demi_bold = 2131296260;

        private font() {}
    }

    public static final class layout {
        public static final int activity_main = 2131558428;
        public static final int activity_main_hilt = 2131558429;
        public static final int activity_test = 2131558431;
        public static final int bottom_sheet_aggregate_inquiry = 2131558439;
        public static final int bottom_sheet_authorization_verification = 2131558440;
        public static final int bottom_sheet_bank = 2131558441;
        public static final int bottom_sheet_barcode_details = 2131558442;
        public static final int bottom_sheet_bill_debt_details = 2131558443;
        public static final int bottom_sheet_bill_edit = 2131558444;
        public static final int bottom_sheet_buy_charge_help = 2131558445;

        private layout() {}
    }

    public static final class string {
        public static final int year = 2132018852;

        public static final int year_month = 2132018853;

        public static final int yes = 2132018854;

        public static final int yes_cancel = 2132018855;

        public static final int yes_continue = 2132018856;

        public static final int yes_delete_bill = 2132018857;

        public static final int yes_do_delete = 2132018858;

        public static final int yes_exit = 2132018859;

        public static final int yes_im_sure = 2132018860;

        public static final int yes_remove_vehicle = 2132018861;

        public static final int yes_sure = 2132018862;

        public static final int yes_sure_2 = 2132018863;

        public static final int yest_i_exit = 2132018864;

        public static final int you_have_x_days = 2132018865;

        public static final int you_have_x_days_ = 2132018866;

        public static final int you_read_all_content_ = 2132018867;

        public static final int yourCardNumberIsNotValid = 2132018868;

        public static final int yourCvv2IsNotValid = 2132018869;

        public static final int yourSecondPasswordIsNotValid = 2132018870;

        public static final int your_address_add_here = 2132018871;

        public static final int your_credit_activated = 2132018872;

        public static final int your_desired_amount = 2132018873;

        public static final int your_fine = 2132018874;

        public static final int your_repay_date_changed = 2132018875;

        public static final int your_repay_date_registered = 2132018876;

        public static final int your_wallet_balance_is_not_enough = 2132018877;

        public static final int yout_info = 2132018878;

        private string() {}
    }

    public static final class style {
        public static final int AllCornersExceptTopRight = 2132082696;

        public static final int App_FullScreenDialog = 2132082702;

        public static final int BackViewHeader = 2132082703;

        public static final int Base_Theme_EwanoClean = 2132082781;

        public static final int BottomSheetDialogStyle = 2132082975;

        public static final int ButtonStyle = 2132082976;

        public static final int CardViewGreenTick = 2132082980;

        public static final int CircleImageStyle = 2132082989;

        public static final int CustomCardViewStyle = 2132082990;

        public static final int DialogSlideAnimation = 2132082991;

        public static final int DialogStyle = 2132082992;

        public static final int EwanoSwitch = 2132082994;

        public static final int FullScreenDialogTheme = 2132082998;

        public static final int LoadingDialogTheme = 2132083014;

        public static final int ModalBottomSheetDialog = 2132083035;

        public static final int OtpEditTextStyle = 2132083049;

        public static final int RoundedCornersDialog = 2132083100;

        public static final int ShapeAppearanceOverlay_card_custom_corners = 2132083165;

        public static final int ShapeAppearance_App_LargeComponent = 2132083119;

        public static final int Switch = 2132083166;

        public static final int TextInputLayoutStyle = 2132083289;

        public static final int TextMaterialButton = 2132083290;

        public static final int TextOutlinedBoxInputLayoutStyle = 2132083291;

        public static final int ThemeOverlay_App_Switch = 2132083396;

        public static final int Theme_App_Starting = 2132083292;

        public static final int Theme_EwanoClean = 2132083321;

        public static final int TopCornerMaterialCardView = 2132083504;

        public static final int TopLeftRightBottomWithRadius = 2132083505;

        public static final int TopRightBottomLeftWithRadius = 2132083506;

        public static final int TopRounded = 2132083507;

        public static final int WindowAnimationTransition = 2132083871;

        public static final int badgeTextForLightGrayBackground = 2132083876;

        public static final int badgeTextLight = 2132083877;

        public static final int badgeTextNormal = 2132083878;

        public static final int body = 2132083879;

        public static final int bodySelected = 2132083880;

        public static final int bottomNavigationItemIndicator = 2132083881;

        public static final int bottomNavigationStyle = 2132083882;

        public static final int bottomNavigationTypeFace = 2132083883;

        public static final int button = 2132083884;

        public static final int captionAndHelperText = 2132083885;

        public static final int cardShadow0percent = 2132083886;

        public static final int cardShadow10percent = 2132083887;

        public static final int cardShadow15percent = 2132083888;

        public static final int cardShadow20percent = 2132083889;

        public static final int checkBoxStyle = 2132083890;

        public static final int checkBoxStyle2 = 2132083891;

        public static final int chipAssist = 2132083892;

        public static final int chipFilter = 2132083893;

        public static final int chipStyle = 2132083894;

        public static final int chipStyleAssist = 2132083895;

        public static final int chipText = 2132083896;

        public static final int counterOverflowStyle = 2132083897;

        public static final int customNumberPicker = 2132083898;

        public static final int customTabStyle = 2132083899;

        public static final int disableInputStyle = 2132083900;

        public static final int edt_temporary = 2132083901;

        public static final int errorTextInputStyle = 2132083902;

        public static final int errorTextStyle = 2132083903;

        public static final int grayCheckBoxStyle = 2132083904;

        public static final int greenTextButton = 2132083905;

        public static final int greenTickButton = 2132083906;

        public static final int headerTextStyle = 2132083907;

        public static final int inputFontFamily = 2132083908;

        public static final int newCheckBoxStyle = 2132083917;

        public static final int paragraph = 2132083918;

        public static final int paragraphSelected = 2132083919;

        public static final int primaryButton = 2132083920;

        public static final int radioButtonStyle = 2132083921;

        public static final int roundedImageView = 2132083922;

        public static final int secondaryButton = 2132083923;

        public static final int snackBarBody = 2132083924;

        public static final int stepTitle = 2132083925;

        public static final int subtitle1 = 2132083926;

        public static final int subtitle2 = 2132083927;

        public static final int tabLayoutStyle = 2132083928;

        public static final int texButtonFlat = 2132083929;

        public static final int texButtonFlatWithImageIcon = 2132083930;

        public static final int textButton = 2132083931;

        public static final int textButtonUnderline = 2132083932;

        public static final int title1 = 2132083933;

        public static final int title2 = 2132083934;

        public static final int transactionCheckBoxStyle = 2132083935;

        public static final int typeCheckBoxStyle = 2132083936;

        public static final int waitingButton = 2132083937;

        private style() {}
    }

    public static final class styleable {
        public static final int[] AmountRialView = { 2130968640 };

        public static final int AmountRialView_amount = 0x00000000;

        public static final int[] BadgeTextView = { 2130968678, 2130968684 };

        public static final int BadgeTextView_badgeColor = 0x00000000;

        public static final int BadgeTextView_badgeTitle = 0x00000001;

        public static final int[] BalanceItemView = { 2130968705, 2130968706, 2130968707 };

        public static final int BalanceItemView_bivAmount = 0x00000000;

        public static final int BalanceItemView_bivChecked = 0x00000001;

        public static final int BalanceItemView_bivTitle = 0x00000002;

        public static final int[] ButtonWithIcon = { 2130969828, 2130969830 };

        public static final int ButtonWithIcon_setIcon = 0x00000000;

        public static final int ButtonWithIcon_setTitle = 0x00000001;

        public static final int[] DirectDebitView = {
            2130968677, 2130968682, 2130968683, 2130968902, 2130969772, 2130969938
        };

        public static final int DirectDebitView_badgeBackgroundColor = 0x00000000;

        public static final int DirectDebitView_badgeText = 0x00000001;

        public static final int DirectDebitView_badgeTextColor = 0x00000002;

        public static final int DirectDebitView_commission = 0x00000003;

        public static final int DirectDebitView_remain = 0x00000004;

        public static final int DirectDebitView_state = 0x00000005;

        public static final int[] ExpiryDateInputLayout = { 2130969300, 2130969307, 2130969869 };

        public static final int ExpiryDateInputLayout_inputHint = 0x00000000;

        public static final int ExpiryDateInputLayout_isMonth = 0x00000001;

        public static final int ExpiryDateInputLayout_showClearIcon = 0x00000002;

        public static final int[] GeneralFiledBoxInputLayout = { 2130969300, 2130969869 };

        public static final int GeneralFiledBoxInputLayout_inputHint = 0x00000000;

        public static final int GeneralFiledBoxInputLayout_showClearIcon = 0x00000001;

        public static final int[] GenericNumberTextFiled = { 2130969300, 2130969547, 2130969698, 2130969869 };

        public static final int GenericNumberTextFiled_inputHint = 0x00000000;

        public static final int GenericNumberTextFiled_maxGenericFiledLength = 0x00000001;

        public static final int GenericNumberTextFiled_passModeInputType = 0x00000002;

        public static final int GenericNumberTextFiled_showClearIcon = 0x00000003;

        public static final int[] GenericTextFiled = { 16843296, 2130969300, 2130969546, 2130969869 };

        public static final int GenericTextFiled_android_inputType = 0x00000000;

        public static final int GenericTextFiled_inputHint = 0x00000001;

        public static final int GenericTextFiled_maxFiledLength = 0x00000002;

        public static final int GenericTextFiled_showClearIcon = 0x00000003;

        public static final int[] GreenButtonView = { 2130968747, 2130969310 };

        public static final int GreenButtonView_buttonText = 0x00000000;

        public static final int GreenButtonView_isSelected = 0x00000001;

        public static final int[] GreenTickImageTextView = { 2130969231, 2130969247 };

        public static final int GreenTickImageTextView_gvItemIsSelected = 0x00000000;

        public static final int GreenTickImageTextView_gvTextTitle = 0x00000001;

        public static final int[] GreenTickImageView = {
            2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229
        };

        public static final int GreenTickImageView_gvImageIcon = 0x00000000;

        public static final int GreenTickImageView_gvImageIsSelected = 0x00000001;

        public static final int GreenTickImageView_gvImageShowBadge = 0x00000002;

        public static final int GreenTickImageView_gvImageShowComingSoon = 0x00000003;

        public static final int GreenTickImageView_gvImageShowIcon = 0x00000004;

        public static final int GreenTickImageView_gvImageShowOrangeBadge = 0x00000005;

        public static final int[] GreenTickNormalFilterShop = { 2130969235, 2130969236, 2130969237 };

        public static final int GreenTickNormalFilterShop_gvShopCount = 0x00000000;

        public static final int GreenTickNormalFilterShop_gvShopIsSelected = 0x00000001;

        public static final int GreenTickNormalFilterShop_gvShopName = 0x00000002;

        public static final int[] GreenTickPhoneNumberView = { 2130969232, 2130969233, 2130969234 };

        public static final int GreenTickPhoneNumberView_gvPhoneImage = 0x00000000;

        public static final int GreenTickPhoneNumberView_gvPhoneIsSelected = 0x00000001;

        public static final int GreenTickPhoneNumberView_gvPhoneTitle = 0x00000002;

        public static final int[] GreenTickPhonePaymentType = {
            2130969230, 2130969239, 2130969240, 2130969248
        };

        public static final int GreenTickPhonePaymentType_gvIsSelected = 0x00000000;

        public static final int GreenTickPhonePaymentType_gvTextAmount = 0x00000001;

        public static final int GreenTickPhonePaymentType_gvTextAmountInWord = 0x00000002;

        public static final int GreenTickPhonePaymentType_gvTextTypeName = 0x00000003;

        public static final int[] GreenTickStateAndCitiesView = { 2130969820, 2130970103 };

        public static final int GreenTickStateAndCitiesView_selected = 0x00000000;

        public static final int GreenTickStateAndCitiesView_title = 0x00000001;

        public static final int[] GreenTickTextView = {
            2130969238, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246
        };

        public static final int GreenTickTextView_gvTextAlignRight = 0x00000000;

        public static final int GreenTickTextView_gvTextFirstTitle = 0x00000001;

        public static final int GreenTickTextView_gvTextIsSelected = 0x00000002;

        public static final int GreenTickTextView_gvTextSecondTitle = 0x00000003;

        public static final int GreenTickTextView_gvTextShowBadge = 0x00000004;

        public static final int GreenTickTextView_gvTextShowComingSoon = 0x00000005;

        public static final int GreenTickTextView_gvTextShowOrangeBadge = 0x00000006;

        public static final int[] HeaderSearchView = { 2130969309, 2130969809 };

        public static final int HeaderSearchView_isSearchIconClicked = 0x00000000;

        public static final int HeaderSearchView_searchText = 0x00000001;

        public static final int[] InputButtonView = { 2130968687, 2130968688, 2130969105, 2130969302, 2130969875 };

        public static final int InputButtonView_bankLogo = 0x00000000;

        public static final int InputButtonView_bankName = 0x00000001;

        public static final int InputButtonView_ew_showDivider = 0x00000002;

        public static final int InputButtonView_isEnabled = 0x00000003;

        public static final int InputButtonView_showLogo = 0x00000004;

        public static final int[] ItemCounter = { 2130969829 };

        public static final int ItemCounter_setItemCounter = 0x00000000;

        public static final int[] LoadingButton = { 2130969439, 2130969440, 2130969441 };

        public static final int LoadingButton_lbIsEnable = 0x00000000;

        public static final int LoadingButton_lbStyle = 0x00000001;

        public static final int LoadingButton_lbTitle = 0x00000002;

        public static final int[] LoadingTimerButton = { 2130969442, 2130969443, 2130969444, 2130969445 };

        public static final int LoadingTimerButton_lbtIsEnable = 0x00000000;

        public static final int LoadingTimerButton_lbtStyle = 0x00000001;

        public static final int LoadingTimerButton_lbtTimerValue = 0x00000002;

        public static final int LoadingTimerButton_lbtTitle = 0x00000003;

        public static final int[] LoadingView = { 2130969864 };

        public static final int LoadingView_shouldCurve = 0x00000000;

        public static final int[] MaterialBadgeTextView = {
            16842964, 2130969560, 2130969561, 2130969562, 2130969563
        };

        public static final int MaterialBadgeTextView_android_background = 0x00000000;

        public static final int MaterialBadgeTextView_mbtv_border_alpha = 0x00000001;

        public static final int MaterialBadgeTextView_mbtv_border_color = 0x00000002;

        public static final int MaterialBadgeTextView_mbtv_border_width = 0x00000003;

        public static final int MaterialBadgeTextView_mbtv_type = 0x00000004;

        public static final int[] NormalInputLayout = { 2130969300, 2130969673, 2130969869 };

        public static final int NormalInputLayout_inputHint = 0x00000000;

        public static final int NormalInputLayout_numberInput = 0x00000001;

        public static final int NormalInputLayout_showClearIcon = 0x00000002;

        public static final int[] NumberPickerView = {
            2130969643, 2130969644, 2130969645, 2130969646,
            2130969647, 2130969648, 2130969649, 2130969650,
            2130969651, 2130969652, 2130969653, 2130969654,
            2130969655, 2130969656, 2130969657, 2130969658,
            2130969659, 2130969660, 2130969661, 2130969662,
            2130969663, 2130969664, 2130969665, 2130969666,
            2130969667, 2130969668, 2130969669, 2130969670
        };

        public static final int NumberPickerView_npv_AlternativeHint = 0x00000000;

        public static final int NumberPickerView_npv_AlternativeTextArrayWithMeasureHint = 0x00000001;

        public static final int NumberPickerView_npv_AlternativeTextArrayWithoutMeasureHint = 0x00000002;

        public static final int NumberPickerView_npv_DividerColor = 0x00000003;

        public static final int NumberPickerView_npv_DividerHeight = 0x00000004;

        public static final int NumberPickerView_npv_DividerMarginLeft = 0x00000005;

        public static final int NumberPickerView_npv_DividerMarginRight = 0x00000006;

        public static final int NumberPickerView_npv_EmptyItemHint = 0x00000007;

        public static final int NumberPickerView_npv_HintText = 0x00000008;

        public static final int NumberPickerView_npv_ItemPaddingHorizontal = 0x00000009;

        public static final int NumberPickerView_npv_ItemPaddingVertical = 0x0000000a;

        public static final int NumberPickerView_npv_MarginEndOfHint = 0x0000000b;

        public static final int NumberPickerView_npv_MarginStartOfHint = 0x0000000c;

        public static final int NumberPickerView_npv_MaxValue = 0x0000000d;

        public static final int NumberPickerView_npv_MinValue = 0x0000000e;

        public static final int NumberPickerView_npv_RespondChangeInMainThread = 0x0000000f;

        public static final int NumberPickerView_npv_RespondChangeOnDetached = 0x00000010;

        public static final int NumberPickerView_npv_ShowCount = 0x00000011;

        public static final int NumberPickerView_npv_ShowDivider = 0x00000012;

        public static final int NumberPickerView_npv_TextArray = 0x00000013;

        public static final int NumberPickerView_npv_TextColorHint = 0x00000014;

        public static final int NumberPickerView_npv_TextColorNormal = 0x00000015;

        public static final int NumberPickerView_npv_TextColorSelected = 0x00000016;

        public static final int NumberPickerView_npv_TextEllipsize = 0x00000017;

        public static final int NumberPickerView_npv_TextSizeHint = 0x00000018;

        public static final int NumberPickerView_npv_TextSizeNormal = 0x00000019;

        public static final int NumberPickerView_npv_TextSizeSelected = 0x0000001a;

        public static final int NumberPickerView_npv_WrapSelectorWheel = 0x0000001b;

        public static final int[] PersianDatePicker = {
            2130969036, 2130969037, 2130969559, 2130969578,
            2130969821, 2130969822, 2130969825, 2130970203
        };

        public static final int PersianDatePicker_displayDescription = 0x00000000;

        public static final int PersianDatePicker_displayMonthNames = 0x00000001;

        public static final int PersianDatePicker_maxYear = 0x00000002;

        public static final int PersianDatePicker_minYear = 0x00000003;

        public static final int PersianDatePicker_selectedDay = 0x00000004;

        public static final int PersianDatePicker_selectedMonth = 0x00000005;

        public static final int PersianDatePicker_selectedYear = 0x00000006;

        public static final int PersianDatePicker_yearRange = 0x00000007;

        public static final int[] PostalCodeTextFiled = { 2130969300, 2130969555, 2130969869 };

        public static final int PostalCodeTextFiled_inputHint = 0x00000000;

        public static final int PostalCodeTextFiled_maxValue = 0x00000001;

        public static final int PostalCodeTextFiled_showClearIcon = 0x00000002;

        public static final int[] SecondPasswordInputLayout = { 2130969300, 2130969551, 2130969869 };

        public static final int SecondPasswordInputLayout_inputHint = 0x00000000;

        public static final int SecondPasswordInputLayout_maxLength = 0x00000001;

        public static final int SecondPasswordInputLayout_showClearIcon = 0x00000002;

        public static final int[] SegmentChartView = {
            2130968777, 2130968778, 2130968779, 2130968780,
            2130968781, 2130968782, 2130969816
        };

        public static final int SegmentChartView_centerTextBottom = 0x00000000;

        public static final int SegmentChartView_centerTextBottomColor = 0x00000001;

        public static final int SegmentChartView_centerTextBottomSize = 0x00000002;

        public static final int SegmentChartView_centerTextTop = 0x00000003;

        public static final int SegmentChartView_centerTextTopColor = 0x00000004;

        public static final int SegmentChartView_centerTextTopSize = 0x00000005;

        public static final int SegmentChartView_segment_count = 0x00000006;

        public static final int[] ShopFilterChipView = {
            2130969140, 2130969141, 2130969142,
            2130969143, 2130969144, 2130969145
        };

        public static final int ShopFilterChipView_fcCount = 0x00000000;

        public static final int ShopFilterChipView_fcHasBadge = 0x00000001;

        public static final int ShopFilterChipView_fcIcon = 0x00000002;

        public static final int ShopFilterChipView_fcIsSelected = 0x00000003;

        public static final int ShopFilterChipView_fcTitleDefault = 0x00000004;

        public static final int ShopFilterChipView_fcTitleSingle = 0x00000005;

        public static final int[] ShopSearchInputView = { 2130969926, 2130969927 };

        public static final int ShopSearchInputView_ssiFocus = 0x00000000;

        public static final int ShopSearchInputView_ssiHint = 0x00000001;

        public static final int[] StepIndicatorView = { 2130969449, 2130969951, 2130970115, 2130970117 };

        public static final int StepIndicatorView_lineAnimationDuration = 0x00000000;

        public static final int StepIndicatorView_stepTitles = 0x00000001;

        public static final int StepIndicatorView_titleTextColor = 0x00000002;

        public static final int StepIndicatorView_titleTextStyle = 0x00000003;

        public static final int[] ToggleImageView = { 2130969924, 2130969925 };

        public static final int ToggleImageView_src_checked = 0x00000000;

        public static final int ToggleImageView_src_unchecked = 0x00000001;

        public static final int[] TriStateToggleImageView = {
            2130968791, 2130968792, 2130969280,
            2130969299, 2130970162, 2130970163
        };

        public static final int TriStateToggleImageView_checkedDisableDrawable = 0x00000000;

        public static final int TriStateToggleImageView_checkedDrawable = 0x00000001;

        public static final int TriStateToggleImageView_idleDrawable = 0x00000002;

        public static final int TriStateToggleImageView_initialState = 0x00000003;

        public static final int TriStateToggleImageView_unCheckedDisableDrawable = 0x00000004;

        public static final int TriStateToggleImageView_uncheckedDrawable = 0x00000005;

        public static final int[] VehiclePlateView = { 2130968757, 2130969878, 2130969952 };

        public static final int VehiclePlateView_canClick = 0x00000000;

        public static final int VehiclePlateView_showPaymentSection = 0x00000001;

        public static final int VehiclePlateView_strokeColor = 0x00000002;

        public static final int[] WheelPicker = {
            2130968628, 2130969134, 2130969541, 2130969554,
            2130969571, 2130969576, 2130969823, 2130969824,
            2130970057, 2130970075, 2130970153, 2130970186,
            2130970202
        };

        public static final int WheelPicker_align = 0x00000000;

        public static final int WheelPicker_fadingEdgeEnabled = 0x00000001;

        public static final int WheelPicker_max = 0x00000002;

        public static final int WheelPicker_maxValidIndex = 0x00000003;

        public static final int WheelPicker_min = 0x00000004;

        public static final int WheelPicker_minValidIndex = 0x00000005;

        public static final int WheelPicker_selectedTextColor = 0x00000006;

        public static final int WheelPicker_selectedTextScale = 0x00000007;

        public static final int WheelPicker_textColor = 0x00000008;

        public static final int WheelPicker_textSize = 0x00000009;

        public static final int WheelPicker_typeface = 0x0000000a;

        public static final int WheelPicker_wheelItemCount = 0x0000000b;

        public static final int WheelPicker_wrapSelectorWheel = 0x0000000c;

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 2132213760;

        public static final int data_extraction_rules = 2132213762;

        public static final int file_paths = 2132213763;

        public static final int intro_services_scene = 2132213764;

        public static final int network_security_config = 2132213765;

        private xml() {}
    }
}
