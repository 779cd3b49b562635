/*
 * Binds one avatar tile of a group profile: the container takes the item's click listener, and the
 * avatar image is loaded from the member field's avatar. Bit 0x1 marks a change in the member
 * observable, 0x2 a new memberModel and 0x4 a full refresh. executeBindings snapshots and clears
 * the bits, then updates only what they select.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import group.binding.BR;
import app.group.action.GroupProfileItem;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class KitAdapterItemGroupProfileMemberBindingImpl extends KitAdapterItemGroupProfileMemberBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // views
    public final FrameLayout container;
    public final ImageView avatarView;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public KitAdapterItemGroupProfileMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped by tag, 0 for the container and 1 for the avatar; the base
        // constructor receives only the count of one observed field.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public KitAdapterItemGroupProfileMemberBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.container = (FrameLayout) bindings[0];
        this.container.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.profileMember == variableId) {
            setMemberModel((GroupProfileItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMemberModel(GroupProfileItem MemberModel) {
        this.memberModel = MemberModel;
        synchronized(this) {
            // Bit 0x2 is inside both the 0x6 and 0x7 masks, so a new item updates both the click
            // listener and the avatar.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.profileMember);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeMemberExtra((ObservableField<GroupMemberExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMemberExtra(ObservableField<GroupMemberExtra> MemberExtra, int fieldId) {
        // A whole-object change of the member field sets 0x1, which reloads only the avatar, not
        // the listener.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String memberModelMemberGetAvatar = null;
        View.OnClickListener memberModelClickListener = null;
        GroupProfileItem memberModel = this.memberModel;
        ObservableField<GroupMemberExtra> memberExtra = null;
        GroupMemberExtra memberModelMemberGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // The listener is re-read only for a new item or a full refresh (0x6), because it
                // is a plain field with no change callback.
                if ((dirtyFlags & 0x6L) != 0 && memberModel != null) {
                    // read memberModel.clickListener
                    memberModelClickListener = memberModel.clickListener;
                }

                if (memberModel != null) {
                    // read memberModel.member
                    memberExtra = memberModel.member;
                }


                // Registration happens on every pass inside 0x7, so switching to a different
                // member observable moves the listener to it; a null item or field unregisters
                // local id 0.
                updateRegistration(0, memberExtra);


                if (memberExtra != null) {
                    // read memberModel.member.get()
                    memberModelMemberGet = memberExtra.get();
                }


                // A null item, field or value leaves the avatar string null, and that null is
                // still passed to ImageGreen.
                if (memberModelMemberGet != null) {
                    // read memberModel.member.get().avatar
                    memberModelMemberGetAvatar = memberModelMemberGet.getAvatar();
                }
            }
        // For example, a member-field change gives flags 0x1; 0x1 & 0x6 is 0, so the listener is
        // kept, while 0x1 & 0x7 is nonzero, so the avatar is redrawn.
        if ((dirtyFlags & 0x6L) != 0) {
                this.container.setOnClickListener(memberModelClickListener);
            }
        if ((dirtyFlags & 0x7L) != 0) {
                ImageBinding.loadAvatarUrl(this.avatarView, memberModelMemberGetAvatar);
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
