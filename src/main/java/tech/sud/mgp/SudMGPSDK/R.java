package tech.sud.mgp.SudMGPSDK;

public final class R {
    private R() {}

    public static final class attr extends com.tencent.karaoke.R.attr {
        private attr() {}

        public static final int auto_play = 0x7D010000;
        public static final int bottomEnabled = 0x7D010001;
        public static final int bottomLeftEnabled = 0x7D010002;
        public static final int bottomRightEnabled = 0x7D010003;
        public static final int cornerRadius = 0x7D010004;
        public static final int rd_bottom_left_radius = 0x7D010005;
        public static final int rd_bottom_right_radius = 0x7D010006;
        public static final int rd_radius = 0x7D010007;
        public static final int rd_stroke_color = 0x7D010008;
        public static final int rd_stroke_mode = 0x7D010009;
        public static final int rd_stroke_width = 0x7D01000A;
        public static final int rd_top_left_radius = 0x7D01000B;
        public static final int rd_top_right_radius = 0x7D01000C;
        public static final int topEnabled = 0x7D01000D;
        public static final int topLeftEnabled = 0x7D01000E;
        public static final int topRightEnabled = 0x7D01000F;
    }

    public static final class color extends com.tencent.karaoke.R.color {
        private color() {}

        public static final int fsm_mgp_game_loading_test_view_square_stroke = 0x7D020000;
        public static final int fsm_mgp_game_loading_test_view_text = 0x7D020001;
        public static final int fsm_mgp_loading_big_bg = 0x7D020002;
        public static final int fsm_mgp_loading_reload_game = 0x7D020003;
        public static final int fsm_mgp_loading_tip_fail = 0x7D020004;
        public static final int fsm_mgp_loading_tip_loading = 0x7D020005;
        public static final int fsm_mgp_open_setting_view_text_hint = 0x7D020006;
        public static final int fsm_mgp_text_black = 0x7D020007;

    }

    public static final class dimen extends com.tencent.karaoke.R.dimen {
        private dimen() {}

        public static final int album_dp_10 = 0x7D030000;
        public static final int album_dp_4 = 0x7D030001;
        public static final int core_about_view_scrollview_height = 0x7D030002;
        public static final int game_filter_view__paddingBottom = 0x7D030003;
        public static final int game_filter_view_interval = 0x7D030004;
        public static final int game_filter_view_paddingLeft = 0x7D030005;
        public static final int game_filter_view_paddingRight = 0x7D030006;
        public static final int game_filter_view_paddingTop = 0x7D030007;
        public static final int game_float_button_margin_bottom = 0x7D030008;
        public static final int game_float_button_margin_left = 0x7D030009;
        public static final int game_float_button_margin_right = 0x7D03000A;
        public static final int game_float_button_margin_top = 0x7D03000B;
        public static final int game_float_button_size = 0x7D03000C;
        public static final int game_item_icon_size = 0x7D03000D;
        public static final int game_item_info_view_min_height = 0x7D03000E;
        public static final int game_item_name_margin_top = 0x7D03000F;
        public static final int game_item_name_size = 0x7D030010;
        public static final int game_list_item_icon_padding = 0x7D030011;
        public static final int game_load_test_view_first_level_margin_left = 0x7D030012;
        public static final int game_load_test_view_second_level_margin_left = 0x7D030013;
        public static final int game_loading_test_view_line_spacing = 0x7D030014;
        public static final int game_loading_test_view_text_size = 0x7D030015;
        public static final int game_menu_div_line_height = 0x7D030016;
        public static final int loading_debug_margin_bottom = 0x7D030017;
        public static final int loading_start_game_margin = 0x7D030018;
        public static final int main_about_view_margin_top = 0x7D030019;
        public static final int main_about_view_text_size = 0x7D03001A;
        public static final int main_core_list_view_item_btn_text_size = 0x7D03001B;
        public static final int main_core_view_default_core_text_size = 0x7D03001C;
        public static final int main_default_game_settings_view_margin_top = 0x7D03001D;
        public static final int main_default_game_settings_view_text_size = 0x7D03001E;
        public static final int main_load_cpk_view_edit_text_margin_left = 0x7D03001F;
        public static final int main_load_cpk_view_min_height = 0x7D030020;
        public static final int main_load_cpk_view_remote_edit_text_max_height = 0x7D030021;
        public static final int main_load_cpk_view_switch_margin_left = 0x7D030022;
        public static final int menu_divider = 0x7D030023;
        public static final int menu_margins = 0x7D030024;
        public static final int menu_title_size = 0x7D030025;
        public static final int multi_game_select_bg_padding = 0x7D030026;
        public static final int open_setting_view_margin_10 = 0x7D030027;
        public static final int open_setting_view_margin_20 = 0x7D030028;
        public static final int open_setting_view_margin_30 = 0x7D030029;
        public static final int open_setting_view_option_text_size = 0x7D03002A;

    }

