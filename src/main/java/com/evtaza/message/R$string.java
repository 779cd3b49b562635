/*
 * Maps each string resource name to the int ID that Context.getString, Resources.getString and
 * setText(int) turn into localized text at run time. Each field is a static final int compile-time
 * constant, so its number is copied into every class that reads it, and a changed value takes
 * effect there only after a rebuild. IDs rise in field order from 2131820544 to 2131820772 but
 * skip ranges, for example from 2131820570 to 2131820590, so an ID must never be computed from
 * another.
 */
package com.evtaza.message;

public final class R$string {
  /**
   * The abc_ block covers 2131820544 through 2131820570 with no gaps, 27 fields in all. The field
   * after it, album_name_all, is 2131820590, so reaching past the block by offset gives no valid
   * ID.
   */
  public static final int abc_action_bar_home_description = 2131820544;

  public static final int abc_action_bar_up_description = 2131820545;

  public static final int abc_action_menu_overflow_description = 2131820546;

  public static final int abc_action_mode_done = 2131820547;

  public static final int abc_activity_chooser_view_see_all = 2131820548;

  public static final int abc_activitychooserview_choose_application = 2131820549;

  public static final int abc_capital_off = 2131820550;

  public static final int abc_capital_on = 2131820551;

  /**
   * The nine key-label fields from alt to sym take 2131820552 to 2131820560, and
   * abc_prepend_shortcut_label follows at 2131820561. Each key's text is its own resource.
   */
  public static final int abc_menu_alt_shortcut_label = 2131820552;

  public static final int abc_menu_ctrl_shortcut_label = 2131820553;

  public static final int abc_menu_delete_shortcut_label = 2131820554;

  public static final int abc_menu_enter_shortcut_label = 2131820555;

  public static final int abc_menu_function_shortcut_label = 2131820556;

  public static final int abc_menu_meta_shortcut_label = 2131820557;

  public static final int abc_menu_shift_shortcut_label = 2131820558;

  public static final int abc_menu_space_shortcut_label = 2131820559;

  public static final int abc_menu_sym_shortcut_label = 2131820560;

  public static final int abc_prepend_shortcut_label = 2131820561;

  public static final int abc_search_hint = 2131820562;

  public static final int abc_searchview_description_clear = 2131820563;

  public static final int abc_searchview_description_query = 2131820564;

  public static final int abc_searchview_description_search = 2131820565;

  public static final int abc_searchview_description_submit = 2131820566;

  public static final int abc_searchview_description_voice = 2131820567;

  public static final int abc_shareactionprovider_share_with = 2131820568;

  public static final int abc_shareactionprovider_share_with_application = 2131820569;

  public static final int abc_toolbar_collapse_description = 2131820570;

  public static final int album_name_all = 2131820590;

  public static final int app_name = 2131820591;

  public static final int appbar_scrolling_view_behavior = 2131820592;

  public static final int bottom_sheet_behavior = 2131820593;

  /**
   * A field and its _default variant, such as button_apply and button_apply_default, are distinct
   * resources, so the caller decides which text to show and editing one leaves the other
   * unchanged.
   */
  public static final int button_apply = 2131820594;

  public static final int button_apply_default = 2131820595;

  public static final int button_back = 2131820596;

  public static final int button_ok = 2131820597;

  public static final int button_original = 2131820598;

  public static final int button_preview = 2131820599;

  public static final int button_sure = 2131820600;

  public static final int button_sure_default = 2131820601;

  /**
   * cancel (2131820602) is one of several cancel captions. mtrl_picker_cancel (2131820714) and
   * tips_not_wifi_cancel (2131820762) are separate IDs, so changing one text does not change the
   * others.
   */
  public static final int cancel = 2131820602;

  public static final int character_counter_content_description = 2131820603;

  public static final int character_counter_overflowed_content_description = 2131820604;

  public static final int character_counter_pattern = 2131820605;

  public static final int chip_text = 2131820606;

  public static final int clear_text_end_icon_content_description = 2131820607;

  public static final int empty_text = 2131820617;

  public static final int error_file_type = 2131820618;

  public static final int error_icon_content_description = 2131820619;

  public static final int error_no_video_activity = 2131820620;

