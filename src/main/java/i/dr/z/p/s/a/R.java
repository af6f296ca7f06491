package i.dr.z.p.s.a;

public final class R {
  public static final class anim {
    private anim() {}

    public static final int anim_spbimple_lpboading_cpbircle = 2130837516;
  }

  public static final class attr {
    private attr() {}

    public static final int backColor = 2130968686;

    public static final int backWidth = 2130968687;

    public static final int icon = 2130969164;

    public static final int line = 2130969310;

    public static final int progColor = 2130969540;

    public static final int progFirstColor = 2130969541;

    public static final int progStartColor = 2130969542;

    public static final int progWidth = 2130969543;

    public static final int progress = 2130969544;

    public static final int value = 2130969855;
  }

  public static final class color {
    private color() {}

    public static final int bg_base = 2131099715;

    public static final int bg_delete_start = 2131099716;

    public static final int bg_gray = 2131099717;

    public static final int bg_gray_home = 2131099718;

    public static final int black = 2131099719;

    public static final int bt_guide_red = 2131099730;

    public static final int line_color = 2131099798;

    public static final int line_gray = 2131099799;

    public static final int notification_des = 2131100480;

    public static final int red_dot = 2131100490;

    public static final int ripple_for_base = 2131100491;

    public static final int ripple_for_color = 2131100492;

    public static final int ripple_for_tab = 2131100493;

    public static final int tab_me_line_gap = 2131100506;

    public static final int tab_me_menu_title = 2131100507;

    public static final int text_compress_image_des = 2131100508;

    public static final int text_compress_image_keep = 2131100509;

    public static final int text_file_size = 2131100510;

    public static final int text_file_size_gray = 2131100511;

    public static final int text_gray = 2131100512;

    public static final int text_gray_2 = 2131100513;

    public static final int title_base = 2131100514;

    public static final int transparent = 2131100517;

    public static final int white = 2131100572;

    public static final int white_50 = 2131100573;

    public static final int white_66 = 2131100574;

    public static final int white_80 = 2131100575;

    public static final int white_base = 2131100576;
  }

  public static final class dimen {
    private dimen() {}

    public static final int page_margin_left = 2131166011;

    public static final int page_margin_right = 2131166012;

    public static final int page_title = 2131166013;

    public static final int page_tool_bar_height = 2131166014;

    public static final int tab_home_menu_height = 2131166015;

    public static final int tab_home_menu_icon_size = 2131166016;

    public static final int tab_home_menu_red_dot_size = 2131166017;

    public static final int tab_title = 2131166018;
  }

  public static final class drawable {
    private drawable() {}

    public static final int bg_apbnim_spbcan_cpbpu_tpbemp = 2131230984;

    public static final int bg_bpbattery_ipbnfo_apbnim = 2131230985;

    public static final int bg_bpbattery_ipbnfo_epbmpty = 2131230986;

    public static final int bg_bpbt_cpbommon_gpbray = 2131230987;

    public static final int bg_bpbt_cpbommon_rpbesult_ipbtem = 2131230988;

    public static final int bg_bpbt_cpbommon_rpbesult_ipbtem_red = 2131230989;

    public static final int bg_bpbt_cpbompress_lpbeft = 2131230990;

    public static final int bg_bpbt_dpbialog_epbxit = 2131230991;

    public static final int bg_bpbt_dpbialog_epbxit_gray = 2131230992;

    public static final int bg_cpblipboard_gpbray = 2131230993;

    public static final int bg_cpbompress_ipbmage_spbize = 2131230994;

    public static final int bg_dpbeep_cpblean_spbcan = 2131230995;

    public static final int bg_dpbialog_cpbompress_ipbmage_spbettings = 2131230996;

    public static final int bg_dpbialog_epbxit_tpbop = 2131230997;

    public static final int bg_dpbialog_lpbeave_tpbips = 2131230998;

    public static final int bg_dpbialog_ppbermission = 2131230999;

    public static final int bg_dpbialog_ppbermission_bpbt_cpbancel = 2131231000;

    public static final int bg_dpbialog_ppbermission_bpbt_gpbo = 2131231001;

    public static final int bg_dpbialog_vpbip_fpbeature = 2131231002;

    public static final int bg_fpbile_spbize_dpbes = 2131231003;

    public static final int bg_gpbuide_bpbattery_ipbnfo = 2131231004;

    public static final int bg_gpbuide_bpbottom_apbrea = 2131231005;

    public static final int bg_gpbuide_cpblipboard_cpblean = 2131231006;

    public static final int bg_gpbuide_cpbpu_tpbemp = 2131231007;

    public static final int bg_gpbuide_fpborce_bpbattery_ipbnfo = 2131231008;

    public static final int bg_gpbuide_fpborce_cpblipboard_ipbnfo = 2131231009;

    public static final int bg_gpbuide_fpborce_cpbpu_tpbemp = 2131231010;

    public static final int bg_gpbuide_fpborce_jpbunk_cpblean = 2131231011;

    public static final int bg_gpbuide_fpborce_ppbrocess_mpbanage = 2131231012;

    public static final int bg_gpbuide_jpbunk_cpblean = 2131231013;

    public static final int bg_gpbuide_ppbrocess_mpbanage = 2131231014;

    public static final int bg_hpbidden_ipbmage_spbcan = 2131231015;

    public static final int bg_hpbidden_vpbideo_spbcan = 2131231016;

    public static final int bg_lpbist_gpbray_lpbine = 2131231017;

    public static final int bg_npbotification_spbtick = 2131231018;

    public static final int bg_ppbermission_gpbuide_tpbop = 2131231019;

    public static final int bg_ppbhoto_cpblean_apbnim = 2131231020;

    public static final int bg_ppbrocess_ipbnfo_bpbt = 2131231021;

    public static final int bg_spbcan_ppbhone_spbtatus = 2131231022;

    public static final int bg_spbimple_cpbircle = 2131231023;

    public static final int bg_spbimple_cpbircle_spbelector = 2131231024;

    public static final int bg_spbimple_rpbectangle = 2131231025;

    public static final int bg_spbimple_rpbectangle_wpbhite = 2131231026;

    public static final int bg_tpbab_hpbome_cpbardview = 2131231027;

    public static final int bg_tpbab_hpbome_mpbenu = 2131231028;

    public static final int bg_tpbab_hpbome_rpbed_dpbot = 2131231029;

    public static final int bg_tpbag_npbew = 2131231030;

    public static final int bg_tpbag_rpbecommended = 2131231031;

    public static final int bg_vpbideo_cpblean_apbnim = 2131231032;

    public static final int bg_vpbip_fpbuture_tpbop = 2131231033;

    public static final int bg_wpbhite_rpbectangle = 2131231034;

    public static final int bt_bpbg_cpbommon = 2131231035;

    public static final int bt_bpbg_cpbommon_gpbray = 2131231036;

    public static final int bt_bpbg_cpbommon_gpbray_spbelector = 2131231037;

    public static final int bt_bpbg_cpbommon_gpbreen = 2131231038;

    public static final int bt_bpbg_cpbommon_gpbreen_spbelector = 2131231039;

    public static final int icon_apbpp_lpbogo_spbmall = 2131231092;

    public static final int icon_apbpp_vpbideo = 2131231093;

    public static final int icon_apbrrow_dpbown = 2131231094;

    public static final int icon_apbrrow_rpbight = 2131231095;

    public static final int icon_apbrrow_upbp = 2131231096;

    public static final int icon_bpback_gpbreen = 2131231097;

    public static final int icon_bpback_wpbhite = 2131231098;

    public static final int icon_bpbattery_cpbapacity_cpburrent = 2131231099;

    public static final int icon_bpbattery_cpbapacity_tpbotal = 2131231100;

    public static final int icon_bpbattery_hpbealth = 2131231101;

    public static final int icon_bpbattery_tpbype = 2131231102;

    public static final int icon_bpbig_ppbhoto = 2131231103;

    public static final int icon_bpbig_vpbideo = 2131231104;

    public static final int icon_bpblurry = 2131231105;

    public static final int icon_bpbt_fpblash_tpbrans = 2131231106;

    public static final int icon_checked_wpbc = 2131231107;

    public static final int icon_cpbamera = 2131231108;

    public static final int icon_cpbheck = 2131231109;

    public static final int icon_cpbhecked = 2131231110;

    public static final int icon_cpblean_tpbag_apbpk = 2131231111;

    public static final int icon_cpblean_tpbag_lpbog = 2131231112;

    public static final int icon_cpblean_tpbag_tpbemp = 2131231113;

    public static final int icon_cpblipboard_apb = 2131231114;

    public static final int icon_cpblipboard_bpb = 2131231115;

    public static final int icon_cpblipboard_cpbleaner = 2131231116;

    public static final int icon_cpblose = 2131231117;

    public static final int icon_cpbommon_rpbesult_bpbattery = 2131231118;

    public static final int icon_cpbommon_rpbesult_cpblipboard = 2131231119;

    public static final int icon_cpbommon_rpbesult_cpbpu_tpbemp = 2131231120;

    public static final int icon_cpbommon_rpbesult_epbmpty_fpbolder = 2131231121;

    public static final int icon_cpbommon_rpbesult_epbnd = 2131231122;

