/*
 * Resolves group-module layout resource ids and root-view tags into generated binding objects for
 * the data binding runtime. A layout id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into
 * a small local number. That number selects a switch case, which checks the view's tag string
 * before constructing the matching binding implementation. getLayoutId walks the other way, from
 * tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a numeric
 * variable id into its name through ViewModelNames. All of these tables are static and filled
 * once, so the layout tables must stay in step whenever a layout is added or removed.
 */
package group.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import com.evtaza.group.R;

import app.group.binding2.KitActivityGroupAitChooseBindingImpl;
import app.group.binding2.KitActivityGroupAnnouncementBindingImpl;
import app.group.binding2.KitActivityGroupChangeNameBindingImpl;
import app.group.binding2.KitActivityGroupCreateGroupBindingImpl;
import app.group.binding2.KitActivityGroupInviteFriendBindingImpl;
import app.group.binding2.KitActivityGroupKickMemberBindingImpl;
import app.group.binding2.KitActivityGroupManagerBindingImpl;
import app.group.binding2.KitActivityGroupMemberBannedListBindingImpl;
import app.group.binding2.KitActivityGroupMemberRequestBindingImpl;
import app.group.binding2.KitActivityGroupMembersListBindingImpl;
import app.group.binding2.KitActivityGroupProfileBindingImpl;
import app.group.binding2.KitActivityGroupQrCodeBindingImpl;
import app.group.binding2.KitActivityGroupRequestJoinBindingImpl;
import app.group.binding2.KitActivityGroupTranslateOwnerBindingImpl;
import app.group.binding2.KitAdapterGroupMemberRequestItemBindingImpl;
import app.group.binding2.KitAdapterItemGroupInviteFriendBindingImpl;
import app.group.binding2.KitAdapterItemGroupKickMemberBindingImpl;
import app.group.binding2.KitAdapterItemGroupMemberAitBindingImpl;
import app.group.binding2.KitAdapterItemGroupMemberBannedBindingImpl;
import app.group.binding2.KitAdapterItemGroupMemberBindingImpl;
import app.group.binding2.KitAdapterItemGroupProfileMemberBindingImpl;
import app.group.binding2.KitAdapterItemGroupTranslateMemberBindingImpl;
import app.group.binding2.KitGroupFragmentListBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps the group module's layouts to their generated binding classes.
 */
public class GroupDataBinderMapper extends DataBinderMapper {

    /**
     * Local case numbers run from 1 to 23. They start above zero because SparseIntArray.get
     * returns 0 for an unknown key, and getDataBinder reads 0 as "not a group layout". Each value
     * must be unique and must match a case label in getDataBinder.
     */
    private static final int LAYOUT_ACTIVITYGROUPAITCHOOSE = 1;

    private static final int LAYOUT_ACTIVITYGROUPANNOUNCEMENT = 2;

    private static final int LAYOUT_ACTIVITYGROUPCHANGENAME = 3;

    private static final int LAYOUT_ACTIVITYGROUPCREATEGROUP = 4;

    private static final int LAYOUT_ACTIVITYGROUPINVITEFRIEND = 5;

    private static final int LAYOUT_ACTIVITYGROUPKICKMEMBER = 6;

    private static final int LAYOUT_ACTIVITYGROUPMANAGER = 7;

    private static final int LAYOUT_ACTIVITYGROUPMEMBERBANNEDLIST = 8;

    private static final int LAYOUT_ACTIVITYGROUPMEMBERREQUEST = 9;

    private static final int LAYOUT_ACTIVITYGROUPMEMBERSLIST = 10;

    private static final int LAYOUT_ACTIVITYGROUPPROFILE = 11;

    private static final int LAYOUT_ACTIVITYGROUPQRCODE = 12;

    private static final int LAYOUT_ACTIVITYGROUPREQUESTJOIN = 13;

    private static final int LAYOUT_ACTIVITYGROUPTRANSLATEOWNER = 14;