    public static final class drawable extends com.tencent.karaoke.R.drawable {
        private drawable() {}

        public static final int fsm_mgp_game_bottom_dialog_bg = 0x7D040000;
        public static final int fsm_mgp_game_float_button_icon = 0x7D040001;
        public static final int fsm_mgp_game_loading_bg = 0x7D040002;
        public static final int fsm_mgp_game_loading_progress = 0x7D040003;
        public static final int fsm_mgp_game_loading_progress_bg = 0x7D040004;
        public static final int fsm_mgp_game_loading_retry_btn = 0x7D040005;
        public static final int fsm_mgp_game_loading_test_view_square_bg = 0x7D040006;
        public static final int fsm_mgp_game_running_sud_test_logo = 0x7D040007;
        public static final int fsm_mgp_interface_interaction_loading = 0x7D040008;
        public static final int fsm_mgp_interface_interaction_modal_bg = 0x7D040009;
        public static final int fsm_mgp_interface_interaction_modal_btn_bg = 0x7D04000A;
        public static final int fsm_mgp_interface_interaction_modal_cancel_bg = 0x7D04000B;
        public static final int fsm_mgp_interface_interaction_modal_confirm_bg = 0x7D04000C;
        public static final int fsm_mgp_interface_interaction_modal_single_confirm_bg = 0x7D04000D;
        public static final int fsm_mgp_interface_interaction_sheet_button_bg = 0x7D04000E;
        public static final int fsm_mgp_interface_interaction_sheet_cancel_bg = 0x7D04000F;
        public static final int fsm_mgp_interface_interaction_toast_bg = 0x7D040010;
        public static final int fsm_mgp_interface_interaction_toast_success = 0x7D040011;
        public static final int fsm_mgp_open_setting_view_back = 0x7D040012;
        public static final int fsm_mgp_progress_indeterminate_horizontal = 0x7D040013;

    }

    public static final class id_2 extends com.tencent.karaoke.R.id_2 {
        private id_2() {}

