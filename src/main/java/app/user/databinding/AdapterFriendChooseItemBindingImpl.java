/*
 * Binds a single-choice friend row to a FriendSingleChooseItemViewModel. setFriendItem sets bit
 * 0x2, and a change of the item's observable friend field sets bit 0x1. executeBindings then
 * reloads the avatar and name from the current friend and, when the item itself changed, the row's
 * click listener. Bit 0x4 forces everything and is the bit the constructor sets for the first
 * pass.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import kit.user.databinding.BR;
import user.friend.viewmodel.FriendSingleChooseItemViewModel;

public class AdapterFriendChooseItemBindingImpl extends AdapterFriendChooseItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-only views: all three slots (root 0, avatar 1, name 2) are found from layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.LinearLayout rootLayout;

    public AdapterFriendChooseItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterFriendChooseItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for friendItem.friend.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4. Mask 0x7 includes it, so the first pass fills every view.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.chooseItemViewModel is accepted; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.chooseItemViewModel == variableId) {
            setFriendItem((FriendSingleChooseItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass reread the click listener and the friend field, and moves the
     * slot 0 registration onto the new item's field.
     */
    public void setFriendItem(FriendSingleChooseItemViewModel friendItem) {
        this.friendItem = friendItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chooseItemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFriendField((ObservableField<com.selmetix.imlib.db.inner.FriendExtra>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) of the friend field marks bit 0x1; any other id returns
     * false.
     */
    public final boolean onChangeFriendField(ObservableField<com.selmetix.imlib.db.inner.FriendExtra> ObservableFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Unlike the screen bindings, the friend path has no narrower mask: any bit in 0x7 rereads
     * friend, while only 0x6 reaches the click listener. For example, a new friend value alone
     * gives 0x1, which reloads avatar and name but leaves the listener as it was.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendSingleChooseItemViewModel friendItem = this.friendItem;
        java.lang.String friendItemFriendAvatar = null;
        ObservableField<com.selmetix.imlib.db.inner.FriendExtra> friendItemFriendField = null;
        com.selmetix.imlib.db.inner.FriendExtra friendItemFriend = null;
        android.view.View.OnClickListener friendItemClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (friendItem != null) {
                    // read friendItem.clickListener
                    friendItemClickListener = friendItem.clickListener;
                }
            }

            if (friendItem != null) {
                // read friendItem.friend
                friendItemFriendField = friendItem.friend;
            }
            // Re-points slot 0 at the current friend field, or clears it when the item or the
            // field is null.
            updateRegistration(0, friendItemFriendField);

            if (friendItemFriendField != null) {
                // read friendItem.friend.get()
                friendItemFriend = friendItemFriendField.get();
            }


            // A null friend leaves both the avatar URL and the friend null, and those nulls are
            // passed to the two adapters below.
            if (friendItemFriend != null) {
                // read friendItem.friend.avatar
                friendItemFriendAvatar = friendItemFriend.getAvatar();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            ImageBinding.loadAvatarUrl(this.avatarView, friendItemFriendAvatar);
            TextBinding.setFriendAliasOrName(this.nameView, friendItemFriend);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null item gives a null listener, which removes the row's earlier click handler.
            this.rootLayout.setOnClickListener(friendItemClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friendItem.friend
        flag 1 (0x2L): friendItem
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
