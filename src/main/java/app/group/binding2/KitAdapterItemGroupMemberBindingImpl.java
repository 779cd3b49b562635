/*
 * Binds one group-member row: an avatar, a display name and a role icon come from the item's
 * member field, the background comes from its separate role field, and click and long-click
 * listeners go on the row layout. setItem, onFieldChange and invalidateAll only set bits in
 * dirtyFlags under the object's lock and ask for a rebind. executeBindings later takes and clears
 * those bits and refreshes just the views whose inputs changed. The member and role observables
 * are registered again on each pass, so replacing them on the item is picked up by the next
 * rebind.
 */
package app.group.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import group.binding.BR;
import app.group.action.GroupMemberListItem;
import app.group.binding.GroupMemberViews;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class KitAdapterItemGroupMemberBindingImpl extends KitAdapterItemGroupMemberBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // views
    public final ImageView avatarView;
    public final TextView aliasView;
    public final ImageView roleView;

    /**
     * Bit 0x1 marks a member-field change, 0x2 a role change, 0x4 a new item and 0x8 a full
     * refresh; the starting value of -1 is replaced by 0x8 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KitAdapterItemGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills four slots: index 0 is the row layout and 1 to 3 are the avatar, alias
        // and role views, matching the casts in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KitAdapterItemGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // The 2 is the count of observed fields; local ids 0 and 1 are the member and role
        // observables registered in executeBindings.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[0]
        );
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.aliasView = (TextView) bindings[2];
        this.aliasView.setTag(null);
        this.roleView = (ImageView) bindings[3];
        this.roleView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings fills every view even before an
        // item is set.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the item variable is accepted; any other id returns false so the caller knows the
        // variable was not bound here.
        if (BR.memberItem == variableId) {
            setItem((GroupMemberListItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(GroupMemberListItem Item) {
        this.groupMemberViewModel = Item;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc, 0xd and 0xe masks, so a new item refreshes the
            // listeners, the member views and the background together.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.memberItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the first argument given to updateRegistration, so 0 routes to the
        // member handler and 1 to the role handler.
        switch (localFieldId) {
        case 0 :
            return onChangeMemberExtra((ObservableField<GroupMemberExtra>) object, fieldId);
        case 1 :
            return onChangeRole((ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMemberExtra(ObservableField<GroupMemberExtra> MemberExtra, int fieldId) {
        // Only whole-object notifications mark the row dirty; a change reported for any other
        // field id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeRole(ObservableInt Role, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock lets changes that arrive during this
            // pass set fresh bits for the next one instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String memberAlias = null;
        ObservableField<GroupMemberExtra> memberExtra = null;
        GroupMemberExtra memberAliasName = null;
        boolean memberAliasEmptyAlias = false;
        String memberAliasEmptyNameNameAliasAlias = null;
        GroupMemberListItem groupMemberViewModel = this.groupMemberViewModel;
        View.OnClickListener groupMemberViewModelProfileClickListener = null;
        int memberGroupRole = 0;
        int roleGet = 0;
        String memberAvatar = null;
        ObservableInt role = null;
        String memberAliasEmptyNameNameAliasName = null;
        View.OnLongClickListener groupMemberViewModelLongClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc covers a new item or a full refresh; a null item leaves both listeners
            // null, which clears them from the row.
            if ((dirtyFlags & 0xcL) != 0 && groupMemberViewModel != null) {
                // read groupMemberViewModel.profileClickListener
                groupMemberViewModelProfileClickListener = groupMemberViewModel.profileClickListener;
                // read groupMemberViewModel.longClickListener
                groupMemberViewModelLongClickListener = groupMemberViewModel.longClickListener;
            }

            if ((dirtyFlags & 0xdL) != 0) {

                // read groupMemberViewModel.member
                memberExtra = groupMemberViewModel != null ? groupMemberViewModel.member : null;

                // Registers the current member observable as local field 0, or drops the old
                // registration when it is null, so later changes to it reach onChangeMemberExtra.
                updateRegistration(0, memberExtra);


                if (memberExtra != null) {
                    // read groupMemberViewModel.member.get()
                    memberAliasName = memberExtra.get();
                }


                if (memberAliasName != null) {
                    // read groupMemberViewModel.member.get().avatar
                    memberAvatar = memberAliasName.getAvatar();
                    // read groupMemberViewModel.member.get().alias
                    memberAlias = memberAliasName.getAlias();
                    // read groupMemberViewModel.member.get().groupRole
                    memberGroupRole = memberAliasName.getGroupRole();
                }


                // read TextUtils.isEmpty(groupMemberViewModel.member.get().alias)
                memberAliasEmptyAlias = TextUtils.isEmpty(memberAlias);
                // mark which side of the alias/name choice is needed
                if((dirtyFlags & 0xdL) != 0) {
                    // These bits go only into the local copy, whose field was already cleared, so
                    // they cause no further rebind; 0x20 makes the name be read below.
                    if(memberAliasEmptyAlias) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {

                if (groupMemberViewModel != null) {
                    // read groupMemberViewModel.role
                    role = groupMemberViewModel.role;
                }


                // Role is local field 1; a null item or null role unregisters it and leaves
                // roleGet at 0.
                updateRegistration(1, role);


                if (role != null) {
                    // read groupMemberViewModel.role.get()
                    roleGet = role.get();
                }
            }
        }
        // The name is fetched only when the alias was empty: an alias of "" sets 0x20 and the row
        // shows the member's name, while a non-empty alias sets 0x10 and the name is never read.
        // If the member value itself is null, the alias is null and counts as empty, but the name
        // stays null, so the text is cleared.
        if ((dirtyFlags & 0x20L) != 0 && memberAliasName != null) {
            // read groupMemberViewModel.member.get().name
            memberAliasEmptyNameNameAliasName = memberAliasName.getName();
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // read TextUtils.isEmpty(groupMemberViewModel.member.get().alias) ? groupMemberViewModel.member.get().name : groupMemberViewModel.member.get().alias
            memberAliasEmptyNameNameAliasAlias = ((memberAliasEmptyAlias) ? (memberAliasEmptyNameNameAliasName) : (memberAlias));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageBinding.loadAvatarUrl(this.avatarView, memberAvatar);
            TextViewBindingAdapter.setText(this.aliasView, memberAliasEmptyNameNameAliasAlias);
            // The role icon comes from the member record's groupRole, while the background below
            // uses the separate role observable, so the two can differ.
            GroupMemberViews.setRoleIcon(this.roleView, memberGroupRole);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            GroupMemberViews.setItemBackground(this.rootLayout, roleGet);
        }
        // Listeners are reassigned only when the item itself changes, because they are read from
        // the item and not from any observable.
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(groupMemberViewModelProfileClickListener);
            this.rootLayout.setOnLongClickListener(groupMemberViewModelLongClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set, including the full-refresh bit, means the views have not yet
            // caught up with the data.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
