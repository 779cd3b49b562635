/*
 * Maps each mipmap image name to the fixed int ID that Android resource APIs take in place of the
 * image itself, so code refers to icons by field rather than by number. Every member is a static
 * final int. Java treats these as compile-time constants and copies the number into each class
 * that reads one, so a changed value reaches those classes only when they are rebuilt. IDs rise in
 * field order but with gaps, so no ID should be worked out by arithmetic on a neighbouring one.
 */
package com.evtaza.message;

/**
 * Final and holding only static constants, the class is read through its fields and cannot be
 * subclassed.
 */
public final class R$mipmap {
  /**
   * back (2131623936) and close (2131623937) differ by exactly 1, but that closeness is not a
   * rule: ic_audio_bg_2 (2131623943) is followed by ic_down_stop at 2131623951, eight higher.
   */
  public static final int back = 2131623936;

  public static final int close = 2131623937;

  public static final int fc = 2131623938;

  public static final int gb = 2131623939;

  public static final int hp = 2131623940;

  public static final int huangguan = 2131623941;

  /**
   * ic_audio_bg_1 and ic_audio_bg_2 are 2131623942 and 2131623943. Code that picks one by number
   * should map 1 and 2 to these fields explicitly, since 2131623942 + 2 is not a valid field here.
   */
  public static final int ic_audio_bg_1 = 2131623942;

  public static final int ic_audio_bg_2 = 2131623943;

  public static final int ic_down_stop = 2131623951;

  public static final int ic_duck_chat_bottom_delete = 2131623952;

  /**
   * The nine ic_file_message_icon_* IDs run without a gap from apk at 2131623953 to zip at
   * 2131623961. The default icon sits second in that run rather than at an end, so a fallback for
   * an unmatched file type must name ic_file_message_icon_default directly.
   */
  public static final int ic_file_message_icon_apk = 2131623953;

  public static final int ic_file_message_icon_default = 2131623954;

  public static final int ic_file_message_icon_excel = 2131623955;

  public static final int ic_file_message_icon_pdf = 2131623956;

  public static final int ic_file_message_icon_ppt = 2131623957;

  public static final int ic_file_message_icon_txt = 2131623958;

  public static final int ic_file_message_icon_video = 2131623959;

  public static final int ic_file_message_icon_word = 2131623960;

  public static final int ic_file_message_icon_zip = 2131623961;

  /**
   * After the file icons the sequence skips 2131623962, so this tag is 2131623963 and not zip + 1.
   */
  public static final int ic_group_red_pack_lucky_tag = 2131623963;

  public static final int ic_input_code_delete = 2131623977;

  public static final int ic_kit_default_avatar = 2131623979;

  /**
   * The admin and owner level badges are adjacent (2131623986, 2131623987) and are the only
   * member-level images in this class.
   */
  public static final int ic_kit_group_member_level_admin = 2131623986;

  public static final int ic_kit_group_member_level_owner = 2131623987;

  public static final int ic_kit_group_member_search = 2131623988;

  public static final int ic_kit_home_add_friend = 2131623989;

  public static final int ic_kit_home_create_friend_group = 2131623990;

  public static final int ic_kit_home_create_group = 2131623991;

  public static final int ic_kit_home_error = 2131623992;

  public static final int ic_kit_home_menu = 2131623993;

  public static final int ic_kit_home_scan = 2131623994;

  public static final int ic_kit_image_download = 2131624003;

  public static final int ic_kit_item_right = 2131624004;

  public static final int ic_kit_message_notice_bg = 2131624007;

  /**
   * Flash off and flash on are two separate IDs (2131624010, 2131624011), so showing either state
   * means choosing between the two fields.
   */
  public static final int ic_kit_scan_flash = 2131624010;

  public static final int ic_kit_scan_flash_open = 2131624011;

  public static final int ic_kit_scan_qr_code = 2131624012;

  public static final int ic_kit_search = 2131624013;

  public static final int ic_kit_toast_bg = 2131624016;

  public static final int ic_kit_toast_success = 2131624017;

  public static final int ic_kit_video_download = 2131624020;

  public static final int ic_kit_webview_home = 2131624021;

  public static final int ic_kit_webview_refresh = 2131624022;

  public static final int ic_login_password_input_hint = 2131624026;

  public static final int ic_login_password_input_show = 2131624027;

  public static final int ic_login_third_type_qq = 2131624028;

  public static final int ic_login_third_type_wechat = 2131624029;

