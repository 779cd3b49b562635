/*
 * Binds one search-result friend row. The item's profileClickListener goes on the row container,
 * and the FriendExtra held in its friend field supplies the avatar URL and the value passed to
 * TextBinding.setFriendName. mDirtyFlags uses 0x1 for the friend value, 0x2 for the item and 0x4
 * for everything. The listener depends only on the last two bits, while avatar and name depend on
 * all three. Registering friend as local field 0 lets a later set on it refresh avatar and name
 * without rebinding the listener.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import androidx.databinding.DataBindingComponent;

public class AdapterItemSearchFriendBindingImpl extends FriendItemBaseBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    /**
     * Null because every view here is located by its tag rather than by id, so the three slots are
     * root, avatar and name.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView avatarView;
    @NonNull
    public final TextView nameView;

    public long mDirtyFlags = -1L;


    public AdapterItemSearchFriendBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, sViewsWithIds));
    }

    public AdapterItemSearchFriendBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExtra((ObservableField<com.selmetix.imlib.db.inner.FriendExtra>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.searchFriendItem == variableId) {
            setItem((user.friend.viewmodel.SearchFriendItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable user.friend.viewmodel.SearchFriendItemViewModel ViewModel) {
        this.item = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.searchFriendItem);
        super.requestRebind();
    }

    /**
     * Only BR._all marks bit 0x1, and returning true makes the base class schedule a rebind.
     */
    public final boolean onChangeExtra(ObservableField<com.selmetix.imlib.db.inner.FriendExtra> FriendExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock so a change arriving mid-update is kept for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // update View
        user.friend.viewmodel.SearchFriendItemViewModel VM = item;
        java.lang.String VMFriendAvatar = null;
        com.selmetix.imlib.db.inner.FriendExtra VMFriendGet = null;
        android.view.View.OnClickListener VMProfileClickListener = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra> VMFriend = null;
        if ((dirtyFlags  & 0x7) != 0) {
            // The listener is read only when the item changed or all was invalidated, matching the
            // 0x6 check that applies it below.
            if ((dirtyFlags  & 0x6) != 0) {
                if (VM != null) {
                    VMProfileClickListener = VM.profileClickListener;
                }
            }
            if (VM != null) {
                VMFriend = VM.friend;
            }
            // Registering the current friend value, or null to drop the old one, keeps
            // onChangeExtra wired to whichever item is bound now.
            updateRegistration(0, VMFriend);
            if (VMFriend != null) {
                VMFriendGet = VMFriend.get();
            }
            if ((dirtyFlags  & 0x7) != 0) {
                // With no item, or a friend value holding null, the avatar URL stays null and
                // setFriendName receives null.
                if (VMFriendGet != null) {
                    // read VMFriendGet.avatar
                    VMFriendAvatar = VMFriendGet.getAvatar();
                }
            }
        }
        if ((dirtyFlags  & 0x6) != 0) {
            this.container.setOnClickListener(VMProfileClickListener);
        }
        if ((dirtyFlags  & 0x7) != 0) {
            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarView, VMFriendAvatar);
            app.ui.binding2.TextBinding.setFriendAliasOrName(this.nameView, VMFriendGet);
        }
    }

}
