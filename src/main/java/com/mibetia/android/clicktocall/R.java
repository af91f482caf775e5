package com.mibetia.android.clicktocall;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static final int animation_recyclerview_01 = 0x7f01000c;

    public static final int animation_recyclerview_campaign_list = 0x7f01000d;

    public static final int rotate_progress_bar = 0x7f010029;
  }

  public static final class array {
    private array() {}

    public static final int activity = 0x7f030000;

    public static final int gender = 0x7f030001;

    public static final int lead_source = 0x7f030002;

    public static final int nature_of_institution = 0x7f030003;

    public static final int product_interested = 0x7f030004;

    public static final int salutation = 0x7f030005;

    public static final int state = 0x7f030006;
  }

  public static final class attr {
    private attr() {}

    public static final int barHeight = 0x7f040056;

    public static final int baseColor = 0x7f04005b;

    public static final int circleFillColor = 0x7f0400be;

    public static final int circleRadius = 0x7f0400bf;

    public static final int circleTextColor = 0x7f0400c0;

    public static final int circleTextSize = 0x7f0400c1;

    public static final int cpb_backgroundColor = 0x7f04013a;

    public static final int cpb_hasShadow = 0x7f04013b;

    public static final int cpb_progressColor = 0x7f04013c;

    public static final int cpb_strokeWidth = 0x7f04013d;

    public static final int cpb_subtitle = 0x7f04013e;

    public static final int cpb_subtitleColor = 0x7f04013f;

    public static final int cpb_title = 0x7f040140;

    public static final int cpb_titleColor = 0x7f040141;

    public static final int currentValue = 0x7f040144;

    public static final int fillColor = 0x7f0401b9;

    public static final int maxValue = 0x7f0402de;

    public static final int minValue = 0x7f0402fb;

    public static final int orientation = 0x7f040335;

    public static final int r2CurrentMaxValue = 0x7f04036e;

    public static final int r2CurrentMinValue = 0x7f04036f;

    public static final int r2barHeight = 0x7f040370;

    public static final int r2baseColor = 0x7f040371;

    public static final int r2circleFillColor = 0x7f040372;

    public static final int r2circleRadius = 0x7f040373;

    public static final int r2circleTextColor = 0x7f040374;

    public static final int r2circleTextSize = 0x7f040375;

    public static final int r2fillColor = 0x7f040376;

    public static final int r2maxValue = 0x7f040377;

    public static final int r2maxValueStep = 0x7f040378;

    public static final int r2minValue = 0x7f040379;

    public static final int r2minValueStep = 0x7f04037a;

    public static final int setColor = 0x7f0403a0;

    public static final int stepValue = 0x7f0403da;
  }

  public static final class color {
    private color() {}

    public static final int background_color = 0x7f06001d;

    public static final int black = 0x7f060022;

    public static final int blue = 0x7f060023;

    public static final int card_background = 0x7f06002c;

    public static final int cardline = 0x7f06002d;

    public static final int circular_progress_default_background = 0x7f060033;

    public static final int circular_progress_default_progress = 0x7f060034;

    public static final int circular_progress_default_subtitle = 0x7f060035;

    public static final int circular_progress_default_title = 0x7f060036;

    public static final int colorAccent = 0x7f060037;

    public static final int colorPrimary = 0x7f060038;

    public static final int colorPrimaryDark = 0x7f060039;

    public static final int dark_black = 0x7f06003a;

    public static final int dark_grey = 0x7f06003b;

    public static final int dark_maroon = 0x7f06003c;

    public static final int dim_black = 0x7f060064;

    public static final int dim_grey = 0x7f060069;

    public static final int edit_text_ash = 0x7f06006a;

    public static final int edit_text_black = 0x7f06006b;

    public static final int edit_text_grey = 0x7f06006c;

    public static final int edittext_hint_color = 0x7f06006d;

    public static final int green = 0x7f060073;

    public static final int grey = 0x7f060074;

    public static final int ic_launcher_background = 0x7f060077;

    public static final int layout_background_grey = 0x7f060079;

    public static final int light_black = 0x7f06007a;

    public static final int light_blue = 0x7f06007b;

    public static final int light_white = 0x7f06007c;

    public static final int light_yellow = 0x7f06007d;

    public static final int maroon = 0x7f0601b9;

    public static final int maroon_dark = 0x7f0601ba;

    public static final int red = 0x7f060266;

    public static final int snow_white = 0x7f06026d;

    public static final int spinner_background_border_grey = 0x7f06026e;

    public static final int text_view_red = 0x7f060279;

    public static final int toolbar_background = 0x7f06027a;

    public static final int toolbar_text_white = 0x7f06027b;

    public static final int white = 0x7f06027f;

    public static final int white_shade = 0x7f060280;

    public static final int yellow = 0x7f060281;
  }

  public static final class dimen {
    private dimen() {}

    public static final int _0dp = 0x7f070000;

    public static final int _100dp = 0x7f070001;

    public static final int _10dp = 0x7f070002;

    public static final int _10sp = 0x7f070003;

    public static final int _11sp = 0x7f070004;

    public static final int _12sp = 0x7f070005;

    public static final int _14sp = 0x7f070006;

    public static final int _150dp = 0x7f070007;

    public static final int _15dp = 0x7f070008;

    public static final int _16dp = 0x7f070009;

    public static final int _16sp = 0x7f07000a;

    public static final int _175dp = 0x7f07000b;

    public static final int _18sp = 0x7f07000c;

    public static final int _1dp = 0x7f07000d;

    public static final int _200dp = 0x7f07000e;

    public static final int _20dp = 0x7f07000f;

    public static final int _20sp = 0x7f070010;

    public static final int _220dp = 0x7f070011;

    public static final int _24sp = 0x7f070012;

    public static final int _25dp = 0x7f070013;

    public static final int _28sp = 0x7f070014;

    public static final int _2dp = 0x7f070015;

    public static final int _30dp = 0x7f070016;

    public static final int _32sp = 0x7f070017;

    public static final int _35dp = 0x7f070018;

    public static final int _3dp = 0x7f070019;

    public static final int _40dp = 0x7f07001a;

    public static final int _4dp = 0x7f07001b;

    public static final int _50dp = 0x7f07001c;

    public static final int _5dp = 0x7f07001d;

    public static final int _75dp = 0x7f07001e;

    public static final int _80dp = 0x7f07001f;

    public static final int _8dp = 0x7f070020;

    public static final int _8sp = 0x7f070021;
  }

  public static final class drawable {
    private drawable() {}

    public static final int arrow_white = 0x7f080056;

    public static final int background_screen = 0x7f080059;

    public static final int bg_button_corner = 0x7f08005a;

    public static final int bg_sim_layout_corner = 0x7f08005b;

    public static final int black_arrow = 0x7f08005c;

    public static final int bottomnav_bg = 0x7f08005d;

    public static final int bottomsheet_background_snow_white = 0x7f08005e;

    public static final int bottomsheet_background_white = 0x7f08005f;

    public static final int button_style_2 = 0x7f080068;

    public static final int button_style_new = 0x7f080069;

    public static final int call_white = 0x7f08006a;

    public static final int callbackgif = 0x7f08006b;

    public static final int callinggif = 0x7f08006c;

    public static final int checkboc = 0x7f08006d;

    public static final int edt_rect_bg = 0x7f080073;

    public static final int edt_round_bg = 0x7f080074;

    public static final int feedback = 0x7f080075;

    public static final int ic_back_arrow_b_ios = 0x7f080076;

    public static final int ic_baseline_calendar_today_24 = 0x7f080077;

    public static final int ic_baseline_edit_24 = 0x7f080078;

    public static final int ic_calendar = 0x7f080079;

    public static final int ic_close = 0x7f08007d;

    public static final int ic_close_circle_fill = 0x7f08007e;

    public static final int ic_customer = 0x7f08007f;

    public static final int ic_dashboard = 0x7f080080;

    public static final int ic_down_arrow = 0x7f080081;

    public static final int ic_filter = 0x7f080083;

    public static final int ic_home = 0x7f080084;

    public static final int ic_launcher_background = 0x7f080087;

    public static final int ic_launcher_foreground = 0x7f080088;

    public static final int ic_logo = 0x7f080089;

    public static final int ic_logout = 0x7f08008a;

    public static final int ic_progress_red = 0x7f080092;

    public static final int ic_refresh = 0x7f080093;

    public static final int ic_refresh_ash = 0x7f080094;

    public static final int ic_refresh_grey = 0x7f080095;

    public static final int ic_refresh_white = 0x7f080096;

    public static final int ic_search = 0x7f080097;

    public static final int ic_tick_circle_fill = 0x7f080098;

    public static final int ic_upload = 0x7f080099;

    public static final int ic_whatsapp = 0x7f08009a;

    public static final int loadingsome = 0x7f08009b;

    public static final int muthoot_logo_new = 0x7f0800c4;

    public static final int no_internet = 0x7f0800c6;

    public static final int no_result = 0x7f0800c7;

    public static final int preloader = 0x7f0800d4;

    public static final int round_corner_button = 0x7f0800d5;

    public static final int roundbutton = 0x7f0800d6;

    public static final int shape_grey_border_spinner_background = 0x7f0800d7;

    public static final int shape_red_button_background = 0x7f0800d8;

    public static final int shape_white_container_background = 0x7f0800d9;

    public static final int sim_1 = 0x7f0800da;

    public static final int sim_2 = 0x7f0800db;

    public static final int user = 0x7f0800e1;
  }

  public static final class font {
    private font() {}

    public static final int open_sans_extra_bold = 0x7f090000;

    public static final int open_sans_regular = 0x7f090001;

    public static final int raleway_medium = 0x7f090002;
  }

  public static final class id {
    private id() {}

    public static final int BOTTOM_TO_TOP = 0x7f0a0003;

    public static final int CRMLeadCampaign = 0x7f0a0004;

    public static final int LEFT_TO_RIGHT = 0x7f0a0007;

    public static final int NCDMenuFragment = 0x7f0a0009;

    public static final int RDVCampaignCutomerListing = 0x7f0a000b;

    public static final int RIGHT_TO_LEFT = 0x7f0a000c;

    public static final int TOP_TO_BOTTOM = 0x7f0a0014;

    public static final int action_NCDMenuFragment_to_ncdCampaignStatusFragment = 0x7f0a003b;

    public static final int action_NCDMenuFragment_to_performanceDashBoardFragment = 0x7f0a003c;

    public static final int action_NCDMenuFragment_to_pnpaNpaBucketFragment = 0x7f0a003d;

    public static final int action_auctionCustomerListingFragment_to_auctionListDetailFragment = 0x7f0a003e;

    public static final int action_auctionCustomerListingFragment_to_performanceDashBoardFragment = 0x7f0a003f;

    public static final int action_auctionListDetailFragment_to_performanceDashBoardFragment = 0x7f0a0040;

    public static final int action_bigLoansAmountFragment_to_bigLoansCustomerListing = 0x7f0a0048;

    public static final int action_dashBoardFragment_to_CRMLeadCampaign = 0x7f0a004b;

    public static final int action_dashBoardFragment_to_NCDMenuFragment = 0x7f0a004c;

    public static final int action_dashBoardFragment_to_RDVCampaignCutomerListing = 0x7f0a004d;

    public static final int action_dashBoardFragment_to_auctionCustomerListingFragment = 0x7f0a004e;

    public static final int action_dashBoardFragment_to_bigLoansAmountFragment = 0x7f0a004f;

    public static final int action_dashBoardFragment_to_birthdayCustomerListing = 0x7f0a0050;

    public static final int action_dashBoardFragment_to_doorCollectionCustomerListingFragment = 0x7f0a0051;

    public static final int action_dashBoardFragment_to_focusedLeadsFragment = 0x7f0a0052;

    public static final int action_dashBoardFragment_to_focusedWinbackFragment = 0x7f0a0053;

    public static final int action_dashBoardFragment_to_homeLoanCustomerListingFragment = 0x7f0a0054;

    public static final int action_dashBoardFragment_to_microPlCustomerListingFragment = 0x7f0a0055;

    public static final int action_dashBoardFragment_to_ncdCampaignStatusFragment = 0x7f0a0056;

    public static final int action_dashBoardFragment_to_pnpaNpaStatusFragment = 0x7f0a0057;

    public static final int action_dashBoardFragment_to_referralLeadsListingFragment = 0x7f0a0058;

    public static final int action_dashBoardFragment_to_surgicalStrikeStatusFragment = 0x7f0a0059;

    public static final int action_dashBoardFragment_to_topupBucketFragment = 0x7f0a005a;

    public static final int action_dashBoardFragment_to_winbackAmountFragment = 0x7f0a005b;

    public static final int action_dashBoardFragment_to_zilZipBucketFragment = 0x7f0a005c;

    public static final int action_focusedLeadsFragment_to_focusedLeadsListingFragment = 0x7f0a005e;

    public static final int action_focusedLeadsFragment_to_performanceDashBoardFragment = 0x7f0a005f;

    public static final int action_focusedLeadsFragment_to_topupBucketFragment = 0x7f0a0060;

    public static final int action_focusedLeadsListingFragment_to_performanceDashBoardFragment = 0x7f0a0061;

    public static final int action_focusedWinbackFragment_to_focusedWinbackCustomerListing = 0x7f0a0062;

    public static final int action_microPlCustomerListingFragment_to_performanceDashBoardFragment = 0x7f0a0066;

    public static final int action_ncdCampaignCustomerListing_to_productInterestedCustomersFragment = 0x7f0a006a;

    public static final int action_ncdCampaignStatusFragment_to_ncdCampaignCustomerListing = 0x7f0a006b;

    public static final int action_ncdCampaignStatusFragment_to_ncdInactiveBaseCustomerListingFragment = 0x7f0a006c;

    public static final int action_ncdInactiveBaseCustomerListingFragment_to_productInterestedCustomersFragment = 0x7f0a006d;

    public static final int action_personalLoanInterestedFragment_to_dashBoardFragment = 0x7f0a006e;

    public static final int action_personalLoanInterestedFragment_to_twoWheelerLoanInterestedFragment = 0x7f0a006f;

    public static final int action_pnpaNpaBucketFragment_to_pnpaNpaCustomerListing = 0x7f0a0070;

    public static final int action_pnpaNpaStatusFragment_to_performanceDashBoardFragment = 0x7f0a0071;

    public static final int action_pnpaNpaStatusFragment_to_pnpaNpaBucketFragment = 0x7f0a0072;

    public static final int action_productInterestedCustomersFragment_to_dashBoardFragment = 0x7f0a0073;

    public static final int action_productInterestedCustomersFragment_to_personalLoanInterestedFragment = 0x7f0a0074;

    public static final int action_productInterestedCustomersFragment_to_twoWheelerLoanInterestedFragment = 0x7f0a0075;

    public static final int action_surgicalStrikeAmountFragment_to_surgicalStrikeCustomerListing = 0x7f0a0076;

    public static final int action_surgicalStrikeCustomerListing_to_surgicalStrikeGoldLoanLeadCreationFragment = 0x7f0a0077;

    public static final int action_surgicalStrikeGoldLoanLeadCreationFragment_to_dashBoardFragment = 0x7f0a0078;

    public static final int action_surgicalStrikeStatusFragment_to_surgicalStrikeAmountFragment = 0x7f0a0079;

    public static final int action_topUpSubBucketFragment_to_performanceDashBoardFragment = 0x7f0a007b;

    public static final int action_topUpSubBucketFragment_to_topupCustomerListing = 0x7f0a007c;

    public static final int action_topupBucketFragment_to_topUpSubBucketFragment = 0x7f0a007d;

    public static final int action_topupCustomerListing_to_performanceDashBoardFragment = 0x7f0a007e;

    public static final int action_topupCustomerListing_to_personalLoanInterestedFragment = 0x7f0a007f;

    public static final int action_topupCustomerListing_to_productInterestedCustomersFragment = 0x7f0a0080;

    public static final int action_topupCustomerListing_to_twoWheelerLoanInterestedFragment = 0x7f0a0081;

    public static final int action_twoWheelerLoanInterestedFragment_to_dashBoardFragment = 0x7f0a0082;

    public static final int action_winbackAmountFragment_to_winbackCustomerListing = 0x7f0a0083;

    public static final int action_winbackCustomerListing_to_performanceDashBoardFragment = 0x7f0a0084;

    public static final int action_winbackCustomerListing_to_personalLoanInterestedFragment = 0x7f0a0085;

    public static final int action_winbackCustomerListing_to_productInterestedCustomersFragment = 0x7f0a0086;

    public static final int action_winbackCustomerListing_to_twoWheelerLoanInterestedFragment = 0x7f0a0087;

    public static final int action_winbackCustomerListing_to_winbackGoldLoanLeadCreationFragment = 0x7f0a0088;

    public static final int action_winbackGoldLoanLeadCreationFragment_to_personalLoanInterestedFragment = 0x7f0a0089;

    public static final int action_winbackGoldLoanLeadCreationFragment_to_productInterestedCustomersFragment = 0x7f0a008a;

    public static final int action_winbackGoldLoanLeadCreationFragment_to_twoWheelerLoanInterestedFragment = 0x7f0a008b;

    public static final int action_winbackGoldLoanLeadCreationFragment_to_winbackCustomerListing = 0x7f0a008c;

    public static final int action_zilZipBucketFragment_to_zilZipCustomerListingFragment = 0x7f0a008d;

    public static final int approximate_amount_edt = 0x7f0a009b;

    public static final int auctionCustomerListingFragment = 0x7f0a009f;

    public static final int auctionListDetailFragment = 0x7f0a00a0;

    public static final int backButton = 0x7f0a00a5;

    public static final int bigLoansAmountFragment = 0x7f0a00ab;

    public static final int bigLoansCustomerListing = 0x7f0a00ac;

    public static final int birthdayCustomerListing = 0x7f0a00ad;

    public static final int bottomnav = 0x7f0a00b0;

    public static final int bt_browse = 0x7f0a00b5;

    public static final int bt_submit = 0x7f0a00b6;

    public static final int btn_close_bottomsheet = 0x7f0a00b7;

    public static final int btn_close_bottomsheet_search = 0x7f0a00b8;

    public static final int btn_close_dialog = 0x7f0a00b9;

    public static final int btn_feedback_save = 0x7f0a00ba;

    public static final int btn_get_lead_status = 0x7f0a00bb;

    public static final int btn_loan_details = 0x7f0a00bc;

    public static final int btn_more_info = 0x7f0a00bd;

    public static final int btn_previous_followup = 0x7f0a00be;

    public static final int btn_reset_bottomsheet = 0x7f0a00bf;

    public static final int btn_save = 0x7f0a00c0;

    public static final int btn_save_bottomsheet = 0x7f0a00c1;

    public static final int btn_search_bottomsheet = 0x7f0a00c2;

    public static final int btn_send_otp = 0x7f0a00c3;

    public static final int btn_verify_otp = 0x7f0a00c4;

    public static final int btn_view_details = 0x7f0a00c5;

    public static final int bucket_listing_recycler_view = 0x7f0a00c6;

    public static final int callGif = 0x7f0a00c9;

    public static final int card_active_base = 0x7f0a00cd;

    public static final int card_broken_ptp = 0x7f0a00ce;

    public static final int card_call_back = 0x7f0a00cf;

    public static final int card_crm_lead_list = 0x7f0a00d0;

    public static final int card_customer_list = 0x7f0a00d1;

    public static final int card_fifty_seven_paisa = 0x7f0a00d2;

    public static final int card_focused_lead_list = 0x7f0a00d3;

    public static final int card_followup = 0x7f0a00d4;

    public static final int card_fresh_base = 0x7f0a00d5;

    public static final int card_freshbase = 0x7f0a00d6;

    public static final int card_gold_loan = 0x7f0a00d7;

    public static final int card_home_loan = 0x7f0a00d8;

    public static final int card_inactive_base = 0x7f0a00d9;

    public static final int card_interested = 0x7f0a00da;

    public static final int card_new_leads = 0x7f0a00db;

    public static final int card_other_schemes = 0x7f0a00dc;

    public static final int card_personal_loan = 0x7f0a00dd;

    public static final int card_ptc = 0x7f0a00de;

    public static final int card_ptc_breached = 0x7f0a00df;

    public static final int card_two_wheeler_loan = 0x7f0a00e0;

    public static final int cardview = 0x7f0a00e1;

    public static final int cb_loan_at_home_required = 0x7f0a00e3;

    public static final int cb_take_over = 0x7f0a00e4;

    public static final int circular_layout = 0x7f0a00f4;

    public static final int circular_progress_bar = 0x7f0a00f5;

    public static final int circular_progressbar = 0x7f0a00f6;

    public static final int circularprogressbar1 = 0x7f0a00f7;

    public static final int circularprogressbar2 = 0x7f0a00f8;

    public static final int circularprogressbar3 = 0x7f0a00f9;

    public static final int collection_list_item_id = 0x7f0a0100;

    public static final int colon1 = 0x7f0a0101;

    public static final int colon2 = 0x7f0a0102;

    public static final int colon3 = 0x7f0a0103;

    public static final int colon4 = 0x7f0a0104;

    public static final int colon5 = 0x7f0a0105;

    public static final int colon6 = 0x7f0a0106;

    public static final int colon7 = 0x7f0a0107;

    public static final int container_c2c_customerlist = 0x7f0a010c;

    public static final int container_layout = 0x7f0a010d;

    public static final int customer_list_item_id = 0x7f0a0118;

    public static final int customer_listing_recycler_view = 0x7f0a0119;

    public static final int customerlisting_recycler_view = 0x7f0a011a;

    public static final int dash = 0x7f0a011c;

    public static final int dashBoardFragment = 0x7f0a011d;

    public static final int date_layout = 0x7f0a011e;

    public static final int detailsLayout = 0x7f0a012b;

    public static final int doorCollectionCustomerListingFragment = 0x7f0a0134;

    public static final int edt_amount = 0x7f0a0143;

    public static final int edt_branchCode = 0x7f0a0144;

    public static final int edt_city = 0x7f0a0145;

    public static final int edt_comment = 0x7f0a0146;

    public static final int edt_customerCode = 0x7f0a0147;

    public static final int edt_date = 0x7f0a0148;

    public static final int edt_email_Id = 0x7f0a0149;

    public static final int edt_fist_name = 0x7f0a014a;

    public static final int edt_last_name = 0x7f0a014b;

    public static final int edt_loanNumber = 0x7f0a014c;

    public static final int edt_loanType = 0x7f0a014d;

    public static final int edt_otp = 0x7f0a014e;

    public static final int edt_pincode = 0x7f0a014f;

    public static final int edt_remark = 0x7f0a0150;

    public static final int edt_remark_focus = 0x7f0a0151;

    public static final int edt_remarks = 0x7f0a0152;

    public static final int edt_value_loan = 0x7f0a0153;

    public static final int empty_view = 0x7f0a0155;

    public static final int et_address = 0x7f0a015b;

    public static final int et_approximate_weight_of_gold = 0x7f0a015c;

    public static final int et_city = 0x7f0a015d;

    public static final int et_customer_name = 0x7f0a015e;

    public static final int et_email = 0x7f0a015f;

    public static final int et_email_id = 0x7f0a0160;

    public static final int et_employee_accompanied = 0x7f0a0161;

    public static final int et_expected_date_of_avail = 0x7f0a0162;

    public static final int et_first_name = 0x7f0a0163;

    public static final int et_fist_name = 0x7f0a0164;

    public static final int et_last_name = 0x7f0a0165;

    public static final int et_loan_amount = 0x7f0a0166;

    public static final int et_mobile_no = 0x7f0a0167;

    public static final int et_mobile_number = 0x7f0a0168;

    public static final int et_name_of_institution = 0x7f0a0169;

    public static final int et_pin_code = 0x7f0a016a;

    public static final int et_pincode = 0x7f0a016b;

    public static final int et_required_amount = 0x7f0a016c;

    public static final int et_weight_of_gold = 0x7f0a016d;

    public static final int fab_search = 0x7f0a0171;

    public static final int focusedLeadsFragment = 0x7f0a017b;

    public static final int focusedLeadsListingFragment = 0x7f0a017c;

    public static final int focusedWinbackCustomerListing = 0x7f0a017d;

    public static final int focusedWinbackFragment = 0x7f0a017e;

    public static final int fragment = 0x7f0a0180;

    public static final int home = 0x7f0a018f;

    public static final int homeLoanCustomerListingFragment = 0x7f0a0191;

    public static final int id_total_savings_rs = 0x7f0a0196;

    public static final int img_arrow_button = 0x7f0a019b;

    public static final int img_arrow_button_1 = 0x7f0a019c;

    public static final int img_arrow_button_2 = 0x7f0a019d;

    public static final int img_arrow_button_3 = 0x7f0a019e;

    public static final int img_arrow_button_4 = 0x7f0a019f;

    public static final int img_logo = 0x7f0a01a0;

    public static final int img_muthoot_icon = 0x7f0a01a1;

    public static final int img_refresh = 0x7f0a01a2;

    public static final int indicator_layout = 0x7f0a01a5;

    public static final int iv_app_logo = 0x7f0a01af;

    public static final int layout_2 = 0x7f0a01b4;

    public static final int layout_3 = 0x7f0a01b5;

    public static final int lead_list_item_id = 0x7f0a01b6;

    public static final int ll_basic_details = 0x7f0a01c1;

    public static final int ll_button = 0x7f0a01c2;

    public static final int ll_city_and_pin_code_container = 0x7f0a01c3;

    public static final int ll_city_pincode_layout = 0x7f0a01c4;

    public static final int ll_contact_info = 0x7f0a01c5;

    public static final int ll_employee_accompanied = 0x7f0a01c6;

    public static final int ll_feedBackGif = 0x7f0a01c7;

    public static final int ll_gender_container = 0x7f0a01c8;

    public static final int ll_lead_creation = 0x7f0a01c9;

    public static final int ll_loan_info = 0x7f0a01ca;

    public static final int ll_name_layout = 0x7f0a01cb;

    public static final int ll_name_layout1 = 0x7f0a01cc;

    public static final int ll_phone = 0x7f0a01cd;

    public static final int ll_product_info = 0x7f0a01ce;

    public static final int ll_sub_container_1 = 0x7f0a01cf;

    public static final int ll_sub_container_2 = 0x7f0a01d0;

    public static final int ll_sub_product_layout = 0x7f0a01d1;

    public static final int ll_take_over_or_loan_at_home_required = 0x7f0a01d2;

    public static final int ll_text_layout = 0x7f0a01d3;

    public static final int ll_text_layout2 = 0x7f0a01d4;

    public static final int loanRecyclerView = 0x7f0a01d5;

    public static final int loan_details_item_id = 0x7f0a01d6;

    public static final int loanlisting_recycler_view = 0x7f0a01d7;

    public static final int logouts = 0x7f0a01d9;

    public static final int microPlCustomerListingFragment = 0x7f0a0203;

    public static final int nav_home = 0x7f0a0226;

    public static final int ncdCampaignCustomerListing = 0x7f0a022f;

    public static final int ncdCampaignStatusFragment = 0x7f0a0230;

    public static final int ncdInactiveBaseCustomerListingFragment = 0x7f0a0231;

    public static final int noConnectionGif = 0x7f0a0235;

    public static final int number_1 = 0x7f0a023e;

    public static final int number_2 = 0x7f0a023f;

    public static final int options_layout = 0x7f0a0243;

    public static final int parent_layout = 0x7f0a024c;

    public static final int performanceDashBoardFragment = 0x7f0a0253;

    public static final int personalLoanInterestedFragment = 0x7f0a0254;

    public static final int pnpaNpaBucketFragment = 0x7f0a0256;

    public static final int pnpaNpaCustomerListing = 0x7f0a0257;

    public static final int pnpaNpaStatusFragment = 0x7f0a0258;

    public static final int prev_feedback_item_id = 0x7f0a025b;

    public static final int productInterestedCustomersFragment = 0x7f0a025c;

    public static final int product_layout = 0x7f0a025d;

    public static final int profile_image = 0x7f0a025e;

    public static final int profile_image1 = 0x7f0a025f;

    public static final int progress_bar = 0x7f0a0260;

    public static final int purchase_date = 0x7f0a0263;

    public static final int range_seekbar = 0x7f0a0265;

    public static final int reason_for_disinterest_edt = 0x7f0a0267;

    public static final int reason_layout = 0x7f0a0268;

    public static final int recyclerView = 0x7f0a026b;

    public static final int referralLeadsListingFragment = 0x7f0a026c;

    public static final int refresh = 0x7f0a026d;

    public static final int rl_additional_per_gram_rate = 0x7f0a0273;

    public static final int rl_alternative_phone_details = 0x7f0a0274;

    public static final int rl_amount_details = 0x7f0a0275;

    public static final int rl_amount_required = 0x7f0a0276;

    public static final int rl_assigned_branch = 0x7f0a0277;

    public static final int rl_bottomsheet_layout = 0x7f0a0278;

    public static final int rl_broken_ptp = 0x7f0a0279;

    public static final int rl_button = 0x7f0a027a;

    public static final int rl_c2c_loan_details_main_layout = 0x7f0a027b;

    public static final int rl_call_back = 0x7f0a027c;

    public static final int rl_crm = 0x7f0a027d;

    public static final int rl_cust_code = 0x7f0a027e;

    public static final int rl_customer = 0x7f0a027f;

    public static final int rl_date = 0x7f0a0280;

    public static final int rl_dateTime = 0x7f0a0281;

    public static final int rl_date_details = 0x7f0a0282;

    public static final int rl_detail_layout1 = 0x7f0a0283;

    public static final int rl_detail_layout_1 = 0x7f0a0284;

    public static final int rl_details_layout2 = 0x7f0a0285;

    public static final int rl_deyail_layout3 = 0x7f0a0286;

    public static final int rl_deyail_layout4 = 0x7f0a0287;

    public static final int rl_deyail_layout6 = 0x7f0a0288;

    public static final int rl_deyail_layout7 = 0x7f0a0289;

    public static final int rl_deyail_layout_NetAmt_MinDue = 0x7f0a028a;

    public static final int rl_deyail_layout_cash_back = 0x7f0a028b;

    public static final int rl_eligible_amt = 0x7f0a028c;

    public static final int rl_emi_tenor = 0x7f0a028d;

    public static final int rl_empty_container = 0x7f0a028e;

    public static final int rl_financial_institution = 0x7f0a028f;

    public static final int rl_fresh_base = 0x7f0a0290;

    public static final int rl_gender = 0x7f0a0291;

    public static final int rl_head_layout = 0x7f0a0292;

    public static final int rl_heading = 0x7f0a0293;

    public static final int rl_inactive_loan_details_main_layout = 0x7f0a0294;

    public static final int rl_indicator_layout_1 = 0x7f0a0295;

    public static final int rl_indicator_layout_2 = 0x7f0a0296;

    public static final int rl_indicator_layout_3 = 0x7f0a0297;

    public static final int rl_indicator_layout_4 = 0x7f0a0298;

    public static final int rl_interest_payment_details = 0x7f0a0299;

    public static final int rl_interested_layout = 0x7f0a029a;

    public static final int rl_lead_creation = 0x7f0a029b;

    public static final int rl_lead_creation_date = 0x7f0a029c;

    public static final int rl_lead_priority = 0x7f0a029d;

    public static final int rl_lead_source = 0x7f0a029e;

    public static final int rl_lead_status = 0x7f0a029f;

    public static final int rl_loanNo = 0x7f0a02a0;

    public static final int rl_loan_amnt = 0x7f0a02a1;

    public static final int rl_loan_status = 0x7f0a02a2;

    public static final int rl_main_container = 0x7f0a02a3;

    public static final int rl_main_layout = 0x7f0a02a4;

    public static final int rl_maturity_date = 0x7f0a02a5;

    public static final int rl_mobile = 0x7f0a02a6;

    public static final int rl_monthly_flat_rate = 0x7f0a02a7;

    public static final int rl_more_details_container = 0x7f0a02a8;

    public static final int rl_name_layout = 0x7f0a02a9;

    public static final int rl_name_of_institution = 0x7f0a02aa;

    public static final int rl_phone_details = 0x7f0a02ab;

    public static final int rl_prev_followup_main_layout = 0x7f0a02ac;

    public static final int rl_product = 0x7f0a02ad;

    public static final int rl_product_details = 0x7f0a02ae;

    public static final int rl_product_interested = 0x7f0a02af;

    public static final int rl_salutation = 0x7f0a02b0;

    public static final int rl_source = 0x7f0a02b1;

    public static final int rl_spinner_1 = 0x7f0a02b2;

    public static final int rl_spinner_2 = 0x7f0a02b3;

    public static final int rl_spinner_3 = 0x7f0a02b4;

    public static final int rl_spinner_4 = 0x7f0a02b5;

    public static final int rl_spinner_address = 0x7f0a02b6;

    public static final int rl_spinner_feedback_layout = 0x7f0a02b7;

    public static final int rl_spinner_feedback_not_interested_layout = 0x7f0a02b8;

    public static final int rl_spinner_financial_layout = 0x7f0a02b9;

    public static final int rl_spinner_layout = 0x7f0a02ba;

    public static final int rl_spinner_layout2 = 0x7f0a02bb;

    public static final int rl_spinner_loan_details = 0x7f0a02bc;

    public static final int rl_spinner_product_layout = 0x7f0a02bd;

    public static final int rl_spinner_prof_layout = 0x7f0a02be;

    public static final int rl_status = 0x7f0a02bf;

    public static final int rl_sub_container_1 = 0x7f0a02c0;

    public static final int rl_success_rate = 0x7f0a02c1;

    public static final int rl_text_detail_layout3 = 0x7f0a02c2;

    public static final int rl_text_detail_layout8 = 0x7f0a02c3;

    public static final int rl_text_deyail_layout5 = 0x7f0a02c4;

    public static final int rl_text_deyail_layout6 = 0x7f0a02c5;

    public static final int rl_text_deyail_layout7 = 0x7f0a02c6;

    public static final int rl_text_layout1 = 0x7f0a02c7;

    public static final int rl_text_layout2 = 0x7f0a02c8;

    public static final int rl_text_layout3 = 0x7f0a02c9;

    public static final int rl_text_layout4 = 0x7f0a02ca;

    public static final int rl_text_layout6 = 0x7f0a02cb;

    public static final int rl_text_layout7 = 0x7f0a02cc;

    public static final int rl_text_layout_1 = 0x7f0a02cd;

    public static final int rl_text_layout_2 = 0x7f0a02ce;

    public static final int rl_text_layout_cash_back = 0x7f0a02cf;

    public static final int rl_upload_pledge_form = 0x7f0a02d0;

    public static final int rll_recyclerview = 0x7f0a02d1;

    public static final int root_layout = 0x7f0a02d2;

    public static final int rv_it_spinner = 0x7f0a02d6;

    public static final int rv_profit_spinner = 0x7f0a02d7;

    public static final int rv_prop_spinner = 0x7f0a02d8;

    public static final int rv_sal_spinner = 0x7f0a02d9;

    public static final int save_feedback_btn = 0x7f0a02da;

    public static final int sim_one = 0x7f0a02f8;

    public static final int sim_two = 0x7f0a02f9;

    public static final int spinnerItFiling = 0x7f0a0307;

    public static final int spinnerPresAdd = 0x7f0a0308;

    public static final int spinnerProfit = 0x7f0a0309;

    public static final int spinnerProperty = 0x7f0a030a;

    public static final int spinnerSalaried = 0x7f0a030b;

    public static final int spinner_1 = 0x7f0a030c;

    public static final int spinner_2 = 0x7f0a030d;

    public static final int spinner_3 = 0x7f0a030e;

    public static final int spinner_activity = 0x7f0a030f;

    public static final int spinner_feedback = 0x7f0a0310;

    public static final int spinner_feedback_not_interested = 0x7f0a0311;

    public static final int spinner_financial = 0x7f0a0312;

    public static final int spinner_gender = 0x7f0a0313;

    public static final int spinner_lead_product = 0x7f0a0314;

    public static final int spinner_loan_details = 0x7f0a0315;

    public static final int spinner_name_of_institution = 0x7f0a0316;

    public static final int spinner_otp_verify = 0x7f0a0317;

    public static final int spinner_phone = 0x7f0a0318;

    public static final int spinner_product = 0x7f0a0319;

    public static final int spinner_products = 0x7f0a031a;

    public static final int spinner_profession = 0x7f0a031b;

    public static final int spinner_salutation = 0x7f0a031c;

    public static final int spinner_sub_products = 0x7f0a031d;

    public static final int surgicalStrikeAmountFragment = 0x7f0a0334;

    public static final int surgicalStrikeCustomerListing = 0x7f0a0335;

    public static final int surgicalStrikeGoldLoanLeadCreationFragment = 0x7f0a0336;

    public static final int surgicalStrikeStatusFragment = 0x7f0a0337;

    public static final int sv_lead_creation = 0x7f0a0338;

    public static final int text1 = 0x7f0a034c;

    public static final int text_layout = 0x7f0a0356;

    public static final int toolbar = 0x7f0a0365;

    public static final int toolbar_container = 0x7f0a0366;

    public static final int toolbar_title = 0x7f0a0367;

    public static final int topUpSubBucketFragment = 0x7f0a036a;

    public static final int topupBucketFragment = 0x7f0a036b;

    public static final int topupCustomerListing = 0x7f0a036c;

    public static final int tv_Call_date = 0x7f0a0376;

    public static final int tv_additional_per_gram_rate = 0x7f0a0377;

    public static final int tv_addln_gold = 0x7f0a0378;

    public static final int tv_agentName = 0x7f0a0379;

    public static final int tv_alternative_mobile = 0x7f0a037a;

    public static final int tv_amount = 0x7f0a037b;

    public static final int tv_amount_required = 0x7f0a037c;

    public static final int tv_amount_required_title = 0x7f0a037d;

    public static final int tv_amt = 0x7f0a037e;

    public static final int tv_amt_payable_for_closure = 0x7f0a037f;

    public static final int tv_any_property = 0x7f0a0380;

    public static final int tv_assigned_branch = 0x7f0a0381;

    public static final int tv_bank_account_linked = 0x7f0a0382;

    public static final int tv_basic_details = 0x7f0a0383;

    public static final int tv_branch_name = 0x7f0a0384;

    public static final int tv_branchcode = 0x7f0a0385;

    public static final int tv_call = 0x7f0a0386;

    public static final int tv_calledby_name = 0x7f0a0387;

    public static final int tv_campaign_name = 0x7f0a0388;

    public static final int tv_cancel = 0x7f0a0389;

    public static final int tv_cash_back_amount = 0x7f0a038a;

    public static final int tv_cash_back_percentage = 0x7f0a038b;

    public static final int tv_check_availability = 0x7f0a038c;

    public static final int tv_contact_info = 0x7f0a038d;

    public static final int tv_current_status = 0x7f0a038e;

    public static final int tv_cust_status = 0x7f0a038f;

    public static final int tv_customer_code = 0x7f0a0390;

    public static final int tv_customer_name = 0x7f0a0391;

    public static final int tv_customer_name_ = 0x7f0a0392;

    public static final int tv_date = 0x7f0a0393;

    public static final int tv_date1 = 0x7f0a0394;

    public static final int tv_dateAndTime = 0x7f0a0395;

    public static final int tv_date_processed = 0x7f0a0396;

    public static final int tv_date_title = 0x7f0a0397;

    public static final int tv_days_with_nil_calls = 0x7f0a0398;

    public static final int tv_diff_in_gold_rate = 0x7f0a0399;

    public static final int tv_dt = 0x7f0a039a;

    public static final int tv_eligible_amt = 0x7f0a039b;

    public static final int tv_eligible_topup_amt = 0x7f0a039c;

    public static final int tv_email = 0x7f0a039d;

    public static final int tv_emi_tenor = 0x7f0a039e;

    public static final int tv_emp_code = 0x7f0a039f;

    public static final int tv_emp_code1 = 0x7f0a03a0;

    public static final int tv_error_msg = 0x7f0a03a1;

    public static final int tv_existing_loan_amt = 0x7f0a03a2;

    public static final int tv_extra_cash = 0x7f0a03a3;

    public static final int tv_extra_savings = 0x7f0a03a4;

    public static final int tv_feedback = 0x7f0a03a5;

    public static final int tv_filing_it = 0x7f0a03a6;

    public static final int tv_financial_institution = 0x7f0a03a7;

    public static final int tv_gold_weight = 0x7f0a03a8;

    public static final int tv_highest_call_date = 0x7f0a03a9;

    public static final int tv_highest_calls = 0x7f0a03aa;

    public static final int tv_inst_10perc_cashback = 0x7f0a03ab;

    public static final int tv_interest_due = 0x7f0a03ac;

    public static final int tv_interest_pay_mode = 0x7f0a03ad;

    public static final int tv_interest_payable = 0x7f0a03ae;

    public static final int tv_interest_reduction_for_next_year = 0x7f0a03af;

    public static final int tv_interest_slab_change_date = 0x7f0a03b0;

    public static final int tv_interest_to_be_paid = 0x7f0a03b1;

    public static final int tv_last_interest_pay_date = 0x7f0a03b2;

    public static final int tv_last_loan_amount = 0x7f0a03b3;

    public static final int tv_last_loan_disbursed_date = 0x7f0a03b4;

    public static final int tv_last_loan_outstanding = 0x7f0a03b5;

    public static final int tv_lead_creation_date = 0x7f0a03b6;

    public static final int tv_lead_priority = 0x7f0a03b7;

    public static final int tv_lead_status = 0x7f0a03b8;

    public static final int tv_loanNumber = 0x7f0a03b9;

    public static final int tv_loan_amnt = 0x7f0a03ba;

    public static final int tv_loan_amount = 0x7f0a03bb;

    public static final int tv_loan_amt = 0x7f0a03bc;

    public static final int tv_loan_closed_date = 0x7f0a03bd;

    public static final int tv_loan_info = 0x7f0a03be;

    public static final int tv_loan_no = 0x7f0a03bf;

    public static final int tv_loan_no_display = 0x7f0a03c0;

    public static final int tv_loan_principal = 0x7f0a03c1;

    public static final int tv_loan_scheme = 0x7f0a03c2;

    public static final int tv_loan_status = 0x7f0a03c3;

    public static final int tv_lowest_call_date = 0x7f0a03c4;

    public static final int tv_lowest_calls = 0x7f0a03c5;

    public static final int tv_loyalty_points = 0x7f0a03c6;

    public static final int tv_maturity_date = 0x7f0a03c7;

    public static final int tv_mfin_loan_amt = 0x7f0a03c8;

    public static final int tv_min_due_amt = 0x7f0a03c9;

    public static final int tv_mobile = 0x7f0a03ca;

    public static final int tv_mobile_title = 0x7f0a03cb;

    public static final int tv_monthly_flat_rate = 0x7f0a03cc;

    public static final int tv_more_details = 0x7f0a03cd;

    public static final int tv_msg = 0x7f0a03ce;

    public static final int tv_name = 0x7f0a03cf;

    public static final int tv_name1 = 0x7f0a03d0;

    public static final int tv_nbfc_amt = 0x7f0a03d1;

    public static final int tv_net_amt_payable_for_renewal = 0x7f0a03d2;

    public static final int tv_no_data = 0x7f0a03d3;

    public static final int tv_no_loan = 0x7f0a03d4;

    public static final int tv_no_prev_followups = 0x7f0a03d5;

    public static final int tv_ok = 0x7f0a03d6;

    public static final int tv_others_amt = 0x7f0a03d7;

    public static final int tv_payment_link = 0x7f0a03d8;

    public static final int tv_present_loan_outstanding = 0x7f0a03d9;

    public static final int tv_processed_on = 0x7f0a03da;

    public static final int tv_product = 0x7f0a03db;

    public static final int tv_product_info = 0x7f0a03dc;

    public static final int tv_product_title = 0x7f0a03dd;

    public static final int tv_profit_more = 0x7f0a03de;

    public static final int tv_progress_1 = 0x7f0a03df;

    public static final int tv_progress_2 = 0x7f0a03e0;

    public static final int tv_progress_3 = 0x7f0a03e1;

    public static final int tv_progress_4 = 0x7f0a03e2;

    public static final int tv_progress_percent = 0x7f0a03e3;

    public static final int tv_psu_amt = 0x7f0a03e4;

    public static final int tv_pvt_amt = 0x7f0a03e5;

    public static final int tv_registered = 0x7f0a03e6;

    public static final int tv_salaried = 0x7f0a03e7;

    public static final int tv_save_feedback = 0x7f0a03e8;

    public static final int tv_seekbar_end = 0x7f0a03e9;

    public static final int tv_seekbar_start = 0x7f0a03ea;

    public static final int tv_select_loan = 0x7f0a03eb;

    public static final int tv_show_advice = 0x7f0a03ec;

    public static final int tv_source = 0x7f0a03ed;

    public static final int tv_source_title = 0x7f0a03ee;

    public static final int tv_special_interest_cash_back = 0x7f0a03ef;

    public static final int tv_status = 0x7f0a03f0;

    public static final int tv_status_title = 0x7f0a03f1;

    public static final int tv_text = 0x7f0a03f2;

    public static final int tv_timer = 0x7f0a03f3;

    public static final int tv_title = 0x7f0a03f4;

    public static final int tv_top_up = 0x7f0a03f5;

    public static final int tv_topup = 0x7f0a03f6;

    public static final int tv_topup_cltv = 0x7f0a03f7;

    public static final int tv_topup_current_ltv = 0x7f0a03f8;

    public static final int tv_total_gold_required = 0x7f0a03f9;

    public static final int tv_total_interest_due = 0x7f0a03fa;

    public static final int tv_total_payable = 0x7f0a03fb;

    public static final int tv_total_receivable = 0x7f0a03fc;

    public static final int tv_update_feedback = 0x7f0a03fd;

    public static final int tv_update_second_spinner_feedback = 0x7f0a03fe;

    public static final int tv_upload_pledge_form = 0x7f0a03ff;

    public static final int tv_whatsapp_link = 0x7f0a0400;

    public static final int twoWheelerLoanInterestedFragment = 0x7f0a0401;

    public static final int txt_additional_per_gram_rate = 0x7f0a0402;

    public static final int txt_agent = 0x7f0a0403;

    public static final int txt_alternative_phone = 0x7f0a0404;

    public static final int txt_amt = 0x7f0a0405;

    public static final int txt_assigned_branch = 0x7f0a0406;

    public static final int txt_bank_linked = 0x7f0a0407;

    public static final int txt_branch = 0x7f0a0408;

    public static final int txt_branchcode = 0x7f0a0409;

    public static final int txt_broken_ptp = 0x7f0a040a;

    public static final int txt_call_back = 0x7f0a040b;

    public static final int txt_cust_code = 0x7f0a040c;

    public static final int txt_cust_status = 0x7f0a040d;

    public static final int txt_date = 0x7f0a040e;

    public static final int txt_date_label = 0x7f0a040f;

    public static final int txt_date_time = 0x7f0a0410;

    public static final int txt_due_amount_label = 0x7f0a0411;

    public static final int txt_eligible_amt = 0x7f0a0412;

    public static final int txt_emi_tenor = 0x7f0a0413;

    public static final int txt_existing_loan_amt = 0x7f0a0414;

    public static final int txt_extra_cash = 0x7f0a0415;

    public static final int txt_extra_savings = 0x7f0a0416;

    public static final int txt_feedback = 0x7f0a0417;

    public static final int txt_fresh_base = 0x7f0a0418;

    public static final int txt_gold_wt = 0x7f0a0419;

    public static final int txt_lead_creation_date = 0x7f0a041a;

    public static final int txt_lead_priority = 0x7f0a041b;

    public static final int txt_lead_status = 0x7f0a041c;

    public static final int txt_lender_type = 0x7f0a041d;

    public static final int txt_loan = 0x7f0a041e;

    public static final int txt_loan_amnt = 0x7f0a041f;

    public static final int txt_loan_status = 0x7f0a0420;

    public static final int txt_maturitydate = 0x7f0a0421;

    public static final int txt_mfin_loan_amt = 0x7f0a0422;

    public static final int txt_monthly_flat_rate = 0x7f0a0423;

    public static final int txt_net_amt_renewal = 0x7f0a0424;

    public static final int txt_phone = 0x7f0a0425;

    public static final int txt_product = 0x7f0a0426;

    public static final int txt_registered = 0x7f0a0427;

    public static final int vertical_barchart = 0x7f0a042e;

    public static final int vertical_barchart1 = 0x7f0a042f;

    public static final int view1 = 0x7f0a0431;

    public static final int view2 = 0x7f0a0432;

    public static final int view3 = 0x7f0a0433;

    public static final int view4 = 0x7f0a0434;

    public static final int view_1 = 0x7f0a0435;

    public static final int view_line = 0x7f0a0436;

    public static final int winbackAmountFragment = 0x7f0a043f;

    public static final int winbackCustomerListing = 0x7f0a0440;

    public static final int winbackGoldLoanLeadCreationFragment = 0x7f0a0441;

    public static final int zilZipBucketFragment = 0x7f0a044a;

    public static final int zilZipCustomerListingFragment = 0x7f0a044b;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_home = 0x7f0d001c;

    public static final int amout_list_item = 0x7f0d001d;

    public static final int auction_loan_detail_item = 0x7f0d001e;

    public static final int big_loans_more_details = 0x7f0d001f;

    public static final int bottomsheet = 0x7f0d0020;

    public static final int bottomsheet_aution = 0x7f0d0021;

    public static final int bottomsheet_bingo = 0x7f0d0022;

    public static final int bottomsheet_crm = 0x7f0d0023;

    public static final int bottomsheet_doorcollection = 0x7f0d0024;

    public static final int bottomsheet_otp_verify = 0x7f0d0025;

    public static final int bottomsheet_phone = 0x7f0d0026;

    public static final int bottomsheet_search = 0x7f0d0027;

    public static final int bottomsheet_top_sen_otp = 0x7f0d0028;

    public static final int bottomsheet_zilzip_feedback_dialog = 0x7f0d0029;

    public static final int campaign_list_item = 0x7f0d002a;

    public static final int card_auction_list_item = 0x7f0d002b;

    public static final int card_bingo_lead_listing = 0x7f0d002c;

    public static final int card_crm_lead_listing = 0x7f0d002d;

    public static final int card_customer_listing = 0x7f0d002e;

    public static final int card_doorcollection_customer_listing = 0x7f0d002f;

    public static final int card_focused_lead_list = 0x7f0d0030;

    public static final int card_lead_listing = 0x7f0d0031;

    public static final int card_micro_pl_customer_listing = 0x7f0d0032;

    public static final int card_ncd_customer_list = 0x7f0d0033;

    public static final int card_ncd_inactive_base_customer_list = 0x7f0d0034;

    public static final int count_down_dialog = 0x7f0d0035;

    public static final int custom_dialog_box = 0x7f0d0037;

    public static final int custom_spinner_dropdown = 0x7f0d0038;

    public static final int custom_spinner_item = 0x7f0d0039;

    public static final int door_collection_more = 0x7f0d0049;

    public static final int focus_leads_bottomsheet = 0x7f0d004a;

    public static final int fragment_auction_customer_listing = 0x7f0d004b;

    public static final int fragment_auction_list_detail = 0x7f0d004c;

    public static final int fragment_bingo_lead_verification = 0x7f0d004d;

    public static final int fragment_bucket_listing = 0x7f0d004e;

    public static final int fragment_c2c_customerlist = 0x7f0d004f;

    public static final int fragment_campaigns_listing = 0x7f0d0050;

    public static final int fragment_dash_board = 0x7f0d0051;

    public static final int fragment_door_collection_customer_listing = 0x7f0d0052;

    public static final int fragment_focused_leads = 0x7f0d0053;

    public static final int fragment_focused_winback = 0x7f0d0054;

    public static final int fragment_home_loan_customer_listing = 0x7f0d0055;

    public static final int fragment_n_c_d_menu = 0x7f0d0056;

    public static final int fragment_performance_dash_board = 0x7f0d0057;

    public static final int fragment_personal_loan_interested = 0x7f0d0058;

    public static final int fragment_product_interested = 0x7f0d0059;

    public static final int fragment_surgical_strike = 0x7f0d005a;

    public static final int fragment_top_up_sub_bucket = 0x7f0d005b;

    public static final int fragment_topup_bucket = 0x7f0d005c;

    public static final int fragment_two_wheeler_interested = 0x7f0d005d;

    public static final int fragment_zil_zip_bucket = 0x7f0d005e;

    public static final int fragment_zil_zip_customer_listing = 0x7f0d005f;

    public static final int inactive_base_loan_details = 0x7f0d0060;

    public static final int lead_prev_followup = 0x7f0d0061;

    public static final int loader = 0x7f0d0062;

    public static final int ncd_bottomsheet = 0x7f0d009a;

    public static final int pnpa_loan_details = 0x7f0d00aa;

    public static final int pnpa_npa_status_fragment = 0x7f0d00ab;

    public static final int previousfollowup = 0x7f0d00ac;

    public static final int sim_layout = 0x7f0d00b0;

    public static final int surgical_loan_details = 0x7f0d00b2;

    public static final int topup_dialog = 0x7f0d00c3;

    public static final int topup_loan_details = 0x7f0d00c4;

    public static final int view_loader = 0x7f0d00c5;

    public static final int view_toolbar = 0x7f0d00c6;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_menu = 0x7f0e0000;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher = 0x7f0f0000;

    public static final int ic_launcher_foreground = 0x7f0f0001;

    public static final int ic_launcher_round = 0x7f0f0002;
  }

  public static final class navigation {
    private navigation() {}

    public static final int nav_home = 0x7f100000;
  }

  public static final class string {
    private string() {}

    public static final int Agent_Collection_Limit = 0x7f120000;

    public static final int Bank_account_linked = 0x7f120001;

    public static final int Big_catch = 0x7f120002;

    public static final int Broken_PTC = 0x7f120003;

    public static final int Broken_PTP = 0x7f120004;

    public static final int Bucket_Category = 0x7f120005;

    public static final int Call = 0x7f120006;

    public static final int Call_Back = 0x7f120007;

    public static final int Car_loan = 0x7f120008;

    public static final int Claim_benefit = 0x7f120009;

    public static final int Collect = 0x7f12000a;

    public static final int Collected = 0x7f12000b;

    public static final int Collection_Amount = 0x7f12000c;

    public static final int Customer_Acquisition = 0x7f12000d;

    public static final int Customer_Email = 0x7f12000e;

    public static final int Customer_Listing = 0x7f12000f;

    public static final int Customer_Mobile = 0x7f120010;

    public static final int Customer_Name = 0x7f120011;

    public static final int Customer_Names = 0x7f120012;

    public static final int Customer_name = 0x7f120013;

    public static final int Customer_who_availed_loan = 0x7f120014;

    public static final int Date = 0x7f120015;

    public static final int Date_Time = 0x7f120016;

    public static final int Date_of_lead = 0x7f120017;

    public static final int Email = 0x7f120018;

    public static final int Emailid = 0x7f120019;

    public static final int Entity_from_where_takeover_to_be_effected = 0x7f12001a;

    public static final int Fading_Base = 0x7f12001b;

    public static final int Follow_up = 0x7f12001c;

    public static final int Fresh_Base = 0x7f12001d;

    public static final int Home = 0x7f12001e;

    public static final int Home_loan = 0x7f12001f;

    public static final int Home_loan_leads = 0x7f120020;

    public static final int Hospicash = 0x7f120021;

    public static final int Inactive_Months = 0x7f120022;

    public static final int Inactive_base = 0x7f120023;

    public static final int Insufficient_Fund = 0x7f120024;

    public static final int Interest_Collected = 0x7f120025;

    public static final int Interest_Collection = 0x7f120026;

    public static final int Interested = 0x7f120027;

    public static final int Invalid_mobile_number = 0x7f120028;

    public static final int Last_pledge_Scheme = 0x7f120029;

    public static final int Last_pledge_distbursement = 0x7f12002a;

    public static final int Limit = 0x7f12002b;

    public static final int List_of_Document_Submitted = 0x7f12002c;

    public static final int Loan = 0x7f12002d;

    public static final int Loan_Availed_Customer = 0x7f12002e;

    public static final int Location = 0x7f12002f;

    public static final int Logout = 0x7f120030;

    public static final int MCCC = 0x7f120031;

    public static final int MHC = 0x7f120032;

    public static final int MHP = 0x7f120033;

    public static final int MLG = 0x7f120034;

    public static final int MSOP = 0x7f120035;

    public static final int Mapped_Customers = 0x7f120036;

    public static final int Not_Intereste = 0x7f120037;

    public static final int Not_Interested = 0x7f120038;

    public static final int PTA = 0x7f120039;

    public static final int PTC = 0x7f12003a;

    public static final int PTM = 0x7f12003b;

    public static final int PTP = 0x7f12003c;

    public static final int PTR_Base = 0x7f12003d;

    public static final int PTS = 0x7f12003e;

    public static final int Pending_CRM = 0x7f12003f;

    public static final int Personal_loan = 0x7f120040;

    public static final int Personal_loan_leads = 0x7f120041;

    public static final int Pervious_insurance = 0x7f120042;

    public static final int Pervious_loan = 0x7f120043;

    public static final int Phone = 0x7f120044;

    public static final int Present_insurance = 0x7f120045;

    public static final int Product = 0x7f120046;

    public static final int Product_ = 0x7f120047;

    public static final int Promised_To_Apply = 0x7f120048;

    public static final int Public_sector = 0x7f120049;

    public static final int Pvt_sector = 0x7f12004a;

    public static final int Relationship_status = 0x7f12004b;

    public static final int Renewed_Customers = 0x7f12004c;

    public static final int Reschedule = 0x7f12004d;

    public static final int Save = 0x7f12004e;

    public static final int Schedule = 0x7f12004f;

    public static final int Schedule_Address = 0x7f120050;

    public static final int Schedule_Date = 0x7f120051;

    public static final int Schedule_Time = 0x7f120052;

    public static final int Scheduling = 0x7f120053;

    public static final int Search = 0x7f120054;

    public static final int Select_Venue = 0x7f120055;

    public static final int Sign_in = 0x7f120056;

    public static final int Sign_up = 0x7f120057;

    public static final int Takeover_Opportunity_Identified = 0x7f120058;

    public static final int Time = 0x7f120059;

    public static final int Topup_Acquisition = 0x7f12005a;

    public static final int Topup_Customer = 0x7f12005b;

    public static final int Tuk_Tuk = 0x7f12005c;

    public static final int Two_Wheeler_loan = 0x7f12005d;

    public static final int Two_Wheeler_loan_leads = 0x7f12005e;

    public static final int Vehicle_Insurance = 0x7f12005f;

    public static final int View_Schedule = 0x7f120060;

    public static final int View_schedule = 0x7f120061;

    public static final int aadhar = 0x7f120062;

    public static final int activity = 0x7f12007e;

    public static final int add_a_new_address = 0x7f12007f;

    public static final int add_new_referral = 0x7f120080;

    public static final int additional_info = 0x7f120081;

    public static final int addl_gold_req = 0x7f120082;

    public static final int address = 0x7f120083;

    public static final int alert = 0x7f120084;

    public static final int alert_no = 0x7f120085;

    public static final int alert_yes = 0x7f120086;

    public static final int amount = 0x7f120087;

    public static final int answer_call_msg = 0x7f120089;

    public static final int any_property = 0x7f12008a;

    public static final int app_name = 0x7f12008b;

    public static final int approximate_amount = 0x7f12008d;

    public static final int approximate_weight_of_gold = 0x7f12008e;

    public static final int assign_branch = 0x7f12008f;

    public static final int bank_account_mapped = 0x7f120090;

    public static final int bank_account_verified = 0x7f120091;

    public static final int basic_details = 0x7f120092;

    public static final int big_loan_campaign = 0x7f120093;

    public static final int blue_bucket = 0x7f120094;

    public static final int branch_code = 0x7f120097;

    public static final int branch_name = 0x7f120098;

    public static final int browse = 0x7f120099;

    public static final int btn_login = 0x7f12009a;

    public static final int call = 0x7f12009b;

    public static final int call_by = 0x7f12009c;

    public static final int call_from = 0x7f12009d;

    public static final int call_lessthan_30_sec_msg = 0x7f12009e;

    public static final int call_nature = 0x7f12009f;

    public static final int call_not_reachable = 0x7f1200a0;

    public static final int call_on = 0x7f1200a1;

    public static final int call_permission_msg = 0x7f1200a2;

    public static final int call_permission_needed = 0x7f1200a3;

    public static final int call_permission_ok = 0x7f1200a4;

    public static final int call_response = 0x7f1200a5;

    public static final int call_type = 0x7f1200a6;

    public static final int calls_per_day = 0x7f1200a7;

    public static final int cancel = 0x7f1200a8;

    public static final int cancel_call_msg = 0x7f1200a9;

    public static final int cash_back_amount = 0x7f1200aa;

    public static final int cash_back_percentage = 0x7f1200ab;

    public static final int cashless_option = 0x7f1200ac;

    public static final int cbs_exception = 0x7f1200ad;

    public static final int check_availability = 0x7f1200b1;

    public static final int city = 0x7f1200b3;

    public static final int click_2_call = 0x7f1200b5;

    public static final int closed_cases = 0x7f1200b6;

    public static final int collected = 0x7f1200b7;

    public static final int colon = 0x7f1200b8;

    public static final int coming_soon = 0x7f1200b9;

    public static final int commercial = 0x7f1200ba;

    public static final int contact_info = 0x7f1200bb;

    public static final int created_leads = 0x7f1200bc;

    public static final int crm_followup_message = 0x7f1200bd;

    public static final int crm_success = 0x7f1200be;

    public static final int current_status = 0x7f1200bf;

    public static final int cust_contact_eff = 0x7f1200c0;

    public static final int cust_status = 0x7f1200c1;

    public static final int customer_City = 0x7f1200c2;

    public static final int customer_code = 0x7f1200c3;

    public static final int customer_mob = 0x7f1200c4;

    public static final int customer_name = 0x7f1200c5;

    public static final int customer_pincode = 0x7f1200c6;

    public static final int customer_product = 0x7f1200c7;

    public static final int customers = 0x7f1200c8;

    public static final int dashboard = 0x7f1200c9;

    public static final int date = 0x7f1200ca;

    public static final int date_of_birth = 0x7f1200cb;

    public static final int days_with_nil_calls = 0x7f1200cc;

    public static final int diff_in_gold_rate = 0x7f1200cd;

    public static final int due_amount = 0x7f1200ce;

    public static final int eligible_amt = 0x7f1200cf;

    public static final int eligible_loan_amt = 0x7f1200d0;

    public static final int eligible_topup_amt = 0x7f1200d1;

    public static final int email_id = 0x7f1200d2;

    public static final int emp_code_fail = 0x7f1200d3;

    public static final int employee_accompanied = 0x7f1200d4;

    public static final int empty_title = 0x7f1200d5;

    public static final int enter_a_valid_amount = 0x7f1200d6;

    public static final int enter_amount = 0x7f1200d7;

    public static final int enter_reason = 0x7f1200d8;

    public static final int error_common = 0x7f1200d9;

    public static final int error_internet_connection = 0x7f1200db;

    public static final int existing_loan_amt = 0x7f1200dc;

    public static final int exit = 0x7f1200dd;

    public static final int exit_message = 0x7f1200de;

    public static final int expected_date = 0x7f1200df;

    public static final int expected_date_of_avail = 0x7f1200e0;

    public static final int expected_date_of_purchase = 0x7f1200e1;

    public static final int expired = 0x7f1200e2;

    public static final int extra_cash = 0x7f1200e4;

    public static final int extra_savings = 0x7f1200e5;

    public static final int facility_not_available = 0x7f1200e8;

    public static final int failed = 0x7f1200e9;

    public static final int failed_no_assign_value = 0x7f1200ea;

    public static final int failed_title = 0x7f1200eb;

    public static final int feedback = 0x7f1200ec;

    public static final int feedback_null = 0x7f1200ed;

    public static final int feedback_save = 0x7f1200ee;

    public static final int fifty_seven_paisa_schemes = 0x7f1200ef;

    public static final int filing_it = 0x7f1200f0;

    public static final int filter_txt = 0x7f1200f1;

    public static final int finanacial_institution = 0x7f1200f2;

    public static final int first_name = 0x7f1200f3;

    public static final int five_ten = 0x7f1200f4;

    public static final int fivethousand_tenthousand_due = 0x7f1200f5;

    public static final int focused_leads = 0x7f1200f6;

    public static final int focused_winback_campaign = 0x7f1200f7;

    public static final int follow_up = 0x7f1200f8;

    public static final int forgot_password = 0x7f1200f9;

    public static final int gender = 0x7f1200fa;

    public static final int get_cibil = 0x7f1200fb;

    public static final int get_status = 0x7f1200fc;

    public static final int go_back_focusedCRMSave = 0x7f1200fd;

    public static final int go_back_personalloan = 0x7f1200fe;

    public static final int go_back_product = 0x7f1200ff;

    public static final int go_back_vehicleloan = 0x7f120100;

    public static final int gold_loan_top_up = 0x7f120101;

    public static final int gold_weight = 0x7f120102;

    public static final int greater_than_fifteen_lakhs = 0x7f120103;

    public static final int grey_bucket = 0x7f120104;

    public static final int hello_blank_fragment = 0x7f120105;

    public static final int highest_call = 0x7f120107;

    public static final int hint_city = 0x7f120108;

    public static final int hint_customer_name = 0x7f120109;

    public static final int hint_email = 0x7f12010a;

    public static final int hint_first_name = 0x7f12010b;

    public static final int hint_last_name = 0x7f12010c;

    public static final int hint_mobile = 0x7f12010d;

    public static final int hint_pincode = 0x7f12010e;

    public static final int hint_purchasing_date = 0x7f12010f;

    public static final int id_proof = 0x7f120111;

    public static final int id_proof_number = 0x7f120112;

    public static final int insert_sim = 0x7f120113;

    public static final int interest_collected = 0x7f120114;

    public static final int interest_collection = 0x7f120115;

    public static final int interest_due = 0x7f120116;

    public static final int interest_pay_mode = 0x7f120117;

    public static final int interest_payable = 0x7f120118;

    public static final int interest_payment_details = 0x7f120119;

    public static final int interest_slab_change_date = 0x7f12011a;

    public static final int interest_to_be_paid = 0x7f12011b;

    public static final int invalid_mobile_num = 0x7f12011c;

    public static final int is_any_reference = 0x7f12011d;

    public static final int is_int_Pl = 0x7f12011e;

    public static final int is_int_VL = 0x7f12011f;

    public static final int is_interest = 0x7f120120;

    public static final int ivr = 0x7f120122;

    public static final int last_feedback_status = 0x7f120123;

    public static final int last_interest_payment_Date = 0x7f120124;

    public static final int last_loan_amount = 0x7f120125;

    public static final int last_loan_disbursed_date = 0x7f120126;

    public static final int last_loan_outstanding = 0x7f120127;

    public static final int last_name = 0x7f120128;

    public static final int last_ncd_series_invested = 0x7f120129;

    public static final int last_transaction_date = 0x7f12012a;

    public static final int lead_creation_date = 0x7f12012b;

    public static final int lead_edit = 0x7f12012c;

    public static final int lead_priority = 0x7f12012d;

    public static final int lead_save = 0x7f12012e;

    public static final int lead_source = 0x7f12012f;

    public static final int lead_status = 0x7f120130;

    public static final int less_than_one = 0x7f120131;

    public static final int less_than_twothousandfivehundred = 0x7f120132;

    public static final int loan_against_property = 0x7f120133;

    public static final int loan_amount = 0x7f120134;

    public static final int loan_amount_requested = 0x7f120135;

    public static final int loan_at_home_required = 0x7f120136;

    public static final int loan_closed_date = 0x7f120137;

    public static final int loan_date = 0x7f120138;

    public static final int loan_details = 0x7f120139;

    public static final int loan_due_abv_rdv = 0x7f12013a;

    public static final int loan_info = 0x7f12013b;

    public static final int loan_no = 0x7f12013c;

    public static final int loan_no_ = 0x7f12013d;

    public static final int loan_priciple = 0x7f12013e;

    public static final int loan_scheme = 0x7f12013f;

    public static final int loan_type = 0x7f120140;

    public static final int loan_value = 0x7f120141;

    public static final int login_mobileno = 0x7f120142;

    public static final int login_password = 0x7f120143;

    public static final int logout_title = 0x7f120144;

    public static final int lowest_call = 0x7f120145;

    public static final int loyalty_points = 0x7f120146;

    public static final int main_category = 0x7f120160;

    public static final int maturity_date = 0x7f120175;

    public static final int message = 0x7f120176;

    public static final int mfin_loan_amt = 0x7f120177;

    public static final int min_due_amt = 0x7f120178;

    public static final int missed_calls = 0x7f120179;

    public static final int mobile_duplication = 0x7f12017a;

    public static final int mobile_number = 0x7f12017b;

    public static final int month_and_year_of_disbursement = 0x7f12017c;

    public static final int more_details = 0x7f12017d;

    public static final int name = 0x7f1201a2;

    public static final int name_of_institution = 0x7f1201a3;

    public static final int name_of_present_lender = 0x7f1201a4;

    public static final int name_of_the_property_owner = 0x7f1201a5;

    public static final int navigation_drawer_close = 0x7f1201a8;

    public static final int navigation_drawer_open = 0x7f1201a9;

    public static final int nbfc = 0x7f1201aa;

    public static final int nbfc_amt = 0x7f1201ab;

    public static final int ncd_active_base = 0x7f1201ac;

    public static final int ncd_campaign = 0x7f1201ad;

    public static final int ncd_inactive_base = 0x7f1201ae;

    public static final int need_personal_loan = 0x7f1201af;

    public static final int need_vehicle_loan = 0x7f1201b0;

    public static final int net_Interest_payable = 0x7f1201b1;

    public static final int net_amt_payable_renewal = 0x7f1201b2;

    public static final int net_weight = 0x7f1201b3;

    public static final int new_leads = 0x7f1201b4;

    public static final int new_referral = 0x7f1201b5;

    public static final int new_referral_heading = 0x7f1201b6;

    public static final int new_update_msg = 0x7f1201b7;

    public static final int new_update_title = 0x7f1201b8;

    public static final int no_campaigns = 0x7f1201b9;

    public static final int no_cbs_data_found = 0x7f1201ba;

    public static final int no_data_found = 0x7f1201bb;

    public static final int no_existing_schedules = 0x7f1201bc;

    public static final int no_internet = 0x7f1201bd;

    public static final int no_lead_status = 0x7f1201be;

    public static final int no_loans_found = 0x7f1201bf;

    public static final int no_manager_is_assigned = 0x7f1201c0;

    public static final int no_prev_followups = 0x7f1201c1;

    public static final int no_records = 0x7f1201c2;

    public static final int num = 0x7f1201c3;

    public static final int occupancy_type = 0x7f1201c4;

    public static final int occupied_rental = 0x7f1201c5;

    public static final int ok = 0x7f1201c6;

    public static final int one_five = 0x7f1201c7;

    public static final int oops = 0x7f1201c8;

    public static final int other = 0x7f1201c9;

    public static final int other_leads = 0x7f1201ca;

    public static final int other_schemes = 0x7f1201cb;

    public static final int others_amt = 0x7f1201cc;

    public static final int pan = 0x7f1201cd;

    public static final int performance_chart = 0x7f1201d3;

    public static final int personal_loan = 0x7f1201d4;

    public static final int phone = 0x7f1201d5;

    public static final int pin_code = 0x7f1201d6;

    public static final int pl_reference = 0x7f1201d7;

    public static final int pl_title = 0x7f1201d8;

    public static final int please_check_your_internet_connection = 0x7f1201d9;

    public static final int pnpa_npa_campaign = 0x7f1201da;

    public static final int prequalified_loan_amount = 0x7f1201db;

    public static final int present_address = 0x7f1201dc;

    public static final int present_lender = 0x7f1201dd;

    public static final int present_loan_outstanding = 0x7f1201de;

    public static final int prev_fu = 0x7f1201df;

    public static final int previous_followup = 0x7f1201e0;

    public static final int processed_on = 0x7f1201e1;

    public static final int product = 0x7f1201e2;

    public static final int product_info = 0x7f1201e3;

    public static final int profesion = 0x7f1201e4;

    public static final int profit_more = 0x7f1201e5;

    public static final int property_type = 0x7f1201e6;

    public static final int psu_amt = 0x7f1201e7;

    public static final int ptc = 0x7f1201e8;

    public static final int ptc_breached_cases = 0x7f1201e9;

    public static final int ptc_cases = 0x7f1201ea;

    public static final int purchasing_date = 0x7f1201eb;

    public static final int pvt_amt = 0x7f1201ec;

    public static final int reason = 0x7f1201ed;

    public static final int reason_for_disinterest = 0x7f1201ee;

    public static final int received_on = 0x7f1201ef;

    public static final int red_bucket = 0x7f1201f0;

    public static final int reference_success = 0x7f1201f1;

    public static final int refresh = 0x7f1201f2;

    public static final int registered_digital_channels = 0x7f1201f3;

    public static final int reload = 0x7f1201f4;

    public static final int remark = 0x7f1201f5;

    public static final int renewal_details = 0x7f1201f6;

    public static final int renewed_cases = 0x7f1201f7;

    public static final int request_type = 0x7f1201f8;

    public static final int required_amount = 0x7f1201f9;

    public static final int reset = 0x7f1201fa;

    public static final int residential = 0x7f1201fb;

    public static final int role_id_unavailable = 0x7f1201fc;

    public static final int salaried = 0x7f1201fd;

    public static final int salary_above_twenty_thousand = 0x7f1201fe;

    public static final int salary_to_bank = 0x7f1201ff;

    public static final int save = 0x7f120200;

    public static final int save_call_reponse = 0x7f120201;

    public static final int save_feedback = 0x7f120202;

    public static final int save_feedback_after_calling = 0x7f120203;

    public static final int scheduled = 0x7f120204;

    public static final int scheme = 0x7f120205;

    public static final int score = 0x7f120206;

    public static final int search = 0x7f120207;

    public static final int select_date = 0x7f120209;

    public static final int select_feedback = 0x7f12020a;

    public static final int select_product = 0x7f12020b;

    public static final int select_purchase_date = 0x7f12020c;

    public static final int selected_salutation = 0x7f12020d;

    public static final int self = 0x7f12020e;

    public static final int send_rpp_link = 0x7f12020f;

    public static final int send_whatsapp_link = 0x7f120210;

    public static final int server_connect_error = 0x7f120211;

    public static final int share = 0x7f120212;

    public static final int share_payment_link = 0x7f120213;

    public static final int show_advice = 0x7f120214;

    public static final int source = 0x7f120215;

    public static final int status = 0x7f120216;

    public static final int sub_category = 0x7f120218;

    public static final int sub_product = 0x7f120219;

    public static final int submit = 0x7f12021a;

    public static final int success_calls = 0x7f12021b;

    public static final int success_rate = 0x7f12021c;

    public static final int surgical_strike = 0x7f12021d;

    public static final int swipe_for_view_next_loan = 0x7f12021e;

    public static final int take_over = 0x7f12021f;

    public static final int taker_over = 0x7f120220;

    public static final int target_calls = 0x7f120221;

    public static final int ten_fifteen = 0x7f120222;

    public static final int ten_thousand_due = 0x7f120223;

    public static final int text_cbs_error = 0x7f120224;

    public static final int text_error = 0x7f120225;

    public static final int text_success = 0x7f120226;

    public static final int toal_gold_required = 0x7f120227;

    public static final int toal_payable = 0x7f120228;

    public static final int token_expired = 0x7f12022a;

    public static final int topup_cltv = 0x7f12022b;

    public static final int topup_customers = 0x7f12022c;

    public static final int total_cust_contacted = 0x7f12022d;

    public static final int total_interest_due = 0x7f12022e;

    public static final int total_payable_closure = 0x7f12022f;

    public static final int total_receivable = 0x7f120230;

    public static final int total_savings_rs = 0x7f120231;

    public static final int two_wheeler_loan_leads = 0x7f120232;

    public static final int twothousandfivehundred_fivethousand_due = 0x7f120233;

    public static final int type_of_lender = 0x7f120234;

    public static final int unable_to_access_loans = 0x7f120235;

    public static final int under_development = 0x7f120236;

    public static final int update = 0x7f120237;

    public static final int update_feedback = 0x7f120238;

    public static final int upload_pledge_form = 0x7f120239;

    public static final int value_null = 0x7f12023a;

    public static final int value_of_loan = 0x7f12023b;

    public static final int vehicle_loan = 0x7f12023c;

    public static final int verification = 0x7f12023d;

    public static final int version = 0x7f12023e;

    public static final int version_less_than_m = 0x7f12023f;

    public static final int view_detail = 0x7f120240;

    public static final int view_loan_array_list_is_empty = 0x7f120241;

    public static final int view_loan_details_before_call = 0x7f120242;

    public static final int view_loan_details_before_saving_feedback = 0x7f120243;

    public static final int weight_of_gold_gm = 0x7f120244;

    public static final int winback = 0x7f120245;

    public static final int working_in_company = 0x7f120246;

    public static final int xxxxxxx00 = 0x7f120247;

    public static final int yellow_bucket = 0x7f120248;

    public static final int zero = 0x7f120249;
  }

  public static final class style {
    private style() {}

    public static final int AppModalStyle = 0x7f130008;

    public static final int AppModalStyle2 = 0x7f130009;

    public static final int AppTextInput = 0x7f13000a;

    public static final int AppTheme = 0x7f13000b;

    public static final int AppTheme_TextHint = 0x7f13000c;

    public static final int AppTheme_error = 0x7f13000d;

    public static final int BottomSheetThemeSnowWhite = 0x7f130117;

    public static final int BottomSheetThemeWhite = 0x7f130118;

    public static final int CustomProgressDialog = 0x7f13011c;

    public static final int DatePickerStyle = 0x7f13011d;

    public static final int DatePickerTheme = 0x7f13011e;

    public static final int DrawerIcon = 0x7f130120;

    public static final int SpinnerTextTheme = 0x7f130184;

    public static final int SwitchTheme = 0x7f130185;

    public static final int Theme = 0x7f1301fc;

    public static final int Theme_AppCompat_Dialog_Alert = 0x7f130207;

    public static final int Theme_ClickToCall = 0x7f130213;

    public static final int Widget = 0x7f1302c5;

    public static final int Widget_ProgressBar_CircularProgressBar = 0x7f130420;

    public static final int Widget_ProgressBar_Holo_CircularProgressBar = 0x7f130421;

    public static final int checkBoxStyle = 0x7f130423;

    public static final int custom_spinner_dropdown_style = 0x7f130424;

    public static final int custom_spinner_style = 0x7f130425;
  }

  public static final class styleable {
    private styleable() {}

    public static final int[] CircularProgressBar = {
      0x7f04013a, 0x7f04013b, 0x7f04013c, 0x7f04013d, 0x7f04013e, 0x7f04013f, 0x7f040140, 0x7f040141
    };

    public static final int CircularProgressBar_cpb_backgroundColor = 0;

    public static final int CircularProgressBar_cpb_hasShadow = 1;

    public static final int CircularProgressBar_cpb_progressColor = 2;

    public static final int CircularProgressBar_cpb_strokeWidth = 3;

    public static final int CircularProgressBar_cpb_subtitle = 4;

    public static final int CircularProgressBar_cpb_subtitleColor = 5;

    public static final int CircularProgressBar_cpb_title = 6;

    public static final int CircularProgressBar_cpb_titleColor = 7;

    public static final int[] DoubleValueSeekBarView = {
      0x7f04036e, 0x7f04036f, 0x7f040370, 0x7f040371, 0x7f040372, 0x7f040373, 0x7f040374, 0x7f040375, 0x7f040376, 0x7f040377,
      0x7f040378, 0x7f040379, 0x7f04037a
    };

    public static final int DoubleValueSeekBarView_r2CurrentMaxValue = 0;

    public static final int DoubleValueSeekBarView_r2CurrentMinValue = 1;

    public static final int DoubleValueSeekBarView_r2barHeight = 2;

    public static final int DoubleValueSeekBarView_r2baseColor = 3;

    public static final int DoubleValueSeekBarView_r2circleFillColor = 4;

    public static final int DoubleValueSeekBarView_r2circleRadius = 5;

    public static final int DoubleValueSeekBarView_r2circleTextColor = 6;

    public static final int DoubleValueSeekBarView_r2circleTextSize = 7;

    public static final int DoubleValueSeekBarView_r2fillColor = 8;

    public static final int DoubleValueSeekBarView_r2maxValue = 9;

    public static final int DoubleValueSeekBarView_r2maxValueStep = 10;

    public static final int DoubleValueSeekBarView_r2minValue = 11;

    public static final int DoubleValueSeekBarView_r2minValueStep = 12;

    public static final int[] RangeSeekBarView = {
      0x7f040056, 0x7f04005b, 0x7f0400be, 0x7f0400bf, 0x7f0400c0, 0x7f0400c1, 0x7f040144, 0x7f0401b9, 0x7f0402de, 0x7f0402fb,
      0x7f040335, 0x7f0403da
    };

    public static final int RangeSeekBarView_barHeight = 0;

    public static final int RangeSeekBarView_baseColor = 1;

    public static final int RangeSeekBarView_circleFillColor = 2;

    public static final int RangeSeekBarView_circleRadius = 3;

    public static final int RangeSeekBarView_circleTextColor = 4;

    public static final int RangeSeekBarView_circleTextSize = 5;

    public static final int RangeSeekBarView_currentValue = 6;

    public static final int RangeSeekBarView_fillColor = 7;

    public static final int RangeSeekBarView_maxValue = 8;

    public static final int RangeSeekBarView_minValue = 9;

    public static final int RangeSeekBarView_orientation = 10;

    public static final int RangeSeekBarView_stepValue = 11;

    public static final int[] color_info = {
      0x7f0403a0
    };

    public static final int color_info_setColor = 0;
  }
}
