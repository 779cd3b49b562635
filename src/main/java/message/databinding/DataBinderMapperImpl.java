/*
 * Picks the binding class to construct for a layout and its root view, and answers reverse lookups
 * from tag to layout and from variable id to name. getDataBinder turns the incoming layoutId into
 * a dense number from 1 to 83 through INTERNAL_LAYOUT_ID_LOOKUP, requires a non-null view tag, and
 * sends numbers 1 to 50 to bindFirstGroup and 51 to 83 to bindSecondGroup. There each case builds
 * its binding only when the tag equals that layout's exact string; otherwise it throws
 * IllegalArgumentException. All lookup tables are static, filled once by static initializers, and
 * must stay consistent with the constants and cases.
 */
package message.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.evtaza.message.R;

import app.message.binding2.AdapterForwardFriendMessageBindingImpl;
import app.message.binding2.AdapterForwardGroupMessageBindingImpl;
import app.message.binding2.AdapterItemChatRoomBindingImpl;
import app.message.binding2.AdapterItemCustomEmotionItemBindingImpl;
import app.message.binding2.AdapterItemGroupRedPackDetailBindingImpl;
import app.message.binding2.AdapterItemGroupRedPackHeadBindingImpl;
import app.message.binding2.AdapterItemGroupRedPackInfoBindingImpl;
import app.message.binding2.AdapterItemMessageExtraBindingImpl;
import app.message.binding2.AdapterItemUserRedPackDetailBindingImpl;
import app.message.binding2.AdapterItemUserRedPackHeadBindingImpl;
import app.message.binding2.AdapterItemUserRedPackInfoBindingImpl;
import app.message.binding2.AdapterMessageMobileContactCardItemBindingImpl;
import app.message.binding2.ActivityMessageImagePagerBindingImpl;
import app.message.binding2.ActivityUserRedPackDetailBindingImpl;
import app.message.binding2.ActivityUserTransferInfoBindingImpl;
import app.message.binding2.MessageMassAdapterItemTextBindingImpl;
import app.message.binding2.MessageMassAdapterItemCardBindingImpl;
import app.message.binding2.MessageUserAdapterItemTextReplyBindingImpl;
import app.message.binding2.MessageGroupAdapterItemTextBindingImpl;
import app.message.binding2.MessageUserAdapterItemNoticeBindingImpl;
import app.message.binding2.MessageUserAdapterItemErrorTypeBindingImpl;
import app.message.binding2.MessageUserAdapterItemWithdrawBindingImpl;
import app.message.binding2.ActivityMessageMobileContactCardBindingImpl;
import app.message.binding2.ActivityForwardFriendMessageBindingImpl;
import app.message.binding2.ActivityForwardGroupMessageBindingImpl;
import app.message.binding2.ActivityGroupRedPackFixedDetailBindingImpl;
import app.message.binding2.MessageMassAdapterItemVideoBindingImpl;
import app.message.binding2.MessageUserAdapterItemRedPackGetBindingImpl;
import app.message.binding2.KitFileOpenActivityBindingImpl;
import app.message.binding2.KitMessageFragmentChatRoomBindingImpl;
import app.message.binding2.MessageActivityMapDetailBindingImpl;
import app.message.binding2.MessageUserAdapterItemAudioBindingImpl;
import app.message.binding2.MessageAudioRecordFragmentBindingImpl;
import app.message.binding2.MessageUserAdapterItemFileBindingImpl;
import app.message.binding2.MessageUserAdapterItemImageBindingImpl;
import app.message.binding2.MessageUserAdapterItemVideoBindingImpl;
import app.message.binding2.MessageExtraViewFragmentBindingImpl;
import app.message.binding2.MessageUserAdapterItemRedpackReceiveBindingImpl;
import app.message.binding2.MessageFragmentCustomEmotionBindingImpl;
import app.message.binding2.MessageFragmentEmotionBindingImpl;
import app.message.binding2.MessageFragmentSystemEmotionBindingImpl;
import app.message.binding2.MessageGroupActivityBindingImpl;
import app.message.binding2.MessageGroupAdapterItemAudioBindingImpl;
import app.message.binding2.MessageGroupAdapterItemAudioReceiveBindingImpl;
import app.message.binding2.MessageGroupAdapterItemCardBindingImpl;
import app.message.binding2.MessageGroupAdapterItemCardReceiveBindingImpl;
import app.message.binding2.MessageGroupAdapterItemErrorTypeBindingImpl;
import app.message.binding2.MessageGroupAdapterItemFileBindingImpl;
import app.message.binding2.MessageGroupAdapterItemFileReceiveBindingImpl;
import app.message.binding2.MessageGroupAdapterItemImageBindingImpl;
import app.message.binding2.MessageGroupAdapterItemImageReceiveBindingImpl;
import app.message.binding2.MessageGroupAdapterItemNoticeBindingImpl;
import app.message.binding2.MessageGroupAdapterItemRedPackBindingImpl;
import app.message.binding2.MessageGroupAdapterItemRedPackGetBindingImpl;
import app.message.binding2.MessageGroupAdapterItemRedPackGetFinishBindingImpl;
import app.message.binding2.MessageGroupAdapterItemRedPackGetOutTimeBindingImpl;
import app.message.binding2.MessageGroupAdapterItemRedPackReceiveBindingImpl;
import app.message.binding2.MessageGroupAdapterItemTextReceiveBindingImpl;
import app.message.binding2.MessageGroupAdapterItemTextReceiveReplyBindingImpl;
import app.message.binding2.MessageGroupAdapterItemVideoReceiveBindingImpl;
import app.message.binding2.MessageGroupAdapterItemWithdrawBindingImpl;
import app.message.binding2.MessageGroupAdapterItemVideoBindingImpl;
import app.message.binding2.MessageGroupAdapterItemTextReplyBindingImpl;
import app.message.binding2.MessageMassAdapterItemAudioBindingImpl;
import app.message.binding2.MessageMassAdapterItemErrorTypeBindingImpl;
import app.message.binding2.MessageMassAdapterItemImageBindingImpl;
import app.message.binding2.MessageMassAdapterItemNoticeBindingImpl;
import app.message.binding2.MessageMassSendActivityBindingImpl;
import app.message.binding2.MessageUserAdapterItemAudioReceiveBindingImpl;
import app.message.binding2.MessageUserAdapterItemCardBindingImpl;
import app.message.binding2.MessageUserAdapterItemCardReceiveBindingImpl;
import app.message.binding2.MessageUserAdapterItemImageReceiveBindingImpl;
import app.message.binding2.MessageUserAdapterItemRedPackTimeOutBindingImpl;
import app.message.binding2.MessageUserAdapterItemRedpackBindingImpl;
import app.message.binding2.MessageUserAdapterItemTextBindingImpl;
import app.message.binding2.MessageUserAdapterItemTextReceiveBindingImpl;
import app.message.binding2.MessageUserAdapterItemTextReceiveReplyBindingImpl;
import app.message.binding2.MessageUserAdapterItemVideoReceiveBindingImpl;
import app.message.binding2.MessageUserAdapterItemTransferBindingImpl;
import app.message.binding2.MessageUserAdapterItemTransferReceiveBindingImpl;
import app.message.binding2.MessageUserAdapterItemFileReceiveBindingImpl;
import app.message.binding2.MessageMassAdapterItemFileBindingImpl;
import app.message.binding2.MessageSingleActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance fields, so every method reads only the static tables and switch cases below,
 * and any two instances answer every query the same way. Adding a layout means changing four
 * places together: a new numbered constant, a put into INTERNAL_LAYOUT_ID_LOOKUP, a case in the
 * group method that (n - 1) / 50 selects, and a tag entry in InnerLayoutIdLookup.sKeys. If any one
 * of them is left out, that layout yields null, 0 or an exception instead of a binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The numbers run from 1 to 83 with no gaps and follow the layout names in sorted order. 0 stays
   * unused because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads any
   * value not above 0 as a layout this class does not handle. A constant set to 0 would therefore
   * make its layout unreachable even with a matching put and case.
   */
  private static final int LAYOUT_ACTIVITYFORWARDFRIENDMESSAGE = 1;

  private static final int LAYOUT_ACTIVITYFORWARDGROUPMESSAGE = 2;

  private static final int LAYOUT_ACTIVITYGROUPREDPACKFIXEDDETAIL = 3;

  private static final int LAYOUT_ACTIVITYMESSAGEIMAGEPAGER = 4;

  private static final int LAYOUT_ACTIVITYMESSAGEMOBILECONTACTCARD = 5;

  private static final int LAYOUT_ACTIVITYUSERREDPACKDETAIL = 6;

  private static final int LAYOUT_ACTIVITYUSERTRANSFERINFO = 7;

  private static final int LAYOUT_ADAPTERFORWARDFRIENDMESSAGE = 8;

  private static final int LAYOUT_ADAPTERFORWARDGROUPMESSAGE = 9;

  private static final int LAYOUT_ADAPTERITEMCHATROOM = 10;

  private static final int LAYOUT_ADAPTERITEMCUSTOMEMOTIONITEM = 11;

  private static final int LAYOUT_ADAPTERITEMGROUPREDPACKDETAIL = 12;

  private static final int LAYOUT_ADAPTERITEMGROUPREDPACKHEAD = 13;

  private static final int LAYOUT_ADAPTERITEMGROUPREDPACKINFO = 14;

  private static final int LAYOUT_ADAPTERITEMMESSAGEEXTRA = 15;

  private static final int LAYOUT_ADAPTERITEMUSERREDPACKDETAIL = 16;

  private static final int LAYOUT_ADAPTERITEMUSERREDPACKHEAD = 17;

  private static final int LAYOUT_ADAPTERITEMUSERREDPACKINFO = 18;

  private static final int LAYOUT_ADAPTERMESSAGEMOBILECONTACTCARDITEM = 19;

  /**
   * 20 and 21 belong to the two kit_ layouts, which sort between the adapter_ and message_ names.
   * Renumbering anything here shifts every constant after it, and from 50 upward a shift also
   * changes which group method must hold the case, so the switch cases have to move with the
   * numbers.
   */
  private static final int LAYOUT_KITFILEOPENACTIVITY = 20;

  private static final int LAYOUT_KITMESSAGEFRAGMENTCHATROOM = 21;

  private static final int LAYOUT_MESSAGEACTIVITYMAPDETAIL = 22;

  private static final int LAYOUT_MESSAGEAUDIORECORDFRAGMENT = 23;

  private static final int LAYOUT_MESSAGEEXTRAVIEWFRAGMENT = 24;

  private static final int LAYOUT_MESSAGEFRAGMENTCUSTOMEMOTION = 25;

  private static final int LAYOUT_MESSAGEFRAGMENTEMOTION = 26;

  private static final int LAYOUT_MESSAGEFRAGMENTSYSTEMEMOTION = 27;

  /**
   * 28 is the message_group_activity layout, which sorts ahead of the group item layouts 29 to 50.
   * It is bound in bindFirstGroup in exactly the same way as those item layouts, because (28 - 1)
   * / 50 = 0 under integer division.
   */
  private static final int LAYOUT_MESSAGEGROUPACTIVITY = 28;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMAUDIO = 29;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMAUDIORECEIVE = 30;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMCARD = 31;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMCARDRECEIVE = 32;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMERRORTYPE = 33;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMFILE = 34;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMFILERECEIVE = 35;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMIMAGE = 36;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMIMAGERECEIVE = 37;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMNOTICE = 38;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMREDPACK = 39;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGET = 40;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGETFINISH = 41;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGETOUTTIME = 42;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKRECEIVE = 43;

  /**
   * 44 to 47 are the four group text variants. Their order of text, text_receive,
   * text_receive_reply and text_reply comes from comparing the layout names character by
   * character, which is why text_reply comes after text_receive_reply and not right after text.
   */
  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMTEXT = 44;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMTEXTRECEIVE = 45;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMTEXTRECEIVEREPLY = 46;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMTEXTREPLY = 47;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMVIDEO = 48;

  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMVIDEORECEIVE = 49;

  /**
   * 50 is the highest number the first group handles: (50 - 1) / 50 = 0, so this layout goes to
   * bindFirstGroup. Inserting a constant anywhere before it would push it to 51, and its case
   * would then have to move into bindSecondGroup, or getDataBinder would return null for it.
   */
  private static final int LAYOUT_MESSAGEGROUPADAPTERITEMWITHDRAW = 50;

  /**
   * 51 opens the second group, since (51 - 1) / 50 = 1 sends it to bindSecondGroup. That is why
   * the mass item cases live in the second method and not next to the group item cases in
   * bindFirstGroup.
   */
  private static final int LAYOUT_MESSAGEMASSADAPTERITEMAUDIO = 51;

  private static final int LAYOUT_MESSAGEMASSADAPTERITEMCARD = 52;

  private static final int LAYOUT_MESSAGEMASSADAPTERITEMERRORTYPE = 53;

  private static final int LAYOUT_MESSAGEMASSADAPTERITEMFILE = 54;

  private static final int LAYOUT_MESSAGEMASSADAPTERITEMIMAGE = 55;

  private static final int LAYOUT_MESSAGEMASSADAPTERITEMNOTICE = 56;

  private static final int LAYOUT_MESSAGEMASSADAPTERITEMTEXT = 57;

  private static final int LAYOUT_MESSAGEMASSADAPTERITEMVIDEO = 58;

  /**
   * 59 and 60 are activity layouts placed among the item layouts only because the numbering
   * follows layout names. Their cases in bindSecondGroup run the same tag check as the item cases
   * and throw the same kind of exception on a mismatch.
   */
  private static final int LAYOUT_MESSAGEMASSSENDACTIVITY = 59;

  private static final int LAYOUT_MESSAGESINGLEACTIVITY = 60;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMAUDIO = 61;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMAUDIORECEIVE = 62;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMCARD = 63;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMCARDRECEIVE = 64;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMERRORTYPE = 65;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMFILE = 66;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMFILERECEIVE = 67;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMIMAGE = 68;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMIMAGERECEIVE = 69;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMNOTICE = 70;

  /**
   * 71 to 74 cover four user red pack layouts. Two of them are spelled red_pack_ and two are
   * spelled redpack in their layout names, and each has its own tag string and binding class.
   */
  private static final int LAYOUT_MESSAGEUSERADAPTERITEMREDPACKGET = 71;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMREDPACKTIMEOUT = 72;

  /**
   * Gets 73, after the red_pack_ layouts at 71 and 72, because its layout name is spelled redpack
   * and an underscore sorts before the letter p. The constant name drops all underscores, so on
   * its own it does not show this order.
   */
  private static final int LAYOUT_MESSAGEUSERADAPTERITEMREDPACK = 73;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMREDPACKRECEIVE = 74;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMTEXT = 75;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMTEXTRECEIVE = 76;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMTEXTRECEIVEREPLY = 77;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMTEXTREPLY = 78;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMTRANSFER = 79;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMTRANSFERRECEIVE = 80;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMVIDEO = 81;

  private static final int LAYOUT_MESSAGEUSERADAPTERITEMVIDEORECEIVE = 82;

  /**
   * 83 is the largest number and equals the entry count of both lookup tables. Any number of 101
   * or more would give (n - 1) / 50 = 2, which getDataBinder's switch has no case for, so such a
   * layout would fall through to return null.
   */
  private static final int LAYOUT_MESSAGEUSERADAPTERITEMWITHDRAW = 83;

  /**
   * Keys are the R.layout values and values are the 1 to 83 numbers above, with capacity 83 for
   * the 83 puts below. getDataBinder relies on the SparseIntArray default of 0 for absent keys, so
   * any layoutId not listed here returns null instead of throwing.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put pairs one layout with its number. A layout missing from this block is never bound
    // by this class, even when its case exists in a group method, because getDataBinder stops at
    // the check for a number above 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_friend_message, LAYOUT_ACTIVITYFORWARDFRIENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forward_group_message, LAYOUT_ACTIVITYFORWARDGROUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_red_pack_fixed_detail, LAYOUT_ACTIVITYGROUPREDPACKFIXEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_image_pager, LAYOUT_ACTIVITYMESSAGEIMAGEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_mobile_contact_card, LAYOUT_ACTIVITYMESSAGEMOBILECONTACTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_red_pack_detail, LAYOUT_ACTIVITYUSERREDPACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_transfer_info, LAYOUT_ACTIVITYUSERTRANSFERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_forward_friend_message, LAYOUT_ADAPTERFORWARDFRIENDMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_forward_group_message, LAYOUT_ADAPTERFORWARDGROUPMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_chat_room, LAYOUT_ADAPTERITEMCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_custom_emotion_item, LAYOUT_ADAPTERITEMCUSTOMEMOTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_group_red_pack_detail, LAYOUT_ADAPTERITEMGROUPREDPACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_group_red_pack_head, LAYOUT_ADAPTERITEMGROUPREDPACKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_group_red_pack_info, LAYOUT_ADAPTERITEMGROUPREDPACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_message_extra, LAYOUT_ADAPTERITEMMESSAGEEXTRA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_user_red_pack_detail, LAYOUT_ADAPTERITEMUSERREDPACKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_user_red_pack_head, LAYOUT_ADAPTERITEMUSERREDPACKHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_user_red_pack_info, LAYOUT_ADAPTERITEMUSERREDPACKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_message_mobile_contact_card_item, LAYOUT_ADAPTERMESSAGEMOBILECONTACTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_file_open_activity, LAYOUT_KITFILEOPENACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_message_fragment_chat_room, LAYOUT_KITMESSAGEFRAGMENTCHATROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_activity_map_detail, LAYOUT_MESSAGEACTIVITYMAPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_audio_record_fragment, LAYOUT_MESSAGEAUDIORECORDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_extra_view_fragment, LAYOUT_MESSAGEEXTRAVIEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_custom_emotion, LAYOUT_MESSAGEFRAGMENTCUSTOMEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_emotion, LAYOUT_MESSAGEFRAGMENTEMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_fragment_system_emotion, LAYOUT_MESSAGEFRAGMENTSYSTEMEMOTION);
    // The order of the puts matches the numbers but has no effect on lookups. What matters is that
    // each key appears once and carries the number whose case builds the binding for that same
    // layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_activity, LAYOUT_MESSAGEGROUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_audio, LAYOUT_MESSAGEGROUPADAPTERITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_audio_receive, LAYOUT_MESSAGEGROUPADAPTERITEMAUDIORECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_card, LAYOUT_MESSAGEGROUPADAPTERITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_card_receive, LAYOUT_MESSAGEGROUPADAPTERITEMCARDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_error_type, LAYOUT_MESSAGEGROUPADAPTERITEMERRORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_file, LAYOUT_MESSAGEGROUPADAPTERITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_file_receive, LAYOUT_MESSAGEGROUPADAPTERITEMFILERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_image, LAYOUT_MESSAGEGROUPADAPTERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_image_receive, LAYOUT_MESSAGEGROUPADAPTERITEMIMAGERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_notice, LAYOUT_MESSAGEGROUPADAPTERITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_red_pack, LAYOUT_MESSAGEGROUPADAPTERITEMREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_red_pack_get, LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_red_pack_get_finish, LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGETFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_red_pack_get_out_time, LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGETOUTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_red_pack_receive, LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_text, LAYOUT_MESSAGEGROUPADAPTERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_text_receive, LAYOUT_MESSAGEGROUPADAPTERITEMTEXTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_text_receive_reply, LAYOUT_MESSAGEGROUPADAPTERITEMTEXTRECEIVEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_text_reply, LAYOUT_MESSAGEGROUPADAPTERITEMTEXTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_video, LAYOUT_MESSAGEGROUPADAPTERITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_video_receive, LAYOUT_MESSAGEGROUPADAPTERITEMVIDEORECEIVE);
    // The number stored by this put, 50, is the last one that getDataBinder routes to
    // bindFirstGroup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_group_adapter_item_withdraw, LAYOUT_MESSAGEGROUPADAPTERITEMWITHDRAW);
    // This is the first key whose number, 51, routes to bindSecondGroup through (51 - 1) / 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_adapter_item_audio, LAYOUT_MESSAGEMASSADAPTERITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_adapter_item_card, LAYOUT_MESSAGEMASSADAPTERITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_adapter_item_error_type, LAYOUT_MESSAGEMASSADAPTERITEMERRORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_adapter_item_file, LAYOUT_MESSAGEMASSADAPTERITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_adapter_item_image, LAYOUT_MESSAGEMASSADAPTERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_adapter_item_notice, LAYOUT_MESSAGEMASSADAPTERITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_adapter_item_text, LAYOUT_MESSAGEMASSADAPTERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_adapter_item_video, LAYOUT_MESSAGEMASSADAPTERITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_mass_send_activity, LAYOUT_MESSAGEMASSSENDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_single_activity, LAYOUT_MESSAGESINGLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_audio, LAYOUT_MESSAGEUSERADAPTERITEMAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_audio_receive, LAYOUT_MESSAGEUSERADAPTERITEMAUDIORECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_card, LAYOUT_MESSAGEUSERADAPTERITEMCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_card_receive, LAYOUT_MESSAGEUSERADAPTERITEMCARDRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_error_type, LAYOUT_MESSAGEUSERADAPTERITEMERRORTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_file, LAYOUT_MESSAGEUSERADAPTERITEMFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_file_receive, LAYOUT_MESSAGEUSERADAPTERITEMFILERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_image, LAYOUT_MESSAGEUSERADAPTERITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_image_receive, LAYOUT_MESSAGEUSERADAPTERITEMIMAGERECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_notice, LAYOUT_MESSAGEUSERADAPTERITEMNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_red_pack_get, LAYOUT_MESSAGEUSERADAPTERITEMREDPACKGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_red_pack_time_out, LAYOUT_MESSAGEUSERADAPTERITEMREDPACKTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_redpack, LAYOUT_MESSAGEUSERADAPTERITEMREDPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_redpack_receive, LAYOUT_MESSAGEUSERADAPTERITEMREDPACKRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_text, LAYOUT_MESSAGEUSERADAPTERITEMTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_text_receive, LAYOUT_MESSAGEUSERADAPTERITEMTEXTRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_text_receive_reply, LAYOUT_MESSAGEUSERADAPTERITEMTEXTRECEIVEREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_text_reply, LAYOUT_MESSAGEUSERADAPTERITEMTEXTREPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_transfer, LAYOUT_MESSAGEUSERADAPTERITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_transfer_receive, LAYOUT_MESSAGEUSERADAPTERITEMTRANSFERRECEIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_video, LAYOUT_MESSAGEUSERADAPTERITEMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_video_receive, LAYOUT_MESSAGEUSERADAPTERITEMVIDEORECEIVE);
    // The final entry brings the table to 83 keys. If two layouts ever shared a key, the later put
    // would replace the earlier value and the first layout would stop binding without any error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_user_adapter_item_withdraw, LAYOUT_MESSAGEUSERADAPTERITEMWITHDRAW);
  }

  /**
   * Handles numbers 1 to 50. Each case checks that the view's tag equals the exact string for that
   * layout and then constructs the matching binding over the given view and component. A
   * mismatched tag throws IllegalArgumentException naming both the layout and the received tag.
   * Because equals is called on the string literal, a null tag passed directly just fails the
   * check and throws, with the message ending in null.
   */
  public final ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // layoutId here is the 1 to 83 number taken from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout
    // value the caller started with. Passing an R.layout value directly would almost never match a
    // case and would end at return null.
    switch(layoutId) {
      case  LAYOUT_ACTIVITYFORWARDFRIENDMESSAGE: {
        // For example, a view tagged "layout/activity_forward_friend_message_0" with number 1 gets
        // an ActivityForwardFriendMessageBindingImpl. The same number with the tag
        // "layout/message_single_activity_0" fails this check and throws, and the message reports
        // that tag.
        if ("layout/activity_forward_friend_message_0".equals(tag)) {
          return new ActivityForwardFriendMessageBindingImpl(bindingComponent, view);
        }
        // Throwing here means a view whose tag does not fit the layout stops the caller with a
        // clear message, rather than getting the null that the method returns for an unmatched
        // number.
        throw new IllegalArgumentException("The tag for activity_forward_friend_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORWARDGROUPMESSAGE: {
        if ("layout/activity_forward_group_message_0".equals(tag)) {
          return new ActivityForwardGroupMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_forward_group_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROUPREDPACKFIXEDDETAIL: {
        if ("layout/activity_group_red_pack_fixed_detail_0".equals(tag)) {
          return new ActivityGroupRedPackFixedDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_red_pack_fixed_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEIMAGEPAGER: {
        if ("layout/activity_message_image_pager_0".equals(tag)) {
          return new ActivityMessageImagePagerBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_image_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEMOBILECONTACTCARD: {
        if ("layout/activity_message_mobile_contact_card_0".equals(tag)) {
          return new ActivityMessageMobileContactCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_mobile_contact_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERREDPACKDETAIL: {
        if ("layout/activity_user_red_pack_detail_0".equals(tag)) {
          return new ActivityUserRedPackDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_red_pack_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERTRANSFERINFO: {
        if ("layout/activity_user_transfer_info_0".equals(tag)) {
          return new ActivityUserTransferInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_transfer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORWARDFRIENDMESSAGE: {
        if ("layout/adapter_forward_friend_message_0".equals(tag)) {
          return new AdapterForwardFriendMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_forward_friend_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERFORWARDGROUPMESSAGE: {
        if ("layout/adapter_forward_group_message_0".equals(tag)) {
          return new AdapterForwardGroupMessageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_forward_group_message is invalid. Received: " + tag);
      }
      // Number 10 gives (10 - 1) / 50 = 0 in getDataBinder, so the chat room item binding is built
      // here. Only its own tag string is accepted, so a chat room fragment view sent with number
      // 10 throws.
      case  LAYOUT_ADAPTERITEMCHATROOM: {
        if ("layout/adapter_item_chat_room_0".equals(tag)) {
          return new AdapterItemChatRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMCUSTOMEMOTIONITEM: {
        if ("layout/adapter_item_custom_emotion_item_0".equals(tag)) {
          return new AdapterItemCustomEmotionItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_custom_emotion_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMGROUPREDPACKDETAIL: {
        if ("layout/adapter_item_group_red_pack_detail_0".equals(tag)) {
          return new AdapterItemGroupRedPackDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_group_red_pack_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMGROUPREDPACKHEAD: {
        if ("layout/adapter_item_group_red_pack_head_0".equals(tag)) {
          return new AdapterItemGroupRedPackHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_group_red_pack_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMGROUPREDPACKINFO: {
        if ("layout/adapter_item_group_red_pack_info_0".equals(tag)) {
          return new AdapterItemGroupRedPackInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_group_red_pack_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMMESSAGEEXTRA: {
        if ("layout/adapter_item_message_extra_0".equals(tag)) {
          return new AdapterItemMessageExtraBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_message_extra is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMUSERREDPACKDETAIL: {
        if ("layout/adapter_item_user_red_pack_detail_0".equals(tag)) {
          return new AdapterItemUserRedPackDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_user_red_pack_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMUSERREDPACKHEAD: {
        if ("layout/adapter_item_user_red_pack_head_0".equals(tag)) {
          return new AdapterItemUserRedPackHeadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_user_red_pack_head is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMUSERREDPACKINFO: {
        if ("layout/adapter_item_user_red_pack_info_0".equals(tag)) {
          return new AdapterItemUserRedPackInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_user_red_pack_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERMESSAGEMOBILECONTACTCARDITEM: {
        if ("layout/adapter_message_mobile_contact_card_item_0".equals(tag)) {
          return new AdapterMessageMobileContactCardItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for adapter_message_mobile_contact_card_item is invalid. Received: " + tag);
      }
      // Number 20 reaches this case from getDataBinder through (20 - 1) / 50 = 0. The tag must use
      // the kit_ prefix exactly as written, because the comparison is a full string equality and
      // not a prefix or suffix match.
      case  LAYOUT_KITFILEOPENACTIVITY: {
        if ("layout/kit_file_open_activity_0".equals(tag)) {
          return new KitFileOpenActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kit_file_open_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_KITMESSAGEFRAGMENTCHATROOM: {
        if ("layout/kit_message_fragment_chat_room_0".equals(tag)) {
          return new KitMessageFragmentChatRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for kit_message_fragment_chat_room is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEACTIVITYMAPDETAIL: {
        if ("layout/message_activity_map_detail_0".equals(tag)) {
          return new MessageActivityMapDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_activity_map_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEAUDIORECORDFRAGMENT: {
        if ("layout/message_audio_record_fragment_0".equals(tag)) {
          return new MessageAudioRecordFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_audio_record_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEEXTRAVIEWFRAGMENT: {
        if ("layout/message_extra_view_fragment_0".equals(tag)) {
          return new MessageExtraViewFragmentBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_extra_view_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENTCUSTOMEMOTION: {
        if ("layout/message_fragment_custom_emotion_0".equals(tag)) {
          return new MessageFragmentCustomEmotionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment_custom_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENTEMOTION: {
        if ("layout/message_fragment_emotion_0".equals(tag)) {
          return new MessageFragmentEmotionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment_emotion is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEFRAGMENTSYSTEMEMOTION: {
        if ("layout/message_fragment_system_emotion_0".equals(tag)) {
          return new MessageFragmentSystemEmotionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_fragment_system_emotion is invalid. Received: " + tag);
      }
      // Number 28 builds the group activity binding. It is the only activity layout between the
      // group items, and its tag check works the same way as theirs.
      case  LAYOUT_MESSAGEGROUPACTIVITY: {
        if ("layout/message_group_activity_0".equals(tag)) {
          return new MessageGroupActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMAUDIO: {
        if ("layout/message_group_adapter_item_audio_0".equals(tag)) {
          return new MessageGroupAdapterItemAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMAUDIORECEIVE: {
        if ("layout/message_group_adapter_item_audio_receive_0".equals(tag)) {
          return new MessageGroupAdapterItemAudioReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_audio_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMCARD: {
        if ("layout/message_group_adapter_item_card_0".equals(tag)) {
          return new MessageGroupAdapterItemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMCARDRECEIVE: {
        if ("layout/message_group_adapter_item_card_receive_0".equals(tag)) {
          return new MessageGroupAdapterItemCardReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_card_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMERRORTYPE: {
        if ("layout/message_group_adapter_item_error_type_0".equals(tag)) {
          return new MessageGroupAdapterItemErrorTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_error_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMFILE: {
        if ("layout/message_group_adapter_item_file_0".equals(tag)) {
          return new MessageGroupAdapterItemFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMFILERECEIVE: {
        if ("layout/message_group_adapter_item_file_receive_0".equals(tag)) {
          return new MessageGroupAdapterItemFileReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_file_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMIMAGE: {
        if ("layout/message_group_adapter_item_image_0".equals(tag)) {
          return new MessageGroupAdapterItemImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMIMAGERECEIVE: {
        if ("layout/message_group_adapter_item_image_receive_0".equals(tag)) {
          return new MessageGroupAdapterItemImageReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_image_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMNOTICE: {
        if ("layout/message_group_adapter_item_notice_0".equals(tag)) {
          return new MessageGroupAdapterItemNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_notice is invalid. Received: " + tag);
      }
      // Numbers 39 to 43 are five separate red pack layouts, each with its own tag string and
      // binding class. A view tagged for get_finish is therefore rejected under number 40, which
      // only accepts the plain get tag.
      case  LAYOUT_MESSAGEGROUPADAPTERITEMREDPACK: {
        if ("layout/message_group_adapter_item_red_pack_0".equals(tag)) {
          return new MessageGroupAdapterItemRedPackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_red_pack is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGET: {
        if ("layout/message_group_adapter_item_red_pack_get_0".equals(tag)) {
          return new MessageGroupAdapterItemRedPackGetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_red_pack_get is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGETFINISH: {
        if ("layout/message_group_adapter_item_red_pack_get_finish_0".equals(tag)) {
          return new MessageGroupAdapterItemRedPackGetFinishBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_red_pack_get_finish is invalid. Received: " + tag);
      }
      // Example: a view tagged "layout/message_group_adapter_item_red_pack_get_finish_0" that
      // arrives with number 42 throws with a message naming
      // message_group_adapter_item_red_pack_get_out_time as the layout and the get_finish string
      // as the received value.
      case  LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKGETOUTTIME: {
        if ("layout/message_group_adapter_item_red_pack_get_out_time_0".equals(tag)) {
          return new MessageGroupAdapterItemRedPackGetOutTimeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_red_pack_get_out_time is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMREDPACKRECEIVE: {
        if ("layout/message_group_adapter_item_red_pack_receive_0".equals(tag)) {
          return new MessageGroupAdapterItemRedPackReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_red_pack_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMTEXT: {
        if ("layout/message_group_adapter_item_text_0".equals(tag)) {
          return new MessageGroupAdapterItemTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMTEXTRECEIVE: {
        if ("layout/message_group_adapter_item_text_receive_0".equals(tag)) {
          return new MessageGroupAdapterItemTextReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_text_receive is invalid. Received: " + tag);
      }
      // Number 46 accepts only the receive_reply tag. A plain receive tag, which belongs to number
      // 45, throws here, even though the two layouts differ only by the reply suffix.
      case  LAYOUT_MESSAGEGROUPADAPTERITEMTEXTRECEIVEREPLY: {
        if ("layout/message_group_adapter_item_text_receive_reply_0".equals(tag)) {
          return new MessageGroupAdapterItemTextReceiveReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_text_receive_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMTEXTREPLY: {
        if ("layout/message_group_adapter_item_text_reply_0".equals(tag)) {
          return new MessageGroupAdapterItemTextReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_text_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMVIDEO: {
        if ("layout/message_group_adapter_item_video_0".equals(tag)) {
          return new MessageGroupAdapterItemVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEGROUPADAPTERITEMVIDEORECEIVE: {
        if ("layout/message_group_adapter_item_video_receive_0".equals(tag)) {
          return new MessageGroupAdapterItemVideoReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_video_receive is invalid. Received: " + tag);
      }
      // Number 50 is the last case in this method. (50 - 1) / 50 = 0 keeps it here, while the next
      // number, 51, moves to bindSecondGroup.
      case  LAYOUT_MESSAGEGROUPADAPTERITEMWITHDRAW: {
        if ("layout/message_group_adapter_item_withdraw_0".equals(tag)) {
          return new MessageGroupAdapterItemWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_group_adapter_item_withdraw is invalid. Received: " + tag);
      }
    }
    // Reached only when the number matches no case, for example 51 or above when this method is
    // called directly. getDataBinder sends only numbers 1 to 50 here, and each of those has a
    // case, so that path never ends here.
    return null;
  }

  /**
   * Handles numbers 51 to 83 with the same tag check and the same exception as bindFirstGroup.
   * Together the two methods cover every number in INTERNAL_LAYOUT_ID_LOOKUP exactly once.
   */
  public final ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view, int layoutId,
      Object tag) {
    // Receives the same dense number as bindFirstGroup, never the R.layout value. Numbers 1 to 50
    // match no case here and end at return null.
    switch(layoutId) {
      // 51 is the lowest number routed to this method: (51 - 1) / 50 = 1.
      case  LAYOUT_MESSAGEMASSADAPTERITEMAUDIO: {
        if ("layout/message_mass_adapter_item_audio_0".equals(tag)) {
          return new MessageMassAdapterItemAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_adapter_item_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMASSADAPTERITEMCARD: {
        if ("layout/message_mass_adapter_item_card_0".equals(tag)) {
          return new MessageMassAdapterItemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_adapter_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMASSADAPTERITEMERRORTYPE: {
        if ("layout/message_mass_adapter_item_error_type_0".equals(tag)) {
          return new MessageMassAdapterItemErrorTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_adapter_item_error_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMASSADAPTERITEMFILE: {
        if ("layout/message_mass_adapter_item_file_0".equals(tag)) {
          return new MessageMassAdapterItemFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_adapter_item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMASSADAPTERITEMIMAGE: {
        if ("layout/message_mass_adapter_item_image_0".equals(tag)) {
          return new MessageMassAdapterItemImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_adapter_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMASSADAPTERITEMNOTICE: {
        if ("layout/message_mass_adapter_item_notice_0".equals(tag)) {
          return new MessageMassAdapterItemNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_adapter_item_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMASSADAPTERITEMTEXT: {
        if ("layout/message_mass_adapter_item_text_0".equals(tag)) {
          return new MessageMassAdapterItemTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_adapter_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEMASSADAPTERITEMVIDEO: {
        if ("layout/message_mass_adapter_item_video_0".equals(tag)) {
          return new MessageMassAdapterItemVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_adapter_item_video is invalid. Received: " + tag);
      }
      // The mass send activity binding is built from number 59 only when the tag is the exact mass
      // send activity string. Its neighbours 58 and 60 need different tags.
      case  LAYOUT_MESSAGEMASSSENDACTIVITY: {
        if ("layout/message_mass_send_activity_0".equals(tag)) {
          return new MessageMassSendActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_mass_send_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGESINGLEACTIVITY: {
        if ("layout/message_single_activity_0".equals(tag)) {
          return new MessageSingleActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_single_activity is invalid. Received: " + tag);
      }
      // From 61 to 83 come the user layouts, again in name order. Each one still has to pass its
      // own exact tag check before a binding is built.
      case  LAYOUT_MESSAGEUSERADAPTERITEMAUDIO: {
        if ("layout/message_user_adapter_item_audio_0".equals(tag)) {
          return new MessageUserAdapterItemAudioBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_audio is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMAUDIORECEIVE: {
        if ("layout/message_user_adapter_item_audio_receive_0".equals(tag)) {
          return new MessageUserAdapterItemAudioReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_audio_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMCARD: {
        if ("layout/message_user_adapter_item_card_0".equals(tag)) {
          return new MessageUserAdapterItemCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_card is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMCARDRECEIVE: {
        if ("layout/message_user_adapter_item_card_receive_0".equals(tag)) {
          return new MessageUserAdapterItemCardReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_card_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMERRORTYPE: {
        if ("layout/message_user_adapter_item_error_type_0".equals(tag)) {
          return new MessageUserAdapterItemErrorTypeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_error_type is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMFILE: {
        if ("layout/message_user_adapter_item_file_0".equals(tag)) {
          return new MessageUserAdapterItemFileBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_file is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMFILERECEIVE: {
        if ("layout/message_user_adapter_item_file_receive_0".equals(tag)) {
          return new MessageUserAdapterItemFileReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_file_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMIMAGE: {
        if ("layout/message_user_adapter_item_image_0".equals(tag)) {
          return new MessageUserAdapterItemImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMIMAGERECEIVE: {
        if ("layout/message_user_adapter_item_image_receive_0".equals(tag)) {
          return new MessageUserAdapterItemImageReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_image_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMNOTICE: {
        if ("layout/message_user_adapter_item_notice_0".equals(tag)) {
          return new MessageUserAdapterItemNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_notice is invalid. Received: " + tag);
      }
      // 71 accepts only the red_pack_get tag. A view tagged with the redpack spelling belongs to
      // 73 or 74 and throws here.
      case  LAYOUT_MESSAGEUSERADAPTERITEMREDPACKGET: {
        if ("layout/message_user_adapter_item_red_pack_get_0".equals(tag)) {
          return new MessageUserAdapterItemRedPackGetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_red_pack_get is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMREDPACKTIMEOUT: {
        if ("layout/message_user_adapter_item_red_pack_time_out_0".equals(tag)) {
          return new MessageUserAdapterItemRedPackTimeOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_red_pack_time_out is invalid. Received: " + tag);
      }
      // Number 73 expects the tag spelled redpack without an underscore. A tag spelled red_pack
      // does not match this string, even though the constant name looks the same for both
      // spellings.
      case  LAYOUT_MESSAGEUSERADAPTERITEMREDPACK: {
        if ("layout/message_user_adapter_item_redpack_0".equals(tag)) {
          return new MessageUserAdapterItemRedpackBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_redpack is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMREDPACKRECEIVE: {
        if ("layout/message_user_adapter_item_redpack_receive_0".equals(tag)) {
          return new MessageUserAdapterItemRedpackReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_redpack_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMTEXT: {
        if ("layout/message_user_adapter_item_text_0".equals(tag)) {
          return new MessageUserAdapterItemTextBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_text is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMTEXTRECEIVE: {
        if ("layout/message_user_adapter_item_text_receive_0".equals(tag)) {
          return new MessageUserAdapterItemTextReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_text_receive is invalid. Received: " + tag);
      }
      // Number 77 is the user counterpart of group number 46: it accepts only its own
      // receive_reply tag and throws for the plain receive tag of number 76.
      case  LAYOUT_MESSAGEUSERADAPTERITEMTEXTRECEIVEREPLY: {
        if ("layout/message_user_adapter_item_text_receive_reply_0".equals(tag)) {
          return new MessageUserAdapterItemTextReceiveReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_text_receive_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMTEXTREPLY: {
        if ("layout/message_user_adapter_item_text_reply_0".equals(tag)) {
          return new MessageUserAdapterItemTextReplyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_text_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMTRANSFER: {
        if ("layout/message_user_adapter_item_transfer_0".equals(tag)) {
          return new MessageUserAdapterItemTransferBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMTRANSFERRECEIVE: {
        if ("layout/message_user_adapter_item_transfer_receive_0".equals(tag)) {
          return new MessageUserAdapterItemTransferReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_transfer_receive is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMVIDEO: {
        if ("layout/message_user_adapter_item_video_0".equals(tag)) {
          return new MessageUserAdapterItemVideoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_video is invalid. Received: " + tag);
      }
      case  LAYOUT_MESSAGEUSERADAPTERITEMVIDEORECEIVE: {
        if ("layout/message_user_adapter_item_video_receive_0".equals(tag)) {
          return new MessageUserAdapterItemVideoReceiveBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_video_receive is invalid. Received: " + tag);
      }
      // 83 is the last case: (83 - 1) / 50 = 1. A number of 84 cannot come from
      // INTERNAL_LAYOUT_ID_LOOKUP and would end at return null.
      case  LAYOUT_MESSAGEUSERADAPTERITEMWITHDRAW: {
        if ("layout/message_user_adapter_item_withdraw_0".equals(tag)) {
          return new MessageUserAdapterItemWithdrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for message_user_adapter_item_withdraw is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers with no case here, such as 1 to 50 when this method is called
    // directly. getDataBinder sends only numbers 51 to 83, all of which have cases.
    return null;
  }

  /**
   * Turns a layoutId into a binding for a single root view: it looks up the dense number, demands
   * a non-null tag on the view and routes the call by group. It returns null for an unlisted
   * layoutId, throws RuntimeException when the view has no tag, and lets the
   * IllegalArgumentException from the group methods pass up when the tag names a different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, which the next check treats as a layout this
    // class does not handle.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The numbers are 1 to 83, so a positive value is the only sign that the layout belongs to
    // this class. Unlisted layouts skip the tag check entirely and reach return null.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the group methods compare the same object that
      // was checked for null here.
      final Object tag = view.getTag();
      // A missing tag is rejected before the group switch, so the group methods never receive null
      // from this path. Views of unlisted layouts are never asked for a tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50, one binding method per group.
      switch ((localizedLayoutId - 1) / 50) {
        // Worked example: number 28 gives (28 - 1) / 50 = 0 under integer division and goes to
        // bindFirstGroup; number 50 gives 49 / 50 = 0 and goes there as well.
        case 0: {
          return bindFirstGroup(bindingComponent, view, localizedLayoutId, tag);
        }
        // Number 51 gives 50 / 50 = 1 and number 83 gives 82 / 50 = 1, so every number from 51 up
        // lands here. Subtracting 1 before dividing is what keeps 50 out of this group.
        case 1: {
          return bindSecondGroup(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unlisted layoutIds. It would also be reached for a group index other than 0 or
    // 1, which the current numbers 1 to 83 cannot produce.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and the same rule that 0 means unknown as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to the R.layout value it is registered with, and the
   * counterpart of the tag checks in the group methods. For example,
   * "layout/message_single_activity_0" returns R.layout.message_single_activity. A null tag or any
   * string not in sKeys returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would also accept null and find nothing, since sKeys holds no null key, so this
    // check only reaches the same 0 sooner.
    if (tag == null) {
      return 0;
    }
    // sKeys holds only the 83 tag strings listed below. A tag that differs in any character, such
    // as one with a different number after the last underscore, is not a key and leads to 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check, because unboxing a null Integer would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for localId in VariableLookup, or null for an id not in the table,
   * since SparseArray.get returns null for a missing key. For example, 28 yields "viewModel" and
   * 47 yields "item", while 54 or any negative id yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return VariableLookup.variableNames.get(localId);
  }

  /**
   * Builds a new list on every call, so a caller may add to it or reorder it without affecting
   * later calls or other callers. The mapper instances are created fresh each time as well, in the
   * order the add calls appear.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 matches the five add calls below, so the list does not need to grow while it is
    // filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new message.databinding.DataBinderMapperImpl());
    result.add(new message.databinding.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to name, read only through convertBrIdToString. The keys run from 0 to
   * 53 without gaps, so every id in that range has a name and every id outside it has none.
   */
  public static class VariableLookup {
    public static final SparseArray<String> variableNames = new SparseArray<>(33);
    static {
      // Id 0 is bound to "_all", and ids from 1 upward carry the named variables. All ids are
      // fixed by the puts in this block and do not depend on the order of class loading.
      variableNames.put(0, "_all");
      variableNames.put(1, "QRScanVM");
      variableNames.put(2, "CommInputVM");
      variableNames.put(3, "ChatRoomVM");
      variableNames.put(4, "ForwardFriendMessageItemVM");
      // Ids 5 and 10 hold GMessageVM and GMessageItemVM. The names differ only by Item, so looking
      // up the wrong id returns a plausible but different name.
      variableNames.put(5, "GMessageVM");
      variableNames.put(6, "MassSendMessageVM");
      variableNames.put(7, "audioRecordVM");
      variableNames.put(8, "singleMessageItemVM");
      variableNames.put(9, "CustomEmotionItemVM");
      variableNames.put(10, "GMessageItemVM");
      variableNames.put(11, "ForwardGroupMessageVM");
      variableNames.put(12, "EmotionVM");
      variableNames.put(13, "UserRedPackFixedVM");
      variableNames.put(14, "MessageImagePagerVM");
      variableNames.put(15, "CustomEmotionVM");
      variableNames.put(16, "SystemEmotionVM");
      variableNames.put(17, "MessageMobileContactCardVM");
      variableNames.put(18, "extraItemVM");
      variableNames.put(19, "ForwardFriendMessageVM");
      variableNames.put(20, "MessageMobileContactCardViewItemVM");
      variableNames.put(21, "ForwardGroupMessageItemVM");
      variableNames.put(22, "MessageMapVM");
      variableNames.put(23, "UserRedPackItemVM");
      variableNames.put(24, "GroupRedPackFixedVM");
      variableNames.put(25, "MassMessageItemVM");
      variableNames.put(26, "extraVM");
      variableNames.put(27, "singleMessageVM");
      // 28 maps to the plain name viewModel, separate from the many specific VM and ViewModel
      // names around it, so convertBrIdToString(28) returns exactly "viewModel".
      variableNames.put(28, "viewModel");
      variableNames.put(29, "UserTransferViewVM");
      variableNames.put(30, "GroupRedPackFixedItemVM");
      variableNames.put(31, "FileVM");
      // Id 32, audioRecordViewModel, is distinct from id 7, audioRecordVM. The two spellings map
      // to different ids, so a lookup by the wrong id returns the other spelling.
      variableNames.put(32, "audioRecordViewModel");
      // From 33 to 53 the names run in alphabetical order, while 1 to 32 do not, so in the lower
      // range an id cannot be worked out from where its name would sort.
      variableNames.put(33, "chatRoomItem");
      variableNames.put(34, "chatRoomViewModel");
      variableNames.put(35, "contactCardViewModel");
      variableNames.put(36, "customEmotion");
      variableNames.put(37, "customEmotionViewModel");
      variableNames.put(38, "emotionViewModel");
      variableNames.put(39, "extra");
      variableNames.put(40, "extraViewModel");
      variableNames.put(41, "forwardFriendItem");
      variableNames.put(42, "forwardFriendViewModel");
      variableNames.put(43, "forwardGroupItem");
      variableNames.put(44, "forwardGroupViewModel");
      variableNames.put(45, "groupRedPackViewModel");
      variableNames.put(46, "imagePagerViewModel");
      // 47 is the short name "item", separate from the specific item names such as chatRoomItem at
      // 33 or redPackItem at 50.
      variableNames.put(47, "item");
      variableNames.put(48, "mapViewModel");
      variableNames.put(49, "mobileContactCard");
      variableNames.put(50, "redPackItem");
      variableNames.put(51, "redPackViewModel");
      variableNames.put(52, "systemEmotionViewModel");
      // 53 is the highest id, and convertBrIdToString returns null for 54 and above because no
      // entry exists for them.
      variableNames.put(53, "transferViewModel");
    }
  }

  /**
   * Table from tag string to layout, read by getLayoutId, holding the same 83 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP in the same order. Each key is the exact string that a group method
   * compares a view's tag against, so changing a key here without changing the matching case makes
   * getLayoutId and getDataBinder disagree about that layout.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Example of a round trip: this key maps the tag that bindFirstGroup accepts for number 1
      // back to R.layout.activity_forward_friend_message. Passing that result to getDataBinder
      // then looks up number 1 and reaches the same case again.
      sKeys.put("layout/activity_forward_friend_message_0", R.layout.activity_forward_friend_message);
      sKeys.put("layout/activity_forward_group_message_0", R.layout.activity_forward_group_message);
      sKeys.put("layout/activity_group_red_pack_fixed_detail_0", R.layout.activity_group_red_pack_fixed_detail);
      sKeys.put("layout/activity_message_image_pager_0", R.layout.activity_message_image_pager);
      sKeys.put("layout/activity_message_mobile_contact_card_0", R.layout.activity_message_mobile_contact_card);
      sKeys.put("layout/activity_user_red_pack_detail_0", R.layout.activity_user_red_pack_detail);
      sKeys.put("layout/activity_user_transfer_info_0", R.layout.activity_user_transfer_info);
      sKeys.put("layout/adapter_forward_friend_message_0", R.layout.adapter_forward_friend_message);
      sKeys.put("layout/adapter_forward_group_message_0", R.layout.adapter_forward_group_message);
      sKeys.put("layout/adapter_item_chat_room_0", R.layout.adapter_item_chat_room);
      sKeys.put("layout/adapter_item_custom_emotion_item_0", R.layout.adapter_item_custom_emotion_item);
      sKeys.put("layout/adapter_item_group_red_pack_detail_0", R.layout.adapter_item_group_red_pack_detail);
      sKeys.put("layout/adapter_item_group_red_pack_head_0", R.layout.adapter_item_group_red_pack_head);
      sKeys.put("layout/adapter_item_group_red_pack_info_0", R.layout.adapter_item_group_red_pack_info);
      sKeys.put("layout/adapter_item_message_extra_0", R.layout.adapter_item_message_extra);
      sKeys.put("layout/adapter_item_user_red_pack_detail_0", R.layout.adapter_item_user_red_pack_detail);
      sKeys.put("layout/adapter_item_user_red_pack_head_0", R.layout.adapter_item_user_red_pack_head);
      sKeys.put("layout/adapter_item_user_red_pack_info_0", R.layout.adapter_item_user_red_pack_info);
      sKeys.put("layout/adapter_message_mobile_contact_card_item_0", R.layout.adapter_message_mobile_contact_card_item);
      sKeys.put("layout/kit_file_open_activity_0", R.layout.kit_file_open_activity);
      sKeys.put("layout/kit_message_fragment_chat_room_0", R.layout.kit_message_fragment_chat_room);
      sKeys.put("layout/message_activity_map_detail_0", R.layout.message_activity_map_detail);
      sKeys.put("layout/message_audio_record_fragment_0", R.layout.message_audio_record_fragment);
      sKeys.put("layout/message_extra_view_fragment_0", R.layout.message_extra_view_fragment);
      sKeys.put("layout/message_fragment_custom_emotion_0", R.layout.message_fragment_custom_emotion);
      sKeys.put("layout/message_fragment_emotion_0", R.layout.message_fragment_emotion);
      sKeys.put("layout/message_fragment_system_emotion_0", R.layout.message_fragment_system_emotion);
      sKeys.put("layout/message_group_activity_0", R.layout.message_group_activity);
      sKeys.put("layout/message_group_adapter_item_audio_0", R.layout.message_group_adapter_item_audio);
      sKeys.put("layout/message_group_adapter_item_audio_receive_0", R.layout.message_group_adapter_item_audio_receive);
      sKeys.put("layout/message_group_adapter_item_card_0", R.layout.message_group_adapter_item_card);
      sKeys.put("layout/message_group_adapter_item_card_receive_0", R.layout.message_group_adapter_item_card_receive);
      sKeys.put("layout/message_group_adapter_item_error_type_0", R.layout.message_group_adapter_item_error_type);
      sKeys.put("layout/message_group_adapter_item_file_0", R.layout.message_group_adapter_item_file);
      sKeys.put("layout/message_group_adapter_item_file_receive_0", R.layout.message_group_adapter_item_file_receive);
      sKeys.put("layout/message_group_adapter_item_image_0", R.layout.message_group_adapter_item_image);
      sKeys.put("layout/message_group_adapter_item_image_receive_0", R.layout.message_group_adapter_item_image_receive);
      sKeys.put("layout/message_group_adapter_item_notice_0", R.layout.message_group_adapter_item_notice);
      sKeys.put("layout/message_group_adapter_item_red_pack_0", R.layout.message_group_adapter_item_red_pack);
      sKeys.put("layout/message_group_adapter_item_red_pack_get_0", R.layout.message_group_adapter_item_red_pack_get);
      sKeys.put("layout/message_group_adapter_item_red_pack_get_finish_0", R.layout.message_group_adapter_item_red_pack_get_finish);
      sKeys.put("layout/message_group_adapter_item_red_pack_get_out_time_0", R.layout.message_group_adapter_item_red_pack_get_out_time);
      sKeys.put("layout/message_group_adapter_item_red_pack_receive_0", R.layout.message_group_adapter_item_red_pack_receive);
      sKeys.put("layout/message_group_adapter_item_text_0", R.layout.message_group_adapter_item_text);
      sKeys.put("layout/message_group_adapter_item_text_receive_0", R.layout.message_group_adapter_item_text_receive);
      sKeys.put("layout/message_group_adapter_item_text_receive_reply_0", R.layout.message_group_adapter_item_text_receive_reply);
      sKeys.put("layout/message_group_adapter_item_text_reply_0", R.layout.message_group_adapter_item_text_reply);
      sKeys.put("layout/message_group_adapter_item_video_0", R.layout.message_group_adapter_item_video);
      sKeys.put("layout/message_group_adapter_item_video_receive_0", R.layout.message_group_adapter_item_video_receive);
      sKeys.put("layout/message_group_adapter_item_withdraw_0", R.layout.message_group_adapter_item_withdraw);
      // Entries follow the order of the numbered constants, and this is the first one whose layout
      // the group switch sends to bindSecondGroup. The order here has no effect on HashMap
      // lookups.
      sKeys.put("layout/message_mass_adapter_item_audio_0", R.layout.message_mass_adapter_item_audio);
      sKeys.put("layout/message_mass_adapter_item_card_0", R.layout.message_mass_adapter_item_card);
      sKeys.put("layout/message_mass_adapter_item_error_type_0", R.layout.message_mass_adapter_item_error_type);
      sKeys.put("layout/message_mass_adapter_item_file_0", R.layout.message_mass_adapter_item_file);
      sKeys.put("layout/message_mass_adapter_item_image_0", R.layout.message_mass_adapter_item_image);
      sKeys.put("layout/message_mass_adapter_item_notice_0", R.layout.message_mass_adapter_item_notice);
      sKeys.put("layout/message_mass_adapter_item_text_0", R.layout.message_mass_adapter_item_text);
      sKeys.put("layout/message_mass_adapter_item_video_0", R.layout.message_mass_adapter_item_video);
      sKeys.put("layout/message_mass_send_activity_0", R.layout.message_mass_send_activity);
      sKeys.put("layout/message_single_activity_0", R.layout.message_single_activity);
      sKeys.put("layout/message_user_adapter_item_audio_0", R.layout.message_user_adapter_item_audio);
      sKeys.put("layout/message_user_adapter_item_audio_receive_0", R.layout.message_user_adapter_item_audio_receive);
      sKeys.put("layout/message_user_adapter_item_card_0", R.layout.message_user_adapter_item_card);
      sKeys.put("layout/message_user_adapter_item_card_receive_0", R.layout.message_user_adapter_item_card_receive);
      sKeys.put("layout/message_user_adapter_item_error_type_0", R.layout.message_user_adapter_item_error_type);
      sKeys.put("layout/message_user_adapter_item_file_0", R.layout.message_user_adapter_item_file);
      sKeys.put("layout/message_user_adapter_item_file_receive_0", R.layout.message_user_adapter_item_file_receive);
      sKeys.put("layout/message_user_adapter_item_image_0", R.layout.message_user_adapter_item_image);
      sKeys.put("layout/message_user_adapter_item_image_receive_0", R.layout.message_user_adapter_item_image_receive);
      sKeys.put("layout/message_user_adapter_item_notice_0", R.layout.message_user_adapter_item_notice);
      sKeys.put("layout/message_user_adapter_item_red_pack_get_0", R.layout.message_user_adapter_item_red_pack_get);
      sKeys.put("layout/message_user_adapter_item_red_pack_time_out_0", R.layout.message_user_adapter_item_red_pack_time_out);
      // This key spells redpack without an underscore, unlike the red_pack_get key two lines
      // above. getLayoutId needs the exact spelling, so the two forms are not interchangeable.
      sKeys.put("layout/message_user_adapter_item_redpack_0", R.layout.message_user_adapter_item_redpack);
      sKeys.put("layout/message_user_adapter_item_redpack_receive_0", R.layout.message_user_adapter_item_redpack_receive);
      sKeys.put("layout/message_user_adapter_item_text_0", R.layout.message_user_adapter_item_text);
      sKeys.put("layout/message_user_adapter_item_text_receive_0", R.layout.message_user_adapter_item_text_receive);
      sKeys.put("layout/message_user_adapter_item_text_receive_reply_0", R.layout.message_user_adapter_item_text_receive_reply);
      sKeys.put("layout/message_user_adapter_item_text_reply_0", R.layout.message_user_adapter_item_text_reply);
      sKeys.put("layout/message_user_adapter_item_transfer_0", R.layout.message_user_adapter_item_transfer);
      sKeys.put("layout/message_user_adapter_item_transfer_receive_0", R.layout.message_user_adapter_item_transfer_receive);
      sKeys.put("layout/message_user_adapter_item_video_0", R.layout.message_user_adapter_item_video);
      sKeys.put("layout/message_user_adapter_item_video_receive_0", R.layout.message_user_adapter_item_video_receive);
      // This is the last of the 83 entries. A later put with an existing key would replace its
      // value, so every tag must stay unique for getLayoutId to return the right layout.
      sKeys.put("layout/message_user_adapter_item_withdraw_0", R.layout.message_user_adapter_item_withdraw);
    }
  }
}
