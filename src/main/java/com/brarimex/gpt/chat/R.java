package com.brarimex.gpt.chat;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int black = 2131034145;
        public static final int endIconTint = 2131034202;
        public static final int gray = 2131034207;
        public static final int primary_color = 2131034733;
        public static final int secondary_color = 2131034744;
        public static final int tertiary_color = 2131034755;
        public static final int tertiary_color_bk = 2131034756;
        public static final int userQuestionBgColor = 2131034759;
        public static final int white = 2131034760;

        private color() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131099792;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131165329;
        public static final int ic_launcher_foreground = 2131165330;
        public static final int ic_send = 2131165339;
        public static final int icon_send = 2131165340;
        public static final int mini_icon = 2131165362;
        public static final int rounded_corners = 2131165413;
        public static final int textfiled_rounded_corners = 2131165415;

        private drawable() {
        }
    }

    public static final class id {
        public static final int FirstFragment = 2131230725;
        public static final int SecondFragment = 2131230733;
        public static final int about = 2131230736;
        public static final int action_FirstFragment_to_SecondFragment = 2131230775;
        public static final int action_SecondFragment_to_FirstFragment = 2131230776;
        public static final int adViewBottom = 2131230796;
        public static final int adViewTop = 2131230797;
        public static final int ad_layout = 2131230798;
        public static final int botCardView = 2131230823;
        public static final int botMessageTime = 2131230824;
        public static final int idEdtQuery = 2131230947;
        public static final int idRVMessages = 2131230948;
        public static final int idTILQuery = 2131230949;
        public static final int idTVBot = 2131230950;
        public static final int idTVQuestion = 2131230951;
        public static final int idTVResponse = 2131230952;
        public static final int idTVUser = 2131230953;
        public static final int java = 2131230966;
        public static final int kotlin = 2131230969;
        public static final int nav_graph = 2131231044;
        public static final int rateApp = 2131231088;
        public static final int shareApp = 2131231136;
        public static final int textInputLayout = 2131231195;
        public static final int toolbar = 2131231214;
        public static final int userCardView = 2131231231;
        public static final int userMessageTime = 2131231232;

        private id() {
        }
    }

    public static final class layout {
        public static final int about = 2131427356;
        public static final int activity_main = 2131427357;
        public static final int activity_main2 = 2131427358;
        public static final int bot_message_rv_item = 2131427359;
        public static final int user_message_rv_item = 2131427446;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_main = 2131558400;
        public static final int popup_menu = 2131558401;

        private menu() {
        }
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131623936;
        public static final int ic_launcher_foreground = 2131623937;
        public static final int ic_launcher_round = 2131623938;

        private mipmap() {
        }
    }

    public static final class navigation {
        public static final int nav_graph = 2131689472;

        private navigation() {
        }
    }

    public static final class string {
        public static final int APIKeyGenerated = 2131820544;
        public static final int about_app = 2131820572;
        public static final int action_settings = 2131820573;
        public static final int app_name = 2131820575;
        public static final int ask_me_anything = 2131820577;
        public static final int bot_name = 2131820578;
        public static final int bottom_banner_ad = 2131820579;
        public static final int first_fragment_label = 2131820603;
        public static final int hello_first_fragment = 2131820604;
        public static final int hello_second_fragment = 2131820605;
        public static final int interstitial_ad = 2131820608;
        public static final int next = 2131820707;
        public static final int popup_menu_copy = 2131820713;
        public static final int popup_menu_share = 2131820714;
        public static final int previous = 2131820715;
        public static final int second_fragment_label = 2131820720;
        public static final int send_to = 2131820721;
        public static final int top_banner_ad = 2131820725;

        private string() {
        }
    }

    public static final class style {
        public static final int ShapeAppearanceOverlay_CardView = 2131886449;
        public static final int ShapeAppearanceOverlay_CardView_User = 2131886450;
        public static final int TextinputLayoutStyle = 2131886595;
        public static final int Theme_ChatGPT = 2131886618;
        public static final int Theme_ChatGPT_AppBarOverlay = 2131886619;
        public static final int Theme_ChatGPT_NoActionBar = 2131886620;
        public static final int Theme_ChatGPT_PopupOverlay = 2131886621;

        private style() {
        }
    }

    public static final class xml {
        public static final int backup_rules = 2132017152;
        public static final int data_extraction_rules = 2132017153;

        private xml() {
        }
    }
}