    public static final int icon_cpbommon_rpbesult_jpbunk_cpblean = 2131231123;

    public static final int icon_cpbommon_rpbesult_lpbarge_fpbile = 2131231124;

    public static final int icon_cpbommon_rpbesult_ppbrocess = 2131231125;

    public static final int icon_cpbompress_ipbmage_apbrrow = 2131231126;

    public static final int icon_cpbompress_ipbmage_kpbeep_spbelect = 2131231127;

    public static final int icon_cpbompress_ipbmage_kpbeep_upbnselect = 2131231128;

    public static final int icon_cpbompress_ppbhoto = 2131231129;

    public static final int icon_cpbompress_spbettings_spbelect = 2131231130;

    public static final int icon_cpbompress_spbettings_upbnselect = 2131231131;

    public static final int icon_cpbompress_vpbideo_ppblay = 2131231132;

    public static final int icon_cpu_temp_app = 2131231133;

    public static final int icon_dpbeep_cpblean_apbpk = 2131231134;

    public static final int icon_dpbeep_cpblean_apbudio = 2131231135;

    public static final int icon_dpbeep_cpblean_cpbenter = 2131231136;

    public static final int icon_dpbeep_cpblean_cpbircle = 2131231137;

    public static final int icon_dpbeep_cpblean_lpbarge_fpbile = 2131231138;

    public static final int icon_dpbeep_cpblean_ppbhoto = 2131231139;

    public static final int icon_dpbefaule_ipbmage = 2131231140;

    public static final int icon_dpbefault_tpbhumbnail = 2131231141;

    public static final int icon_dpbel = 2131231142;

    public static final int icon_dpbialog_cpblose = 2131231143;

    public static final int icon_dpbownload_fpbolder_ipbtem = 2131231144;

    public static final int icon_dpbownload_fpbolder_spbcan = 2131231145;

    public static final int icon_dpbuplicate = 2131231146;

    public static final int icon_dpbuplicate_fpbile_ipbtem = 2131231147;

    public static final int icon_dpbuplicate_fpbile_spbcan = 2131231148;

    public static final int icon_epbmpty = 2131231149;

    public static final int icon_epbmpty_fpbolder_apbll = 2131231150;

    public static final int icon_epbmpty_fpbolder_ipbtem = 2131231151;

    public static final int icon_epbmpty_fpbolder_spbcan = 2131231152;

    public static final int icon_epbxit_dpbialog_bpbattery = 2131231153;

    public static final int icon_epbxit_dpbialog_cpblipboard = 2131231154;

    public static final int icon_epbxit_dpbialog_cpbpu_tpbemp = 2131231155;

    public static final int icon_epbxit_dpbialog_epbmpty_fpbolder = 2131231156;

    public static final int icon_epbxit_dpbialog_jpbunk_cpblean = 2131231157;

    public static final int icon_epbxit_dpbialog_ppbrocess = 2131231158;

    public static final int icon_epbxit_dpbialog_tpbop_cpblose = 2131231159;

    public static final int icon_fpbiles_cpblean = 2131231160;

    public static final int icon_fpbirst_bpbg = 2131231161;

    public static final int icon_fpbunction_ppbhoto_spbimilar = 2131231162;

    public static final int icon_gpbreen_dpbot = 2131231163;

    public static final int icon_gpbuide_cpblose = 2131231164;

    public static final int icon_hpbidden = 2131231165;

    public static final int icon_hpbide_ipbmage = 2131231166;

    public static final int icon_hpbide_vpbideo = 2131231167;

    public static final int icon_lpbarge_fpbile_spbcan = 2131231168;

    public static final int icon_lpbogo_rpbound = 2131231169;

    public static final int icon_notificaiton_power_charging = 2131231170;

    public static final int icon_npboti_fpbunction_cpblean_jpbunk = 2131231171;

    public static final int icon_npboti_fpbunction_lpbarge_fpbile = 2131231172;

    public static final int icon_npboti_fpbunction_ppbrocess = 2131231173;

    public static final int icon_npbotification_bpbattery = 2131231174;

    public static final int icon_npbotification_cpblean = 2131231175;

    public static final int icon_npbotification_cpblipboard_cpblean = 2131231176;

    public static final int icon_npbotification_epbmpty_fpbolder_cpblean = 2131231177;

    public static final int icon_npbotification_fpbunction_cpbpu_tpbemp = 2131231178;

    public static final int icon_npbotification_ppbrocess = 2131231179;

    public static final int icon_npbotification_spbmall = 2131231180;

    public static final int icon_npbotification_spbtick_cpbpu_tpbemp = 2131231181;

    public static final int icon_ppbermission_gpbuide_cpblose = 2131231182;

    public static final int icon_ppbermission_gpbuide_hpband = 2131231183;

    public static final int icon_ppbermission_gpbuide_tpboggle = 2131231184;

    public static final int icon_ppbhone_spbtatus_rpbam = 2131231185;

    public static final int icon_ppbhone_spbtatus_rpbam_tpbitle = 2131231186;

    public static final int icon_ppbhone_spbtatus_spbdcard = 2131231187;

    public static final int icon_ppbhone_spbtatus_spbdcard_tpbitle = 2131231188;

    public static final int icon_ppbhone_spbtatus_tpbop = 2131231189;

    public static final int icon_ppbhoto_cpblean_ipbtem_bpbig = 2131231190;

    public static final int icon_ppbhoto_cpblean_ipbtem_bpblurry = 2131231191;

    public static final int icon_ppbhoto_cpblean_ipbtem_dpbuplicate = 2131231192;

    public static final int icon_ppbhoto_cpblean_ipbtem_spbcreenshot = 2131231193;

    public static final int icon_ppbhoto_cpblean_ipbtem_spbimilar = 2131231194;

    public static final int icon_ppblay = 2131231195;

    public static final int icon_section_arrow_down = 2131231196;

    public static final int icon_section_arrow_up = 2131231197;

    public static final int icon_section_rectangle_unselect = 2131231198;

    public static final int icon_spbcan_apbpp_apbnim = 2131231199;

    public static final int icon_spbcan_cpblean_jpbunk = 2131231200;

    public static final int icon_spbcan_lpbarge_fpbiles = 2131231201;

    public static final int icon_spbcan_lpboading = 2131231202;

    public static final int icon_spbcreenshot = 2131231203;

    public static final int icon_spbimilar = 2131231204;

    public static final int icon_spbtop = 2131231205;

    public static final int icon_tab_home_deep_clean = 2131231206;

    public static final int icon_tpbab_gpbame = 2131231207;

    public static final int icon_tpbab_hpbome = 2131231208;

    public static final int icon_tpbab_hpbome_apbpp_cpblean = 2131231209;

    public static final int icon_tpbab_hpbome_apbrrow = 2131231210;

    public static final int icon_tpbab_hpbome_bpbattery = 2131231211;

    public static final int icon_tpbab_hpbome_cpblean_cpblipboard = 2131231212;

    public static final int icon_tpbab_hpbome_cpblean_epbmpty_fpbolder = 2131231213;

    public static final int icon_tpbab_hpbome_cpbpu_tpbemp = 2131231214;

    public static final int icon_tpbab_hpbome_dpbownload_cpbleaner = 2131231215;

    public static final int icon_tpbab_hpbome_dpbuplicate_fpbile_cpbleaner = 2131231216;

    public static final int icon_tpbab_hpbome_lpbarge_fpbile_cpblean = 2131231217;

    public static final int icon_tpbab_hpbome_ppbhone_spbtatus = 2131231218;

    public static final int icon_tpbab_hpbome_ppbhoto_cpblean = 2131231219;

    public static final int icon_tpbab_hpbome_ppbrocess = 2131231220;

    public static final int icon_tpbab_mpbe = 2131231221;

    public static final int icon_tpbab_mpbe_fpbeedback = 2131231222;

    public static final int icon_tpbab_mpbe_lpbike = 2131231223;

    public static final int icon_tpbab_mpbe_ppbrivacy = 2131231224;

    public static final int icon_tpbab_mpbe_spbhare = 2131231225;

    public static final int icon_tpbab_tpbools = 2131231226;

    public static final int icon_tpbab_tpbools_apbrrow_rpbight = 2131231227;

    public static final int icon_tpbab_tpbools_npbew_bpbattery_ipbnfo = 2131231228;

    public static final int icon_tpbab_tpbools_npbew_ppbhone_spbtatus = 2131231229;

    public static final int icon_tpbab_tpbools_npbew_ppbhoto_bpbig = 2131231230;

    public static final int icon_tpbab_tpbools_npbew_ppbhoto_bpblurry = 2131231231;

    public static final int icon_tpbab_tpbools_npbew_ppbhoto_cpbompress = 2131231232;

    public static final int icon_tpbab_tpbools_npbew_ppbhoto_hpbidden = 2131231233;

    public static final int icon_tpbab_tpbools_npbew_ppbhoto_spbcreenshot = 2131231234;

    public static final int icon_tpbab_tpbools_npbew_ppbhoto_spbimilar = 2131231235;

    public static final int icon_tpbab_tpbools_npbew_vpbideo_bpbig = 2131231236;

    public static final int icon_tpbab_tpbools_npbew_vpbideo_cpbompress = 2131231237;

