/*
 * Acts as the app module's data binding mapper. It binds no layouts itself, translates BR variable
 * ids back to names, and lists the module mappers that do the binding, which the data binding
 * library consults through collectDependencies. layoutsWithTags never receives an entry, so
 * SparseIntArray.get yields 0 for every layout id. As a result the tag checks never fire and both
 * getDataBinder overloads return null. getLayoutId likewise answers 0 for any tag, and
 * convertBrIdToString is a plain lookup in the static id-to-name table.
 */
package app.databinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import app.binding.LayoutBinderMapper;
import group.binding.GroupDataBinderMapper;
import app.home.ui.HomeDataBinderMapper;
import message.databinding.DataBinderMapperImpl;
import moments.binding.MomentsDataBinderMapper;
import kit.user.databinding.UserDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class AppDataBinderMapper extends DataBinderMapper {

    /**
     * Maps a layout id to a positive marker for layouts whose root views must carry a tag. It is
     * built with capacity 0 and never filled here, so get() returns the SparseIntArray default of
     * 0 for any id.
     */
    public static final SparseIntArray layoutsWithTags = new SparseIntArray(0);

    /**
     * Holds the BR id to variable name table that convertBrIdToString reads.
     */
    public static class BindingNameMapper {

        /**
         * Keys are BR field ids 0..120, each mapped to its bindable variable name. 122 is only the
         * initial capacity; the table holds 121 entries.
         */
        public static final SparseArray<String> idToName = new SparseArray<>(122);

        static {
            // Id 0 is the data binding library's _all id, used when every bound variable is
            // reported changed at once.
            idToName.put(0, "_all");
            idToName.put(1, "GroupTranslateItemVM");
            idToName.put(2, "GroupMemberItemVM");
            idToName.put(3, "GroupKickUserVM");
            idToName.put(4, "GroupTranslateOwnerVM");
            idToName.put(5, "GroupInviteItemVM");
            idToName.put(6, "GroupProfileVM");
            idToName.put(7, "GroupInviteFriendVM");
            idToName.put(8, "GroupMemberBannedItemVM");
            idToName.put(9, "groupListModel");
            idToName.put(10, "GroupMemberRequestItemVM");
            idToName.put(11, "GroupMemberRequestVM");
            idToName.put(12, "GroupAnnouncementVM");
            idToName.put(13, "GroupMemberBannedListVM");
            idToName.put(14, "ChangGroupNameVM");
            idToName.put(15, "GroupManagerVM");
            idToName.put(16, "GroupProfileMemberItemVM");
            idToName.put(17, "GroupKickItemVM");
            idToName.put(18, "GroupAitMemberChooseVM");
            idToName.put(19, "GroupRequestJoinDescVM");
            idToName.put(20, "createGroupVM");
            idToName.put(21, "GroupMemberListVM");
            idToName.put(22, "GroupMemberAitItemVM");
            idToName.put(23, "GroupQRCodeVM");
            idToName.put(24, "MomentsMainVM");
            idToName.put(25, "MomentsPostVM");
            idToName.put(26, "MomentsPostItemVM");
            idToName.put(27, "MomentsMainItemVM");
            idToName.put(28, "MomentsInfoVM");
            idToName.put(29, "MomentsInfoItemVM");
            idToName.put(30, "WebViewVM");
            idToName.put(31, "CustomWebVM");
            idToName.put(32, "WaiverVM");
            idToName.put(33, "viewModel");
            idToName.put(34, "DiscoverItemVM");
            idToName.put(35, "MeVM");
            idToName.put(36, "DiscoverVM");
            idToName.put(37, "ChatRoomVM");
            idToName.put(38, "ForwardFriendMessageItemVM");
            idToName.put(39, "GMessageVM");
            idToName.put(40, "MassSendMessageVM");
            idToName.put(41, "audioRecordVM");
            idToName.put(42, "singleMessageItemVM");
            idToName.put(43, "CustomEmotionItemVM");
            idToName.put(44, "GMessageItemVM");
            idToName.put(45, "ForwardGroupMessageVM");
            idToName.put(46, "EmotionVM");
            idToName.put(47, "UserRedPackFixedVM");
            idToName.put(48, "MessageImagePagerVM");
            idToName.put(49, "CustomEmotionVM");
            idToName.put(50, "SystemEmotionVM");
            idToName.put(51, "MessageMobileContactCardVM");
            idToName.put(52, "extraItemVM");
            idToName.put(53, "ForwardFriendMessageVM");
            idToName.put(54, "MessageMobileContactCardViewItemVM");
            idToName.put(55, "ForwardGroupMessageItemVM");
            idToName.put(56, "MessageMapVM");
            idToName.put(57, "UserRedPackItemVM");
            idToName.put(58, "GroupRedPackFixedVM");
            idToName.put(59, "MassMessageItemVM");
            idToName.put(60, "extraVM");
            idToName.put(61, "singleMessageVM");
            idToName.put(62, "UserTransferViewVM");
            idToName.put(63, "GroupRedPackFixedItemVM");
            idToName.put(64, "FileVM");
            idToName.put(65, "QRScanVM");
            idToName.put(66, "CommInputVM");
            idToName.put(67, "ForgetPasswordVM");
            idToName.put(68, "ForgetPasswordSetNewPasswordVM");
            idToName.put(69, "LoginByAccountVM");
            idToName.put(70, "ForgetPasswordInputAnswerVM");
            idToName.put(71, "LoginByPhoneVM");
            idToName.put(72, "FriendGroupsVM");
            idToName.put(73, "newFriendVM");
            idToName.put(74, "FriendGroupFriendsItemVM");
            idToName.put(75, "searchUserVM");
            idToName.put(76, "FriendVerifyVM");
            idToName.put(77, "UserProfileSettingAliasGroupVM");
            idToName.put(78, "UserQRCodeVM");
            idToName.put(79, "CommSetVM");
            idToName.put(80, "UserRedPackVM");
            idToName.put(81, "adapter");
            idToName.put(82, "UserSafetyVM");
            idToName.put(83, "adapterSearchFriendItem");
            idToName.put(84, "mineVM");
            idToName.put(85, "UserFriendGroupSelectItemVM");
            idToName.put(86, "FriendRequestVM");
            idToName.put(87, "ChangePayPasswordVM");
            idToName.put(88, "UserSafetyChangePasswordVM");
            idToName.put(89, "userProfileVM");
            idToName.put(90, "ChangeUserSignVM");
            idToName.put(91, "UserAliasChangeVM");
            idToName.put(92, "WalletVM");
            idToName.put(93, "SearchFriendVM");
            idToName.put(94, "adapterItemContact");
            idToName.put(95, "FriendGroupFriendsVM");
            idToName.put(96, "LuckRedPackVM");
            idToName.put(97, "FriendGroupSetVM");
            idToName.put(98, "UserFriendGroupSelectVM");
            idToName.put(99, "adapterNewFriendItem");
            idToName.put(100, "FriendSingleChooseItemVM");
            idToName.put(101, "FriendGroupSetItemVM");
            idToName.put(102, "UserProfileSettingVM");
            idToName.put(103, "ClientHistoryItemVM");
            idToName.put(104, "UserSafetyQuestionVM");
            idToName.put(105, "RedPackVM");
            idToName.put(106, "PayPasswordSetAgainVM");
            idToName.put(107, "UserBillVM");
            idToName.put(108, "FriendSingleChooseVM");
            idToName.put(109, "UserWithdrawalMoneyItemVM");
            idToName.put(110, "FriendGroupsItemVM");
            idToName.put(111, "NormalRedPackVM");
            idToName.put(112, "UserBillTabItemVM");
            idToName.put(113, "UserTransferVM");
            idToName.put(114, "UserClientHistoryVM");
            idToName.put(115, "ReportVM");
            idToName.put(116, "UserBillTabVM");
            idToName.put(117, "FindPayPassword1VM");
            idToName.put(118, "PayPasswordSetVM");
            idToName.put(119, "UserWithdrawalMoneyVM");
            // Last entry: any id outside 0..120 has no mapping, so convertBrIdToString returns
            // null for it.
            idToName.put(120, "FriendVM");
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout needs the tag check only when layoutsWithTags holds a positive value for it.
        // With the table empty the condition is false, no exception is thrown, and null is
        // returned, leaving the layout to other mappers.
        if (this.layoutsWithTags.get(layoutId) > 0 && view.getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Short-circuit order matters: a null or empty array returns before views[0] is read,
        // untagged layouts return next, and only a tagged layout whose first view lacks a tag
        // reaches the throw. Example: two views and layout id 5 give layoutsWithTags.get(5) == 0,
        // so the third test is true and null comes back.
        if (views == null || views.length == 0 || this.layoutsWithTags.get(layoutId) <= 0 || views[0].getTag() != null)
        {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // Every tag maps to 0, so this mapper resolves no tag to a layout.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for any id the table lacks, since SparseArray.get returns null for a
        // missing key.
        return BindingNameMapper.idToName.get(id);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Builds a new list on every call. 11 is only the initial capacity; seven mappers are
        // added.
        ArrayList<DataBinderMapper> list = new ArrayList<DataBinderMapper>(11);
        // Fully qualified because the message module's DataBinderMapperImpl is imported under the
        // same simple name; this one is the library's base adapters mapper.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        list.add(new LayoutBinderMapper());
        list.add(new GroupDataBinderMapper());
        list.add(new HomeDataBinderMapper());
        // The imported message.databinding mapper, distinct from the base adapters one above.
        list.add(new DataBinderMapperImpl());
        list.add(new MomentsDataBinderMapper());
        list.add(new UserDataBinderMapper());
        return list;
    }
}
