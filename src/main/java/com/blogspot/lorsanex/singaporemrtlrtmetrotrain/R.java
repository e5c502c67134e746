package com.blogspot.lorsanex.singaporemrtlrtmetrotrain;

public final class R {

    public static final class array {
        public static final int myMapFileName = 2130903040;
        public static final int myMapIconFileName = 2130903041;
        public static final int myMapTitle = 2130903042;

        private array() {
        }
    }

    public static final class color {
        public static final int black = 2131099681;
        public static final int blue = 2131099682;
        public static final int purple_transparent_700 = 2131100243;
        public static final int transparentBlack = 2131100262;
        public static final int white = 2131100263;
        public static final int yellow = 2131100264;

        private color() {
        }
    }

    public static final class drawable {
        public static final int a_ic_baseline_arrow_back_24 = 2131230726;
        public static final int a_ic_baseline_arrow_forward_24 = 2131230727;
        public static final int abaseline_directions_24 = 2131230728;
        public static final int adotted_border = 2131230810;
        public static final int agradient_1 = 2131230811;
        public static final int agradient_2 = 2131230812;
        public static final int agradient_3 = 2131230813;
        public static final int airplane = 2131230814;
        public static final int alogo_text_triangle_name_name_logo_flag_singporelogo = 2131230815;
        public static final int an_ic_baseline_add_24 = 2131230816;
        public static final int an_ic_baseline_ios_share_24 = 2131230817;
        public static final int an_ic_baseline_keyboard_arrow_up_24 = 2131230818;
        public static final int an_ic_baseline_share_24 = 2131230819;
        public static final int android_gradient_list = 2131230820;
        public static final int arectangle_border = 2131230821;
        public static final int atour = 2131230822;
        public static final int mrt = 2131230890;

        private drawable() {
        }
    }

    public static final class id {
        public static final int adView = 2131296327;
        public static final int addNewMap = 2131296329;
        public static final int addNewPlusButton = 2131296330;
        public static final int addThisPageURL = 2131296331;
        public static final int all_maps = 2131296338;
        public static final int appplaysoftware = 2131296344;
        public static final int backbutton = 2131296352;
        public static final int bottom_sheet_arrow = 2131296360;
        public static final int bottom_sheet_layout = 2131296361;
        public static final int bottomsheetlinearlayout = 2131296362;
        public static final int colorStripe = 2131296401;
        public static final int downloadedFileList = 2131296438;
        public static final int editTextLayout = 2131296454;
        public static final int fileNameInPath = 2131296468;
        public static final int foods = 2131296481;
        public static final int forwardbutton = 2131296483;
        public static final int functionGroup = 2131296487;
        public static final int hintText = 2131296499;
        public static final int howto = 2131296504;
        public static final int itemTitle = 2131296522;
        public static final int mRecycler = 2131296537;
        public static final int mapIcon = 2131296538;
        public static final int map_view = 2131296539;
        public static final int my_drawer_layout = 2131296598;
        public static final int nav_share = 2131296599;
        public static final int navigation_view = 2131296607;
        public static final int openInChrome = 2131296622;
        public static final int pageloading = 2131296627;
        public static final int pdfView = 2131296636;
        public static final int relationsGroup = 2131296647;
        public static final int shareGroup = 2131296678;
        public static final int share_button = 2131296679;
        public static final int softplaystore = 2131296694;
        public static final int topTextview = 2131296761;
        public static final int webView = 2131296784;
        public static final int web_view = 2131296785;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_main = 2131492892;
        public static final int add_new_map = 2131492893;
        public static final int addfilemodel = 2131492894;
        public static final int bottom_sheet_dialog_layout = 2131492895;
        public static final int content_main = 2131492898;
        public static final int generic_web_view = 2131492915;
        public static final int map_view_activity = 2131492920;
        public static final int model = 2131492935;

        private layout() {
        }
    }

    public static final class menu {
        public static final int navigation_menu = 2131558402;

        private menu() {
        }
    }