    public static final int icon_tpbab_tpbools_npbew_vpbideo_hpbidden = 2131231238;

    public static final int icon_tpbab_tpbools_vpbideo_apbll = 2131231239;

    public static final int icon_tpbab_tpbools_vpbideo_cpbompress = 2131231240;

    public static final int icon_tpbop_spbettings = 2131231241;

    public static final int icon_tpbs_cpblean = 2131231242;

    public static final int icon_tpbz_bpbattery = 2131231243;

    public static final int icon_tpbz_bpboost = 2131231244;

    public static final int icon_tpbz_cpblean = 2131231245;

    public static final int icon_tpbz_cpbool = 2131231246;

    public static final int icon_tpbz_dpbelete = 2131231247;

    public static final int icon_tpbz_ppbower = 2131231248;

    public static final int icon_upbncheck = 2131231249;

    public static final int icon_upbncheck_ipbtem = 2131231250;

    public static final int icon_upbnchecked = 2131231251;

    public static final int icon_upbnchecked_2 = 2131231252;

    public static final int icon_vpbip_dpbeep_cpblean = 2131231253;

    public static final int icon_vpbip_dpbuplicate_fpbile = 2131231254;

    public static final int icon_vpbip_fpbeature_tpbag = 2131231255;

    public static final int icon_vpbip_ppbhoto_bpblurry = 2131231256;

    public static final int icon_vpbip_ppbhoto_cpbompress = 2131231257;

    public static final int icon_vpbip_ppbhoto_hpbidden = 2131231258;

    public static final int icon_vpbip_ppbhoto_spbimilar = 2131231259;

    public static final int icon_vpbip_vpbideo_cpbompress = 2131231260;

    public static final int icon_vpbip_vpbideo_hpbidden = 2131231261;

    public static final int icon_wpbatch_npbow = 2131231262;

    public static final int progressbar_fpbirst_spbcan = 2131231468;

    public static final int progressbar_lpbaunch = 2131231469;

    public static final int progressbar_ppbhone_spbtatus = 2131231470;

    public static final int progressbar_spbcan = 2131231471;

    public static final int selector_bpbg_bpbg_cpbommon_rpbesult_ipbtem = 2131231472;

    public static final int selector_bpbg_bpbg_cpbommon_rpbesult_ipbtem_red = 2131231473;

    public static final int selector_bpbg_bpbt_cpbompress_ipbmage_lpbeft = 2131231474;

    public static final int selector_bpbg_bpbt_ppbermission_cpbancel = 2131231475;

    public static final int selector_bpbg_bpbt_ppbermission_gpbo = 2131231476;

    public static final int selector_bpbg_ppbrocess_ipbnfo_bpbt = 2131231477;

    public static final int selector_bpbg_spbimple_cpbircle = 2131231478;

    public static final int selector_bpbg_spbimple_rpbectangle = 2131231479;

    public static final int selector_bpbg_spbimple_rpbectangle_wpbhite = 2131231480;

    public static final int selector_bpbg_tpbab_hpbome_cpbardview = 2131231481;

    public static final int selector_bpbg_tpbab_hpbome_mpbenu = 2131231482;

    public static final int selector_bpbg_wpbhite_rpbectangle = 2131231483;

    public static final int selector_cpbbsheck_bpbg = 2131231484;

    public static final int selector_cpbheck = 2131231485;

    public static final int selector_cpbheck_bpbutton = 2131231486;

    public static final int selector_cpbheck_bpbutton_ipbtem = 2131231487;

    public static final int selector_cpbheck_bpbutton_ipbtem_2 = 2131231488;

    public static final int selector_tpbab_cpbolor = 2131231489;

    public static final int shape_bpbutton_bpbg = 2131231490;

    public static final int shape_bpbutton_bpbg_bpbattery = 2131231491;

    public static final int shape_bpbutton_bpbg_bpboost = 2131231492;

    public static final int shape_bpbutton_bpbg_cpbool = 2131231493;

    public static final int shape_bpbutton_bpbg_dpbelete = 2131231494;

    public static final int shape_bpbutton_bpbg_opbr = 2131231495;

    public static final int shape_bpbutton_bpbg_ppbower = 2131231496;

    public static final int shape_bpbutton_gbp_bpbg = 2131231497;

    public static final int shape_gbpreen_3bp_bbpg = 2131231498;

    public static final int shape_rbped_ybpuan = 2131231499;

    public static final int shape_tpbongz_bpbattery = 2131231500;

    public static final int shape_tpbongz_bpboost = 2131231501;

    public static final int shape_tpbongz_cpblean = 2131231502;

    public static final int shape_tpbongz_cpbool = 2131231503;

    public static final int shape_tpbongz_dpbelete = 2131231504;

    public static final int shape_tpbongz_ppbower = 2131231505;
  }

  public static final class id {
    private id() {}

    public static final int aclnimation = 2131361840;

    public static final int ad = 2131361864;

    public static final int ad_app_icon = 2131361865;

    public static final int ad_body = 2131361866;

    public static final int ad_call_to_action = 2131361867;

    public static final int ad_headline = 2131361870;

    public static final int ad_media = 2131361871;

    public static final int adpcView = 2131361878;

    public static final int bottomBt = 2131361975;

    public static final int btnExit = 2131361985;

    public static final int btnStart = 2131361986;

    public static final int btnTo = 2131361987;

    public static final int cbCheck = 2131361993;

    public static final int check = 2131362002;

    public static final int check2 = 2131362003;

    public static final int check3 = 2131362004;

    public static final int check4 = 2131362005;

    public static final int check5 = 2131362006;

    public static final int checkApk = 2131362007;

    public static final int checkApkSwitch = 2131362008;

    public static final int checkLog = 2131362009;

    public static final int checkLogSwitch = 2131362010;

    public static final int checkOpen = 2131362011;

    public static final int checkTemp = 2131362012;

    public static final int checkTempSwitch = 2131362013;

    public static final int clApk = 2131362018;

    public static final int clApp = 2131362019;

    public static final int clBig = 2131362020;

    public static final int clBlurry = 2131362021;

    public static final int clBottom = 2131362022;

    public static final int clCamera = 2131362023;

    public static final int clClean = 2131362024;

    public static final int clContent = 2131362025;

    public static final int clDuplicate = 2131362026;

    public static final int clEmpty = 2131362027;

    public static final int clFeed = 2131362028;

    public static final int clLike = 2131362029;

    public static final int clLog = 2131362030;

    public static final int clPbsrivacy = 2131362031;

    public static final int clPrivacy = 2131362032;

    public static final int clRoot = 2131362033;

    public static final int clScreenshot = 2131362034;

    public static final int clSearch = 2131362035;

    public static final int clShare = 2131362036;

    public static final int clSimilar = 2131362037;

    public static final int clSpbize = 2131362038;

    public static final int clTemp = 2131362039;

    public static final int cl_bclar = 2131362040;

    public static final int cl_bg = 2131362041;

    public static final int clickView = 2131362043;

    public static final int clickView1 = 2131362044;

    public static final int clickView2 = 2131362045;

    public static final int clickView3 = 2131362046;

    public static final int clickView4 = 2131362047;

    public static final int clickView5 = 2131362048;

    public static final int clickView6 = 2131362049;

    public static final int guideline_bottom = 2131362159;

    public static final int guideline_left = 2131362160;

    public static final int guideline_right = 2131362161;

    public static final int guideline_top = 2131362162;

    public static final int ibBpcack = 2131362171;

    public static final int innerList = 2131362185;

    public static final int itemList = 2131362193;

    public static final int item_compress_image_preview_iv = 2131362194;

    public static final int ivApk = 2131362196;

    public static final int ivApp = 2131362197;

    public static final int ivBackGround = 2131362198;

    public static final int ivBattery = 2131362199;

    public static final int ivBbsackGround = 2131362200;

    public static final int ivBg = 2131362201;

    public static final int ivCheck = 2131362202;

    public static final int ivClose = 2131362203;

    public static final int ivFeed = 2131362204;

    public static final int ivFile = 2131362205;

    public static final int ivHidden = 2131362206;

    public static final int ivIcon = 2131362207;

    public static final int ivImage = 2131362208;

    public static final int ivImage2 = 2131362209;

    public static final int ivImage3 = 2131362210;

    public static final int ivImage4 = 2131362211;

    public static final int ivImage5 = 2131362212;

    public static final int ivLike = 2131362213;

    public static final int ivLog = 2131362214;

    public static final int ivPhoto = 2131362215;

    public static final int ivPlay = 2131362216;

    public static final int ivPrivacy = 2131362217;

    public static final int ivProcess = 2131362218;

    public static final int ivShare = 2131362219;

    public static final int ivStop = 2131362220;

    public static final int ivTemp = 2131362221;

    public static final int ivToggle = 2131362222;

    public static final int ivVideo = 2131362223;

    public static final int line = 2131362233;

    public static final int line_bottom = 2131362236;

    public static final int line_left = 2131362237;

    public static final int line_right = 2131362238;

    public static final int line_top = 2131362239;

    public static final int list = 2131362241;

    public static final int listApk = 2131362242;

    public static final int listLog = 2131362243;

