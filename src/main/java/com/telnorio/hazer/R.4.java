package com.telnorio.hazer;

public final class R {

    public static final class string {
        private string() {}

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
    }

    public static final class style {
        private style() {}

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
    }

    public static final class styleable {
        private styleable() {}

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
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2132213760;

        public static final int data_extraction_rules = 2132213762;

        public static final int file_paths = 2132213763;

        public static final int intro_services_scene = 2132213764;

        public static final int network_security_config = 2132213765;
    }
}