  /**
   * This string error_over_count (2131820621) and the plurals field of the same name (2131689472)
   * are different resources. The lookup used must match the class the field comes from: getString
   * for this one, getQuantityString for the plural.
   */
  public static final int error_over_count = 2131820621;

  public static final int error_over_count_default = 2131820622;

  public static final int error_over_original_count = 2131820623;

  public static final int error_over_original_size = 2131820624;

  public static final int error_over_quality = 2131820625;

  public static final int error_type_conflict = 2131820626;

  public static final int error_under_quality = 2131820627;

  /**
   * The 13 exo_controls_* descriptions run from 2131820628 to 2131820640 with no gap, one per
   * control name.
   */
  public static final int exo_controls_fastforward_description = 2131820628;

  public static final int exo_controls_fullscreen_description = 2131820629;

  public static final int exo_controls_next_description = 2131820630;

  public static final int exo_controls_pause_description = 2131820631;

  public static final int exo_controls_play_description = 2131820632;

  public static final int exo_controls_previous_description = 2131820633;

  public static final int exo_controls_repeat_all_description = 2131820634;

  public static final int exo_controls_repeat_off_description = 2131820635;

  public static final int exo_controls_repeat_one_description = 2131820636;

  public static final int exo_controls_rewind_description = 2131820637;

  public static final int exo_controls_shuffle_description = 2131820638;

  public static final int exo_controls_stop_description = 2131820639;

  public static final int exo_controls_vr_description = 2131820640;

  /**
   * The exo_download_* texts are six separate resources (2131820641 to 2131820646), one per
   * download state or label.
   */
  public static final int exo_download_completed = 2131820641;

  public static final int exo_download_description = 2131820642;

  public static final int exo_download_downloading = 2131820643;

  public static final int exo_download_failed = 2131820644;

  public static final int exo_download_notification_channel_name = 2131820645;

  public static final int exo_download_removing = 2131820646;

  public static final int exo_item_list = 2131820647;

  public static final int exo_track_bitrate = 2131820648;

  public static final int exo_track_mono = 2131820649;

  public static final int exo_track_resolution = 2131820650;

  public static final int exo_track_role_alternate = 2131820651;

  public static final int exo_track_role_closed_captions = 2131820652;

  public static final int exo_track_role_commentary = 2131820653;

  public static final int exo_track_role_supplementary = 2131820654;

  public static final int exo_track_selection_auto = 2131820655;

  public static final int exo_track_selection_none = 2131820656;

  public static final int exo_track_selection_title_audio = 2131820657;

  public static final int exo_track_selection_title_text = 2131820658;

  public static final int exo_track_selection_title_video = 2131820659;

  public static final int exo_track_stereo = 2131820660;

  public static final int exo_track_surround = 2131820661;

  /**
   * The 5.1 and 7.1 surround labels are two fields (2131820662, 2131820663), separate from the
   * general exo_track_surround at 2131820661.
   */
  public static final int exo_track_surround_5_point_1 = 2131820662;

  public static final int exo_track_surround_7_point_1 = 2131820663;

  public static final int exo_track_unknown = 2131820664;

  public static final int exposed_dropdown_menu_content_description = 2131820665;

  public static final int fab_transformation_scrim_behavior = 2131820666;

  public static final int fab_transformation_sheet_behavior = 2131820667;

  /**
   * hide_bottom_view_on_scroll_behavior is 2131820669, skipping 2131820668, and the next field
   * jumps to 2131820700.
   */
  public static final int hide_bottom_view_on_scroll_behavior = 2131820669;

  public static final int icon_content_description = 2131820700;

  public static final int ijkplayer_dummy = 2131820701;

  public static final int jump_ad = 2131820702;

  /**
   * The numberless badge text here is a plain string. The counted badge description is in the
   * plurals class, so each of the two needs its own lookup call.
   */
  public static final int mtrl_badge_numberless_content_description = 2131820708;

  public static final int mtrl_chip_close_icon_content_description = 2131820709;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131820710;

  /**
   * The mtrl_picker_* block holds 31 fields from 2131820711 to 2131820741 with no gap.
   */
  public static final int mtrl_picker_a11y_next_month = 2131820711;