  public static final int ic_message_audio_record = 2131624030;

  public static final int ic_message_audio_record_cancel = 2131624031;

  /**
   * The recv frames 1 to 3 are 2131624032 to 2131624034 and the send frames 1 to 3 follow at
   * 2131624035 to 2131624037. Adding 3 to recv_1 therefore lands on send_1, not on a later recv
   * frame, so frames should be taken from the named fields.
   */
  public static final int ic_message_audio_recv_1 = 2131624032;

  public static final int ic_message_audio_recv_2 = 2131624033;

  public static final int ic_message_audio_recv_3 = 2131624034;

  public static final int ic_message_audio_send_1 = 2131624035;

  public static final int ic_message_audio_send_2 = 2131624036;

  public static final int ic_message_audio_send_3 = 2131624037;

  public static final int ic_message_bottom_camera = 2131624038;

  /**
   * Some bottom-bar icons have an _active twin at the next ID, for example emotion 2131624039 and
   * emotion_active 2131624040. Camera (2131624038) and send (2131624045) have no _active field, so
   * code that switches states cannot assume every icon has a pair.
   */
  public static final int ic_message_bottom_emotion = 2131624039;

  public static final int ic_message_bottom_emotion_active = 2131624040;

  public static final int ic_message_bottom_extra = 2131624041;

  public static final int ic_message_bottom_extra_active = 2131624042;

  public static final int ic_message_bottom_gallery = 2131624043;

  public static final int ic_message_bottom_gallery_active = 2131624044;

  public static final int ic_message_bottom_send = 2131624045;

  public static final int ic_message_bottom_voice = 2131624046;

  public static final int ic_message_bottom_voice_active = 2131624047;

  public static final int ic_message_chat_room_item_corner = 2131624048;

  public static final int ic_message_chat_room_mute = 2131624049;

  public static final int ic_message_emotion_custom = 2131624050;

  public static final int ic_message_emotion_system = 2131624051;

  public static final int ic_message_extra_address_book = 2131624052;

  public static final int ic_message_extra_business_card = 2131624053;

  public static final int ic_message_extra_collect = 2131624054;

  public static final int ic_message_extra_file = 2131624055;

  public static final int ic_message_extra_location = 2131624056;

  public static final int ic_message_extra_red_bag = 2131624057;

  public static final int ic_message_extra_rtc = 2131624058;

  public static final int ic_message_extra_transfer = 2131624059;

  public static final int ic_message_extra_video = 2131624060;

  public static final int ic_message_group_notice = 2131624061;

  public static final int ic_message_map_location = 2131624062;

  public static final int ic_message_map_location_marker = 2131624063;

  public static final int ic_message_map_location_my = 2131624064;

  public static final int ic_message_red_pack_get = 2131624065;

  /**
   * Error, read and unread are three consecutive IDs (2131624066 to 2131624068), each a separate
   * image for one message state.
   */
  public static final int ic_message_send_error = 2131624066;

  public static final int ic_message_send_read = 2131624067;

  public static final int ic_message_send_unread = 2131624068;

  /**
   * The plain and new-message variants are separate IDs (2131624069, 2131624070); showing either
   * means choosing between the two fields.
   */
  public static final int ic_message_to_bottom = 2131624069;

  public static final int ic_message_to_bottom_new_msg = 2131624070;

  public static final int ic_message_toolbar_more = 2131624071;

  /**
   * The click variant (2131624072) comes before the normal variant (2131624073), so the lower ID
   * is not the resting state.
   */
  public static final int ic_message_user_redpack_click = 2131624072;

  public static final int ic_message_user_redpack_normal = 2131624073;

  public static final int ic_message_user_transfer_logo = 2131624074;

  public static final int ic_message_video_play_logo = 2131624075;

  /**
   * The sequence jumps from 2131624075 to 2131624092 here.
   */
  public static final int ic_register_user_info_avatar_select_camera = 2131624092;

  public static final int ic_scan_qr_code_flash = 2131624093;

  public static final int ic_toast_error = 2131624094;

  /**
   * Another jump, from 2131624094 to 2131624112.
   */
  public static final int ic_web_view_open_another = 2131624112;

  public static final int message_map_toolbar_background = 2131624116;

  public static final int qrcode_default_grid_scan_line = 2131624117;

  public static final int qrcode_default_scan_line = 2131624118;

  public static final int temp = 2131624119;

  public static final int xl = 2131624120;
}
