/*
 * Maps this module's layout resource ids to their androidx data binding classes. A sparse table
 * turns each layout resource id into a dense internal number from 1 to 52. getDataBinder splits
 * that number into blocks of fifty and passes it to bindLayout for 1 to 50 or to bindLayoutGroup
 * for 51 and 52. The selected case checks the root view's tag string before it builds the matching
 * binding. getLayoutId goes the other way, from tag string to resource id, and convertBrIdToString
 * turns a binding variable id into its name. All tables are static, are filled once in class
 * initialisers and are only read afterwards; collectDependencies adds the base adapters mapper.
 */
package kit.user.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import app.user.databinding.ActivityUserClientHistoryBindingImpl;
import app.user.databinding.AdapterFriendGroupFriendsItemBindingImpl;
import app.user.databinding.FragmentFriendGroupsBindingImpl;
import app.user.databinding.ActivityChangeUserSignBindingImpl;
import app.user.databinding.ActivityUserFriendGroupSelectBindingImpl;
import app.user.databinding.AdapterFriendGroupSetItemBindingImpl;
import app.user.databinding.FragmentFriendsBindingImpl;
import app.user.databinding.ActivityCommSettingBindingImpl;
import app.user.databinding.ActivityUserProfileBindingImpl;
import app.user.databinding.AdapterFriendGroupsItemBindingImpl;
import app.user.databinding.FragmentLuckyRedPackBindingImpl;
import app.user.databinding.ActivityFriendGroupFriendsBindingImpl;
import app.user.databinding.ActivityUserProfileSettingAliasGroupBindingImpl;
import app.user.databinding.AdapterItemContactsBindingImpl;
import app.user.databinding.FragmentNormalRedPackBindingImpl;
import app.user.databinding.ActivityFriendGroupSetBindingImpl;
import app.user.databinding.ActivityUserProfileSettingBindingImpl;
import app.user.databinding.AdapterItemContactsNumBindingImpl;
import app.user.databinding.UserActivityWalletBindingImpl;
import app.user.databinding.ActivityFriendRequestBindingImpl;
import app.user.databinding.ActivityUserQrCodeBindingImpl;
import app.user.databinding.AdapterItemNewFriendBindingImpl;
import app.user.databinding.UserPayActivityBillBindingImpl;
import app.user.databinding.ActivityFriendSingleChooseBindingImpl;
import app.user.databinding.ActivityUserSafetyBindingImpl;
import app.user.databinding.AdapterItemSearchFriendBindingImpl;
import app.user.databinding.UserPayActivityChangePayPasswordBindingImpl;
import app.user.databinding.ActivityFriendVerifyBindingImpl;
import app.user.databinding.ActivityMineProfileBindingImpl;
import app.user.databinding.ActivityUserSafetyChangePasswordBindingImpl;
import app.user.databinding.AdapterItemUserFriendGroupSelectBindingImpl;
import app.user.databinding.UserPayActivityRedpackBindingImpl;
import app.user.databinding.ActivityNewFriendBindingImpl;
import app.user.databinding.ActivityUserSafetyPayPasswordFind1BindingImpl;
import app.user.databinding.AdapterUserBillTabItemBindingImpl;
import app.user.databinding.UserPayActivitySetPasswordAgainBindingImpl;
import app.user.databinding.ActivityReportBindingImpl;
import app.user.databinding.ActivityUserSafteyOldQuestionBindingImpl;
import app.user.databinding.AdapterUserClientHistoryItemBindingImpl;
import app.user.databinding.UserPayActivitySetPasswordBindingImpl;
import app.user.databinding.ActivitySearchFriendBindingImpl;
import app.user.databinding.ActivityUserSafteyQuestionBindingImpl;
import app.user.databinding.AdapterUserWithdrawalMoneyItemBottomBindingImpl;
import app.user.databinding.UserPayActivityTransferBindingImpl;
import app.user.databinding.ActivitySearchUserBindingImpl;
import app.user.databinding.ActivityUserWithdrawalMoneyBindingImpl;
import app.user.databinding.AdapterUserWithdrawalMoneyItemExtraBindingImpl;
import app.user.databinding.UserPayActivityUserRedPackBindingImpl;
import app.user.databinding.ActivityUserAliasChangeBindingImpl;
import app.user.databinding.AdapterFriendChooseItemBindingImpl;
import app.user.databinding.FragmentContactsBindingImpl;
import app.user.databinding.UserPayFragmentBillTabBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers data binding lookups for the 52 layouts listed below. Instances hold no fields of their
 * own and every lookup reads the static tables, so all instances behave the same and none needs
 * setup before use.
 */
public class UserDataBinderMapper extends DataBinderMapper {
    /**
     * Internal numbers run from 1 to 52 with no gaps and follow the alphabetical order of the
     * layout names. Zero stays unused because SparseIntArray.get returns 0 for a missing key, and
     * getDataBinder reads 0 as a layout it does not handle. Adding a layout takes a new constant,
     * a put in INTERNAL_LAYOUT_ID_LOOKUP, a key in InnerLayoutIdLookup and a case in the switch
     * that its block selects.
     */
    private static final int LAYOUT_ACTIVITYCHANGEUSERSIGN = 1;

    private static final int LAYOUT_ACTIVITYCOMMSETTING = 2;

    private static final int LAYOUT_ACTIVITYFRIENDGROUPFRIENDS = 3;

    private static final int LAYOUT_ACTIVITYFRIENDGROUPSET = 4;

