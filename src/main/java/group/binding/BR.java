package group.binding;

/**
 * Variable ids of the data bindings (the form the data-binding compiler generates). The ids are the
 * same in every module's id class, so a view model set through one of them binds in any layout.
 */
public class BR {
  public static final int _all = 0;
  public static final int aitMemberItem = 4;
  public static final int bannedListViewModel = 6;
  public static final int changeNameViewModel = 9;
  public static final int groupAitMemberChooseViewModel = 41;
  public static final int groupListModel = 43;
  public static final int groupProfileViewModel = 44;
  public static final int groupQrCodeViewModel = 45;
  public static final int groupTranslateOwnerViewModel = 48;
  public static final int inviteFriendItem = 54;
  public static final int inviteViewModel = 55;
  public static final int item = 56;
  public static final int kickMemberItem = 57;
  public static final int kickViewModel = 58;
  public static final int memberItem = 63;
  public static final int memberRequestViewModel = 64;
  public static final int profileMember = 72;
  public static final int requestItem = 77;
  public static final int requestJoinDescViewModel = 78;
  public static final int translateMember = 87;
  public static final int viewModel = 99;
}
