/*
 * Maps each layout name to the int that Android calls such as LayoutInflater.inflate and
 * Activity.setContentView accept, so code can refer to R$layout.kit_list_dialog rather than a bare
 * number. The class holds only public static final int fields, with no state, no methods and no
 * call order to keep. Names and values rise together in name order, but the values skip numbers in
 * several places, so an id must never be worked out from a neighbour. Each field is a Java
 * constant variable, so a class that reads one carries its own copy of the number and does not see
 * a change here until it is compiled again.
 */
package com.selmetix.kit;

public final class R$layout {
  /**
   * Lowest value in the class. Every layout id below lies between 2131492864 and 2131493285, a
   * range that shares no number with the menu, mipmap, plurals, raw, string or xml constants in
   * this package, so an id from one of those classes can never be taken for a layout.
   */
  public static final int _xpopup_adapter_text = 2131492864;
  
  public static final int _xpopup_attach_impl_list = 2131492865;
  
  public static final int _xpopup_attach_popup_view = 2131492866;
  
  public static final int _xpopup_bottom_popup_view = 2131492867;
  
  public static final int _xpopup_center_impl_confirm = 2131492868;
  
  public static final int _xpopup_center_impl_list = 2131492869;
  
  public static final int _xpopup_center_impl_loading = 2131492870;
  
  public static final int _xpopup_center_popup_view = 2131492871;
  
  public static final int _xpopup_divider = 2131492872;
  
  public static final int _xpopup_drawer_popup_view = 2131492873;
  
  public static final int _xpopup_image_viewer_popup_view = 2131492874;
  
  public static final int _xpopup_part_shadow_popup_view = 2131492875;
  
  /**
   * From the first _xpopup_ entry through abc_tooltip the values are consecutive, 2131492864 to
   * 2131492903, but the pattern stops at activity_matisse, which is 18 higher, so counting entries
   * is no way to find a value.
   */
  public static final int abc_action_bar_title_item = 2131492876;
  
  public static final int abc_action_bar_up_container = 2131492877;
  
  public static final int abc_action_menu_item_layout = 2131492878;
  
  public static final int abc_action_menu_layout = 2131492879;
  
  public static final int abc_action_mode_bar = 2131492880;
  
  public static final int abc_action_mode_close_item_material = 2131492881;
  
  public static final int abc_activity_chooser_view = 2131492882;
  
  public static final int abc_activity_chooser_view_list_item = 2131492883;
  
  public static final int abc_alert_dialog_button_bar_material = 2131492884;
  
  public static final int abc_alert_dialog_material = 2131492885;
  
  public static final int abc_alert_dialog_title_material = 2131492886;
  
  public static final int abc_cascading_menu_item_layout = 2131492887;
  
  public static final int abc_dialog_title_material = 2131492888;
  
  public static final int abc_expanded_menu_layout = 2131492889;
  
  public static final int abc_list_menu_item_checkbox = 2131492890;
  
  public static final int abc_list_menu_item_icon = 2131492891;
  
  public static final int abc_list_menu_item_layout = 2131492892;
  
  public static final int abc_list_menu_item_radio = 2131492893;
  
  public static final int abc_popup_menu_header_item_layout = 2131492894;
  
  public static final int abc_popup_menu_item_layout = 2131492895;
  
  public static final int abc_screen_content_include = 2131492896;
  
  public static final int abc_screen_simple = 2131492897;
  
  public static final int abc_screen_simple_overlay_action_mode = 2131492898;
  
  public static final int abc_screen_toolbar = 2131492899;
  
  public static final int abc_search_dropdown_item_icons_2line = 2131492900;
  
  public static final int abc_search_view = 2131492901;
  
  public static final int abc_select_dialog_material = 2131492902;
  
  public static final int abc_tooltip = 2131492903;
  
  public static final int activity_matisse = 2131492921;
  
  public static final int activity_media_preview = 2131492922;
  
  /**
   * adapter_item_image_pager follows activity_media_preview's 2131492922 with 2131492971, a step
   * of 49.
   */
  public static final int adapter_item_image_pager = 2131492971;
  
  public static final int album_list_item = 2131492986;
  
  public static final int custom_dialog = 2131492987;
  
  public static final int date_picker = 2131492988;
  
  public static final int design_bottom_navigation_item = 2131492989;
  
  public static final int design_bottom_sheet_dialog = 2131492990;
  
  public static final int design_layout_snackbar = 2131492991;
  
  public static final int design_layout_snackbar_include = 2131492992;
  
  public static final int design_layout_tab_icon = 2131492993;
  