    private static final int LAYOUT_ADAPTERGROUPMEMBERREQUESTITEM = 15;

    private static final int LAYOUT_ADAPTERITEMGROUPINVITEFRIEND = 16;

    private static final int LAYOUT_ADAPTERITEMGROUPKICKMEMBER = 17;

    private static final int LAYOUT_ADAPTERITEMGROUPMEMBER = 18;

    private static final int LAYOUT_ADAPTERITEMGROUPMEMBERAIT = 19;

    private static final int LAYOUT_ADAPTERITEMGROUPMEMBERBANNED = 20;

    private static final int LAYOUT_ADAPTERITEMGROUPPROFILEMEMBER = 21;

    private static final int LAYOUT_ADAPTERITEMGROUPTRANSLATEMEMBER = 22;

    /**
     * Highest local number; INTERNAL_LAYOUT_ID_LOOKUP is presized to 23 to match this count of
     * layouts.
     */
    private static final int LAYOUT_GROUPFRAGMENTLIST = 23;

    /**
     * Maps each R.layout id of the module to its local number. A resource id missing from the
     * table reads back as 0, which lets getDataBinder turn down layouts from other modules without
     * a tag check.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(23);

    static {
        // Filled once when the class loads, so the table is complete before any getDataBinder call
        // can read it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_ait_choose, LAYOUT_ACTIVITYGROUPAITCHOOSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_announcement, LAYOUT_ACTIVITYGROUPANNOUNCEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_change_name, LAYOUT_ACTIVITYGROUPCHANGENAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_create_group, LAYOUT_ACTIVITYGROUPCREATEGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_invite_friend, LAYOUT_ACTIVITYGROUPINVITEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_kick_member, LAYOUT_ACTIVITYGROUPKICKMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_manager, LAYOUT_ACTIVITYGROUPMANAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_member_banned_list, LAYOUT_ACTIVITYGROUPMEMBERBANNEDLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_member_request, LAYOUT_ACTIVITYGROUPMEMBERREQUEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_members_list, LAYOUT_ACTIVITYGROUPMEMBERSLIST);
        // Example entry: R.layout.kit_activity_group_profile maps to 11, which is
        // LAYOUT_ACTIVITYGROUPPROFILE.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_profile, LAYOUT_ACTIVITYGROUPPROFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_qr_code, LAYOUT_ACTIVITYGROUPQRCODE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_request_join, LAYOUT_ACTIVITYGROUPREQUESTJOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_group_translate_owner, LAYOUT_ACTIVITYGROUPTRANSLATEOWNER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_adapter_group_member_request_item, LAYOUT_ADAPTERGROUPMEMBERREQUESTITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_adapter_item_group_invite_friend, LAYOUT_ADAPTERITEMGROUPINVITEFRIEND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_adapter_item_group_kick_member, LAYOUT_ADAPTERITEMGROUPKICKMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_adapter_item_group_member, LAYOUT_ADAPTERITEMGROUPMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_adapter_item_group_member_ait, LAYOUT_ADAPTERITEMGROUPMEMBERAIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_adapter_item_group_member_banned, LAYOUT_ADAPTERITEMGROUPMEMBERBANNED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_adapter_item_group_profile_member, LAYOUT_ADAPTERITEMGROUPPROFILEMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_adapter_item_group_translate_member, LAYOUT_ADAPTERITEMGROUPTRANSLATEMEMBER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_group_fragment_list, LAYOUT_GROUPFRAGMENTLIST);
    }

    /**
     * Builds the binding for a layout with a single root view. Returns null when layoutId is not
     * one of the 23 group layouts. Throws RuntimeException when the view has no tag, and
     * IllegalArgumentException when the tag differs from the one string expected for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A missing key yields 0, which fails the > 0 test and goes straight to the null return.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of other
            // layouts are never required to carry a tag by this method.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Trace: layoutId R.layout.kit_activity_group_profile gives 11. Case
            // LAYOUT_ACTIVITYGROUPPROFILE then accepts only the tag
            // "layout/kit_activity_group_profile_0" and returns a new
            // KitActivityGroupProfileBindingImpl; any other tag, including one for a different
            // group layout, throws.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYGROUPAITCHOOSE: {
                    // equals is called on the string literal, so a tag that is not a String
                    // compares false and reaches the throw instead of failing on a cast.
                    if ("layout/kit_activity_group_ait_choose_0".equals(tag)) {
                        return new KitActivityGroupAitChooseBindingImpl(bindingComponent, view);
                    }
                    // The message carries the received tag so a mismatched view can be traced back
                    // to its layout.
                    throw new IllegalArgumentException("The tag for kit_activity_group_ait_choose is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPANNOUNCEMENT: {
                    if ("layout/kit_activity_group_announcement_0".equals(tag)) {
                        return new KitActivityGroupAnnouncementBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_announcement is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPCHANGENAME: {
                    if ("layout/kit_activity_group_change_name_0".equals(tag)) {
                        return new KitActivityGroupChangeNameBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_change_name is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPCREATEGROUP: {
                    if ("layout/kit_activity_group_create_group_0".equals(tag)) {
                        return new KitActivityGroupCreateGroupBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_create_group is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPINVITEFRIEND: {
                    if ("layout/kit_activity_group_invite_friend_0".equals(tag)) {
                        return new KitActivityGroupInviteFriendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_invite_friend is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPKICKMEMBER: {
                    if ("layout/kit_activity_group_kick_member_0".equals(tag)) {
                        return new KitActivityGroupKickMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_kick_member is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPMANAGER: {
                    if ("layout/kit_activity_group_manager_0".equals(tag)) {
                        return new KitActivityGroupManagerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_manager is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPMEMBERBANNEDLIST: {
                    if ("layout/kit_activity_group_member_banned_list_0".equals(tag)) {
                        return new KitActivityGroupMemberBannedListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_member_banned_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPMEMBERREQUEST: {
                    if ("layout/kit_activity_group_member_request_0".equals(tag)) {
                        return new KitActivityGroupMemberRequestBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_member_request is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPMEMBERSLIST: {
                    if ("layout/kit_activity_group_members_list_0".equals(tag)) {
                        return new KitActivityGroupMembersListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_members_list is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPPROFILE: {
                    if ("layout/kit_activity_group_profile_0".equals(tag)) {
                        return new KitActivityGroupProfileBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_profile is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPQRCODE: {
                    if ("layout/kit_activity_group_qr_code_0".equals(tag)) {
                        return new KitActivityGroupQrCodeBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_qr_code is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPREQUESTJOIN: {
                    if ("layout/kit_activity_group_request_join_0".equals(tag)) {
                        return new KitActivityGroupRequestJoinBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_request_join is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYGROUPTRANSLATEOWNER: {
                    if ("layout/kit_activity_group_translate_owner_0".equals(tag)) {
                        return new KitActivityGroupTranslateOwnerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_activity_group_translate_owner is invalid. Received: " + tag);
                }
                // The cases from here on follow the same pattern: an exact tag match builds the
                // binding, and anything else throws.
                case LAYOUT_ADAPTERGROUPMEMBERREQUESTITEM: {
                    if ("layout/kit_adapter_group_member_request_item_0".equals(tag)) {
                        return new KitAdapterGroupMemberRequestItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_adapter_group_member_request_item is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERITEMGROUPINVITEFRIEND: {
                    if ("layout/kit_adapter_item_group_invite_friend_0".equals(tag)) {
                        return new KitAdapterItemGroupInviteFriendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_adapter_item_group_invite_friend is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERITEMGROUPKICKMEMBER: {
                    if ("layout/kit_adapter_item_group_kick_member_0".equals(tag)) {
                        return new KitAdapterItemGroupKickMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_adapter_item_group_kick_member is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERITEMGROUPMEMBER: {
                    if ("layout/kit_adapter_item_group_member_0".equals(tag)) {
                        return new KitAdapterItemGroupMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_adapter_item_group_member is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERITEMGROUPMEMBERAIT: {
                    if ("layout/kit_adapter_item_group_member_ait_0".equals(tag)) {
                        return new KitAdapterItemGroupMemberAitBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_adapter_item_group_member_ait is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERITEMGROUPMEMBERBANNED: {
                    if ("layout/kit_adapter_item_group_member_banned_0".equals(tag)) {
                        return new KitAdapterItemGroupMemberBannedBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_adapter_item_group_member_banned is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERITEMGROUPPROFILEMEMBER: {
                    if ("layout/kit_adapter_item_group_profile_member_0".equals(tag)) {
                        return new KitAdapterItemGroupProfileMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_adapter_item_group_profile_member is invalid. Received: " + tag);
                }
                case LAYOUT_ADAPTERITEMGROUPTRANSLATEMEMBER: {
                    if ("layout/kit_adapter_item_group_translate_member_0".equals(tag)) {
                        return new KitAdapterItemGroupTranslateMemberBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_adapter_item_group_translate_member is invalid. Received: " + tag);
                }
                // Last case. A local number without a case here would fall out of the switch to
                // the null return, so each new constant needs its own case.
                case LAYOUT_GROUPFRAGMENTLIST: {
                    if ("layout/kit_group_fragment_list_0".equals(tag)) {
                        return new KitGroupFragmentListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for kit_group_fragment_list is invalid. Received: " + tag);
                }
            }
        }
        // Null tells the caller that this mapper does not handle layoutId.
        return null;
    }

    /**
     * Variant for bindings built over several root views. For a group layout it checks only that
     * the first view carries a tag and then returns null, since no case here builds a multi-root
     * binding. For other layouts, or for a null or empty array, it returns null without reading
     * any tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId) {
        // Checked first so that view[0] below cannot throw on a null or empty array.
        if (view == null || view.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first root's tag is examined; the other views in the array are not read.
            final Object tag = view[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Reverse lookup: turns a root tag such as "layout/kit_group_fragment_list_0" into
     * R.layout.kit_group_fragment_list. A null tag and an unknown tag both give 0, the same "none"
     * value the forward table uses.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The map holds boxed Integers, and the null check avoids an unboxing NullPointerException
        // for tags of other layouts.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name stored for a variable id, or null when ViewModelNames has no entry for that
     * id, because SparseArray.get without a default gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = ViewModelNames.keyNames.get(localId);
        return tmpVal;
    }

    /**
     * Lists further mappers to consult alongside this one; the only one added is the base adapters
     * mapper from the data binding library.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Table from numeric variable id to variable name, filled for ids 0 through 25. It is public,
     * so other code can read the names directly.
     */
    public static class ViewModelNames {
        public static final SparseArray<String> keyNames = new SparseArray<String>(27);