    public static final class string {
        public static final int adAppID = 2131689499;
        public static final int adUnitID = 2131689500;
        public static final int add = 2131689501;
        public static final int addMapURL = 2131689502;
        public static final int addNewMap = 2131689503;
        public static final int addThisPageURL = 2131689504;
        public static final int app_name = 2131689506;
        public static final int appplaySW = 2131689508;
        public static final int appplaySWDevID = 2131689509;
        public static final int backButtonLimit = 2131689510;
        public static final int foods = 2131689544;
        public static final int foodsURL = 2131689545;
        public static final int hint = 2131689547;
        public static final int hint2 = 2131689548;
        public static final int howto = 2131689549;
        public static final int map_file_name_1 = 2131689568;
        public static final int map_file_name_10 = 2131689569;
        public static final int map_file_name_11 = 2131689570;
        public static final int map_file_name_12 = 2131689571;
        public static final int map_file_name_13 = 2131689572;
        public static final int map_file_name_14 = 2131689573;
        public static final int map_file_name_15 = 2131689574;
        public static final int map_file_name_16 = 2131689575;
        public static final int map_file_name_17 = 2131689576;
        public static final int map_file_name_18 = 2131689577;
        public static final int map_file_name_19 = 2131689578;
        public static final int map_file_name_2 = 2131689579;
        public static final int map_file_name_20 = 2131689580;
        public static final int map_file_name_21 = 2131689581;
        public static final int map_file_name_22 = 2131689582;
        public static final int map_file_name_3 = 2131689583;
        public static final int map_file_name_4 = 2131689584;
        public static final int map_file_name_5 = 2131689585;
        public static final int map_file_name_6 = 2131689586;
        public static final int map_file_name_7 = 2131689587;
        public static final int map_file_name_8 = 2131689588;
        public static final int map_file_name_9 = 2131689589;
        public static final int map_icon_file_name_1 = 2131689590;
        public static final int map_icon_file_name_10 = 2131689591;
        public static final int map_icon_file_name_11 = 2131689592;
        public static final int map_icon_file_name_12 = 2131689593;
        public static final int map_icon_file_name_13 = 2131689594;
        public static final int map_icon_file_name_14 = 2131689595;
        public static final int map_icon_file_name_15 = 2131689596;
        public static final int map_icon_file_name_16 = 2131689597;
        public static final int map_icon_file_name_17 = 2131689598;
        public static final int map_icon_file_name_18 = 2131689599;
        public static final int map_icon_file_name_19 = 2131689600;
        public static final int map_icon_file_name_2 = 2131689601;
        public static final int map_icon_file_name_20 = 2131689602;
        public static final int map_icon_file_name_21 = 2131689603;
        public static final int map_icon_file_name_22 = 2131689604;
        public static final int map_icon_file_name_3 = 2131689605;
        public static final int map_icon_file_name_4 = 2131689606;
        public static final int map_icon_file_name_5 = 2131689607;
        public static final int map_icon_file_name_6 = 2131689608;
        public static final int map_icon_file_name_7 = 2131689609;
        public static final int map_icon_file_name_8 = 2131689610;
        public static final int map_icon_file_name_9 = 2131689611;
        public static final int map_title_1 = 2131689612;
        public static final int map_title_10 = 2131689613;
        public static final int map_title_11 = 2131689614;
        public static final int map_title_12 = 2131689615;
        public static final int map_title_13 = 2131689616;
        public static final int map_title_14 = 2131689617;
        public static final int map_title_15 = 2131689618;
        public static final int map_title_16 = 2131689619;
        public static final int map_title_17 = 2131689620;
        public static final int map_title_18 = 2131689621;
        public static final int map_title_19 = 2131689622;
        public static final int map_title_2 = 2131689623;
        public static final int map_title_20 = 2131689624;
        public static final int map_title_21 = 2131689625;
        public static final int map_title_22 = 2131689626;
        public static final int map_title_3 = 2131689627;
        public static final int map_title_4 = 2131689628;
        public static final int map_title_5 = 2131689629;
        public static final int map_title_6 = 2131689630;
        public static final int map_title_7 = 2131689631;
        public static final int map_title_8 = 2131689632;
        public static final int map_title_9 = 2131689633;
        public static final int menuChangeTitle = 2131689654;
        public static final int menuDelete = 2131689655;
        public static final int nav_close = 2131689692;
        public static final int nav_open = 2131689693;
        public static final int newMapAppearHere = 2131689694;
        public static final int otherAppsText = 2131689702;
        public static final int otherapps = 2131689703;
        public static final int pageLoading = 2131689704;
        public static final int plsDLaMap = 2131689710;
        public static final int rate_message = 2131689711;
        public static final int rate_title = 2131689712;
        public static final int shareTitle = 2131689721;
        public static final int softplayStore = 2131689722;
        public static final int softplayStoreDevID = 2131689723;

        private string() {
        }
    }

    public static final class style {
        public static final int Theme_TranTheme = 2131755619;

        private style() {
        }
    }

    private R() {
    }
}
