/*
 * Binds one member row from an AitMemberChooseItem: the item's member field supplies the avatar,
 * name and role icon, and its clickListener goes on the whole row. Dirty bits are 1 when member
 * notifies, 2 from setGroupMemberViewModel and 4 from invalidateAll. executeBindings copies and
 * clears them under the lock and rebinds only what the set bits cover.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import group.binding.BR;
import app.group.action.AitMemberChooseItem;
import app.group.binding.GroupMemberViews;
import app.ui.binding2.TextBinding;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class KitAdapterItemGroupMemberAitBindingImpl extends KitAdapterItemGroupMemberAitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView avatarImage;
    public final TextView nameText;
    public final ImageView roleImage;
    // dirty flag
    public long dirtyFlags = -1;

    public KitAdapterItemGroupMemberAitBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public KitAdapterItemGroupMemberAitBindingImpl(@NonNull DataBindingComponent localFieldId, View viewObject, Object[] object) {
        // One observable slot, used for the member field; index 0 is the root layout, then avatar,
        // name and role image.
        super(localFieldId, viewObject, 1, (LinearLayout) object[0]);
        avatarImage = (ImageView) object[1];
        avatarImage.setTag(null);
        nameText = (TextView) object[2];
        nameText.setTag(null);
        roleImage = (ImageView) object[3];
        roleImage.setTag(null);
        this.rootLayout.setTag(null);

        setRootTag(viewObject);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int localFieldId, @Nullable Object objectValue) {
        boolean value = true;

        if (BR.aitMemberItem == localFieldId) {
            setGroupMemberViewModel((AitMemberChooseItem) objectValue);
        } else {
            value = false;
        }
        return value;
    }


    public void setGroupMemberViewModel(@Nullable AitMemberChooseItem groupMemberViewModel) {
        this.groupMemberViewModel = groupMemberViewModel;
        synchronized (this) {
            // Bit 2 makes the next rebind re-read both the click listener and the member.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.aitMemberItem);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone passes every mask in executeBindings, so it can replace any pending
            // bits.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:

                // Slot 0 holds the member field registered in executeBindings.
                return onChangeMember((ObservableField<GroupMemberExtra>) object, fieldId);
        }
        return false;

    }
    public final boolean onChangeMember(ObservableField<GroupMemberExtra> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 1L);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AitMemberChooseItem groupMemberViewModelLocal = this.groupMemberViewModel;

        int classNameRole = 0;
        View.OnClickListener clickListener = null;
        GroupMemberExtra memberGet = null;
        String memberAvatar = null;
        // Mask 7 covers every bit, so any change redraws avatar, name and role. Example: a member
        // notification alone gives flags 1; 1 & 7 redraws the content while 1 & 6 is zero, so the
        // row's click listener is kept.
        long dirtyField = dirtyFlagsLocal & 7L;

        if (dirtyField != 0L) {
            if ((dirtyFlagsLocal & 6L) != 0L) {
                if (groupMemberViewModelLocal != null) {
                    clickListener = groupMemberViewModelLocal.clickListener;
                }
            }
            ObservableField<GroupMemberExtra> viewModelMemberField = null;
            if (groupMemberViewModelLocal != null) {
                viewModelMemberField = groupMemberViewModelLocal.member;
            }
            // Switches the slot-0 listener to the current item's member field, so notifications
            // from an earlier item's field no longer mark this row dirty.
            updateRegistration(0, viewModelMemberField);

            if (viewModelMemberField != null) {
                memberGet = viewModelMemberField.get();
            }

            // With no item or no member, role stays 0 and the avatar null, and setMemberName
            // receives null; these values are still passed to the view helpers below.
            if (memberGet != null) {
                classNameRole = memberGet.getGroupRole();
                memberAvatar = memberGet.getAvatar();
            }
        }


        if (dirtyField != 0L) {
            GroupMemberViews.loadAvatar(this.avatarImage, memberAvatar);
            TextBinding.setMemberName(this.nameText, memberGet);
            GroupMemberViews.setRoleIcon(this.roleImage, classNameRole);
        }

        if ((dirtyFlagsLocal & 6L) != 0L) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }
}