        public static final int big_loading_pic = 0x7D050000;
        public static final int bottom_rl = 0x7D050001;
        public static final int cancel_button = 0x7D050002;
        public static final int circle = 0x7D050003;
        public static final int confirm_button = 0x7D050004;
        public static final int container_progress = 0x7D050005;
        public static final int content = 0x7D050006;
        public static final int core_assets_path = 0x7D050007;
        public static final int core_desc = 0x7D050008;
        public static final int core_features = 0x7D050009;
        public static final int core_info_btn = 0x7D05000A;
        public static final int core_root_path = 0x7D05000B;
        public static final int core_version = 0x7D05000C;
        public static final int dialog_panel = 0x7D05000D;
        public static final int enable_debugger = 0x7D05000E;
        public static final int enable_debugger_waiting = 0x7D05000F;
        public static final int enable_show_fps = 0x7D050010;
        public static final int enable_third_script = 0x7D050011;
        public static final int enable_timing_log = 0x7D050012;
        public static final int enter_game_btn = 0x7D050013;
        public static final int exit_game = 0x7D050014;
        public static final int fsm_mgp_game_loading_progress = 0x7D050015;
        public static final int fsm_mgp_game_running_only_test = 0x7D050016;
        public static final int game_loading_test_view_tip = 0x7D050017;
        public static final int image = 0x7D050018;
        public static final int item_layout = 0x7D050019;
        public static final int iv_back = 0x7D05001A;
        public static final int loading_panel = 0x7D05001B;
        public static final int loading_pic = 0x7D05001C;
        public static final int loading_progress = 0x7D05001D;
        public static final int loading_tip = 0x7D05001E;
        public static final int loading_tip_result = 0x7D05001F;
        public static final int message = 0x7D050020;
        public static final int mode_btn = 0x7D050021;
        public static final int other_switch_enable_v_console = 0x7D050022;
        public static final int overlay = 0x7D050023;
        public static final int padding = 0x7D050024;
        public static final int reload_btn = 0x7D050025;
        public static final int rl_camera = 0x7D050026;
        public static final int rl_location = 0x7D050027;
        public static final int rl_record = 0x7D050028;
        public static final int rl_save = 0x7D050029;
        public static final int rl_user_info = 0x7D05002A;
        public static final int share_btn = 0x7D05002B;
        public static final int start_option = 0x7D05002C;
        public static final int switch_camera = 0x7D05002D;
        public static final int switch_location = 0x7D05002E;
        public static final int switch_record = 0x7D05002F;
        public static final int switch_save = 0x7D050030;
        public static final int switch_user_info = 0x7D050031;
        public static final int title = 0x7D050032;
        public static final int tv_debugger_port = 0x7D050033;
        public static final int tv_debugger_port_hint = 0x7D050034;

    }

    public static final class layout extends com.tencent.karaoke.R.layout {
        private layout() {}

        public static final int fsm_mgp_core_about_view_layout = 0x7D060000;
        public static final int fsm_mgp_game_bottom_dialog_layout = 0x7D060001;
        public static final int fsm_mgp_game_loading_layout = 0x7D060002;
        public static final int fsm_mgp_game_loading_test_layout = 0x7D060003;
        public static final int fsm_mgp_game_running_sud_test_logo = 0x7D060004;
        public static final int fsm_mgp_interface_interaction_modal_layout = 0x7D060005;
        public static final int fsm_mgp_interface_interaction_toast_layout = 0x7D060006;
        public static final int fsm_mgp_open_setting_dialog_layout = 0x7D060007;
        public static final int fsm_mgp_show_action_sheet = 0x7D060008;

    }

    public static final class mipmap extends com.tencent.karaoke.R.mipmap {
        private mipmap() {}

        public static final int fsm_mgp_game_loading_progress = 0x7D070000;
        public static final int fsm_mgp_game_loading_progress_bg = 0x7D070001;
        public static final int main_activity_top_icon = 0x7D070002;

    }

    public static final class string extends com.tencent.karaoke.R.string {
        private string() {}