    public static final int listTemp = 2131362245;

    public static final int lottie = 2131362248;

    public static final int lottie1 = 2131362249;

    public static final int mADContainerFl = 2131362252;

    public static final int mADGapIv = 2131362253;

    public static final int mAcdADContainerFl = 2131362254;

    public static final int mAcdBackIv = 2131362255;

    public static final int mAcdBackLl = 2131362256;

    public static final int mAcdBottomBt = 2131362257;

    public static final int mAcdContentTv = 2131362258;

    public static final int mAcdSv = 2131362259;

    public static final int mAfsLottie = 2131362260;

    public static final int mAfsPb = 2131362261;

    public static final int mAnimContainerFl = 2131362262;

    public static final int mAvailableTv = 2131362263;

    public static final int mBackIv = 2131362264;

    public static final int mBackLl = 2131362265;

    public static final int mBatteryInfoLl = 2131362266;

    public static final int mBiaAnimEndIv = 2131362267;

    public static final int mBidADContainerFl = 2131362268;

    public static final int mBidBackLl = 2131362269;

    public static final int mBidBatteryTypeTv = 2131362270;

    public static final int mBidBottomBt = 2131362271;

    public static final int mBidBottomIv = 2131362272;

    public static final int mBidCapacityCurTv = 2131362273;

    public static final int mBidCapacityTotalTv = 2131362274;

    public static final int mBidHealthTv = 2131362275;

    public static final int mBidPb = 2131362276;

    public static final int mBidPercentTv = 2131362277;

    public static final int mBidPowerTv = 2131362278;

    public static final int mBidTemperatureTv = 2131362279;

    public static final int mBidTimeTv = 2131362280;

    public static final int mBidVoltageTv = 2131362281;

    public static final int mBottomBt = 2131362282;

    public static final int mBottomIv = 2131362283;

    public static final int mBottomLl = 2131362284;

    public static final int mBtnToFl = 2131362285;

    public static final int mBtnToIv = 2131362286;

    public static final int mBtnToLl = 2131362287;

    public static final int mCaliDesIv = 2131362288;

    public static final int mCaliDesTv = 2131362289;

    public static final int mCaliRootFl = 2131362290;

    public static final int mCaliSelectIv = 2131362291;

    public static final int mCalsArrowIv = 2131362292;

    public static final int mCalsRv = 2131362293;

    public static final int mCalsSelectIv = 2131362294;

    public static final int mCalsSizeTv = 2131362295;

    public static final int mCalsTimeTv = 2131362296;

    public static final int mCancelTv = 2131362297;

    public static final int mCeaBottomTv = 2131362298;

    public static final int mCheckOverlayLl = 2131362299;

    public static final int mCiaAnimEndIv = 2131362300;

    public static final int mCiaAnimOpIv = 2131362301;

    public static final int mCiaBackIv = 2131362302;

    public static final int mCiaBackTv = 2131362303;

    public static final int mCiaCircleIv = 2131362304;

    public static final int mCiaCountTv = 2131362305;

    public static final int mCiaDoContainerLl = 2131362306;

    public static final int mCiaUnitTv = 2131362307;

    public static final int mCipADContainerFl = 2131362308;

    public static final int mCipBackIv = 2131362309;

    public static final int mCipBottomBt = 2131362310;

    public static final int mCipConfigContainerLl = 2131362311;

    public static final int mCipConfigDimensionTv = 2131362312;

    public static final int mCipConfigLevelTv = 2131362313;

    public static final int mCipConfigReduceTv = 2131362314;

    public static final int mCipGapLineIv = 2131362315;

    public static final int mCipKeepIv = 2131362316;

    public static final int mCipKeepLl = 2131362317;

    public static final int mCipSettingsIv = 2131362318;

    public static final int mCipSizeALl = 2131362319;

    public static final int mCipSizeATv = 2131362320;

    public static final int mCipSizeBLl = 2131362321;

    public static final int mCipSizeBTv = 2131362322;

    public static final int mCipUnitATv = 2131362323;

    public static final int mCipUnitBTv = 2131362324;

    public static final int mCipViewPager = 2131362325;

    public static final int mCircleApkIv = 2131362326;

    public static final int mCircleAudioIv = 2131362327;

    public static final int mCircleLargeIv = 2131362328;

    public static final int mCirclePhotoIv = 2131362329;

    public static final int mCircleVideoIv = 2131362330;

    public static final int mCisADContainerFl = 2131362331;

    public static final int mCisBackIv = 2131362332;

    public static final int mCisBottomBt = 2131362333;

    public static final int mCisEmptyLl = 2131362334;

    public static final int mCisGapLineIv = 2131362335;

    public static final int mCisItemContainerFl = 2131362336;

    public static final int mCisItemDesIv = 2131362337;

    public static final int mCisItemDesTv = 2131362338;

    public static final int mCisItemSelectIv = 2131362339;

    public static final int mCisRv = 2131362340;

    public static final int mClipboardRedDot = 2131362341;

    public static final int mCloseIv = 2131362342;

    public static final int mContentCl = 2131362343;

    public static final int mCountApkTv = 2131362344;

    public static final int mCountAudioTv = 2131362345;

    public static final int mCountLargeTv = 2131362346;

    public static final int mCountPhotoTv = 2131362347;

    public static final int mCountVideoTv = 2131362348;

    public static final int mCrRootCv = 2131362349;

    public static final int mCvaAnimEndIv = 2131362350;

    public static final int mCvaAnimOpIv = 2131362351;

    public static final int mCvaBackTv = 2131362352;

    public static final int mCvaCircleIv = 2131362353;

    public static final int mCvaCountTv = 2131362354;

    public static final int mCvaDoContainerLl = 2131362355;

    public static final int mCvaUnitTv = 2131362356;

    public static final int mCvpADContainerFl = 2131362357;

    public static final int mCvpBackIv = 2131362358;

    public static final int mCvpBottomBt = 2131362359;

    public static final int mCvpGapLineIv = 2131362360;

    public static final int mCvpTopDesIv = 2131362361;

    public static final int mCvpTypeHighContainerRl = 2131362362;

    public static final int mCvpTypeHighIv = 2131362363;

    public static final int mCvpTypeHighTitleTv = 2131362364;

    public static final int mCvpTypeHighestContainerRl = 2131362365;

    public static final int mCvpTypeHighestIv = 2131362366;

    public static final int mCvpTypeHighestTitleTv = 2131362367;

    public static final int mCvpTypeLowContainerRl = 2131362368;

    public static final int mCvpTypeLowIv = 2131362369;

    public static final int mCvpTypeLowTitleTv = 2131362370;

    public static final int mCvpTypeNormalContainerRl = 2131362371;

    public static final int mCvpTypeNormalIv = 2131362372;

    public static final int mCvpTypeNormalTitleTv = 2131362373;

    public static final int mCvpVideoDesTv = 2131362374;

    public static final int mCvpVideoNameTv = 2131362375;

    public static final int mCvsADContainerFl = 2131362376;

    public static final int mCvsBackIv = 2131362377;

    public static final int mCvsBottomBt = 2131362378;

    public static final int mCvsEmptyLl = 2131362379;

    public static final int mCvsGapLineIv = 2131362380;

    public static final int mCvsItemContainerFl = 2131362381;

    public static final int mCvsItemDesIv = 2131362382;

    public static final int mCvsItemDesTv = 2131362383;

    public static final int mCvsItemSelectIv = 2131362384;

    public static final int mCvsRv = 2131362385;

    public static final int mDclDesIv = 2131362386;

    public static final int mDclNameTv = 2131362387;

    public static final int mDclSelectIv = 2131362388;

    public static final int mDclSizeTv = 2131362389;

    public static final int mDclTimeTv = 2131362390;

    public static final int mDcsAllBt = 2131362391;

    public static final int mDcsConfigExTv = 2131362392;

    public static final int mDcsConfigFourIv = 2131362393;

    public static final int mDcsConfigFourLl = 2131362394;

    public static final int mDcsConfigOneIv = 2131362395;

    public static final int mDcsConfigOneLl = 2131362396;

    public static final int mDcsConfigThreeIv = 2131362397;

    public static final int mDcsConfigThreeLl = 2131362398;

    public static final int mDcsConfigTv = 2131362399;

    public static final int mDcsConfigTwoIv = 2131362400;

    public static final int mDcsConfigTwoLl = 2131362401;

    public static final int mDcsCurrentBt = 2131362402;

    public static final int mDeepCleanTagTv = 2131362403;

    public static final int mDflADContainerFl = 2131362404;

    public static final int mDflADGapIv = 2131362405;

    public static final int mDflBackIv = 2131362406;

    public static final int mDflBackLl = 2131362407;

    public static final int mDflBottomBt = 2131362408;

    public static final int mDflRv = 2131362409;

    public static final int mDflScanCircleIv = 2131362410;

    public static final int mDflScanContainerLl = 2131362411;

    public static final int mDflScanStopIv = 2131362412;

    public static final int mDuplicateFileTagTv = 2131362413;

    public static final int mEflADFl = 2131362414;

    public static final int mEflArrowIv = 2131362415;

    public static final int mEflBackIv = 2131362416;

    public static final int mEflBackTv = 2131362417;

