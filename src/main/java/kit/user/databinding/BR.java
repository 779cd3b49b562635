/*
 * Holds the integer ids of data-binding variables that setVariable compares against, with 0
 * reserved for a change to a whole observable.
 */
package kit.user.databinding;

/**
 * Variable ids of the data bindings (the form the data-binding compiler generates). The ids are the
 * same in every module's id class, so a view model set through one of them binds in any layout.
 */
public class BR {
  /**
   * Zero is the id ObservableField sends on a change, and the bindings' field-change handlers
   * react only to this id.
   */
  public static final int _all = 0;
  /**
   * The ids skip values, for instance from 8 to 10, so they cannot be counted or indexed as a
   * dense range.
   */
  public static final int billItem = 7;
  public static final int billTabViewModel = 8;
  public static final int changePasswordViewModel = 10;
  public static final int changePayPasswordViewModel = 11;
  public static final int changeUserSignViewModel = 12;
  public static final int chooseItemViewModel = 15;
  public static final int clientHistoryItem = 16;
  public static final int commSettingViewModel = 17;
  public static final int contactItemViewModel = 19;
  public static final int contactsViewModel = 20;
  public static final int findPayPasswordViewModel = 27;
  public static final int friendGroupFriendsViewModel = 33;
  public static final int friendGroupSetItemViewModel = 34;
  public static final int friendGroupViewModel = 35;
  public static final int friendItemViewModel = 36;
  public static final int friendRequestViewModel = 37;
  public static final int friendSingleChooseViewModel = 38;
  public static final int friendVerifyViewModel = 39;
  public static final int friendsViewModel = 40;
  public static final int groupItemViewModel = 42;
  public static final int groupSetViewModel = 47;
  public static final int listener = 59;
  public static final int luckyRedPackViewModel = 60;
  public static final int newFriendViewModel = 67;
  public static final int passwordSetAgainViewModel = 68;
  public static final int payPasswordSetViewModel = 69;
  public static final int profileViewModel = 73;
  public static final int redPackViewModel = 75;
  public static final int reportViewModel = 76;
  public static final int safetyOldViewModel = 79;
  public static final int searchFriendItem = 81;
  public static final int searchFriendViewModel = 82;
  public static final int searchUserViewModel = 83;
  public static final int userAliasChangeViewModel = 88;
  public static final int userBillViewModel = 89;
  public static final int userClientHistoryViewModel = 90;
  public static final int userFriendGroupSelectViewModel = 91;
  public static final int userProfileSettingAliasGroupViewModel = 92;
  public static final int userProfileSettingViewModel = 93;
  public static final int userProfileViewModel = 94;
  public static final int userQRCodeViewModel = 95;
  public static final int userSafetyQuestionViewModel = 96;
  public static final int userSafetyViewModel = 97;
  public static final int userWalletViewModel = 98;
  /**
   * The number behind a name depends on the class: viewModel is 99 here but 28 in
   * message.databinding.BR, so a caller must pass the id from the class that the target binding's
   * setVariable checks.
   */
  public static final int viewModel = 99;
  public static final int withdrawalMoneyViewModel = 102;
}