        public static final int fsm_mgp_core_about_view_built_in = 0x7D080000;
        public static final int fsm_mgp_core_about_view_core_asserts_path = 0x7D080001;
        public static final int fsm_mgp_core_about_view_core_desc = 0x7D080002;
        public static final int fsm_mgp_core_about_view_core_feature = 0x7D080003;
        public static final int fsm_mgp_core_about_view_core_path = 0x7D080004;
        public static final int fsm_mgp_core_about_view_core_version = 0x7D080005;
        public static final int fsm_mgp_core_about_view_core_version_built_in = 0x7D080006;
        public static final int fsm_mgp_core_about_view_new_line_and_empty_space = 0x7D080007;
        public static final int fsm_mgp_core_about_view_none = 0x7D080008;
        public static final int fsm_mgp_core_about_view_title = 0x7D080009;
        public static final int fsm_mgp_game_activity_game_thread_set_task_title = 0x7D08000A;
        public static final int fsm_mgp_game_activity_main_thread_set_task_title = 0x7D08000B;
        public static final int fsm_mgp_game_default_settings_cancel_clean_up = 0x7D08000C;
        public static final int fsm_mgp_game_default_settings_cancel_clean_up_fail = 0x7D08000D;
        public static final int fsm_mgp_game_default_settings_clean_temporary_files = 0x7D08000E;
        public static final int fsm_mgp_game_default_settings_clean_temporary_files_fail = 0x7D08000F;
        public static final int fsm_mgp_game_default_settings_clean_temporary_files_keep_time = 0x7D080010;
        public static final int fsm_mgp_game_default_settings_clean_temporary_files_keep_time_hint = 0x7D080011;
        public static final int fsm_mgp_game_default_settings_clean_temporary_files_success = 0x7D080012;
        public static final int fsm_mgp_game_default_settings_default_debug_settings = 0x7D080013;
        public static final int fsm_mgp_game_default_settings_default_launch_settings = 0x7D080014;
        public static final int fsm_mgp_game_default_settings_game_disable_game_float_button = 0x7D080015;
        public static final int fsm_mgp_game_default_settings_game_enable_game_float_button = 0x7D080016;
        public static final int fsm_mgp_game_default_settings_game_enter_game_with_debug_mode = 0x7D080017;
        public static final int fsm_mgp_game_default_settings_game_process = 0x7D080018;
        public static final int fsm_mgp_game_default_settings_main_process = 0x7D080019;
        public static final int fsm_mgp_game_exit_when_press_back_again = 0x7D08001A;
        public static final int fsm_mgp_game_loading_icon = 0x7D08001B;
        public static final int fsm_mgp_game_loading_stage_get_mginfo = 0x7D08001C;
        public static final int fsm_mgp_game_loading_stage_loadPackage_download_plugin_fail = 0x7D08001D;
        public static final int fsm_mgp_game_loading_stage_loadPackage_download_plugin_installing = 0x7D08001E;
        public static final int fsm_mgp_game_loading_stage_loadPackage_download_plugin_start = 0x7D08001F;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_fail = 0x7D080020;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_finish = 0x7D080021;
        public static final int fsm_mgp_game_loading_stage_loadPackage_game_package_download_start = 0x7D080022;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_fail = 0x7D080023;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_download_finish = 0x7D080024;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_downloading = 0x7D080025;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_game_package_start = 0x7D080026;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_plugin_fail = 0x7D080027;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_plugin_finish = 0x7D080028;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_plugin_installing = 0x7D080029;
        public static final int fsm_mgp_game_loading_stage_loadPackage_install_plugin_start = 0x7D08002A;
        public static final int fsm_mgp_game_loading_stage_loadPackage_launch_game = 0x7D08002B;
        public static final int fsm_mgp_game_loading_stage_load_core_continue = 0x7D08002C;
        public static final int fsm_mgp_game_loading_stage_load_core_download_fail = 0x7D08002D;
        public static final int fsm_mgp_game_loading_stage_load_core_download_fail_retry = 0x7D08002E;
        public static final int fsm_mgp_game_loading_stage_load_core_download_finish = 0x7D08002F;
        public static final int fsm_mgp_game_loading_stage_load_core_download_start = 0x7D080030;
        public static final int fsm_mgp_game_loading_stage_load_core_exit = 0x7D080031;
        public static final int fsm_mgp_game_loading_stage_load_core_feature_continue = 0x7D080032;
        public static final int fsm_mgp_game_loading_stage_load_core_feature_exit = 0x7D080033;
        public static final int fsm_mgp_game_loading_stage_load_core_feature_title = 0x7D080034;
        public static final int fsm_mgp_game_loading_stage_load_core_game_process_not_compatible = 0x7D080035;
        public static final int fsm_mgp_game_loading_stage_load_core_install_download_fail = 0x7D080036;
        public static final int fsm_mgp_game_loading_stage_load_core_install_downloading = 0x7D080037;
        public static final int fsm_mgp_game_loading_stage_load_core_install_finish = 0x7D080038;
        public static final int fsm_mgp_game_loading_stage_load_core_install_start = 0x7D080039;
        public static final int fsm_mgp_game_loading_stage_load_core_main_process_not_compatible = 0x7D08003A;
        public static final int fsm_mgp_game_loading_test_view_check_port_invalid = 0x7D08003B;
        public static final int fsm_mgp_game_loading_test_view_debugger_ip = 0x7D08003C;
        public static final int fsm_mgp_game_loading_test_view_debugger_port = 0x7D08003D;
        public static final int fsm_mgp_game_loading_test_view_debugger_port_hint = 0x7D08003E;
        public static final int fsm_mgp_game_loading_test_view_debugging_function = 0x7D08003F;
        public static final int fsm_mgp_game_loading_test_view_enable_debugger = 0x7D080040;
        public static final int fsm_mgp_game_loading_test_view_enable_debugger_waiting = 0x7D080041;
        public static final int fsm_mgp_game_loading_test_view_enable_third_script = 0x7D080042;
        public static final int fsm_mgp_game_loading_test_view_enable_timing_log = 0x7D080043;
        public static final int fsm_mgp_game_loading_test_view_enable_v_console = 0x7D080044;
        public static final int fsm_mgp_game_loading_test_view_enter_game = 0x7D080045;
        public static final int fsm_mgp_game_loading_test_view_please_connect_wifi = 0x7D080046;
        public static final int fsm_mgp_game_loading_test_view_share_debugger_address = 0x7D080047;
        public static final int fsm_mgp_game_loading_test_view_show_fps = 0x7D080048;
        public static final int fsm_mgp_game_loading_test_view_start_options = 0x7D080049;
        public static final int fsm_mgp_game_loading_test_view_start_options_hint = 0x7D08004A;
        public static final int fsm_mgp_game_loading_test_view_tip = 0x7D08004B;
        public static final int fsm_mgp_game_loading_test_view_title = 0x7D08004C;
        public static final int fsm_mgp_game_loading_view_download_update_progress = 0x7D08004D;
        public static final int fsm_mgp_game_loading_view_enter_game_auto = 0x7D08004E;
        public static final int fsm_mgp_game_menu_button_core_info = 0x7D08004F;
        public static final int fsm_mgp_game_menu_button_debug_model = 0x7D080050;
        public static final int fsm_mgp_game_menu_button_exit_game = 0x7D080051;
        public static final int fsm_mgp_game_menu_button_normal_mode = 0x7D080052;
        public static final int fsm_mgp_game_running_sud_test_tip = 0x7D080053;
        public static final int fsm_mgp_interface_interaction_modal_cancel = 0x7D080054;
        public static final int fsm_mgp_interface_interaction_modal_confirm = 0x7D080055;
        public static final int fsm_mgp_interface_interaction_modal_title = 0x7D080056;
        public static final int fsm_mgp_loading_reload_game = 0x7D080057;
        public static final int fsm_mgp_loading_tip_fail = 0x7D080058;
        public static final int fsm_mgp_loading_tip_fail_upgrade = 0x7D080059;
        public static final int fsm_mgp_loading_tip_loading = 0x7D08005A;
        public static final int fsm_mgp_main_core_view_built_in = 0x7D08005B;
        public static final int fsm_mgp_open_setting_view_allow_hint = 0x7D08005C;
        public static final int fsm_mgp_open_setting_view_camera = 0x7D08005D;
        public static final int fsm_mgp_open_setting_view_location = 0x7D08005E;
        public static final int fsm_mgp_open_setting_view_record = 0x7D08005F;
        public static final int fsm_mgp_open_setting_view_title = 0x7D080060;
        public static final int fsm_mgp_open_setting_view_user_info = 0x7D080061;
        public static final int fsm_mgp_open_setting_view_write_save_album = 0x7D080062;
        public static final int fsm_mgp_permission_dlg_auth = 0x7D080063;
        public static final int fsm_mgp_permission_dlg_auth_content = 0x7D080064;
        public static final int fsm_mgp_permission_dlg_auth_title = 0x7D080065;
        public static final int fsm_mgp_permission_dlg_cancel_hint = 0x7D080066;
        public static final int fsm_mgp_permission_dlg_content_camera = 0x7D080067;
        public static final int fsm_mgp_permission_dlg_content_location = 0x7D080068;
        public static final int fsm_mgp_permission_dlg_content_record = 0x7D080069;
        public static final int fsm_mgp_permission_dlg_content_write_photos_album = 0x7D08006A;
        public static final int fsm_mgp_permission_dlg_grant_hint = 0x7D08006B;
        public static final int fsm_mgp_permission_dlg_negative_hint = 0x7D08006C;
        public static final int fsm_mgp_permission_dlg_positive_hint = 0x7D08006D;
        public static final int let_r_strings_generates = 0x7D08006E;

    }