  public static final int mtrl_picker_a11y_prev_month = 2131820712;

  public static final int mtrl_picker_announce_current_selection = 2131820713;

  public static final int mtrl_picker_cancel = 2131820714;

  public static final int mtrl_picker_confirm = 2131820715;

  public static final int mtrl_picker_date_header_selected = 2131820716;

  public static final int mtrl_picker_date_header_title = 2131820717;

  public static final int mtrl_picker_date_header_unselected = 2131820718;

  public static final int mtrl_picker_day_of_week_column_header = 2131820719;

  public static final int mtrl_picker_invalid_format = 2131820720;

  public static final int mtrl_picker_invalid_format_example = 2131820721;

  public static final int mtrl_picker_invalid_format_use = 2131820722;

  public static final int mtrl_picker_invalid_range = 2131820723;

  public static final int mtrl_picker_navigate_to_year_description = 2131820724;

  public static final int mtrl_picker_out_of_range = 2131820725;

  public static final int mtrl_picker_range_header_only_end_selected = 2131820726;

  public static final int mtrl_picker_range_header_only_start_selected = 2131820727;

  public static final int mtrl_picker_range_header_selected = 2131820728;

  public static final int mtrl_picker_range_header_title = 2131820729;

  public static final int mtrl_picker_range_header_unselected = 2131820730;

  public static final int mtrl_picker_save = 2131820731;

  public static final int mtrl_picker_text_input_date_hint = 2131820732;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820733;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820734;

  public static final int mtrl_picker_text_input_day_abbr = 2131820735;

  public static final int mtrl_picker_text_input_month_abbr = 2131820736;

  public static final int mtrl_picker_text_input_year_abbr = 2131820737;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820738;

  public static final int mtrl_picker_toggle_to_day_selection = 2131820739;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820740;

  public static final int mtrl_picker_toggle_to_year_selection = 2131820741;

  /**
   * next_month (2131820742) and previous_month (2131820752) are resources separate from
   * mtrl_picker_a11y_next_month and mtrl_picker_a11y_prev_month, so editing one pair does not
   * change the other.
   */
  public static final int next_month = 2131820742;

  public static final int no_net = 2131820743;

  public static final int no_url = 2131820744;

  /**
   * ok (2131820745) is separate from button_ok (2131820597); the two texts can differ.
   */
  public static final int ok = 2131820745;

  public static final int password_toggle_content_description = 2131820746;

  /**
   * The four path_* fields (2131820747 to 2131820750) are each a separate string resource.
   */
  public static final int path_password_eye = 2131820747;

  public static final int path_password_eye_mask_strike_through = 2131820748;

  public static final int path_password_eye_mask_visible = 2131820749;

  public static final int path_password_strike_through = 2131820750;

  public static final int photo_grid_capture = 2131820751;

  public static final int previous_month = 2131820752;

  public static final int rationale_ask = 2131820756;

  public static final int rationale_ask_again = 2131820757;

  public static final int save = 2131820758;

  public static final int search_menu_title = 2131820759;

  public static final int status_bar_notification_info_overflow = 2131820760;

  /**
   * The three tips_not_wifi fields are consecutive (2131820761 to 2131820763) but separate, so the
   * message and its two button captions change independently.
   */
  public static final int tips_not_wifi = 2131820761;

  public static final int tips_not_wifi_cancel = 2131820762;

  public static final int tips_not_wifi_confirm = 2131820763;

  public static final int title_settings_dialog = 2131820764;

  /**
   * The ucrop_* block holds eight fields from 2131820765 to 2131820772, the last IDs in this
   * class.
   */
  public static final int ucrop_crop = 2131820765;

  public static final int ucrop_error_input_data_is_absent = 2131820766;

  public static final int ucrop_label_edit_photo = 2131820767;

  public static final int ucrop_label_original = 2131820768;

  public static final int ucrop_menu_crop = 2131820769;

  public static final int ucrop_mutate_exception_hint = 2131820770;

  public static final int ucrop_rotate = 2131820771;

  /**
   * ucrop_scale is the highest string ID here, 2131820772.
   */
  public static final int ucrop_scale = 2131820772;
}