  public static final int design_layout_tab_text = 2131492994;
  
  public static final int design_menu_item_action_area = 2131492995;
  
  public static final int design_navigation_item = 2131492996;
  
  public static final int design_navigation_item_header = 2131492997;
  
  public static final int design_navigation_item_separator = 2131492998;
  
  public static final int design_navigation_item_subheader = 2131492999;
  
  public static final int design_navigation_menu = 2131493000;
  
  public static final int design_navigation_menu_item = 2131493001;
  
  public static final int design_text_input_end_icon = 2131493002;
  
  public static final int design_text_input_start_icon = 2131493003;
  
  public static final int fragment_media_selection = 2131493017;
  
  public static final int fragment_preview_item = 2131493019;
  
  /**
   * item_view_input_group_code (2131493022) has a different id from view_input_group_code
   * (2131493280) and view_input_group_code_mini (2131493281) further down, because name order, not
   * meaning, decides where each one sits.
   */
  public static final int item_view_input_group_code = 2131493022;
  
  public static final int kit_activity_input_comm = 2131493038;
  
  public static final int kit_activity_qr_scan = 2131493039;
  
  public static final int kit_adapter_dialog_list_item = 2131493042;
  
  /**
   * fragment_media_selection (2131493017) and kit_fragment_media_selection (2131493052) are
   * separate resources. The same holds for media_grid_content and media_grid_item against their
   * kit_ namesakes, so adding or dropping the kit_ prefix in a call switches to a different
   * layout.
   */
  public static final int kit_fragment_media_selection = 2131493052;
  
  public static final int kit_image_pager = 2131493059;
  
  public static final int kit_list_dialog = 2131493061;
  
  public static final int kit_media_grid_content = 2131493063;
  
  public static final int kit_media_grid_item = 2131493064;
  
  public static final int kit_password_input_layout = 2131493093;
  
  public static final int kit_password_input_password_parent = 2131493094;
  
  public static final int kit_toast_message_notice_layout = 2131493098;
  
  public static final int md_datetime_picker_date = 2131493102;
  
  public static final int md_datetime_picker_pager = 2131493103;
  
  public static final int md_datetime_picker_time = 2131493104;
  
  public static final int md_dialog_base = 2131493105;
  
  /**
   * The md_dialog_stub_ run starts at 2131493108, three above md_dialog_base at 2131493105, and
   * stays consecutive to 2131493113; md_listitem resumes at 2131493115.
   */
  public static final int md_dialog_stub_buttons = 2131493108;
  
  public static final int md_dialog_stub_input = 2131493109;
  
  public static final int md_dialog_stub_message = 2131493110;
  
  public static final int md_dialog_stub_recyclerview = 2131493111;
  
  public static final int md_dialog_stub_scrollview = 2131493112;
  
  public static final int md_dialog_stub_title = 2131493113;
  
  public static final int md_listitem = 2131493115;
  
  public static final int md_listitem_multichoice = 2131493116;
  
  public static final int md_listitem_singlechoice = 2131493117;
  
  public static final int media_grid_content = 2131493118;
  
  public static final int media_grid_item = 2131493119;
  
  /**
   * At 63, the step from media_grid_item (2131493119) to month_grid_header (2131493182) is the
   * widest between neighbours in this class.
   */
  public static final int month_grid_header = 2131493182;
  
  public static final int month_grid_item = 2131493183;
  
  /**
   * The mtrl_ ids run one apart from 2131493184 to 2131493211, and the notification_ ids carry on
   * from 2131493212 to 2131493226 with no break between the two groups.
   */
  public static final int mtrl_alert_dialog = 2131493184;
  
  public static final int mtrl_alert_dialog_actions = 2131493185;
  
  public static final int mtrl_alert_dialog_title = 2131493186;
  
  public static final int mtrl_alert_select_dialog_item = 2131493187;
  
  public static final int mtrl_alert_select_dialog_multichoice = 2131493188;
  
  public static final int mtrl_alert_select_dialog_singlechoice = 2131493189;
  
  public static final int mtrl_calendar_day = 2131493190;
  
  public static final int mtrl_calendar_day_of_week = 2131493191;
  
  public static final int mtrl_calendar_days_of_week = 2131493192;
  
  public static final int mtrl_calendar_horizontal = 2131493193;
  
  public static final int mtrl_calendar_month = 2131493194;
  
  public static final int mtrl_calendar_month_labeled = 2131493195;
  
  public static final int mtrl_calendar_month_navigation = 2131493196;
  
  public static final int mtrl_calendar_months = 2131493197;
  
