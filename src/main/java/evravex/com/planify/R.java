package evravex.com.planify;

public final class R {

    public static final class anim {
        public static int fade_in = 2130771997;
        public static int fade_out = 2130771998;
        public static int no_animation = 2130772000;
        public static int slide_in_up = 2130772003;
        public static int slide_out_down = 2130772004;

        private anim() {
        }
    }

    public static final class animator {
        public static int flip_y_ccw = 2130837507;
        public static int flip_y_cw = 2130837508;

        private animator() {
        }
    }

    public static final class color {
        public static int colorAccent = 2131034157;
        public static int colorAgendaHeader = 2131034158;
        public static int colorBackground = 2131034159;
        public static int colorBaseText = 2131034160;
        public static int colorBaseTextHighlight = 2131034161;
        public static int colorCellBackground = 2131034162;
        public static int colorCellCenterShadow = 2131034163;
        public static int colorCellDivider = 2131034164;
        public static int colorCellEndShadow = 2131034165;
        public static int colorCellStartShadow = 2131034166;
        public static int colorContactPlaceholderBackground = 2131034167;
        public static int colorContactPlaceholderTint = 2131034168;
        public static int colorDarkGray = 2131034169;
        public static int colorEventType_activity = 2131034170;
        public static int colorEventType_boat = 2131034171;
        public static int colorEventType_ceremony = 2131034172;
        public static int colorEventType_conference = 2131034173;
        public static int colorEventType_flight = 2131034174;
        public static int colorEventType_freetime = 2131034175;
        public static int colorEventType_leisuretime = 2131034176;
        public static int colorEventType_meal = 2131034177;
        public static int colorEventType_meeting = 2131034178;
        public static int colorEventType_other = 2131034179;
        public static int colorEventType_preparation = 2131034180;
        public static int colorEventType_presentation = 2131034181;
        public static int colorEventType_race = 2131034182;
        public static int colorEventType_show = 2131034183;
        public static int colorEventType_train = 2131034184;
        public static int colorEventType_transfer = 2131034185;
        public static int colorEventType_visit = 2131034186;
        public static int colorHomeButtonBackground = 2131034187;
        public static int colorHomeButtonBackgroundPressed = 2131034188;
        public static int colorLinkText = 2131034189;
        public static int colorMainEndShadow = 2131034190;
        public static int colorMainStartShadow = 2131034191;
        public static int colorPrimary = 2131034192;
        public static int colorPrimaryBis = 2131034193;
        public static int colorPrimaryDark = 2131034194;
        public static int colorPushBackground = 2131034195;
        public static int colorSoftGray = 2131034196;
        public static int colorTabLayoutAccent = 2131034197;
        public static int colorTabLayoutBackground = 2131034198;
        public static int colorTabLayoutTextAlt = 2131034199;
        public static int colorTabLayoutTextSelected = 2131034200;
        public static int colorToolbarBackground = 2131034201;
        public static int colorToolbarEndShadow = 2131034202;
        public static int colorToolbarStartShadow = 2131034203;
        public static int colorWhite = 2131034204;
        public static int color_base_textview_highlight = 2131034205;
        public static int ic_launcher_background = 2131034240;

        private color() {
        }
    }