    private static final int LAYOUT_ACTIVITYFRIENDREQUEST = 5;

    private static final int LAYOUT_ACTIVITYFRIENDSINGLECHOOSE = 6;

    private static final int LAYOUT_ACTIVITYFRIENDVERIFY = 7;

    private static final int LAYOUT_ACTIVITYMINEPROFILE = 8;

    private static final int LAYOUT_ACTIVITYNEWFRIEND = 9;

    private static final int LAYOUT_ACTIVITYREPORT = 10;

    private static final int LAYOUT_ACTIVITYSEARCHFRIEND = 11;

    private static final int LAYOUT_ACTIVITYSEARCHUSER = 12;

    private static final int LAYOUT_ACTIVITYUSERALIASCHANGE = 13;

    private static final int LAYOUT_ACTIVITYUSERCLIENTHISTORY = 14;

    private static final int LAYOUT_ACTIVITYUSERFRIENDGROUPSELECT = 15;

    private static final int LAYOUT_ACTIVITYUSERPROFILE = 16;

    private static final int LAYOUT_ACTIVITYUSERPROFILESETTING = 17;

    private static final int LAYOUT_ACTIVITYUSERPROFILESETTINGALIASGROUP = 18;

    private static final int LAYOUT_ACTIVITYUSERQRCODE = 19;

    private static final int LAYOUT_ACTIVITYUSERSAFETY = 20;

    private static final int LAYOUT_ACTIVITYUSERSAFETYCHANGEPASSWORD = 21;

    private static final int LAYOUT_ACTIVITYUSERSAFETYPAYPASSWORDFIND1 = 22;

    private static final int LAYOUT_ACTIVITYUSERSAFTEYOLDQUESTION = 23;

    private static final int LAYOUT_ACTIVITYUSERSAFTEYQUESTION = 24;

    private static final int LAYOUT_ACTIVITYUSERWITHDRAWALMONEY = 25;

    /**
     * The adapter item layouts take numbers 26 to 38, directly after the 25 activity layouts. They
     * sit in the same block as those activities, so the same switch in bindLayout builds them.
     */
    private static final int LAYOUT_ADAPTERFRIENDCHOOSEITEM = 26;

    private static final int LAYOUT_ADAPTERFRIENDGROUPFRIENDSITEM = 27;

    private static final int LAYOUT_ADAPTERFRIENDGROUPSETITEM = 28;

    private static final int LAYOUT_ADAPTERFRIENDGROUPSITEM = 29;

    private static final int LAYOUT_ADAPTERITEMCONTACTS = 30;

    private static final int LAYOUT_ADAPTERITEMCONTACTSNUM = 31;

    private static final int LAYOUT_ADAPTERITEMNEWFRIEND = 32;

    private static final int LAYOUT_ADAPTERITEMSEARCHFRIEND = 33;

    private static final int LAYOUT_ADAPTERITEMUSERFRIENDGROUPSELECT = 34;

    private static final int LAYOUT_ADAPTERUSERBILLTABITEM = 35;

    private static final int LAYOUT_ADAPTERUSERCLIENTHISTORYITEM = 36;

    private static final int LAYOUT_ADAPTERUSERWITHDRAWALMONEYITEMBOTTOM = 37;

    private static final int LAYOUT_ADAPTERUSERWITHDRAWALMONEYITEMEXTRA = 38;

    /**
     * Fragment layouts take 39 to 43. These numbers are used only as switch labels inside this
     * class, so renumbering works only if the lookup table and the cases move with them.
     */
    private static final int LAYOUT_FRAGMENTCONTACTS = 39;

    private static final int LAYOUT_FRAGMENTFRIENDGROUPS = 40;

    private static final int LAYOUT_FRAGMENTFRIENDS = 41;

    private static final int LAYOUT_FRAGMENTLUCKYREDPACK = 42;

    private static final int LAYOUT_FRAGMENTNORMALREDPACK = 43;

    /**
     * The wallet and pay layouts fill 44 to 52 and cross the block border: 44 to 50 go to
     * bindLayout, and 51 and 52 go to bindLayoutGroup.
     */
    private static final int LAYOUT_USERACTIVITYWALLET = 44;

    private static final int LAYOUT_USERPAYACTIVITYBILL = 45;

    private static final int LAYOUT_USERPAYACTIVITYCHANGEPAYPASSWORD = 46;

    private static final int LAYOUT_USERPAYACTIVITYREDPACK = 47;

    private static final int LAYOUT_USERPAYACTIVITYSETPASSWORD = 48;

    private static final int LAYOUT_USERPAYACTIVITYSETPASSWORDAGAIN = 49;

    /**
     * Fifty is the top of block 0, because (50 - 1) / 50 = 0 in integer division. This is the last
     * layout that bindLayout builds.
     */
    private static final int LAYOUT_USERPAYACTIVITYTRANSFER = 50;

    /**
     * Fifty-one opens block 1: (51 - 1) / 50 = 1, so getDataBinder sends this layout to
     * bindLayoutGroup. A case for it in bindLayout alone would never be reached.
     */
    private static final int LAYOUT_USERPAYACTIVITYUSERREDPACK = 51;

    private static final int LAYOUT_USERPAYFRAGMENTBILLTAB = 52;

