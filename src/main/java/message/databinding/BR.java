/*
 * Assigns the data-binding variable ids for the message module's layouts, numbered 1 to 53 without
 * gaps after the reserved 0. Each name is its own id, so near-alike names such as audioRecordVM
 * and audioRecordViewModel are separate variables, and a binding accepts only the one its
 * setVariable checks.
 */
package message.databinding;

public class BR {
  /**
   * Zero stands for a change to every property of an observable, not for a variable.
   */
  public static final int _all = 0;

  public static final int QRScanVM = 1;

  public static final int CommInputVM = 2;

  public static final int ChatRoomVM = 3;

  public static final int ForwardFriendMessageItemVM = 4;

  public static final int GMessageVM = 5;

  public static final int MassSendMessageVM = 6;

  public static final int audioRecordVM = 7;

  public static final int singleMessageItemVM = 8;

  public static final int CustomEmotionItemVM = 9;

  public static final int GMessageItemVM = 10;

  public static final int ForwardGroupMessageVM = 11;

  public static final int EmotionVM = 12;

  public static final int UserRedPackFixedVM = 13;

  public static final int MessageImagePagerVM = 14;

  public static final int CustomEmotionVM = 15;

  public static final int SystemEmotionVM = 16;

  public static final int MessageMobileContactCardVM = 17;

  public static final int extraItemVM = 18;

  public static final int ForwardFriendMessageVM = 19;

  public static final int MessageMobileContactCardViewItemVM = 20;

  public static final int ForwardGroupMessageItemVM = 21;

  public static final int MessageMapVM = 22;

  public static final int UserRedPackItemVM = 23;

  public static final int GroupRedPackFixedVM = 24;

  public static final int MassMessageItemVM = 25;

  public static final int extraVM = 26;

  public static final int singleMessageVM = 27;

  /**
   * viewModel is 28 here, while the kit user module's class gives the same name 99, so ids cannot
   * be mixed between these classes.
   */
  public static final int viewModel = 28;

  public static final int UserTransferViewVM = 29;

  public static final int GroupRedPackFixedItemVM = 30;

  public static final int FileVM = 31;

  public static final int audioRecordViewModel = 32;

  public static final int chatRoomItem = 33;

  public static final int chatRoomViewModel = 34;

  public static final int contactCardViewModel = 35;

  public static final int customEmotion = 36;

  public static final int customEmotionViewModel = 37;

  public static final int emotionViewModel = 38;

  public static final int extra = 39;

  public static final int extraViewModel = 40;

  public static final int forwardFriendItem = 41;

  public static final int forwardFriendViewModel = 42;

  public static final int forwardGroupItem = 43;

  public static final int forwardGroupViewModel = 44;

  public static final int groupRedPackViewModel = 45;

  public static final int imagePagerViewModel = 46;

  public static final int item = 47;

  public static final int mapViewModel = 48;

  public static final int mobileContactCard = 49;

  public static final int redPackItem = 50;

  public static final int redPackViewModel = 51;

  public static final int systemEmotionViewModel = 52;

  public static final int transferViewModel = 53;
}