    public static final class dimen {
        public static int activity_horizontal_margin = 2131099729;
        public static int activity_vertical_margin = 2131099730;
        public static int app_bar_height = 2131099731;
        public static int cell_bottom_shadow_height = 2131099735;
        public static int cell_padding = 2131099736;
        public static int fab_margin = 2131099791;
        public static int step_horizontal_margin = 2131099904;
        public static int step_vertical_margin = 2131099905;
        public static int text_margin = 2131099910;
        public static int toolbar_bottom_shadow_height = 2131099911;
        public static int toolbar_bottom_shadow_height_neg = 2131099912;
        public static int travel_header_height = 2131099921;
        public static int travel_header_height_offset = 2131099922;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int address_icon = 2131165269;
        public static int agenda_header_left = 2131165270;
        public static int agenda_header_right = 2131165271;
        public static int agenda_icon = 2131165272;
        public static int back_icon = 2131165275;
        public static int bottom_arrow_white = 2131165276;
        public static int btn_close = 2131165281;
        public static int btn_close_big = 2131165282;
        public static int btn_export = 2131165283;
        public static int btn_export_big = 2131165284;
        public static int btn_medias = 2131165285;
        public static int btn_notification = 2131165286;
        public static int btn_notifications = 2131165287;
        public static int btn_plus = 2131165288;
        public static int btn_plus_big = 2131165289;
        public static int cell_bottom_shadow = 2131165294;
        public static int close_icon = 2131165295;
        public static int conference = 2131165315;
        public static int conference_big = 2131165316;
        public static int contact = 2131165317;
        public static int contact_background_placeholder = 2131165318;
        public static int contact_person = 2131165319;
        public static int contact_photo = 2131165320;
        public static int contact_placeholder = 2131165321;
        public static int cursor = 2131165322;
        public static int cursor_white = 2131165323;
        public static int doc_icon = 2131165330;
        public static int drag_cal = 2131165331;
        public static int drag_cal_touch = 2131165332;
        public static int drop_down = 2131165333;
        public static int email = 2131165334;
        public static int event_type_background = 2131165335;
        public static int export_icon = 2131165336;
        public static int flag = 2131165337;
        public static int flight = 2131165338;
        public static int flight_big = 2131165339;
        public static int freetime = 2131165340;
        public static int freetime_big = 2131165341;
        public static int gallery_icon = 2131165342;
        public static int home_agenda_button = 2131165345;
        public static int home_agenda_shadow = 2131165346;
        public static int home_button_background = 2131165347;
        public static int home_program_button = 2131165348;
        public static int ic_push_notification = 2131165352;
        public static int icon_linkedin = 2131165353;
        public static int info_icon = 2131165354;
        public static int link = 2131165355;
        public static int linkedin_ion = 2131165356;
        public static int logo = 2131165357;
        public static int mail_icon = 2131165358;
        public static int meal = 2131165372;
        public static int meal_big = 2131165373;
        public static int meeting = 2131165374;
        public static int meeting_big = 2131165375;
        public static int next_orange = 2131165379;
        public static int notif_icon = 2131165380;
        public static int ny = 2131165393;
        public static int other = 2131165394;
        public static int other_big = 2131165395;
        public static int participant = 2131165396;
        public static int pdf_icon = 2131165397;
        public static int phone = 2131165398;
        public static int phone_icon = 2131165399;
        public static int placeholder = 2131165400;
        public static int placeholder_ori = 2131165401;
        public static int plan_qrcode = 2131165402;
        public static int plus = 2131165403;
        public static int presentation = 2131165404;
        public static int presentation_big = 2131165405;
        public static int right_icon = 2131165406;
        public static int schedule = 2131165407;
        public static int shadow = 2131165408;
        public static int splash_screen = 2131165409;
        public static int square_placeholder = 2131165410;
        public static int tips = 2131165411;
        public static int tips_icon = 2131165412;
        public static int toolbar_bottom_shadow = 2131165413;
        public static int top_arrow_white = 2131165416;
        public static int transfer = 2131165417;
        public static int transfer_big = 2131165418;
        public static int trash = 2131165419;
        public static int user_icon = 2131165420;
        public static int view_a_demo = 2131165421;
        public static int visit = 2131165422;
        public static int visit_big = 2131165423;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_export_contacts = 2131230770;
        public static int addressImageView = 2131230781;
        public static int addressLayout = 2131230782;
        public static int agenda = 2131230785;
        public static int agendaAreaButton = 2131230786;
        public static int agendaButton = 2131230787;
        public static int agendaShadow = 2131230788;
        public static int agendaSmallAreaButton = 2131230789;
        public static int app_bar = 2131230793;
        public static int arrowRightImageView = 2131230794;
        public static int attachmentsButton = 2131230796;
        public static int attachmentsLayout = 2131230797;
        public static int attachmentsPager = 2131230798;
        public static int attachmentsTabLayout = 2131230799;
        public static int backgroundImageView = 2131230801;
        public static int bottomSpace = 2131230806;
        public static int brandLogoFragmentImageView = 2131230807;
        public static int brandLogoImageView = 2131230808;
        public static int bt_item = 2131230809;
        public static int btnContact = 2131230810;
        public static int checkImageView = 2131230818;
        public static int checkinBox = 2131230821;
        public static int checkinList = 2131230822;
        public static int contactAddressTextView = 2131230829;
        public static int contactDescriptionTextView = 2131230830;
        public static int contactEmailTextView = 2131230831;
        public static int contactFunctionCompanyTextView = 2131230832;
        public static int contactLinkedinTextView = 2131230833;
        public static int contactPhoneTextView = 2131230834;
        public static int contactPhoto = 2131230835;
        public static int contactTitleTextView = 2131230836;
        public static int contactWebsiteTextView = 2131230837;
        public static int contactsButton = 2131230838;
        public static int contactsLayout = 2131230839;
        public static int contactsListView = 2131230840;
        public static int contactsPager = 2131230841;
        public static int contactsTabLayout = 2131230842;
        public static int container = 2131230843;
        public static int contentTextView = 2131230846;
        public static int date = 2131230851;
        public static int dateView = 2131230852;
        public static int demo_btn = 2131230855;
        public static int descriptionLayout = 2131230856;
        public static int descriptionOverlay = 2131230857;
        public static int documentTitleTextView = 2131230867;
        public static int documentsListView = 2131230868;
        public static int dummyBackgroundImageView = 2131230869;
        public static int emailImageView = 2131230872;
        public static int emailLayout = 2131230873;
        public static int eventPhotoImageView = 2131230878;
        public static int eventPhotoProgressBar = 2131230879;
        public static int eventRightArrowImageView = 2131230880;
        public static int eventSubtitleTextView = 2131230881;
        public static int eventTimeTextView = 2131230882;
        public static int eventTitleTextView = 2131230883;
        public static int eventTypeImageView = 2131230884;
        public static int eventTypeLayout = 2131230885;
        public static int eventTypeTextView = 2131230886;
        public static int exportContainer = 2131230890;
        public static int fab = 2131230891;
        public static int fragmentContainer = 2131230900;
        public static int fragmentProgramHome = 2131230901;
        public static int functionTextView = 2131230903;
        public static int go_to_checkin = 2131230905;
        public static int gridView = 2131230907;
        public static int headerLeft = 2131230910;
        public static int headerOverlay = 2131230911;
        public static int headerRight = 2131230912;
        public static int iconPdfImageView = 2131230918;
        public static int imageButton = 2131230923;
        public static int imageLayout = 2131230924;
        public static int imageProgressbar = 2131230925;
        public static int imageView = 2131230926;
        public static int imgLogo = 2131230927;
        public static int leftButtonsViewFlipper = 2131230935;
        public static int linkedinImageView = 2131230939;
        public static int linkedinLayout = 2131230940;
        public static int listView = 2131230942;
        public static int listview = 2131230944;
        public static int map_container = 2131230945;
        public static int map_container_main = 2131230946;
        public static int name = 2131230972;
        public static int nameTextView = 2131230973;
        public static int nextLayout = 2131230976;
        public static int nextTextView = 2131230977;
        public static int nextTitleView = 2131230978;
        public static int notificationDateTextView = 2131230981;
        public static int notificationMessageTextView = 2131230982;
        public static int notificationsButton = 2131230986;
        public static int notificationsLayout = 2131230987;
        public static int ny = 2131230988;
        public static int pager = 2131230993;
        public static int phoneImageView = 2131230999;
        public static int phoneLayout = 2131231000;
        public static int photoImageView = 2131231001;
        public static int pin_code = 2131231003;
        public static int planButton = 2131231004;
        public static int popup_element = 2131231005;
        public static int programCloseButton = 2131231006;
        public static int programCloseDescriptionButton = 2131231007;
        public static int programDatesTextView = 2131231008;
        public static int programDescriptionButton = 2131231009;
        public static int programDescriptionScrollView = 2131231010;
        public static int programDescriptionTextView = 2131231011;
        public static int programHeaderBackgroundImageView = 2131231012;
        public static int programHeaderContainer = 2131231013;
        public static int programTitleTextView = 2131231014;
        public static int progressbar = 2131231017;
        public static int qrButton = 2131231018;
        public static int recyclerView = 2131231020;
        public static int removeButton = 2131231021;
        public static int rightButtonsViewFlipper = 2131231024;
        public static int rwNotificationHistory = 2131231027;
        public static int scaleImageView = 2131231032;
        public static int searchView = 2131231039;
        public static int shadow = 2131231052;
        public static int textView2 = 2131231096;
        public static int timeLayout = 2131231102;
        public static int tipDescriptionTextView = 2131231103;
        public static int tipReadMoreTextView = 2131231104;
        public static int tipTitleTextView = 2131231105;
        public static int tipsButton = 2131231106;
        public static int tipsLayout = 2131231107;
        public static int tipsListView = 2131231108;
        public static int tipsTextView = 2131231109;
        public static int titleTextView = 2131231112;
        public static int titleView = 2131231113;
        public static int toolbar = 2131231115;
        public static int toolbar_layout = 2131231116;
        public static int topSpace = 2131231119;
        public static int travel_listview_header = 2131231126;
        public static int tv_info = 2131231127;
        public static int tv_info2 = 2131231128;
        public static int vg_cover = 2131231134;
        public static int viewpager = 2131231139;
        public static int websiteImageView = 2131231142;
        public static int websiteLayout = 2131231143;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_activity = 2131427356;
        public static int activity_activity_details = 2131427357;
        public static int activity_attachments = 2131427358;
        public static int activity_checkin = 2131427359;
        public static int activity_contact_details = 2131427360;
        public static int activity_contacts = 2131427361;
        public static int activity_documents = 2131427362;
        public static int activity_export_contacts = 2131427363;
        public static int activity_home = 2131427364;
        public static int activity_notifications = 2131427365;
        public static int activity_scrolling = 2131427366;
        public static int activity_splash = 2131427367;
        public static int activity_step_detail = 2131427368;
        public static int activity_test = 2131427369;
        public static int activity_tips = 2131427370;
        public static int activity_viewpager = 2131427371;
        public static int boarding_popup_window = 2131427372;
        public static int content_scrolling = 2131427373;
        public static int fragment_activities = 2131427389;
        public static int fragment_agenda_button = 2131427390;
        public static int fragment_contacts = 2131427391;
        public static int fragment_dialog_pincode = 2131427392;
        public static int fragment_documents = 2131427393;
        public static int fragment_gallery = 2131427394;
        public static int fragment_home = 2131427395;
        public static int fragment_program_home = 2131427396;
        public static int fragment_scaleimageview = 2131427397;
        public static int include_cell_bottom_shadow = 2131427398;
        public static int include_contact_placeholder = 2131427399;
        public static int include_default_toolbar = 2131427400;
        public static int include_event_type = 2131427401;
        public static int include_image_progress = 2131427402;
        public static int include_square_image_progress = 2131427403;
        public static int item_address = 2131427404;
        public static int item_attachments = 2131427405;
        public static int item_contact = 2131427406;
        public static int item_documents = 2131427407;
        public static int item_event_agenda = 2131427408;
        public static int item_event_header_agenda = 2131427409;
        public static int item_event_header_agenda_rounded = 2131427410;
        public static int item_export_contact = 2131427411;
        public static int item_gallery_photo = 2131427412;
        public static int item_notification_history = 2131427413;
        public static int item_photo = 2131427414;
        public static int item_text = 2131427415;
        public static int item_text_open = 2131427416;
        public static int item_time = 2131427417;
        public static int item_tips = 2131427418;
        public static int item_travel = 2131427419;
        public static int row_checklist_item = 2131427456;
        public static int travel_listview_header = 2131427461;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_agenda = 2131492864;
        public static int menu_contacts = 2131492865;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131558400;
        public static int ic_launcher_foreground = 2131558401;
        public static int ic_launcher_round = 2131558402;