    public static final int mEflBottomBt = 2131362418;

    public static final int mEflCircleIv = 2131362419;

    public static final int mEflCount2Tv = 2131362420;

    public static final int mEflCountTv = 2131362421;

    public static final int mEflItemNameTv = 2131362422;

    public static final int mEflItemSelectIv = 2131362423;

    public static final int mEflPb = 2131362424;

    public static final int mEflRv = 2131362425;

    public static final int mEflScanTv = 2131362426;

    public static final int mEflSelectIv = 2131362427;

    public static final int mEflTitleTv = 2131362428;

    public static final int mEflTopLl = 2131362429;

    public static final int mEmptyLl = 2131362430;

    public static final int mEndAnimIv = 2131362431;

    public static final int mEndGl = 2131362432;

    public static final int mFthAppManagerLl = 2131362433;

    public static final int mFthArrowIv = 2131362434;

    public static final int mFthBatteryRedDot = 2131362435;

    public static final int mFthBatteryRl = 2131362436;

    public static final int mFthClipboardRl = 2131362437;

    public static final int mFthCpuTempRedDot = 2131362438;

    public static final int mFthCpuTempRl = 2131362439;

    public static final int mFthDeepCleanLl = 2131362440;

    public static final int mFthDownloadFolderLl = 2131362441;

    public static final int mFthDuplicateFileLl = 2131362442;

    public static final int mFthEmptyFolderLl = 2131362443;

    public static final int mFthLargeFileRedDot = 2131362444;

    public static final int mFthLargeFileRl = 2131362445;

    public static final int mFthLargeFileTitleTv = 2131362446;

    public static final int mFthMenuBatteryTitleTv = 2131362447;

    public static final int mFthMenuClipboardTitleTv = 2131362448;

    public static final int mFthMenuCpuTempTitleTv = 2131362449;

    public static final int mFthMenuProcessTitleTv = 2131362450;

    public static final int mFthPhoneStatusLl = 2131362451;

    public static final int mFthPhoneStatusTagTv = 2131362452;

    public static final int mFthPhotoAllRedDot = 2131362453;

    public static final int mFthPhotoAllRl = 2131362454;

    public static final int mFthPhotoAllTitleTv = 2131362455;

    public static final int mFthProcessRedDot = 2131362456;

    public static final int mFthProcessRl = 2131362457;

    public static final int mFthSv = 2131362458;

    public static final int mFttPhotoBigLl = 2131362459;

    public static final int mFttPhotoBlurryLl = 2131362460;

    public static final int mFttPhotoCompressLl = 2131362461;

    public static final int mFttPhotoHiddenLl = 2131362462;

    public static final int mFttPhotoScreenshotLl = 2131362463;

    public static final int mFttPhotoSimilarLl = 2131362464;

    public static final int mFttSv = 2131362465;

    public static final int mFttVideoAllLl = 2131362466;

    public static final int mFttVideoBigLl = 2131362467;

    public static final int mFttVideoCompressLl = 2131362468;

    public static final int mFttVideoHiddenLl = 2131362469;

    public static final int mIconIv = 2131362470;

    public static final int mIcrAnimIv = 2131362471;

    public static final int mIcrAnimLl = 2131362472;

    public static final int mIcrBottomFl = 2131362473;

    public static final int mIcrBottomGap1 = 2131362474;

    public static final int mIcrBottomGap2 = 2131362475;

    public static final int mIcrBottomGap3 = 2131362476;

    public static final int mIcrBottomGap4 = 2131362477;

    public static final int mIcrTagTv = 2131362478;

    public static final int mIgnoreGapIV = 2131362479;

    public static final int mLfcBackView = 2131362480;

    public static final int mMenuApkLl = 2131362481;

    public static final int mMenuAudioLl = 2131362482;

    public static final int mMenuLargeLl = 2131362483;

    public static final int mMenuPhotoLl = 2131362484;

    public static final int mMenuVideoLl = 2131362485;

    public static final int mNotiBattery = 2131362486;

    public static final int mNotiCloseIv = 2131362487;

    public static final int mNotiCpu = 2131362488;

    public static final int mNotiJunk = 2131362489;

    public static final int mNotiProcess = 2131362490;

    public static final int mOverlayCloseIv = 2131362491;

    public static final int mPageDesTv = 2131362492;

    public static final int mPageRootFl = 2131362493;

    public static final int mPb = 2131362494;

    public static final int mPcaTitleTv = 2131362495;

    public static final int mPclADContainerFl = 2131362496;

    public static final int mPclADGapIv = 2131362497;

    public static final int mPclBackIv = 2131362498;

    public static final int mPclBackLl = 2131362499;

    public static final int mPclBottomBt = 2131362500;

    public static final int mPclRv = 2131362501;

    public static final int mPclScanCircleIv = 2131362502;

    public static final int mPclScanContainerLl = 2131362503;

    public static final int mPclScanStopIv = 2131362504;

    public static final int mPclScanTipsTv = 2131362505;

    public static final int mPcmBackLl = 2131362506;

    public static final int mPercentTv = 2131362507;

    public static final int mPhoneStatusLl = 2131362508;

    public static final int mPiDesIv = 2131362509;

    public static final int mPiNameTv = 2131362510;

    public static final int mPiStopBt = 2131362511;

    public static final int mPmaAnimEndIv = 2131362512;

    public static final int mPmdADContainerFl = 2131362513;

    public static final int mPmdBackIv = 2131362514;

    public static final int mPmdBackLl = 2131362515;

    public static final int mPmdBottomBt = 2131362516;

    public static final int mPmdBottomIv = 2131362517;

    public static final int mPmdCountTv = 2131362518;

    public static final int mPmdRv = 2131362519;

    public static final int mPowerPercentTv = 2131362520;

    public static final int mPsdADContainerFl = 2131362521;

    public static final int mPsdBackIv = 2131362522;

    public static final int mPsdBackLl = 2131362523;

    public static final int mPsdBottomBt = 2131362524;

    public static final int mPsdBottomIv = 2131362525;

    public static final int mPsdCpuTv = 2131362526;

    public static final int mPsdPhoneTv = 2131362527;

    public static final int mPsdRamIv = 2131362528;

    public static final int mPsdRamPb = 2131362529;

    public static final int mPsdRamTotalTv = 2131362530;

    public static final int mPsdRamTv = 2131362531;

    public static final int mPsdResolutionTv = 2131362532;

    public static final int mPsdSDCardIv = 2131362533;

    public static final int mPsdSDCardPb = 2131362534;

    public static final int mPsdSDCardTv = 2131362535;

    public static final int mPsdStorageTv = 2131362536;

    public static final int mPsdVersionTv = 2131362537;

    public static final int mRootFl = 2131362538;

    public static final int mRootPageCl = 2131362539;

    public static final int mRootPageLl = 2131362540;

    public static final int mRunningTv = 2131362541;

    public static final int mRv = 2131362542;

    public static final int mScanCircleIv = 2131362543;

    public static final int mScanContainerLl = 2131362544;

    public static final int mScanStopIv = 2131362545;

    public static final int mScanTipsTv = 2131362546;

    public static final int mSectionRv = 2131362547;

    public static final int mSizeApkTv = 2131362548;

    public static final int mSizeAudioTv = 2131362549;

    public static final int mSizeLargeTv = 2131362550;

    public static final int mSizePhotoTv = 2131362551;

    public static final int mSizeVideoTv = 2131362552;

    public static final int mStartGl = 2131362553;

    public static final int mSv = 2131362554;

    public static final int mTempDesTv = 2131362555;

    public static final int mTemperatureTv = 2131362556;

    public static final int mTitleTv = 2131362557;

    public static final int mTopBGIv = 2131362558;

    public static final int mTopBackLl = 2131362559;

    public static final int mTopCl = 2131362560;

    public static final int mTopCloseIv = 2131362561;

    public static final int mTopGl = 2131362562;

    public static final int mTopIv = 2131362563;

    public static final int mTopTitleTv = 2131362564;

    public static final int mTotalTv = 2131362565;

    public static final int mUnitTv = 2131362566;

    public static final int mVcaTitleTv = 2131362567;

    public static final int mVersionNameTv = 2131362568;

    public static final int mVipDesTv = 2131362569;

    public static final int mVipLogoIv = 2131362570;

    public static final int m_dfl_scan_tips_tv = 2131362571;

    public static final int masked = 2131362574;

    public static final int navclView = 2131362808;

    public static final int navigation_game = 2131362815;

    public static final int navigation_main = 2131362817;

    public static final int navigation_me = 2131362818;

    public static final int navigation_tools = 2131362819;

    public static final int progressLoading = 2131362862;

    public static final int progress_launch = 2131362865;

    public static final int rlMain = 2131362881;

    public static final int size = 2131362931;

    public static final int tag = 2131362968;

    public static final int tvApkSize = 2131363031;

    public static final int tvApkTitle = 2131363032;

    public static final int tvApp = 2131363033;

    public static final int tvAppName = 2131363034;

    public static final int tvCancel = 2131363035;

    public static final int tvClean = 2131363036;

    public static final int tvCpulear = 2131363037;

    public static final int tvDan = 2131363038;

    public static final int tvDate = 2131363039;