        static {
            // "_all" takes id 0, so the ViewModel names start at id 1.
            keyNames.put(0, "_all");
            keyNames.put(1, "QRScanVM");
            keyNames.put(2, "CommInputVM");
            keyNames.put(3, "GroupTranslateItemVM");
            keyNames.put(4, "GroupMemberItemVM");
            keyNames.put(5, "GroupKickUserVM");
            keyNames.put(6, "GroupTranslateOwnerVM");
            keyNames.put(7, "GroupInviteItemVM");
            keyNames.put(8, "GroupProfileVM");
            keyNames.put(9, "GroupInviteFriendVM");
            keyNames.put(10, "GroupMemberBannedItemVM");
            keyNames.put(11, "groupListModel");
            keyNames.put(12, "GroupMemberRequestItemVM");
            keyNames.put(13, "GroupMemberRequestVM");
            keyNames.put(14, "GroupAnnouncementVM");
            keyNames.put(15, "GroupMemberBannedListVM");
            keyNames.put(16, "ChangGroupNameVM");
            keyNames.put(17, "GroupManagerVM");
            keyNames.put(18, "GroupProfileMemberItemVM");
            keyNames.put(19, "GroupKickItemVM");
            keyNames.put(20, "GroupAitMemberChooseVM");
            keyNames.put(21, "GroupRequestJoinDescVM");
            keyNames.put(22, "createGroupVM");
            keyNames.put(23, "GroupMemberListVM");
            keyNames.put(24, "GroupMemberAitItemVM");
            keyNames.put(25, "GroupQRCodeVM");
        }
    }