  public static final int mtrl_calendar_vertical = 2131493198;
  
  public static final int mtrl_calendar_year = 2131493199;
  
  public static final int mtrl_layout_snackbar = 2131493200;
  
  public static final int mtrl_layout_snackbar_include = 2131493201;
  
  public static final int mtrl_picker_actions = 2131493202;
  
  public static final int mtrl_picker_dialog = 2131493203;
  
  public static final int mtrl_picker_fullscreen = 2131493204;
  
  public static final int mtrl_picker_header_dialog = 2131493205;
  
  public static final int mtrl_picker_header_fullscreen = 2131493206;
  
  public static final int mtrl_picker_header_selection_text = 2131493207;
  
  public static final int mtrl_picker_header_title_text = 2131493208;
  
  public static final int mtrl_picker_header_toggle = 2131493209;
  
  public static final int mtrl_picker_text_input_date = 2131493210;
  
  public static final int mtrl_picker_text_input_date_range = 2131493211;
  
  public static final int notification_action = 2131493212;
  
  public static final int notification_action_tombstone = 2131493213;
  
  public static final int notification_media_action = 2131493214;
  
  public static final int notification_media_cancel_action = 2131493215;
  
  public static final int notification_template_big_media = 2131493216;
  
  public static final int notification_template_big_media_custom = 2131493217;
  
  public static final int notification_template_big_media_narrow = 2131493218;
  
  public static final int notification_template_big_media_narrow_custom = 2131493219;
  
  public static final int notification_template_custom_big = 2131493220;
  
  public static final int notification_template_icon_group = 2131493221;
  
  public static final int notification_template_lines_media = 2131493222;
  
  public static final int notification_template_media = 2131493223;
  
  public static final int notification_template_media_custom = 2131493224;
  
  public static final int notification_template_part_chronometer = 2131493225;
  
  public static final int notification_template_part_time = 2131493226;
  
  public static final int photo_capture_item = 2131493229;
  
  /**
   * From select_dialog_item_material at 2131493234 through ucrop_view at 2131493259, every value
   * is one more than the last.
   */
  public static final int select_dialog_item_material = 2131493234;
  
  public static final int select_dialog_multichoice_material = 2131493235;
  
  public static final int select_dialog_singlechoice_material = 2131493236;
  
  public static final int support_simple_spinner_dropdown_item = 2131493237;
  
  public static final int test_action_chip = 2131493238;
  
  public static final int test_design_checkbox = 2131493239;
  
  public static final int test_reflow_chipgroup = 2131493240;
  
  public static final int test_toolbar = 2131493241;
  
  public static final int test_toolbar_custom_background = 2131493242;
  
  public static final int test_toolbar_elevation = 2131493243;
  
  public static final int test_toolbar_surface = 2131493244;
  
  /**
   * Each of the five text_view_ layouts has its own id, 2131493245 through 2131493249, so the name
   * suffix alone decides which one a call inflates.
   */
  public static final int text_view_with_line_height_from_appearance = 2131493245;
  
  public static final int text_view_with_line_height_from_layout = 2131493246;
  
  public static final int text_view_with_line_height_from_style = 2131493247;
  
  public static final int text_view_with_theme_line_height = 2131493248;
  
  public static final int text_view_without_line_height = 2131493249;
  
  public static final int toast_layout = 2131493250;
  
  public static final int trm_item_popup_menu_list = 2131493251;
  
  public static final int trm_popup_menu = 2131493252;
  
  public static final int ucrop_activity_photobox = 2131493253;
  
  public static final int ucrop_aspect_ratio = 2131493254;
  
  public static final int ucrop_controls = 2131493255;
  
  public static final int ucrop_fragment_photobox = 2131493256;
  
  public static final int ucrop_layout_rotate_wheel = 2131493257;
  
  public static final int ucrop_layout_scale_wheel = 2131493258;
  
  public static final int ucrop_view = 2131493259;
  
  /**
   * view_input_group_code jumps 21 past ucrop_view's 2131493259 to 2131493280, and the six values
   * from here to year_list_row are consecutive.
   */
  public static final int view_input_group_code = 2131493280;
  
  public static final int view_input_group_code_mini = 2131493281;
  
  public static final int wind_dialog_comm = 2131493282;
  
  public static final int wind_dialog_input = 2131493283;
  
  public static final int wind_dialog_progress = 2131493284;
  
  /**
   * Highest value in the class, closing the 2131492864 to 2131493285 span. The class has 168
   * fields spread over the 422 numbers in that span, which is why no id can be found by its
   * position.
   */
  public static final int year_list_row = 2131493285;
}