    public static final int tvDate2 = 2131363040;

    public static final int tvDate3 = 2131363041;

    public static final int tvDate4 = 2131363042;

    public static final int tvDate5 = 2131363043;

    public static final int tvEmpty = 2131363044;

    public static final int tvExit = 2131363045;

    public static final int tvFeed = 2131363046;

    public static final int tvFile = 2131363047;

    public static final int tvIcon = 2131363048;

    public static final int tvJunk = 2131363049;

    public static final int tvLike = 2131363050;

    public static final int tvLogSize = 2131363051;

    public static final int tvLogTitle = 2131363052;

    public static final int tvMsg = 2131363053;

    public static final int tvMsg2 = 2131363054;

    public static final int tvName = 2131363055;

    public static final int tvName2 = 2131363056;

    public static final int tvName3 = 2131363057;

    public static final int tvName4 = 2131363058;

    public static final int tvName5 = 2131363059;

    public static final int tvPbsrivacy = 2131363060;

    public static final int tvPhoto = 2131363061;

    public static final int tvPrivacy = 2131363062;

    public static final int tvProgress = 2131363063;

    public static final int tvSearch = 2131363064;

    public static final int tvSetting = 2131363065;

    public static final int tvShare = 2131363066;

    public static final int tvSize = 2131363067;

    public static final int tvStorage = 2131363068;

    public static final int tvStorageUse = 2131363069;

    public static final int tvTempSize = 2131363070;

    public static final int tvTempTitle = 2131363071;

    public static final int tvTerms = 2131363072;

    public static final int tvTip = 2131363073;

    public static final int tvTitle = 2131363074;

    public static final int tvVideo = 2131363075;

    public static final int tvputitle = 2131363076;

    public static final int viewPager = 2131363085;
  }

  public static final class layout {
    private layout() {}

    public static final int activity_apbpp_cpblean_apbnim = 2131558428;

    public static final int activity_apbpp_cpblean_lpbist = 2131558429;

    public static final int activity_apbpp_lpbaunch = 2131558430;

    public static final int activity_bpbattery_ipbnfo_dpbo = 2131558431;

    public static final int activity_bpbattery_ipbnfo_spbcan = 2131558432;

    public static final int activity_bpbig_fpbile_cpblean_apbnim = 2131558433;

    public static final int activity_bpbig_fpbile_cpblean_dpbo = 2131558434;

    public static final int activity_compress_image_scan = 2131558435;

    public static final int activity_cpblean_apbll_lpbist = 2131558436;

    public static final int activity_cpblean_apbll_spbcan = 2131558437;

    public static final int activity_cpblipboard_cpblean_spbcan = 2131558438;

    public static final int activity_cpblipboard_dpbo = 2131558439;

    public static final int activity_cpbommon_epbnd_apbnim = 2131558440;

    public static final int activity_cpbommon_rpbesult = 2131558441;

    public static final int activity_cpbompress_ipbmage_apbnim = 2131558442;

    public static final int activity_cpbompress_ipbmage_ppbreview = 2131558443;

    public static final int activity_cpbompress_ipbmage_spbelect = 2131558444;

    public static final int activity_cpbompress_vpbideo_apbnim = 2131558445;

    public static final int activity_cpbompress_vpbideo_ppbreview = 2131558446;

    public static final int activity_cpbompress_vpbideo_spbcan = 2131558447;

    public static final int activity_cpbompress_vpbideo_spbelect = 2131558448;

    public static final int activity_cpbpu_ipbnfo_apbnim = 2131558449;

    public static final int activity_cpbpu_ipbnfo_dpbo = 2131558450;

    public static final int activity_dpbeep_cpblean_mpbenu = 2131558451;

    public static final int activity_dpbeep_cpblean_spbcan = 2131558452;

    public static final int activity_dpbownload_fpbolder_lpbist = 2131558453;

    public static final int activity_dpbownload_fpbolder_spbcan = 2131558454;

    public static final int activity_dpbuplicate_fpbile_lpbist = 2131558455;

    public static final int activity_dpbuplicate_fpbile_spbcan = 2131558456;

    public static final int activity_epbmpty_fpbolder_lpbist = 2131558457;

    public static final int activity_epbmpty_fpbolder_spbcan = 2131558458;

    public static final int activity_fpbirst_apbuth = 2131558459;

    public static final int activity_fpbirst_spbcan = 2131558460;

    public static final int activity_gpbuide_jpbunk_cpblean = 2131558461;

    public static final int activity_hpbidden_ipbmage_apbnim = 2131558462;

    public static final int activity_hpbidden_ipbmage_lpbist = 2131558463;

    public static final int activity_hpbidden_vpbideo_apbnim = 2131558464;

    public static final int activity_hpbidden_vpbideo_lpbist = 2131558465;

    public static final int activity_mpbain_tpbab = 2131558466;

    public static final int activity_ppbermission_gpbuide_spbtorage = 2131558467;

    public static final int activity_ppbhone_spbtatus_dpbetail = 2131558468;

    public static final int activity_ppbhone_spbtatus_spbcan = 2131558469;

    public static final int activity_ppbhoto_cpblean_apbll_spbcan = 2131558470;

    public static final int activity_ppbhoto_cpblean_apbnim = 2131558471;

    public static final int activity_ppbhoto_cpblean_bpbig = 2131558472;

    public static final int activity_ppbhoto_cpblean_bpblurry = 2131558473;

    public static final int activity_ppbhoto_cpblean_dpbelete = 2131558474;

    public static final int activity_ppbhoto_cpblean_dpbuplicate = 2131558475;

    public static final int activity_ppbhoto_cpblean_lpbist = 2131558476;

    public static final int activity_ppbhoto_cpblean_mpbenu = 2131558477;

    public static final int activity_ppbhoto_cpblean_spbcreenshot = 2131558478;

    public static final int activity_ppbhoto_cpblean_spbmiilar = 2131558479;

    public static final int activity_ppbrocess_mpbanager_apbnim = 2131558480;

    public static final int activity_ppbrocess_mpbanager_dpbo = 2131558481;

    public static final int activity_ppbrocess_mpbanager_spbcan = 2131558482;

    public static final int activity_vpbideo_cpblean_apbnim = 2131558483;

    public static final int activity_vpbideo_cpblean_apbpp = 2131558484;

    public static final int activity_vpbideo_cpblean_bpbig = 2131558485;

    public static final int activity_vpbideo_cpblean_cpbamera = 2131558486;

    public static final int activity_vpbideo_cpblean_mpbenu = 2131558487;

    public static final int dialog_cpblean_bpback = 2131558525;

    public static final int dialog_cpbompress_ipbmage_spbettings = 2131558526;

    public static final int dialog_epbxit_apbpp = 2131558527;

    public static final int dialog_ppbermission_spbtorage = 2131558528;

    public static final int dialog_vpbip_fpbunction = 2131558529;

    public static final int fra_gpbame = 2131558530;

    public static final int fragment_tpbab_hpbome = 2131558531;

    public static final int fragment_tpbab_mpbe = 2131558532;

    public static final int fragment_tpbab_tpbools = 2131558533;

    public static final int item_apbd_admob_five = 2131558536;

    public static final int item_apbd_admob_four = 2131558537;

    public static final int item_apbd_admob_one = 2131558538;

    public static final int item_apbd_admob_three = 2131558539;

    public static final int item_apbd_admob_two = 2131558540;

    public static final int item_apbpp_cpblean_lpbist = 2131558541;

    public static final int item_cpblean_apbll_lpbist = 2131558542;

    public static final int item_cpbommon_rpbesult = 2131558543;

    public static final int item_cpbompress_ipbmage_ppbreview = 2131558544;

    public static final int item_cpbompress_ipbmage_spbelect = 2131558545;

    public static final int item_cpbompress_vpbideo_spbelect = 2131558546;

    public static final int item_dpbownload_fpbolder_lpbist = 2131558547;

    public static final int item_duplicate_files_section = 2131558548;

    public static final int item_epbmpty_fpbolder_lpbist = 2131558549;

    public static final int item_ppbhoto_cpblean_apbll_lpbist_ipbtem = 2131558550;

    public static final int item_ppbhoto_cpblean_apbll_lpbist_spbection = 2131558551;

    public static final int item_ppbhoto_cpblean_spbimilar_ipbtem = 2131558552;

    public static final int item_ppbhoto_cpblean_spbimilar_spbection = 2131558553;

    public static final int item_ppbic_dpbate = 2131558554;

    public static final int item_ppbrocess_ipbnfo = 2131558555;

    public static final int layout_rpbed_vpbiew = 2131558556;

    public static final int notification_bpbattery = 2131558667;

    public static final int notification_bpbattery_bpbig = 2131558668;

    public static final int notification_bpbooster = 2131558669;

    public static final int notification_bpbooster_bpbig = 2131558670;

    public static final int notification_cpblean = 2131558671;

    public static final int notification_cpblean_bpbig = 2131558672;

    public static final int notification_cpbool = 2131558673;

    public static final int notification_cpbool_bpbig = 2131558674;

    public static final int notification_fpbunction_apbpp_upbninstalled = 2131558675;

    public static final int notification_fpbunction_apbpp_upbninstalled_bpbig = 2131558676;

