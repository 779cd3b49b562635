/*
 * Binds a friend-picker row to a ForwardFriendItem. It loads the friend's avatar, sets the name
 * through TextBinding.setFriendAliasOrName, and attaches the item's click listener to the row
 * layout. The friend observable is tracked in local slot 0 with bit 0x1; a new item sets 0x2 and
 * invalidateAll sets 0x4. executeBindings re-reads the friend for any of these bits but refreshes
 * the click listener only for 0x2 or 0x4, because the listener comes from the item, not the
 * observable.
 */
package app.message.binding2;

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

import message.databinding.BR;
import message.item.ForwardFriendItem;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import com.selmetix.imlib.db.inner.FriendExtra;

public class AdapterForwardFriendMessageBindingImpl extends FriendItemBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout itemLayout;

    // dirty flag
    public  long mDirtyFlags = -1L;

    public AdapterForwardFriendMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
             ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public AdapterForwardFriendMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,  @NonNull Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[1]
            , (TextView) bindings[2]);
        this.avatar.setTag(null);
        this.name.setTag(null);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        // invalidate target.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside both 0x7 and 0x6, so a full invalidation rewrites the avatar, the
            // name and the listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.forwardFriendItem is accepted; any other id returns false.
        if (BR.forwardFriendItem == variableId) {
            setItem((ForwardFriendItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ForwardFriendItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forwardFriendItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, item.friend; other ids return false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFriendExtra((ObservableField<FriendExtra>) object, fieldId);
    }
    public final boolean onChangeFriendExtra(ObservableField<FriendExtra> item, int fieldId) {
        // Only the whole-object change id sets bit 0x1. Other field ids leave the row untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ForwardFriendItem item = this.item;
        String itemFriendGetAvatar = null;
        View.OnClickListener itemOnItemClick = null;
        ObservableField<FriendExtra> itemFriend = null;
        FriendExtra itemFriendGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: a friend change alone gives dirty 0x1. Then 0x1 & 0x6 is 0, so the
                // listener is not re-read. Because 0x1 & 0x7 is non-zero, the avatar and name are
                // still rewritten.
                if ((dirtyFlags & 0x6L) != 0 && item != null) {
                    // read item.onItemClick
                    itemOnItemClick = item.onItemClick;
                }
                if (item != null) {
                    // read item.friend
                    itemFriend = item.friend;
                }
                // Slot 0 now follows the current item's friend observable. A previous item's
                // observable stops reaching this row.
                updateRegistration(0, itemFriend);

                if (itemFriend != null) {
                    // read item.friend.get()
                    itemFriendGet = itemFriend.get();
                }

                // With no friend value the avatar URL stays null, and setFriendAliasOrName
                // receives null.
                if (itemFriendGet != null) {
                    // read item.friend.get().avatar
                    itemFriendGetAvatar = itemFriendGet.getAvatar();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBinding.loadAvatarUrl(this.avatar, itemFriendGetAvatar);
            TextBinding.setFriendAliasOrName(this.name, itemFriendGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With no item the listener is null, which removes any listener left from a previously
            // bound item.
            this.itemLayout.setOnClickListener(itemOnItemClick);
        }
    }
}