    /**
     * Tag-to-resource-id table behind getLayoutId. It holds the same 23 layouts as
     * INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag strings. As a nested class, it is initialised on its
     * first use by getLayoutId rather than when the outer class loads.
     */
    private static class InnerLayoutIdLookup {
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(23);

        static {
            // Keys must match the literals tested in getDataBinder, so that a tag resolved to a
            // layout id here is also accepted when the binding is built.
            sKeys.put("layout/kit_activity_group_ait_choose_0", R.layout.kit_activity_group_ait_choose);
            sKeys.put("layout/kit_activity_group_announcement_0", R.layout.kit_activity_group_announcement);
            sKeys.put("layout/kit_activity_group_change_name_0", R.layout.kit_activity_group_change_name);
            sKeys.put("layout/kit_activity_group_create_group_0", R.layout.kit_activity_group_create_group);
            sKeys.put("layout/kit_activity_group_invite_friend_0", R.layout.kit_activity_group_invite_friend);
            sKeys.put("layout/kit_activity_group_kick_member_0", R.layout.kit_activity_group_kick_member);
            sKeys.put("layout/kit_activity_group_manager_0", R.layout.kit_activity_group_manager);
            sKeys.put("layout/kit_activity_group_member_banned_list_0", R.layout.kit_activity_group_member_banned_list);
            sKeys.put("layout/kit_activity_group_member_request_0", R.layout.kit_activity_group_member_request);
            sKeys.put("layout/kit_activity_group_members_list_0", R.layout.kit_activity_group_members_list);
            sKeys.put("layout/kit_activity_group_profile_0", R.layout.kit_activity_group_profile);
            sKeys.put("layout/kit_activity_group_qr_code_0", R.layout.kit_activity_group_qr_code);
            sKeys.put("layout/kit_activity_group_request_join_0", R.layout.kit_activity_group_request_join);
            sKeys.put("layout/kit_activity_group_translate_owner_0", R.layout.kit_activity_group_translate_owner);
            sKeys.put("layout/kit_adapter_group_member_request_item_0", R.layout.kit_adapter_group_member_request_item);
            sKeys.put("layout/kit_adapter_item_group_invite_friend_0", R.layout.kit_adapter_item_group_invite_friend);
            sKeys.put("layout/kit_adapter_item_group_kick_member_0", R.layout.kit_adapter_item_group_kick_member);
            sKeys.put("layout/kit_adapter_item_group_member_0", R.layout.kit_adapter_item_group_member);
            sKeys.put("layout/kit_adapter_item_group_member_ait_0", R.layout.kit_adapter_item_group_member_ait);
            sKeys.put("layout/kit_adapter_item_group_member_banned_0", R.layout.kit_adapter_item_group_member_banned);
            sKeys.put("layout/kit_adapter_item_group_profile_member_0", R.layout.kit_adapter_item_group_profile_member);
            sKeys.put("layout/kit_adapter_item_group_translate_member_0", R.layout.kit_adapter_item_group_translate_member);
            // Last of the 23 entries, matching the capacity the map was created with.
            sKeys.put("layout/kit_group_fragment_list_0", R.layout.kit_group_fragment_list);
        }
    }
}