    public static final int notification_fpbunction_apbpp_upbninstalled_bpbig_a7 = 2131558677;

    public static final int notification_fpbunction_cpblean_jpbunk = 2131558678;

    public static final int notification_fpbunction_cpblean_jpbunk_bpbig = 2131558679;

    public static final int notification_fpbunction_cpblean_jpbunk_bpbig_a7 = 2131558680;

    public static final int notification_fpbunction_cpblipboard_cpblean = 2131558681;

    public static final int notification_fpbunction_cpblipboard_cpblean_bpbig = 2131558682;

    public static final int notification_fpbunction_cpblipboard_cpblean_bpbig_a7 = 2131558683;

    public static final int notification_fpbunction_cpbpu_tpbemp = 2131558684;

    public static final int notification_fpbunction_cpbpu_tpbemp_bpbig = 2131558685;

    public static final int notification_fpbunction_cpbpu_tpbemp_bpbig_a7 = 2131558686;

    public static final int notification_fpbunction_epbmpty_fpbolder_cpblean = 2131558687;

    public static final int notification_fpbunction_epbmpty_fpbolder_cpblean_bpbig = 2131558688;

    public static final int notification_fpbunction_epbmpty_fpbolder_cpblean_bpbig_a7 = 2131558689;

    public static final int notification_fpbunction_lpbarge_fpbile = 2131558690;

    public static final int notification_fpbunction_lpbarge_fpbile_bpbig = 2131558691;

    public static final int notification_fpbunction_lpbarge_fpbile_bpbig_a7 = 2131558692;

    public static final int notification_fpbunction_ppbower_cpbonnected = 2131558693;

    public static final int notification_fpbunction_ppbower_cpbonnected_a7 = 2131558694;

    public static final int notification_fpbunction_ppbrocess_mpbanage = 2131558695;

    public static final int notification_fpbunction_ppbrocess_mpbanage_bpbig = 2131558696;

    public static final int notification_fpbunction_ppbrocess_mpbanage_bpbig_a7 = 2131558697;

    public static final int notification_ppbower_cpbonnect = 2131558698;

    public static final int notification_ppbower_cpbonnect_bpbig = 2131558699;

    public static final int notification_spbtick_bpbig = 2131558700;

    public static final int notification_spbtick_bpbig_a7 = 2131558701;

    public static final int notification_spbtick_npbormal = 2131558702;

    public static final int notification_upbninstall = 2131558707;

    public static final int notification_upbninstall_bpbig = 2131558708;
  }

  public static final class menu {
    private menu() {}

    public static final int bottom_nav_menu = 2131689472;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int icon_apbpp_lpbauncher = 2131755008;

    public static final int icon_apbpp_lpbauncher_background = 2131755009;

    public static final int icon_apbpp_lpbauncher_foreground = 2131755010;

    public static final int icon_apbpp_lpbauncher_round = 2131755011;
  }

  public static final class raw {
    private raw() {}

    public static final int battery_spbcan = 2131886083;

    public static final int clean_apbll_spbcan = 2131886084;

    public static final int keep = 2131886086;

    public static final int lpbaunch = 2131886088;

    public static final int mpbain_gpbreen = 2131886089;

    public static final int mpbain_rpbed = 2131886090;

    public static final int process_spbcan = 2131886092;

    public static final int rocket_wpbave = 2131886093;
  }

  public static final class string {
    private string() {}

    public static final int admob_app_id = 2131951644;

    public static final int app_name = 2131951700;

    public static final int app_name_up = 2131951701;

    public static final int bt_check = 2131951742;

    public static final int bt_clean = 2131951743;

    public static final int bt_clean_now = 2131951744;

    public static final int bt_clean_now_2 = 2131951745;

    public static final int bt_detect = 2131951746;

    public static final int bt_detect_now = 2131951747;

    public static final int bt_done = 2131951748;

    public static final int bt_finish = 2131951749;

    public static final int bt_got_it = 2131951750;

    public static final int bt_junk_clean = 2131951751;

    public static final int bt_on = 2131951752;

    public static final int bt_photo_compress_config_to_all = 2131951753;

    public static final int bt_photo_compress_config_to_cur = 2131951754;

    public static final int bt_photo_compress_continue = 2131951755;

    public static final int bt_photo_compress_select = 2131951756;

    public static final int bt_scan = 2131951757;

    public static final int bt_scan_now = 2131951758;

    public static final int bt_select_and_cleanup = 2131951759;

    public static final int bt_stop = 2131951760;

    public static final int bt_view = 2131951761;

    public static final int bt_view_now = 2131951762;

    public static final int bt_watch_now = 2131951763;

    public static final int bt_yes = 2131951764;

    public static final int com_google_firebase_crashlytics_mapping_file_id = 2131951779;

    public static final int default_web_client_id = 2131951799;

    public static final int des_advanced_features = 2131951801;

    public static final int des_battery_capacity_cur = 2131951802;

    public static final int des_battery_capacity_total = 2131951803;

    public static final int des_battery_detail_info = 2131951804;

    public static final int des_battery_health = 2131951805;

    public static final int des_battery_power = 2131951806;

    public static final int des_battery_power_unit_2 = 2131951807;

    public static final int des_battery_status = 2131951808;

    public static final int des_battery_temperature = 2131951809;

    public static final int des_battery_temperature_unit = 2131951810;

    public static final int des_battery_type = 2131951811;

    public static final int des_battery_voltage = 2131951812;

    public static final int des_battery_voltage_unit = 2131951813;

    public static final int des_clipboard_a = 2131951814;

    public static final int des_clipboard_b = 2131951815;

    public static final int des_common_welcome = 2131951816;

    public static final int des_compress_after = 2131951817;

    public static final int des_compress_before = 2131951818;

    public static final int des_compress_config_ex_high = 2131951819;

    public static final int des_compress_config_ex_highest = 2131951820;

    public static final int des_compress_config_ex_low = 2131951821;

    public static final int des_compress_config_ex_normal = 2131951822;

    public static final int des_compress_config_high = 2131951823;

    public static final int des_compress_config_highest = 2131951824;

    public static final int des_compress_config_low = 2131951825;

    public static final int des_compress_config_normal = 2131951826;

    public static final int des_compress_config_normal_2 = 2131951827;

    public static final int des_compress_doing = 2131951828;

    public static final int des_compress_image_dimension = 2131951829;

    public static final int des_compress_image_keep = 2131951830;

    public static final int des_compress_image_level = 2131951831;

    public static final int des_compress_image_reduce = 2131951832;

    public static final int des_compress_video_choose = 2131951833;

    public static final int des_cpu_end = 2131951834;

    public static final int des_cr_bt_optmuze = 2131951835;

    public static final int des_cr_des_compress_photo = 2131951836;

    public static final int des_cr_des_compress_video = 2131951837;

    public static final int des_cr_des_hidden_image = 2131951838;

    public static final int des_cr_des_hidden_video = 2131951839;

    public static final int des_cr_des_photo_big = 2131951840;

    public static final int des_cr_des_photo_blurry = 2131951841;

    public static final int des_cr_des_photo_duplicate = 2131951842;

    public static final int des_cr_des_photo_screenshot = 2131951843;

    public static final int des_cr_des_photo_similar = 2131951844;

    public static final int des_cr_des_video_all = 2131951845;

    public static final int des_cr_des_video_big = 2131951846;

    public static final int des_cr_title_compress_photo = 2131951847;

    public static final int des_cr_title_compress_video = 2131951848;

    public static final int des_cr_title_hidden_image = 2131951849;

    public static final int des_cr_title_hidden_video = 2131951850;

    public static final int des_cr_title_photo_big = 2131951851;

    public static final int des_cr_title_photo_blurry = 2131951852;

    public static final int des_cr_title_photo_duplicate = 2131951853;

    public static final int des_cr_title_photo_screenshot = 2131951854;

    public static final int des_cr_title_photo_similar = 2131951855;

    public static final int des_cr_title_video_all = 2131951856;

    public static final int des_cr_title_video_big = 2131951857;

    public static final int des_deep_clean_title_apk = 2131951858;

    public static final int des_deep_clean_title_audio = 2131951859;

    public static final int des_deep_clean_title_file = 2131951860;

    public static final int des_deep_clean_title_photo = 2131951861;

    public static final int des_deep_clean_title_video = 2131951862;

    public static final int des_do_clipboard_empty = 2131951863;

    public static final int des_do_clipboard_end = 2131951864;

    public static final int des_do_empty_folder_empty = 2131951865;

    public static final int des_empty_file = 2131951866;

    public static final int des_empty_folder = 2131951867;

    public static final int des_exit_tips_battery = 2131951868;

    public static final int des_exit_tips_clipboard = 2131951869;

    public static final int des_exit_tips_cpu_temp = 2131951870;

    public static final int des_exit_tips_cpu_temp_2 = 2131951871;

    public static final int des_exit_tips_empty_folder = 2131951872;

    public static final int des_exit_tips_junk_clean = 2131951873;

    public static final int des_exit_tips_process_2 = 2131951874;

    public static final int des_first_scan = 2131951875;

    public static final int des_first_scan_2 = 2131951876;

    public static final int des_found = 2131951877;

    public static final int des_get_more_space = 2131951878;