    public static final class style extends com.tencent.karaoke.R.style {
        private style() {}

        public static final int fsm_mgp_Interface_Interaction_Toast = 0x7D090000;
        public static final int fsm_mgp_open_setting_view = 0x7D090001;
        public static final int fsm_mgp_update_progress_horizontal = 0x7D090002;

    }

    public static final class styleable extends com.tencent.karaoke.R.styleable {
        private styleable() {}

        public static final int[] RoundFrameLayout = { 0x7D010001, 0x7D010002, 0x7D010003, 0x7D010004, 0x7D01000D, 0x7D01000E, 0x7D01000F };
        public static final int RoundFrameLayout_bottomEnabled = 0;
        public static final int RoundFrameLayout_bottomLeftEnabled = 1;
        public static final int RoundFrameLayout_bottomRightEnabled = 2;
        public static final int RoundFrameLayout_cornerRadius = 3;
        public static final int RoundFrameLayout_topEnabled = 4;
        public static final int RoundFrameLayout_topLeftEnabled = 5;
        public static final int RoundFrameLayout_topRightEnabled = 6;
        public static final int[] RoundImageView = { 0x7D010005, 0x7D010006, 0x7D010007, 0x7D010008, 0x7D010009, 0x7D01000A, 0x7D01000B, 0x7D01000C };
        public static final int RoundImageView_rd_bottom_left_radius = 0;
        public static final int RoundImageView_rd_bottom_right_radius = 1;
        public static final int RoundImageView_rd_radius = 2;
        public static final int RoundImageView_rd_stroke_color = 3;
        public static final int RoundImageView_rd_stroke_mode = 4;
        public static final int RoundImageView_rd_stroke_width = 5;
        public static final int RoundImageView_rd_top_left_radius = 6;
        public static final int RoundImageView_rd_top_right_radius = 7;
        public static final int[] fsm_mgp_Interface_interaction_GitImageView = { 0x7D010000 };
        public static final int fsm_mgp_Interface_interaction_GitImageView_auto_play = 0;
    }

    public static class anim extends com.tencent.karaoke.R.anim {
    }

    public static class animator extends com.tencent.karaoke.R.animator {
    }

    public static class array extends com.tencent.karaoke.R.array {
    }

    public static class bool extends com.tencent.karaoke.R.bool {
    }

    public static class integer extends com.tencent.karaoke.R.integer {
    }

    public static class interpolator extends com.tencent.karaoke.R.interpolator {
    }

    public static class menu extends com.tencent.karaoke.R.menu {
    }

    public static class plurals extends com.tencent.karaoke.R.plurals {
    }

    public static class raw extends com.tencent.karaoke.R.raw {
    }

    public static class xml extends com.tencent.karaoke.R.xml {
    }
}