        private mipmap() {
        }
    }

    public static final class string {
        public static int action_export_agenda = 2131689499;
        public static int address = 2131689500;
        public static int agenda = 2131689501;
        public static int app_name = 2131689502;
        public static int attachments = 2131689504;
        public static int boarding_text = 2131689505;
        public static int cancel = 2131689507;
        public static int com_google_firebase_crashlytics_mapping_file_id = 2131689510;
        public static int connection_error = 2131689529;
        public static int contact_organizer = 2131689530;
        public static int contacts = 2131689531;
        public static int copiedToClipboard = 2131689532;
        public static int default_notification_channel_id = 2131689533;
        public static int default_web_client_id = 2131689534;
        public static int demo = 2131689536;
        public static int description = 2131689537;
        public static int documents = 2131689538;
        public static int error_connection = 2131689539;
        public static int error_occurred = 2131689540;
        public static int error_program_download_failed = 2131689541;
        public static int error_travel_dont_exist = 2131689542;
        public static int eventType_accommodation = 2131689543;
        public static int eventType_activity = 2131689544;
        public static int eventType_boat = 2131689545;
        public static int eventType_ceremony = 2131689546;
        public static int eventType_checkin = 2131689547;
        public static int eventType_checkout = 2131689548;
        public static int eventType_conference = 2131689549;
        public static int eventType_flight = 2131689550;
        public static int eventType_freetime = 2131689551;
        public static int eventType_leisuretime = 2131689552;
        public static int eventType_meal = 2131689553;
        public static int eventType_meeting = 2131689554;
        public static int eventType_other = 2131689555;
        public static int eventType_preparation = 2131689556;
        public static int eventType_presentation = 2131689557;
        public static int eventType_race = 2131689558;
        public static int eventType_show = 2131689559;
        public static int eventType_supervisedtravel = 2131689560;
        public static int eventType_train = 2131689561;
        public static int eventType_transfer = 2131689562;
        public static int eventType_visit = 2131689563;
        public static int export_calendar = 2131689564;
        public static int export_calendar_already_exported = 2131689565;
        public static int export_calendar_events_exported_successfully = 2131689566;
        public static int export_calendar_no_calendar = 2131689567;
        public static int export_calendar_wich_calendar_to_export = 2131689568;
        public static int export_contact_cta = 2131689569;
        public static int export_contact_success = 2131689570;
        public static int export_contact_title = 2131689571;
        public static int firebase_database_url = 2131689575;
        public static int functionCompanyjoinWords = 2131689576;
        public static int gallery = 2131689577;
        public static int gcm_defaultSenderId = 2131689578;
        public static int google_api_key = 2131689579;
        public static int google_app_id = 2131689580;
        public static int google_crash_reporting_api_key = 2131689581;
        public static int google_maps_key = 2131689582;
        public static int google_storage_bucket = 2131689583;
        public static int goto_checkin = 2131689584;
        public static int hint_add_plan_code = 2131689586;
        public static int home_subtitle = 2131689587;
        public static int hour_ago = 2131689588;
        public static int link = 2131689598;
        public static int linkedin = 2131689599;
        public static int message_loading = 2131689600;
        public static int message_loading_failed_infos = 2131689601;
        public static int message_loading_infos = 2131689602;
        public static int message_plan_exists = 2131689603;
        public static int message_remove_travel_description = 2131689604;
        public static int message_remove_travel_title = 2131689605;
        public static int min_ago = 2131689606;
        public static int next_event = 2131689608;
        public static int no = 2131689609;
        public static int no_code_placeholder = 2131689610;
        public static int notes = 2131689611;
        public static int notifications = 2131689612;
        public static int now = 2131689613;
        public static int ok = 2131689614;
        public static int onboarding_demo_plan = 2131689615;
        public static int organizers = 2131689616;
        public static int parse_application_id = 2131689617;
        public static int parse_client_key = 2131689618;
        public static int participants = 2131689619;
        public static int pin_code = 2131689625;
        public static int program_loading_failed = 2131689626;
        public static int project_id = 2131689627;
        public static int push_notification_channel = 2131689628;
        public static int remove = 2131689629;
        public static int select_plan = 2131689631;
        public static int tips = 2131689636;
        public static int title_activity_add_plan = 2131689637;
        public static int type_your_code = 2131689638;
        public static int usefulContacts = 2131689639;
        public static int validate = 2131689640;
        public static int yes = 2131689641;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131755014;
        public static int AppTheme_AppBarOverlay = 2131755015;
        public static int AppTheme_NoActionBar = 2131755016;
        public static int AppTheme_PopupOverlay = 2131755017;
        public static int PlanifyThemeToolbarDarkOverflow = 2131755216;
        public static int home_button_style = 2131755533;
        public static int text_large_style = 2131755534;
        public static int text_medium_style = 2131755535;
        public static int text_small_style = 2131755536;

        private style() {
        }
    }

    public static final class xml {
        public static int app_tracker = 2131886080;

        private xml() {
        }
    }

    private R() {
    }
}