    public static final int des_guide_battery_info = 2131951879;

    public static final int des_guide_clipboard_clean = 2131951880;

    public static final int des_guide_junk_clean = 2131951881;

    public static final int des_guide_process_manage = 2131951882;

    public static final int des_junk_clean_tip = 2131951883;

    public static final int des_junk_clean_tip_2 = 2131951884;

    public static final int des_no_thanks = 2131951885;

    public static final int des_permission_find_app = 2131951886;

    public static final int des_phone_status_cpu = 2131951887;

    public static final int des_phone_status_ram = 2131951888;

    public static final int des_phone_status_resolution = 2131951889;

    public static final int des_phone_status_storage = 2131951890;

    public static final int des_phone_status_version = 2131951891;

    public static final int des_recommended = 2131951892;

    public static final int des_scan_clipboard = 2131951893;

    public static final int des_scan_empty_folder = 2131951894;

    public static final int des_scanning = 2131951895;

    public static final int des_status = 2131951896;

    public static final int des_tag_new = 2131951897;

    public static final int des_tag_unlock = 2131951898;

    public static final int des_useful_info = 2131951899;

    public static final int des_video_high_explain = 2131951900;

    public static final int des_video_highest_explain = 2131951901;

    public static final int des_video_low_explain = 2131951902;

    public static final int des_video_normal_explain = 2131951903;

    public static final int des_vip_feature_use = 2131951904;

    public static final int dialog_permission_storage_tips = 2131951905;

    public static final int dialog_permission_storage_tips_2 = 2131951906;

    public static final int example_battery_zero_remain = 2131951926;

    public static final int example_common_result_top_1 = 2131951927;

    public static final int example_common_result_top_2 = 2131951928;

    public static final int example_compress_image_count = 2131951929;

    public static final int example_compress_image_unit = 2131951930;

    public static final int example_compress_video_unit = 2131951931;

    public static final int example_date = 2131951932;

    public static final int example_date_count = 2131951933;

    public static final int example_des_compress_image_dimension = 2131951934;

    public static final int example_image_size_a = 2131951935;

    public static final int example_image_size_b = 2131951936;

    public static final int example_percent_unit = 2131951937;

    public static final int example_scan_download_folder_result = 2131951938;

    public static final int example_storage_available = 2131951939;

    public static final int example_storage_total = 2131951940;

    public static final int example_temperature_unit = 2131951941;

    public static final int example_unknown = 2131951942;

    public static final int example_version_name = 2131951943;

    public static final int example_video_name_long = 2131951944;

    public static final int example_zero = 2131951945;

    public static final int example_zero_percent = 2131951946;

    public static final int example_zero_size = 2131951947;

    public static final int example_zero_to_zero_ram = 2131951948;

    public static final int gcm_defaultSenderId = 2131951964;

    public static final int google_api_key = 2131951965;

    public static final int google_app_id = 2131951966;

    public static final int google_crash_reporting_api_key = 2131951967;

    public static final int google_storage_bucket = 2131951968;

    public static final int iv_default_content = 2131951972;

    public static final int iv_gap_line_content = 2131951973;

    public static final int ka_account_author = 2131951974;

    public static final int ka_account_type = 2131951975;

    public static final int notification_function_app_uninstalled = 2131952106;

    public static final int notification_function_clean_junk = 2131952107;

    public static final int notification_function_clean_process = 2131952108;

    public static final int notification_function_clean_process_2 = 2131952109;

    public static final int notification_function_clipboard_clean = 2131952110;

    public static final int notification_function_empty_folder_clean = 2131952111;

    public static final int notification_function_large_files = 2131952112;

    public static final int notification_function_power_connected = 2131952113;

    public static final int pbsrivacy = 2131952129;

    public static final int project_id = 2131952130;

    public static final int string_bpbooster = 2131952145;

    public static final int string_cpbool = 2131952146;

    public static final int string_freed = 2131952147;

    public static final int string_tz_app = 2131952148;

    public static final int string_tz_delete = 2131952149;

    public static final int string_tz_junk = 2131952150;

    public static final int string_tz_power = 2131952151;

    public static final int tab_home_menu_app_manager = 2131952152;

    public static final int tab_home_menu_battery = 2131952153;

    public static final int tab_home_menu_clean_clipboard = 2131952154;

    public static final int tab_home_menu_clean_empty_folder = 2131952155;

    public static final int tab_home_menu_clean_large_files = 2131952156;

    public static final int tab_home_menu_clean_photo = 2131952157;

    public static final int tab_home_menu_cpu_temp = 2131952158;

    public static final int tab_home_menu_deep_clean = 2131952159;

    public static final int tab_home_menu_download_cleaner = 2131952160;

    public static final int tab_home_menu_duplicate_file_cleaner = 2131952161;

    public static final int tab_home_menu_phone_status = 2131952162;

    public static final int tab_home_menu_process = 2131952163;

    public static final int tab_tools_function_photo_big = 2131952164;

    public static final int tab_tools_function_photo_blurry = 2131952165;

    public static final int tab_tools_function_photo_compress = 2131952166;

    public static final int tab_tools_function_photo_hidden = 2131952167;

    public static final int tab_tools_function_photo_screenshot = 2131952168;

    public static final int tab_tools_function_photo_similar = 2131952169;

    public static final int tab_tools_function_video_all = 2131952170;

    public static final int tab_tools_function_video_big = 2131952171;

    public static final int tab_tools_function_video_compress = 2131952172;

    public static final int tab_tools_function_video_hidden = 2131952173;

    public static final int tbserms = 2131952174;

    public static final int tips_jump_app_settings_failed = 2131952175;

    public static final int tips_jump_settings_app_failed = 2131952176;

    public static final int tips_need_download_web_view = 2131952177;

    public static final int tips_scan_all_image_failed = 2131952178;

    public static final int tips_select_one_video = 2131952179;

    public static final int tips_stop_app_process = 2131952180;

    public static final int title_apk_clean = 2131952181;

    public static final int title_app_manager = 2131952182;

    public static final int title_audio_clean = 2131952183;

    public static final int title_battery_information = 2131952184;

    public static final int title_big_file_clean = 2131952185;

    public static final int title_big_photos = 2131952186;

    public static final int title_blurry_photos = 2131952187;

    public static final int title_clean = 2131952188;

    public static final int title_clipboard_clean = 2131952189;

    public static final int title_compress_settings = 2131952190;

    public static final int title_cpu_information = 2131952191;

    public static final int title_duplicate_photos = 2131952192;

    public static final int title_empty_folder_clean = 2131952193;

    public static final int title_hidden_images = 2131952194;

    public static final int title_hidden_videos = 2131952195;

    public static final int title_junk_clean = 2131952196;

    public static final int title_phone_status = 2131952197;

    public static final int title_photo_clean = 2131952198;

    public static final int title_photo_compress = 2131952199;

    public static final int title_process_manager = 2131952200;

    public static final int title_screenshot_photos = 2131952201;

    public static final int title_similar_photos = 2131952202;

    public static final int title_tab_tools = 2131952203;

    public static final int title_tip = 2131952204;

    public static final int title_video_clean = 2131952205;

    public static final int title_video_clean_app = 2131952206;

    public static final int title_video_clean_big = 2131952207;

    public static final int title_video_clean_camera = 2131952208;

    public static final int title_video_compress = 2131952209;
  }

  public static final class style {
    private style() {}

    public static final int BaseCenterDialog = 2132017467;

    public static final int ImageViewRounded = 2132017471;

    public static final int NotiBigIcon = 2132017494;

    public static final int NotiBigText = 2132017495;

    public static final int NotiNormalButton = 2132017496;

    public static final int TabHomeBottomMenuIcon = 2132017588;

    public static final int TabHomeMenuContainer = 2132017589;

    public static final int TabHomeMenuDes = 2132017590;

    public static final int TabHomeMenuIcon = 2132017591;

    public static final int TabHomeMenuRedDot = 2132017592;

    public static final int Theme_PrimoBooster = 2132017817;

    public static final int tab_text_normal = 2132018336;

    public static final int tab_text_selected = 2132018337;
  }

  public static final class styleable {
    public static final int[] CircularProgressView;

    public static final int CircularProgressView_backColor = 0;

    public static final int CircularProgressView_backWidth = 1;

    public static final int CircularProgressView_progColor = 2;

    public static final int CircularProgressView_progFirstColor = 3;

    public static final int CircularProgressView_progStartColor = 4;

    public static final int CircularProgressView_progWidth = 5;

    public static final int CircularProgressView_progress = 6;

    public static final int[] ItemView;

    public static final int ItemView_icon = 0;

    public static final int ItemView_line = 1;

    public static final int ItemView_value = 2;

    static {
      CircularProgressView = new int[] {
          2130968686, 2130968687, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544
      };

      ItemView = new int[] {
          2130969164, 2130969310, 2130969855
      };
    }

    private styleable() {}
  }

  public static final class xml {
    private xml() {}

    public static final int account_authenticator = 2132148224;

    public static final int backup_rules = 2132148226;

    public static final int data_extraction_rules = 2132148227;

    public static final int provider_paths = 2132148230;

    public static final int sync_adapter = 2132148231;
  }
}
