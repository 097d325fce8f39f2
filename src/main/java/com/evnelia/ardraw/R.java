package com.evnelia.ardraw;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int fade_in = 0x7f01001c;

    public static int fade_out = 0x7f01001d;

    public static int slide_in_left = 0x7f010032;

    public static int slide_in_right = 0x7f010033;

    public static int slide_out_left = 0x7f010034;

    public static int slide_out_right = 0x7f010035;

    public static int zoom_in = 0x7f010036;

    public static int zoom_out = 0x7f010037;
  }

  public static final class color {
    private color() {}

    public static int background_color = 0x7f06001d;

    public static int black = 0x7f060022;

    public static int color_text_button = 0x7f060031;

    public static int color_text_state = 0x7f060032;

    public static int extra_color = 0x7f060066;

    public static int home_text_select = 0x7f06006b;

    public static int main_color = 0x7f060221;

    public static int red = 0x7f06030b;

    public static int white = 0x7f06031c;
  }

  public static final class dimen {
    private dimen() {}

    public static int fab_margin = 0x7f070347;
  }

  public static final class drawable {
    private drawable() {}

    public static int bg_app = 0x7f0800c5;

    public static int bg_banner_all_category = 0x7f0800c6;

    public static int bg_banner_home = 0x7f0800c7;

    public static int bg_bottom_bar = 0x7f0800c8;

    public static int bg_button_cancle = 0x7f0800c9;

    public static int bg_button_done_disable = 0x7f0800ca;

    public static int bg_button_done_enable = 0x7f0800cb;

    public static int bg_button_done_state = 0x7f0800cc;

    public static int bg_button_download = 0x7f0800cd;

    public static int bg_button_gradient = 0x7f0800ce;

    public static int bg_button_gradient_dialog = 0x7f0800cf;

    public static int bg_button_pink = 0x7f0800d0;

    public static int bg_button_shadow_home = 0x7f0800d1;

    public static int bg_button_strike = 0x7f0800d2;

    public static int bg_button_text_art = 0x7f0800d3;

    public static int bg_button_text_art_unselect = 0x7f0800d4;

    public static int bg_button_white_strike = 0x7f0800d5;

    public static int bg_button_white_stroke_blue = 0x7f0800d6;

    public static int bg_button_yellow = 0x7f0800d7;

    public static int bg_capture_successfully = 0x7f0800d8;

    public static int bg_circle_blue = 0x7f0800d9;

    public static int bg_cta_welcome = 0x7f0800da;

    public static int bg_dialog = 0x7f0800db;

    public static int bg_dialog_finish = 0x7f0800dc;

    public static int bg_push_update = 0x7f0800dd;

    public static int bg_seekbar = 0x7f0800de;

    public static int bg_setting = 0x7f0800df;

    public static int bg_splash = 0x7f0800e0;

    public static int bg_stroke_grey = 0x7f0800e1;

    public static int bg_test_select = 0x7f0800e2;

    public static int bg_test_unselect = 0x7f0800e3;

    public static int bg_text_art = 0x7f0800e4;

    public static int bg_upload_failed = 0x7f0800e5;

    public static int ic_add_photo = 0x7f080146;

    public static int ic_back = 0x7f080148;

    public static int ic_capture_back = 0x7f08014f;

    public static int ic_capture_blue = 0x7f080150;

    public static int ic_capture_choose_image = 0x7f080151;

    public static int ic_capture_gradient = 0x7f080152;

    public static int ic_check_disable = 0x7f080153;

    public static int ic_check_enable = 0x7f080154;

    public static int ic_check_selector = 0x7f080155;

    public static int ic_close = 0x7f080158;

    public static int ic_close_warning = 0x7f080159;

    public static int ic_collection = 0x7f08015a;

    public static int ic_collection_select = 0x7f08015b;

    public static int ic_collection_selector = 0x7f08015c;

    public static int ic_contrast = 0x7f08015d;

    public static int ic_defaul_thumb = 0x7f08015e;

    public static int ic_download_blue = 0x7f08015f;

    public static int ic_download_result = 0x7f080160;

    public static int ic_download_save = 0x7f080161;

    public static int ic_favorite = 0x7f080162;

    public static int ic_finish = 0x7f080163;

    public static int ic_flash_blue = 0x7f080164;

    public static int ic_flash_blue_off = 0x7f080165;

    public static int ic_flash_off = 0x7f080166;

    public static int ic_flash_onl = 0x7f080167;

    public static int ic_home = 0x7f080168;

    public static int ic_home_select = 0x7f080169;

    public static int ic_home_selector = 0x7f08016a;

    public static int ic_hot = 0x7f08016b;

    public static int ic_image_grey = 0x7f08016c;

    public static int ic_img_error = 0x7f08016d;

    public static int ic_lock = 0x7f08016f;

    public static int ic_new = 0x7f080177;

    public static int ic_preview = 0x7f080178;

    public static int ic_reset_result = 0x7f080179;

    public static int ic_righ_setting = 0x7f08017a;

    public static int ic_seekbar = 0x7f08017c;

    public static int ic_settings = 0x7f08017d;

    public static int ic_settings_select = 0x7f08017e;

    public static int ic_settings_selector = 0x7f08017f;

    public static int ic_share = 0x7f080180;

    public static int ic_share_result = 0x7f080181;

    public static int ic_signature = 0x7f080182;

    public static int ic_signature_select = 0x7f080183;

    public static int ic_signature_selector = 0x7f080184;

    public static int ic_sketch = 0x7f080185;

    public static int ic_star = 0x7f080186;

    public static int ic_star_outline = 0x7f080187;

    public static int ic_star_selected = 0x7f080188;

    public static int ic_tick_blue = 0x7f080189;

    public static int ic_tick_choose_img = 0x7f08018a;

    public static int ic_tick_green = 0x7f08018b;

    public static int ic_tick_white = 0x7f08018c;

    public static int ic_toggle_off = 0x7f08018d;

    public static int ic_toggle_onl = 0x7f08018e;

    public static int ic_trace = 0x7f08018f;

    public static int ic_tutorial = 0x7f080190;

    public static int ic_un_favorite = 0x7f080191;

    public static int ic_unlock = 0x7f080192;

    public static int ic_up = 0x7f080193;

    public static int ic_upload = 0x7f080194;

    public static int ic_video = 0x7f080195;

    public static int ic_view_all = 0x7f080196;

    public static int ic_warning = 0x7f080197;

    public static int ic_water_mark = 0x7f080198;

    public static int icon_app = 0x7f080199;

    public static int icon_emoji = 0x7f08019a;

    public static int image = 0x7f08019b;

    public static int img_access_camera = 0x7f08019c;

    public static int img_horoscope = 0x7f08019d;

    public static int img_horoscope_card = 0x7f08019e;

    public static int img_location = 0x7f08019f;

    public static int img_no_connection = 0x7f0801a0;

    public static int img_others_card = 0x7f0801a1;

    public static int img_record = 0x7f0801a2;

    public static int img_spell = 0x7f0801a3;

    public static int img_spell_card = 0x7f0801a4;

    public static int img_wizrad_card = 0x7f0801a5;

    public static int logo_splash = 0x7f0801a8;

    public static int seekbar_progress = 0x7f0801f6;

    public static int tv_name_splash = 0x7f0801fa;

    public static int txt_discover = 0x7f0801fb;

    public static int txt_horoscope = 0x7f0801fc;

    public static int txt_spell = 0x7f0801fd;

    public static int txt_welcome = 0x7f0801fe;
  }

  public static final class font {
    private font() {}

    public static int akaya_kanadaka_regular = 0x7f090000;

    public static int cabin = 0x7f090001;

    public static int cabin_medium = 0x7f090002;

    public static int cagliostro = 0x7f090003;

    public static int candy_beans = 0x7f090004;

    public static int fraunces_bold = 0x7f090005;

    public static int fraunces_semibold = 0x7f090006;

    public static int inter_bold = 0x7f090007;

    public static int inter_regular = 0x7f090008;

    public static int interblack = 0x7f090009;

    public static int interbold = 0x7f09000a;

    public static int interextrabold = 0x7f09000b;

    public static int interextralight = 0x7f09000c;

    public static int interlight = 0x7f09000d;

    public static int intermedium = 0x7f09000e;

    public static int interregular = 0x7f09000f;

    public static int intersemibold = 0x7f090010;

    public static int interthin = 0x7f090011;

    public static int jost = 0x7f090012;

    public static int jost_semibold = 0x7f090013;

    public static int kadwa_bold = 0x7f090014;

    public static int lexend_regular = 0x7f090015;

    public static int notosans_bold = 0x7f090016;

    public static int notosans_regular = 0x7f090017;

    public static int numans = 0x7f090018;

    public static int nunito_sans = 0x7f090019;

    public static int nunito_sans_black = 0x7f09001a;

    public static int nunito_sans_bold = 0x7f09001b;

    public static int nunito_sans_extrabold = 0x7f09001c;

    public static int nunito_sans_medium = 0x7f09001d;

    public static int nunito_sans_semibold = 0x7f09001e;

    public static int nuosu_sil_regular = 0x7f09001f;

    public static int oblescript_bold = 0x7f090020;

    public static int oleoscript_regular = 0x7f090021;

    public static int onest_bold = 0x7f090022;

    public static int onest_regular = 0x7f090023;

    public static int onest_semibold = 0x7f090024;

    public static int ooohbaby_regular = 0x7f090025;

    public static int orbitron_variable_font_wght = 0x7f090026;

    public static int oregano_regular = 0x7f090027;

    public static int overthe_rainbow_regular = 0x7f090028;

    public static int pacifico_regular = 0x7f090029;

    public static int palette_mosaic_regular = 0x7f09002a;

    public static int phosphate_solid = 0x7f09002b;

    public static int poetsen_one_regular = 0x7f09002c;

    public static int poppins_bold = 0x7f09002e;

    public static int poppins_medium = 0x7f09002f;

    public static int poppins_regular = 0x7f090030;

    public static int poppins_semibold = 0x7f090031;

    public static int the_perfect_christmas = 0x7f090033;
  }

  public static final class id {
    private id() {}

    public static int FirstFragment = 0x7f0a0005;

    public static int SecondFragment = 0x7f0a000d;

    public static int action_FirstFragment_to_SecondFragment = 0x7f0a0038;

    public static int action_SecondFragment_to_FirstFragment = 0x7f0a0039;

    public static int bt_close = 0x7f0a0071;

    public static int bt_submit = 0x7f0a0072;

    public static int btnPrivacyPolicy = 0x7f0a0073;

    public static int btnRateUs = 0x7f0a0074;

    public static int btnShareApp = 0x7f0a0075;

    public static int btnUpdate = 0x7f0a0076;

    public static int btn_back_to_sketch = 0x7f0a0077;

    public static int btn_cancel = 0x7f0a0078;

    public static int btn_got_it = 0x7f0a0079;

    public static int btn_ok = 0x7f0a007a;

    public static int btn_stop = 0x7f0a007b;

    public static int btn_try_again = 0x7f0a007c;

    public static int cameraView = 0x7f0a0082;

    public static int clTop = 0x7f0a0091;

    public static int clUpload = 0x7f0a0092;

    public static int cl_app_bar = 0x7f0a0093;

    public static int cl_bottom = 0x7f0a0094;

    public static int cl_bottom_capture = 0x7f0a0095;

    public static int cl_content = 0x7f0a0096;

    public static int cl_download = 0x7f0a0097;

    public static int cl_enter_text_art = 0x7f0a0098;

    public static int cl_toolbar = 0x7f0a0099;

    public static int cvThumb = 0x7f0a00b3;

    public static int cv_img = 0x7f0a00b4;

    public static int edt_comment = 0x7f0a00e0;

    public static int emojiImage = 0x7f0a00e3;

    public static int et_enter_text_art = 0x7f0a00e9;

    public static int fl_ads_bottom = 0x7f0a0130;

    public static int frAds = 0x7f0a0137;

    public static int fragmentContainer = 0x7f0a0138;

    public static int fragmentContainerView = 0x7f0a0139;

    public static int fragmentContainerViewFull = 0x7f0a013a;

    public static int guideline = 0x7f0a014e;

    public static int ib_close = 0x7f0a015d;

    public static int ib_place_holder = 0x7f0a015e;

    public static int image_app = 0x7f0a0165;

    public static int ivAllCategory = 0x7f0a0171;

    public static int ivClose = 0x7f0a0172;

    public static int ivCollection = 0x7f0a0173;

    public static int ivDone = 0x7f0a0174;

    public static int ivDownload = 0x7f0a0175;

    public static int ivHome = 0x7f0a0176;

    public static int ivReset = 0x7f0a0177;

    public static int ivSettings = 0x7f0a0178;

    public static int ivShare = 0x7f0a0179;

    public static int ivTextArt = 0x7f0a017a;

    public static int ivThumb = 0x7f0a017b;

    public static int ivUploadHome = 0x7f0a017c;

    public static int iv_1_star = 0x7f0a017d;

    public static int iv_2_star = 0x7f0a017e;

    public static int iv_3_star = 0x7f0a017f;

    public static int iv_4_star = 0x7f0a0180;

    public static int iv_5_star = 0x7f0a0181;

    public static int iv_back = 0x7f0a0182;

    public static int iv_back_capture = 0x7f0a0183;

    public static int iv_camera = 0x7f0a0184;

    public static int iv_capture = 0x7f0a0185;

    public static int iv_capture_extra = 0x7f0a0186;

    public static int iv_category_detail = 0x7f0a0187;

    public static int iv_close = 0x7f0a0188;

    public static int iv_contrast = 0x7f0a0189;

    public static int iv_download = 0x7f0a018a;

    public static int iv_favorite = 0x7f0a018b;

    public static int iv_flash = 0x7f0a018c;

    public static int iv_flash_capture = 0x7f0a018d;

    public static int iv_horoscope = 0x7f0a018e;

    public static int iv_hot = 0x7f0a018f;

    public static int iv_image = 0x7f0a0190;

    public static int iv_image_grey = 0x7f0a0191;

    public static int iv_item = 0x7f0a0192;

    public static int iv_lens = 0x7f0a0193;

    public static int iv_lens_capture = 0x7f0a0194;

    public static int iv_lock = 0x7f0a0195;

    public static int iv_logo_app = 0x7f0a0196;

    public static int iv_my_image = 0x7f0a0197;

    public static int iv_new = 0x7f0a0198;

    public static int iv_no_connection = 0x7f0a0199;

    public static int iv_preview = 0x7f0a019a;

    public static int iv_spell = 0x7f0a019b;

    public static int iv_thumbnail = 0x7f0a019c;

    public static int iv_tick = 0x7f0a019d;

    public static int iv_tutorial = 0x7f0a019e;

    public static int iv_video = 0x7f0a019f;

    public static int iv_view_all = 0x7f0a01a0;

    public static int iv_warning = 0x7f0a01a1;

    public static int llCollection = 0x7f0a01b0;

    public static int llDone = 0x7f0a01b1;

    public static int llHome = 0x7f0a01b2;

    public static int llSettings = 0x7f0a01b3;

    public static int llTab = 0x7f0a01b4;

    public static int llTextArt = 0x7f0a01b5;

    public static int ll_camera = 0x7f0a01b6;

    public static int ll_oil_paiting = 0x7f0a01b7;

    public static int lottie_loading = 0x7f0a01ba;

    public static int main = 0x7f0a01bd;

    public static int nav_graph = 0x7f0a01fc;

    public static int playerView = 0x7f0a0237;

    public static int player_view = 0x7f0a0238;

    public static int preview_image_view = 0x7f0a023f;

    public static int preview_view = 0x7f0a0240;

    public static int rcv_category = 0x7f0a0245;

    public static int rcv_category_detail = 0x7f0a0246;

    public static int rcv_folder_image = 0x7f0a0247;

    public static int rcv_image = 0x7f0a0248;

    public static int rcv_text_art = 0x7f0a0249;

    public static int rv_style = 0x7f0a0256;

    public static int sb_transparent = 0x7f0a025a;

    public static int stickerView = 0x7f0a0295;

    public static int textView = 0x7f0a02b5;

    public static int tl_category = 0x7f0a02c5;

    public static int tvBody = 0x7f0a02d6;

    public static int tvCategory = 0x7f0a02d7;

    public static int tvCollection = 0x7f0a02d8;

    public static int tvDesUpdate1 = 0x7f0a02d9;

    public static int tvDone = 0x7f0a02da;

    public static int tvDownload = 0x7f0a02db;

    public static int tvHome = 0x7f0a02dc;

    public static int tvMsgPushUpdate = 0x7f0a02dd;

    public static int tvSettings = 0x7f0a02de;

    public static int tvTextArt = 0x7f0a02df;

    public static int tvTitle = 0x7f0a02e0;

    public static int tvVersion = 0x7f0a02e1;

    public static int tv_all = 0x7f0a02e2;

    public static int tv_body = 0x7f0a02e3;

    public static int tv_cancel = 0x7f0a02e4;

    public static int tv_connection = 0x7f0a02e5;

    public static int tv_continue = 0x7f0a02e6;

    public static int tv_date = 0x7f0a02e7;

    public static int tv_description = 0x7f0a02e8;

    public static int tv_done = 0x7f0a02e9;

    public static int tv_download = 0x7f0a02ea;

    public static int tv_favorite = 0x7f0a02eb;

    public static int tv_header = 0x7f0a02ec;

    public static int tv_how_can_we_do_better = 0x7f0a02ed;

    public static int tv_how_to_use = 0x7f0a02ee;

    public static int tv_let_start = 0x7f0a02ef;

    public static int tv_name = 0x7f0a02f0;

    public static int tv_name_des = 0x7f0a02f1;

    public static int tv_name_detail = 0x7f0a02f2;

    public static int tv_new_enchantments = 0x7f0a02f3;

    public static int tv_permission_camera = 0x7f0a02f4;

    public static int tv_share = 0x7f0a02f5;

    public static int tv_tabitem_featured = 0x7f0a02f6;

    public static int tv_text_art = 0x7f0a02f7;

    public static int tv_title = 0x7f0a02f8;

    public static int tv_title_access_camera = 0x7f0a02f9;

    public static int tv_view_all = 0x7f0a02fa;

    public static int tv_warning = 0x7f0a02fb;

    public static int view_holder_tag = 0x7f0a0305;

    public static int vp_template = 0x7f0a030e;
  }

  public static final class layout {
    private layout() {}

    public static int activity_camera_view = 0x7f0d001c;

    public static int activity_choose_theme = 0x7f0d001d;

    public static int activity_gpu_camera = 0x7f0d001e;

    public static int activity_home = 0x7f0d001f;

    public static int activity_perfect = 0x7f0d0020;

    public static int activity_setting = 0x7f0d0021;

    public static int activity_splash = 0x7f0d0022;

    public static int activity_welcome = 0x7f0d0023;

    public static int dialog_access_camera = 0x7f0d0038;

    public static int dialog_access_location = 0x7f0d0039;

    public static int dialog_access_record = 0x7f0d003a;

    public static int dialog_capture_successfully = 0x7f0d003b;

    public static int dialog_download_failed = 0x7f0d003c;

    public static int dialog_download_successfully = 0x7f0d003d;

    public static int dialog_finish_drawing = 0x7f0d003e;

    public static int dialog_how_to_use_sketch = 0x7f0d003f;

    public static int dialog_image_upload_fail = 0x7f0d0040;

    public static int dialog_no_connection = 0x7f0d0041;

    public static int dialog_rate = 0x7f0d0042;

    public static int dialog_recording_successfully = 0x7f0d0043;

    public static int dialog_stop_screen_recording = 0x7f0d0044;

    public static int dialog_update_norequired = 0x7f0d0045;

    public static int dialog_update_required = 0x7f0d0046;

    public static int fragment_all_category_new = 0x7f0d0052;

    public static int fragment_capture = 0x7f0d0053;

    public static int fragment_choose_image = 0x7f0d0054;

    public static int fragment_enlarge = 0x7f0d0055;

    public static int fragment_home = 0x7f0d0056;

    public static int fragment_perfect = 0x7f0d0057;

    public static int fragment_preview = 0x7f0d0058;

    public static int fragment_save = 0x7f0d0059;

    public static int fragment_setting = 0x7f0d005a;

    public static int fragment_sketch = 0x7f0d005b;

    public static int fragment_template_img_home_by_category = 0x7f0d005c;

    public static int fragment_text_art = 0x7f0d005d;

    public static int item_category = 0x7f0d0060;

    public static int item_category_details = 0x7f0d0061;

    public static int item_category_details_home = 0x7f0d0062;

    public static int item_category_home = 0x7f0d0063;

    public static int item_folder_category = 0x7f0d0064;

    public static int item_folder_image = 0x7f0d0065;

    public static int item_folder_result = 0x7f0d0066;

    public static int item_my_image = 0x7f0d0067;

    public static int item_my_result = 0x7f0d0068;

    public static int item_tab_category = 0x7f0d0069;

    public static int item_text_art = 0x7f0d006a;
  }

  public static final class mipmap {
    private mipmap() {}

    public static int ic_launcher = 0x7f0f0000;

    public static int ic_launcher_background = 0x7f0f0001;

    public static int ic_launcher_foreground = 0x7f0f0002;

    public static int ic_launcher_round = 0x7f0f0003;
  }

  public static final class navigation {
    private navigation() {}

    public static int nav_graph = 0x7f100000;
  }

  public static final class raw {
    private raw() {}

    public static int config_ads_local = 0x7f120000;

    public static int how_to_use_sketch_camera = 0x7f120001;

    public static int loadingicon = 0x7f120002;

    public static int oil_painting_tutorial = 0x7f120003;
  }

  public static final class string {
    private string() {}

    public static int _1444000 = 0x7f130000;

    public static int _1_week = 0x7f130001;

    public static int _220000 = 0x7f130002;

    public static int _3_days_free = 0x7f130003;

    public static int _3_days_then = 0x7f130004;

    public static int _89 = 0x7f130005;

    public static int _continue = 0x7f130006;

    public static int _day = 0x7f130007;

    public static int _mo_ngoac = 0x7f130008;

    public static int _privacy_policy = 0x7f130009;

    public static int _thank_for_rating = 0x7f13000a;

    public static int all = 0x7f130026;

    public static int all_category = 0x7f130027;

    public static int allow_access_to_your_camera = 0x7f130028;

    public static int allow_access_to_your_record = 0x7f130029;

    public static int app_name = 0x7f13002b;

    public static int ar_drawing_to_sketch = 0x7f13002d;

    public static int back_to_sketch = 0x7f13002e;

    public static int begin = 0x7f13002f;

    public static int camera = 0x7f13003d;

    public static int cancel = 0x7f13003f;

    public static int cancel_anytime = 0x7f130040;

    public static int capture_a_photo_to_share_what_you_ve_made = 0x7f130041;

    public static int choose_image = 0x7f130045;

    public static int choose_your_magic = 0x7f130046;

    public static int collection = 0x7f13004a;

    public static int connect_to_wi_fi_to_use_the_app = 0x7f13004c;

    public static int design_your_trial = 0x7f13004f;

    public static int done = 0x7f130051;

    public static int download = 0x7f130052;

    public static int download_failed = 0x7f130053;

    public static int draw_now = 0x7f130054;

    public static int draw_without_limits_800_sketchs_for_practice_148_step_by_step_lessons = 0x7f130055;

    public static int draw_without_limits_and_remove_watermark = 0x7f130056;

    public static int enchant_your_photo_into_art = 0x7f130058;

    public static int english = 0x7f130059;

    public static int enter_your_text = 0x7f13005a;

    public static int excellent = 0x7f13005d;

    public static int experience_upto_800_sketchs_for_practice_n148_step_by_step_lessons = 0x7f130092;

    public static int explore = 0x7f130093;

    public static int explore_magic = 0x7f130094;

    public static int favorite_image = 0x7f130098;

    public static int finish_drawing = 0x7f130099;

    public static int first_fragment_label = 0x7f13009a;

    public static int flash_is_not_support = 0x7f13009b;

    public static int free = 0x7f13009c;

    public static int full_pro_version = 0x7f13009d;

    public static int got_it = 0x7f13009e;

    public static int great_only_one_final_step_left_take_a_photo_to_share_your_artwork = 0x7f13009f;

    public static int having_a_great_time = 0x7f1300a0;

    public static int hello_blank_fragment = 0x7f1300a1;

    public static int hide_tools = 0x7f1300a3;

    public static int hindi = 0x7f1300a4;

    public static int home = 0x7f1300a5;

    public static int how_can_we_do_better = 0x7f1300a6;

    public static int how_to_use_oil_painting = 0x7f1300a7;

    public static int how_to_use_sketch = 0x7f1300a8;

    public static int image_upload_failed_please_try_nagain = 0x7f1300aa;

    public static int indonesian = 0x7f1300ad;

    public static int install = 0x7f1300ae;

    public static int language = 0x7f1300b0;

    public static int let_s_start = 0x7f1300b1;

    public static int library = 0x7f1300b2;

    public static int lifetime = 0x7f1300b3;

    public static int lifetimely = 0x7f1300b4;

    public static int loading_please_wait = 0x7f1300b5;

    public static int maybe_later = 0x7f1300dc;

    public static int new_enchantments = 0x7f13011e;

    public static int next = 0x7f13011f;

    public static int no_connection = 0x7f130120;

    public static int no_data_available_or_data_error_please_try_again_later = 0x7f130121;

    public static int not_finished_yet = 0x7f130122;

    public static int oil_painting = 0x7f130124;

    public static int ok = 0x7f130125;

    public static int payment_will_star_after_the_free_trial_period_ends_cancel_your_subscription_before_the_end_of_the_free_trial_to_avoid_being_charged_the_subscription_will_auomatically_renew_untill_you_cancel_it = 0x7f13012b;

    public static int perfect_drawing = 0x7f13012c;

    public static int permission_required_to_access_images = 0x7f13012d;

    public static int please_select_image = 0x7f130135;

    public static int portugese_br = 0x7f130136;

    public static int preview = 0x7f130137;

    public static int previous = 0x7f130138;

    public static int privacy_policy = 0x7f130139;

    public static int pro = 0x7f13013a;

    public static int rate_us = 0x7f13013d;

    public static int remind_me_before_my_trial_ends = 0x7f13013e;

    public static int remove_watermark = 0x7f13013f;

    public static int romanian = 0x7f130140;

    public static int save_it_now_and_share_the_excitement_with_nyour_friends = 0x7f130141;

    public static int save_it_now_share_the_excitement_with_your_friends = 0x7f130142;

    public static int saved = 0x7f130143;

    public static int screen_recording = 0x7f130144;

    public static int second_fragment_label = 0x7f130149;

    public static int setting = 0x7f13014b;

    public static int share = 0x7f13014c;

    public static int share_app = 0x7f13014d;

    public static int show_tools = 0x7f13014e;

    public static int signature = 0x7f130151;

    public static int sketch = 0x7f130152;

    public static int spainsh = 0x7f130153;

    public static int spell_your_mark = 0x7f130154;

    public static int start = 0x7f130155;

    public static int stop = 0x7f13015a;

    public static int stop_screen_recording = 0x7f13015b;

    public static int submit = 0x7f13015c;

    public static int subscribe = 0x7f13015d;

    public static int support_our_app_by_giving_us_a_rating = 0x7f13015e;

    public static int take_photo = 0x7f130161;

    public static int terms_of_use = 0x7f130163;

    public static int text = 0x7f130164;

    public static int text_art = 0x7f130165;

    public static int text_ob1 = 0x7f130166;

    public static int text_ob1_click_here = 0x7f130167;

    public static int text_ob2 = 0x7f130168;

    public static int text_ob3 = 0x7f130169;

    public static int text_ob4 = 0x7f13016a;

    public static int text_ob5 = 0x7f13016b;

    public static int text_ob5_drag = 0x7f13016c;

    public static int text_ob5_zoom_in = 0x7f13016d;

    public static int text_title_ob1 = 0x7f13016e;

    public static int text_title_ob2 = 0x7f13016f;

    public static int text_title_ob3 = 0x7f130170;

    public static int this_app_needs_permission_to_record_audio_or_video = 0x7f130171;

    public static int trace = 0x7f130172;

    public static int trace_sketch = 0x7f130173;

    public static int try_again = 0x7f130174;

    public static int try_for_free = 0x7f130175;

    public static int try_now = 0x7f130176;

    public static int try_the_free = 0x7f130177;

    public static int turkish = 0x7f130178;

    public static int unlock_89_off_ntoday = 0x7f130179;

    public static int unlock_all_feture = 0x7f13017a;

    public static int unlock_xx_off_ntoday = 0x7f13017b;

    public static int update = 0x7f13017c;

    public static int update_available = 0x7f13017d;

    public static int upload_picture = 0x7f13017e;

    public static int upload_your_picture = 0x7f13017f;

    public static int upload_your_picture_to_get_your_custom_drawing = 0x7f130180;

    public static int use_a_cup_tripod_or_a_stack_of_books_to_hold_your_phone_in_place_while_you_draw = 0x7f130181;

    public static int variety_topic = 0x7f130182;

    public static int verion_1_7 = 0x7f130183;

    public static int vietnamese = 0x7f130184;

    public static int view_all = 0x7f130185;

    public static int week = 0x7f130186;

    public static int weekly = 0x7f130187;

    public static int what_is_your_name = 0x7f130188;

    public static int what_language_do_you_want_to_use_for_ar_draw = 0x7f130189;

    public static int you_have_successfully_captured_the_nimage = 0x7f13018a;

    public static int you_have_successfully_ndownloaded = 0x7f13018b;

    public static int you_have_successfully_recorded_the_nscreen = 0x7f13018c;

    public static int you_need_to_allow_necessary_permissions_in_settings_manually = 0x7f13018d;

    public static int your_favorite = 0x7f13018e;

    public static int your_feedback_is_very_valuable_to_us = 0x7f13018f;

    public static int your_special_offer_nreserved_for = 0x7f130190;
  }

  public static final class style {
    private style() {}

    public static int Base_Theme_BaseProject = 0x7f140059;

    public static int ImageRoundedCorner16dp = 0x7f140148;

    public static int ImageRoundedCorner7dp = 0x7f140149;

    public static int Theme_BaseProject = 0x7f14024a;

    public static int tabSelectedTextAppearanceMain = 0x7f140492;

    public static int tabTextAppearanceTextToImage = 0x7f140493;
  }

  public static final class xml {
    private xml() {}

    public static int backup_rules = 0x7f160000;

    public static int data_extraction_rules = 0x7f160001;

    public static int file_paths = 0x7f160002;

    public static int network_security_config = 0x7f160003;
  }
}