    /**
     * Keys are layout resource ids and values are the internal numbers above; the 52 is only the
     * starting capacity. A SparseIntArray stores int to int without boxing, and looking up an id
     * that was never put yields 0 rather than null or an exception.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

    static {
        // Runs once while the class initialises, and the JVM completes that before any thread can
        // call getDataBinder, so the table is full at the first lookup. Each put links one layout
        // resource id to one constant. A layout left out here makes getDataBinder return null for
        // it, even when a matching case exists below.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_change_user_sign, LAYOUT_ACTIVITYCHANGEUSERSIGN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_comm_setting, LAYOUT_ACTIVITYCOMMSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_friend_group_friends, LAYOUT_ACTIVITYFRIENDGROUPFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_friend_group_set, LAYOUT_ACTIVITYFRIENDGROUPSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_friend_request, LAYOUT_ACTIVITYFRIENDREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_friend_single_choose, LAYOUT_ACTIVITYFRIENDSINGLECHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_friend_verify, LAYOUT_ACTIVITYFRIENDVERIFY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_mine_profile, LAYOUT_ACTIVITYMINEPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_new_friend, LAYOUT_ACTIVITYNEWFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_report, LAYOUT_ACTIVITYREPORT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_search_friend, LAYOUT_ACTIVITYSEARCHFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_search_user, LAYOUT_ACTIVITYSEARCHUSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_alias_change, LAYOUT_ACTIVITYUSERALIASCHANGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_client_history, LAYOUT_ACTIVITYUSERCLIENTHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_friend_group_select, LAYOUT_ACTIVITYUSERFRIENDGROUPSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_profile_setting, LAYOUT_ACTIVITYUSERPROFILESETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_profile_setting_alias_group, LAYOUT_ACTIVITYUSERPROFILESETTINGALIASGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_qr_code, LAYOUT_ACTIVITYUSERQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_safety, LAYOUT_ACTIVITYUSERSAFETY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_safety_change_password, LAYOUT_ACTIVITYUSERSAFETYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_safety_pay_password_find_1, LAYOUT_ACTIVITYUSERSAFETYPAYPASSWORDFIND1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_saftey_old_question, LAYOUT_ACTIVITYUSERSAFTEYOLDQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_saftey_question, LAYOUT_ACTIVITYUSERSAFTEYQUESTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.activity_user_withdrawal_money, LAYOUT_ACTIVITYUSERWITHDRAWALMONEY);
        // The adapter item layouts start here and need the same one-to-one pairing. If two layouts
        // shared a constant, both would reach a single case, and its tag check would reject one of
        // them.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_friend_choose_item, LAYOUT_ADAPTERFRIENDCHOOSEITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_friend_group_friends_item, LAYOUT_ADAPTERFRIENDGROUPFRIENDSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_friend_group_set_item, LAYOUT_ADAPTERFRIENDGROUPSETITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_friend_groups_item, LAYOUT_ADAPTERFRIENDGROUPSITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_item_contacts, LAYOUT_ADAPTERITEMCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_item_contacts_num, LAYOUT_ADAPTERITEMCONTACTSNUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_item_new_friend, LAYOUT_ADAPTERITEMNEWFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_item_search_friend, LAYOUT_ADAPTERITEMSEARCHFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_item_user_friend_group_select, LAYOUT_ADAPTERITEMUSERFRIENDGROUPSELECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_user_bill_tab_item, LAYOUT_ADAPTERUSERBILLTABITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_user_client_history_item, LAYOUT_ADAPTERUSERCLIENTHISTORYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_user_withdrawal_money_item_bottom, LAYOUT_ADAPTERUSERWITHDRAWALMONEYITEMBOTTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.adapter_user_withdrawal_money_item_extra, LAYOUT_ADAPTERUSERWITHDRAWALMONEYITEMEXTRA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.fragment_contacts, LAYOUT_FRAGMENTCONTACTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.fragment_friend_groups, LAYOUT_FRAGMENTFRIENDGROUPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.fragment_friends, LAYOUT_FRAGMENTFRIENDS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.fragment_lucky_red_pack, LAYOUT_FRAGMENTLUCKYREDPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.fragment_normal_red_pack, LAYOUT_FRAGMENTNORMALREDPACK);
        // From here the values continue past 43 up to 52. The last two puts feed numbers that
        // getDataBinder hands to bindLayoutGroup.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_activity_wallet, LAYOUT_USERACTIVITYWALLET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_pay_activity_bill, LAYOUT_USERPAYACTIVITYBILL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_pay_activity_change_pay_password, LAYOUT_USERPAYACTIVITYCHANGEPAYPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_pay_activity_redpack, LAYOUT_USERPAYACTIVITYREDPACK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_pay_activity_set_password, LAYOUT_USERPAYACTIVITYSETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_pay_activity_set_password_again, LAYOUT_USERPAYACTIVITYSETPASSWORDAGAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_pay_activity_transfer, LAYOUT_USERPAYACTIVITYTRANSFER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_pay_activity_user_red_pack, LAYOUT_USERPAYACTIVITYUSERREDPACK);
        // After this final put, every number from 1 to 52 has exactly one resource id mapped to
        // it, which the switch cases depend on.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.evtaza.user.R.layout.user_pay_fragment_bill_tab, LAYOUT_USERPAYFRAGMENTBILLTAB);
    }

    /**
     * Builds bindings for internal numbers 1 to 50. It receives the number already resolved from
     * the resource id, along with the root view's tag. It returns a new binding object on every
     * call, and nothing is cached between calls.
     */
    private ViewDataBinding bindLayout(DataBindingComponent component, View view, int internalId,
                                       Object tag) {
        // The switch runs on the small internal number from the lookup, never on the resource id,
        // so its labels are the constants declared above.
        switch (internalId) {
            // Every case below follows this pattern: the tag must equal "layout/" plus the layout
            // name plus "_0", the same string InnerLayoutIdLookup holds for that layout. The
            // literal is on the left of equals, so a tag of another type fails the match instead
            // of throwing. For example, a root tagged layout/activity_change_user_sign_0 yields a
            // new ActivityChangeUserSignBindingImpl.
            case LAYOUT_ACTIVITYCHANGEUSERSIGN: {
                if ("layout/activity_change_user_sign_0".equals(tag)) {
                    return new ActivityChangeUserSignBindingImpl(component, view);
                }
                // Reached when the number matched but the tag did not, for example when the root
                // view comes from a different layout than the resource id passed in. The message
                // includes the tag received, and the exception propagates out of getDataBinder to
                // its caller.
                throw new IllegalArgumentException("The tag for activity_change_user_sign is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYCOMMSETTING: {
                if ("layout/activity_comm_setting_0".equals(tag)) {
                    return new ActivityCommSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_comm_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFRIENDGROUPFRIENDS: {
                if ("layout/activity_friend_group_friends_0".equals(tag)) {
                    return new ActivityFriendGroupFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_group_friends is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFRIENDGROUPSET: {
                if ("layout/activity_friend_group_set_0".equals(tag)) {
                    return new ActivityFriendGroupSetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_group_set is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFRIENDREQUEST: {
                if ("layout/activity_friend_request_0".equals(tag)) {
                    return new ActivityFriendRequestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_request is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFRIENDSINGLECHOOSE: {
                if ("layout/activity_friend_single_choose_0".equals(tag)) {
                    return new ActivityFriendSingleChooseBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_single_choose is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYFRIENDVERIFY: {
                if ("layout/activity_friend_verify_0".equals(tag)) {
                    return new ActivityFriendVerifyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_friend_verify is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYMINEPROFILE: {
                if ("layout/activity_mine_profile_0".equals(tag)) {
                    return new ActivityMineProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_mine_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYNEWFRIEND: {
                if ("layout/activity_new_friend_0".equals(tag)) {
                    return new ActivityNewFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_new_friend is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYREPORT: {
                if ("layout/activity_report_0".equals(tag)) {
                    return new ActivityReportBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_report is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSEARCHFRIEND: {
                if ("layout/activity_search_friend_0".equals(tag)) {
                    return new ActivitySearchFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_friend is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYSEARCHUSER: {
                if ("layout/activity_search_user_0".equals(tag)) {
                    return new ActivitySearchUserBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_search_user is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERALIASCHANGE: {
                if ("layout/activity_user_alias_change_0".equals(tag)) {
                    return new ActivityUserAliasChangeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_alias_change is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERCLIENTHISTORY: {
                if ("layout/activity_user_client_history_0".equals(tag)) {
                    return new ActivityUserClientHistoryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_client_history is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERFRIENDGROUPSELECT: {
                if ("layout/activity_user_friend_group_select_0".equals(tag)) {
                    return new ActivityUserFriendGroupSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_friend_group_select is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERPROFILE: {
                if ("layout/activity_user_profile_0".equals(tag)) {
                    return new ActivityUserProfileBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERPROFILESETTING: {
                if ("layout/activity_user_profile_setting_0".equals(tag)) {
                    return new ActivityUserProfileSettingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_profile_setting is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERPROFILESETTINGALIASGROUP: {
                if ("layout/activity_user_profile_setting_alias_group_0".equals(tag)) {
                    return new ActivityUserProfileSettingAliasGroupBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_profile_setting_alias_group is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERQRCODE: {
                if ("layout/activity_user_qr_code_0".equals(tag)) {
                    return new ActivityUserQrCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_qr_code is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERSAFETY: {
                if ("layout/activity_user_safety_0".equals(tag)) {
                    return new ActivityUserSafetyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_safety is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERSAFETYCHANGEPASSWORD: {
                if ("layout/activity_user_safety_change_password_0".equals(tag)) {
                    return new ActivityUserSafetyChangePasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_safety_change_password is invalid. Received: " + tag);
            }
            // The layout name already ends in _1, so the expected tag ends in _1_0. The suffix
            // rule is applied to the full name without trimming anything.
            case LAYOUT_ACTIVITYUSERSAFETYPAYPASSWORDFIND1: {
                if ("layout/activity_user_safety_pay_password_find_1_0".equals(tag)) {
                    return new ActivityUserSafetyPayPasswordFind1BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_safety_pay_password_find_1 is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERSAFTEYOLDQUESTION: {
                if ("layout/activity_user_saftey_old_question_0".equals(tag)) {
                    return new ActivityUserSafteyOldQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_saftey_old_question is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERSAFTEYQUESTION: {
                if ("layout/activity_user_saftey_question_0".equals(tag)) {
                    return new ActivityUserSafteyQuestionBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_saftey_question is invalid. Received: " + tag);
            }
            case LAYOUT_ACTIVITYUSERWITHDRAWALMONEY: {
                if ("layout/activity_user_withdrawal_money_0".equals(tag)) {
                    return new ActivityUserWithdrawalMoneyBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_withdrawal_money is invalid. Received: " + tag);
            }
            // Adapter item layouts begin at number 26 and use the same tag check and exception as
            // the activity cases above them.
            case LAYOUT_ADAPTERFRIENDCHOOSEITEM: {
                if ("layout/adapter_friend_choose_item_0".equals(tag)) {
                    return new AdapterFriendChooseItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_friend_choose_item is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERFRIENDGROUPFRIENDSITEM: {
                if ("layout/adapter_friend_group_friends_item_0".equals(tag)) {
                    return new AdapterFriendGroupFriendsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_friend_group_friends_item is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERFRIENDGROUPSETITEM: {
                if ("layout/adapter_friend_group_set_item_0".equals(tag)) {
                    return new AdapterFriendGroupSetItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_friend_group_set_item is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERFRIENDGROUPSITEM: {
                if ("layout/adapter_friend_groups_item_0".equals(tag)) {
                    return new AdapterFriendGroupsItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_friend_groups_item is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERITEMCONTACTS: {
                if ("layout/adapter_item_contacts_0".equals(tag)) {
                    return new AdapterItemContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_contacts is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERITEMCONTACTSNUM: {
                if ("layout/adapter_item_contacts_num_0".equals(tag)) {
                    return new AdapterItemContactsNumBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_contacts_num is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERITEMNEWFRIEND: {
                if ("layout/adapter_item_new_friend_0".equals(tag)) {
                    return new AdapterItemNewFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_new_friend is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERITEMSEARCHFRIEND: {
                if ("layout/adapter_item_search_friend_0".equals(tag)) {
                    return new AdapterItemSearchFriendBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_search_friend is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERITEMUSERFRIENDGROUPSELECT: {
                if ("layout/adapter_item_user_friend_group_select_0".equals(tag)) {
                    return new AdapterItemUserFriendGroupSelectBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_item_user_friend_group_select is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERUSERBILLTABITEM: {
                if ("layout/adapter_user_bill_tab_item_0".equals(tag)) {
                    return new AdapterUserBillTabItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_user_bill_tab_item is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERUSERCLIENTHISTORYITEM: {
                if ("layout/adapter_user_client_history_item_0".equals(tag)) {
                    return new AdapterUserClientHistoryItemBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_user_client_history_item is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERUSERWITHDRAWALMONEYITEMBOTTOM: {
                if ("layout/adapter_user_withdrawal_money_item_bottom_0".equals(tag)) {
                    return new AdapterUserWithdrawalMoneyItemBottomBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_user_withdrawal_money_item_bottom is invalid. Received: " + tag);
            }
            case LAYOUT_ADAPTERUSERWITHDRAWALMONEYITEMEXTRA: {
                if ("layout/adapter_user_withdrawal_money_item_extra_0".equals(tag)) {
                    return new AdapterUserWithdrawalMoneyItemExtraBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for adapter_user_withdrawal_money_item_extra is invalid. Received: " + tag);
            }
            // Fragment layouts, numbers 39 to 43, use the same checks. A fragment root that
            // carries an adapter item tag fails here instead of producing the wrong binding class.
            case LAYOUT_FRAGMENTCONTACTS: {
                if ("layout/fragment_contacts_0".equals(tag)) {
                    return new FragmentContactsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_contacts is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFRIENDGROUPS: {
                if ("layout/fragment_friend_groups_0".equals(tag)) {
                    return new FragmentFriendGroupsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friend_groups is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTFRIENDS: {
                if ("layout/fragment_friends_0".equals(tag)) {
                    return new FragmentFriendsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_friends is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTLUCKYREDPACK: {
                if ("layout/fragment_lucky_red_pack_0".equals(tag)) {
                    return new FragmentLuckyRedPackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lucky_red_pack is invalid. Received: " + tag);
            }
            case LAYOUT_FRAGMENTNORMALREDPACK: {
                if ("layout/fragment_normal_red_pack_0".equals(tag)) {
                    return new FragmentNormalRedPackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_normal_red_pack is invalid. Received: " + tag);
            }
            case LAYOUT_USERACTIVITYWALLET: {
                if ("layout/user_activity_wallet_0".equals(tag)) {
                    return new UserActivityWalletBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_activity_wallet is invalid. Received: " + tag);
            }
            case LAYOUT_USERPAYACTIVITYBILL: {
                if ("layout/user_pay_activity_bill_0".equals(tag)) {
                    return new UserPayActivityBillBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_pay_activity_bill is invalid. Received: " + tag);
            }
            case LAYOUT_USERPAYACTIVITYCHANGEPAYPASSWORD: {
                if ("layout/user_pay_activity_change_pay_password_0".equals(tag)) {
                    return new UserPayActivityChangePayPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_pay_activity_change_pay_password is invalid. Received: " + tag);
            }
            case LAYOUT_USERPAYACTIVITYREDPACK: {
                if ("layout/user_pay_activity_redpack_0".equals(tag)) {
                    return new UserPayActivityRedpackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_pay_activity_redpack is invalid. Received: " + tag);
            }
            case LAYOUT_USERPAYACTIVITYSETPASSWORD: {
                if ("layout/user_pay_activity_set_password_0".equals(tag)) {
                    return new UserPayActivitySetPasswordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_pay_activity_set_password is invalid. Received: " + tag);
            }
            case LAYOUT_USERPAYACTIVITYSETPASSWORDAGAIN: {
                if ("layout/user_pay_activity_set_password_again_0".equals(tag)) {
                    return new UserPayActivitySetPasswordAgainBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_pay_activity_set_password_again is invalid. Received: " + tag);
            }
            // Number 50 is the last case here. Any higher number that reached this method would
            // skip every case and get the null below, which is why getDataBinder routes 51 and 52
            // elsewhere.
            case LAYOUT_USERPAYACTIVITYTRANSFER: {
                if ("layout/user_pay_activity_transfer_0".equals(tag)) {
                    return new UserPayActivityTransferBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_pay_activity_transfer is invalid. Received: " + tag);
            }
        }
        // Null tells getDataBinder that no binding matched, and getDataBinder passes that null
        // straight back to its caller without raising an exception.
        return null;
    }

    /**
     * Second block, covering internal numbers 51 to 100, of which only 51 and 52 are in use. It
     * uses the same tag check and exception pattern as bindLayout and likewise builds a new
     * binding on each call.
     */
    private ViewDataBinding bindLayoutGroup(DataBindingComponent component, View view, int internalId, Object tag) {
        switch (internalId) {
            // For example, the resource id for user_pay_activity_user_red_pack looks up 51, and
            // (51 - 1) / 50 = 1, so getDataBinder calls this method. A root tagged
            // layout/user_pay_activity_user_red_pack_0 then gets a new
            // UserPayActivityUserRedPackBindingImpl.
            case LAYOUT_USERPAYACTIVITYUSERREDPACK: {
                if ("layout/user_pay_activity_user_red_pack_0".equals(tag)) {
                    return new UserPayActivityUserRedPackBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_pay_activity_user_red_pack is invalid. Received: " + tag);
            }
            // Number 52 is the highest in use. A layout sorted after it still fits this block up
            // to 100. Number 101 would give (101 - 1) / 50 = 2, a block getDataBinder has no case
            // for, so it would return null.
            case LAYOUT_USERPAYFRAGMENTBILLTAB: {
                if ("layout/user_pay_fragment_bill_tab_0".equals(tag)) {
                    return new UserPayFragmentBillTabBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for user_pay_fragment_bill_tab is invalid. Received: " + tag);
            }
        }
        // Fallback for any number in this block that has no case, matching the null returned by
        // bindLayout.
        return null;
    }

    /**
     * Entry point for a single inflated root view. It maps the resource id to an internal number,
     * requires a tag, then picks a block by integer division. activity_report gives 10 and (10 -
     * 1) / 50 = 0, so bindLayout handles it; user_pay_fragment_bill_tab gives 52 and (52 - 1) / 50
     * = 1, so bindLayoutGroup handles it.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
                                         int layoutId) {
        // An id that is not in the table reads back as 0. The check below then skips all work and
        // returns null, which signals that this mapper has no binding for that id.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of other layouts
            // are never asked for a tag.
            final Object tag = view.getTag();
            if (tag == null) {
                // A root with no tag cannot be matched to any binding class, so this throws
                // RuntimeException instead of returning null. A tag that is present but wrong is
                // rejected later, with IllegalArgumentException, inside the case.
                throw new RuntimeException("view must have a tag");
            }
            // layouts are bound in groups of 50
            switch ((localizedLayoutId - 1) / 50) {
                case 0: {
                    return bindLayout(component, view, localizedLayoutId, tag);
                }
                case 1: {
                    return bindLayoutGroup(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached for ids not in the table and for any block index without a case. Because numbers
        // stop at 52, the index is only ever 0 or 1.
        return null;
    }

    /**
     * Overload that takes an array of root views. Only the first view's tag is read, and the other
     * views are never inspected.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                         int layoutId) {
        // A null or empty array returns null at once, before views[0] is touched, so that read can
        // throw neither a NullPointerException nor an ArrayIndexOutOfBoundsException.
        if (views == null || views.length == 0) {
            return null;
        }
        // Uses the same id-to-number lookup as the single-view overload. A 0 again means the
        // layout is not in the table, and the tag read is skipped.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                // As in the single-view overload, a first view without a tag throws
                // RuntimeException rather than returning null.
                throw new RuntimeException("view must have a tag");
            }
            switch ((localizedLayoutId - 1) / 50) {
            }
        }
        return null;
    }

    /**
     * The reverse of the tag check: turns a tag string back into a layout resource id. For
     * example, layout/activity_report_0 gives the resource id of activity_report, which
     * INTERNAL_LAYOUT_ID_LOOKUP would then turn into 10.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the HashMap is consulted. Since 0 is also the answer for an
        // unknown tag, callers cannot tell the two cases apart.
        if (tag == null) {
            return 0;
        }
        // Reading sKeys here is what first initialises InnerLayoutIdLookup, so its map is filled
        // on the first call to this method rather than when the mapper class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag gives a null Integer. It is turned into 0 here because unboxing null
        // directly into the int return would throw NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Looks up the variable name for a binding id from 0 to 52. SparseArray.get returns null
        // for any id not put in BindingKeys, such as a negative id or 53.
        return BindingKeys.keyNames.get(localId);
    }

    /**
     * Lists further mappers for the data binding runtime to consult; here that is only the base
     * adapters mapper from the androidx data binding library. Every call creates a new list and a
     * new mapper instance.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The 5 is only an initial capacity; the list ends up holding one mapper.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the tag-to-resource-id map used by getLayoutId. Because it is a nested class, its
     * static block runs on the first use of sKeys rather than when the outer class loads, so the
     * 52 string puts cost nothing until a tag lookup is needed.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds one entry per layout, 52 in all. Each key must be exactly the string that the
         * matching case in bindLayout or bindLayoutGroup compares the tag against; otherwise
         * getLayoutId and getDataBinder disagree about that layout.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

        static {
            // Each key is "layout/" plus the layout name plus "_0". Each value is the same
            // resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to an internal number, so going from
            // tag to id to number lands on the case that checks that same tag.
            sKeys.put("layout/activity_change_user_sign_0", com.evtaza.user.R.layout.activity_change_user_sign);
            sKeys.put("layout/activity_comm_setting_0", com.evtaza.user.R.layout.activity_comm_setting);
            sKeys.put("layout/activity_friend_group_friends_0", com.evtaza.user.R.layout.activity_friend_group_friends);
            sKeys.put("layout/activity_friend_group_set_0", com.evtaza.user.R.layout.activity_friend_group_set);
            sKeys.put("layout/activity_friend_request_0", com.evtaza.user.R.layout.activity_friend_request);
            sKeys.put("layout/activity_friend_single_choose_0", com.evtaza.user.R.layout.activity_friend_single_choose);
            sKeys.put("layout/activity_friend_verify_0", com.evtaza.user.R.layout.activity_friend_verify);
            sKeys.put("layout/activity_mine_profile_0", com.evtaza.user.R.layout.activity_mine_profile);
            sKeys.put("layout/activity_new_friend_0", com.evtaza.user.R.layout.activity_new_friend);
            sKeys.put("layout/activity_report_0", com.evtaza.user.R.layout.activity_report);
            sKeys.put("layout/activity_search_friend_0", com.evtaza.user.R.layout.activity_search_friend);
            sKeys.put("layout/activity_search_user_0", com.evtaza.user.R.layout.activity_search_user);
            sKeys.put("layout/activity_user_alias_change_0", com.evtaza.user.R.layout.activity_user_alias_change);
            sKeys.put("layout/activity_user_client_history_0", com.evtaza.user.R.layout.activity_user_client_history);
            sKeys.put("layout/activity_user_friend_group_select_0", com.evtaza.user.R.layout.activity_user_friend_group_select);
            sKeys.put("layout/activity_user_profile_0", com.evtaza.user.R.layout.activity_user_profile);
            sKeys.put("layout/activity_user_profile_setting_0", com.evtaza.user.R.layout.activity_user_profile_setting);
            sKeys.put("layout/activity_user_profile_setting_alias_group_0", com.evtaza.user.R.layout.activity_user_profile_setting_alias_group);
            sKeys.put("layout/activity_user_qr_code_0", com.evtaza.user.R.layout.activity_user_qr_code);
            sKeys.put("layout/activity_user_safety_0", com.evtaza.user.R.layout.activity_user_safety);
            sKeys.put("layout/activity_user_safety_change_password_0", com.evtaza.user.R.layout.activity_user_safety_change_password);
            sKeys.put("layout/activity_user_safety_pay_password_find_1_0", com.evtaza.user.R.layout.activity_user_safety_pay_password_find_1);
            sKeys.put("layout/activity_user_saftey_old_question_0", com.evtaza.user.R.layout.activity_user_saftey_old_question);
            sKeys.put("layout/activity_user_saftey_question_0", com.evtaza.user.R.layout.activity_user_saftey_question);
            sKeys.put("layout/activity_user_withdrawal_money_0", com.evtaza.user.R.layout.activity_user_withdrawal_money);
            // Insertion order has no effect on HashMap lookups; only the exact key text matters.
            sKeys.put("layout/adapter_friend_choose_item_0", com.evtaza.user.R.layout.adapter_friend_choose_item);
            sKeys.put("layout/adapter_friend_group_friends_item_0", com.evtaza.user.R.layout.adapter_friend_group_friends_item);
            sKeys.put("layout/adapter_friend_group_set_item_0", com.evtaza.user.R.layout.adapter_friend_group_set_item);
            sKeys.put("layout/adapter_friend_groups_item_0", com.evtaza.user.R.layout.adapter_friend_groups_item);
            sKeys.put("layout/adapter_item_contacts_0", com.evtaza.user.R.layout.adapter_item_contacts);
            sKeys.put("layout/adapter_item_contacts_num_0", com.evtaza.user.R.layout.adapter_item_contacts_num);
            sKeys.put("layout/adapter_item_new_friend_0", com.evtaza.user.R.layout.adapter_item_new_friend);
            sKeys.put("layout/adapter_item_search_friend_0", com.evtaza.user.R.layout.adapter_item_search_friend);
            sKeys.put("layout/adapter_item_user_friend_group_select_0", com.evtaza.user.R.layout.adapter_item_user_friend_group_select);
            sKeys.put("layout/adapter_user_bill_tab_item_0", com.evtaza.user.R.layout.adapter_user_bill_tab_item);
            sKeys.put("layout/adapter_user_client_history_item_0", com.evtaza.user.R.layout.adapter_user_client_history_item);
            sKeys.put("layout/adapter_user_withdrawal_money_item_bottom_0", com.evtaza.user.R.layout.adapter_user_withdrawal_money_item_bottom);
            sKeys.put("layout/adapter_user_withdrawal_money_item_extra_0", com.evtaza.user.R.layout.adapter_user_withdrawal_money_item_extra);
            sKeys.put("layout/fragment_contacts_0", com.evtaza.user.R.layout.fragment_contacts);
            sKeys.put("layout/fragment_friend_groups_0", com.evtaza.user.R.layout.fragment_friend_groups);
            sKeys.put("layout/fragment_friends_0", com.evtaza.user.R.layout.fragment_friends);
            sKeys.put("layout/fragment_lucky_red_pack_0", com.evtaza.user.R.layout.fragment_lucky_red_pack);
            sKeys.put("layout/fragment_normal_red_pack_0", com.evtaza.user.R.layout.fragment_normal_red_pack);
            sKeys.put("layout/user_activity_wallet_0", com.evtaza.user.R.layout.user_activity_wallet);
            sKeys.put("layout/user_pay_activity_bill_0", com.evtaza.user.R.layout.user_pay_activity_bill);
            sKeys.put("layout/user_pay_activity_change_pay_password_0", com.evtaza.user.R.layout.user_pay_activity_change_pay_password);
            sKeys.put("layout/user_pay_activity_redpack_0", com.evtaza.user.R.layout.user_pay_activity_redpack);
            sKeys.put("layout/user_pay_activity_set_password_0", com.evtaza.user.R.layout.user_pay_activity_set_password);
            sKeys.put("layout/user_pay_activity_set_password_again_0", com.evtaza.user.R.layout.user_pay_activity_set_password_again);
            sKeys.put("layout/user_pay_activity_transfer_0", com.evtaza.user.R.layout.user_pay_activity_transfer);
            // The last two keys belong to layouts 51 and 52, which bindLayoutGroup builds. The map
            // has no notion of blocks, so getLayoutId treats them like any other layout.
            sKeys.put("layout/user_pay_activity_user_red_pack_0", com.evtaza.user.R.layout.user_pay_activity_user_red_pack);
            sKeys.put("layout/user_pay_fragment_bill_tab_0", com.evtaza.user.R.layout.user_pay_fragment_bill_tab);
        }
    }

    /**
     * Holds the names of binding variable ids for convertBrIdToString. Like InnerLayoutIdLookup,
     * it is a nested class, so its table is filled the first time keyNames is read.
     */
    private static class BindingKeys {
        /**
         * 54 is a starting capacity, not a limit; the block below puts 53 names under ids 0 to 52.
         */
        static final SparseArray<String> keyNames = new SparseArray<String>(54);

        static {
            // Id 0 holds _all, the name data binding uses when every property of an object has
            // changed. Ids 1 to 52 follow with one name each, in an order unrelated to the layout
            // numbers.
            keyNames.put(0, "_all");
            keyNames.put(1, "QRScanVM");
            keyNames.put(2, "CommInputVM");
            keyNames.put(3, "FriendGroupsVM");
            keyNames.put(4, "newFriendVM");
            keyNames.put(5, "FriendGroupFriendsItemVM");
            keyNames.put(6, "searchUserVM");
            keyNames.put(7, "FriendVerifyVM");
            keyNames.put(8, "UserProfileSettingAliasGroupVM");
            keyNames.put(9, "UserQRCodeVM");
            keyNames.put(10, "CommSetVM");
            keyNames.put(11, "UserRedPackVM");
            keyNames.put(12, "adapter");
            keyNames.put(13, "UserSafetyVM");
            keyNames.put(14, "adapterSearchFriendItem");
            keyNames.put(15, "mineVM");
            keyNames.put(16, "UserFriendGroupSelectItemVM");
            keyNames.put(17, "FriendRequestVM");
            keyNames.put(18, "ChangePayPasswordVM");
            keyNames.put(19, "UserSafetyChangePasswordVM");
            keyNames.put(20, "userProfileVM");
            // General names such as viewModel and adapter sit alongside the screen-specific ones.
            // Each has a single id, and convertBrIdToString only maps from id to name, never the
            // reverse.
            keyNames.put(21, "viewModel");
            keyNames.put(22, "ChangeUserSignVM");
            keyNames.put(23, "UserAliasChangeVM");
            keyNames.put(24, "WalletVM");
            keyNames.put(25, "SearchFriendVM");
            keyNames.put(26, "adapterItemContact");
            keyNames.put(27, "FriendGroupFriendsVM");
            keyNames.put(28, "LuckRedPackVM");
            keyNames.put(29, "FriendGroupSetVM");
            keyNames.put(30, "UserFriendGroupSelectVM");
            keyNames.put(31, "adapterNewFriendItem");
            keyNames.put(32, "FriendSingleChooseItemVM");
            keyNames.put(33, "FriendGroupSetItemVM");
            keyNames.put(34, "UserProfileSettingVM");
            keyNames.put(35, "ClientHistoryItemVM");
            keyNames.put(36, "UserSafetyQuestionVM");
            keyNames.put(37, "RedPackVM");
            keyNames.put(38, "PayPasswordSetAgainVM");
            keyNames.put(39, "UserBillVM");
            keyNames.put(40, "FriendSingleChooseVM");
            keyNames.put(41, "UserWithdrawalMoneyItemVM");
            keyNames.put(42, "FriendGroupsItemVM");
            keyNames.put(43, "NormalRedPackVM");
            keyNames.put(44, "UserBillTabItemVM");
            keyNames.put(45, "UserTransferVM");
            keyNames.put(46, "UserClientHistoryVM");
            keyNames.put(47, "ReportVM");
            keyNames.put(48, "UserBillTabVM");
            keyNames.put(49, "FindPayPassword1VM");
            keyNames.put(50, "PayPasswordSetVM");
            keyNames.put(51, "UserWithdrawalMoneyVM");
            // This is the highest id with a name. A new variable id must also be put here, or
            // convertBrIdToString returns null for it.
            keyNames.put(52, "FriendVM");
        }
    }
}
