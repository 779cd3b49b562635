/*
 * Binds one row of a forward-target list from a ForwardItemViewModel. The group's avatar and name
 * come from its observable GroupExtra, and a click on the root layout goes to the group's
 * forwardClick listener. setGroup and the GroupExtra callback set bits in mDirtyFlags (0x1 for
 * extra contents, 0x2 for a new group, 0x4 for invalidate), and executeBindings applies only the
 * affected views.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import message.databinding.BR;
import message.item.ForwardItemViewModel;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.inner.GroupExtra;

public class AdapterForwardGroupMessageBindingImpl extends AdapterForwardGroupMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    public AdapterForwardGroupMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root_) {
        // 3 views are collected: the root at index 0, the avatar at 1 and the name at 2.
        this(bindingComponent, root_, ViewDataBinding.mapBindings(bindingComponent, root_, 3, sIncludes, sViewsWithIds));
    }

    public AdapterForwardGroupMessageBindingImpl(DataBindingComponent bindingComponent, View root_, Object[] bindings) {
        // One observable slot, slot 0, which holds the group's groupExtra field.
        super(bindingComponent, root_, 1
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 falls inside both masks used in executeBindings (0x7 and 0x6), so everything is
            // bound.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // The variable id is BR.forwardGroupItem, even though the setter and field are called group.
        if (BR.forwardGroupItem == variableId) {
            setGroup((ForwardItemViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGroup(@Nullable ForwardItemViewModel Group) {
        this.group = Group;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.forwardGroupItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0: {
            // Slot 0 is the only registration, so any other id returns false.
            return onChangeGroupExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.GroupExtra>) object, fieldId);
        }
        }
        return false;
    }

    public final boolean onChangeGroupExtra(androidx.databinding.ObservableField<GroupExtra> GroupExtra, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change during binding leaves new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        com.selmetix.imlib.db.inner.GroupExtra groupExtraGet = null;
        java.lang.String groupExtraGetAvatar = null;
        java.lang.String groupExtraGetName = null;
        android.view.View.OnClickListener groupForwardClickListener = null;
        ObservableField<GroupExtra> groupExtra = null;

        ForwardItemViewModel group = this.group;
        // Any of the three bits makes groupExtra be read again and re-registered, so the row
        // listens to the current group's field and not to a previous one.
        if ((dirtyFlags & 0x7L) != 0) {
            if (group != null) {
                groupExtra = group.groupExtra;
            }
            updateRegistration(0, groupExtra);

            if (groupExtra != null) {
                groupExtraGet = groupExtra.get();
            }

            // With a null group, field or value, both strings stay null and are passed through as
            // null.
            if (groupExtraGet != null) {
                groupExtraGetAvatar = groupExtraGet.getAvatar();
                groupExtraGetName = groupExtraGet.getName();
            }

            // The click listener depends only on the group reference (0x2 or 0x4). A change to the
            // extra contents alone (0x1) leaves it untouched.
            if ((dirtyFlags & 0x6L) != 0) {
                if (group != null) {
                    groupForwardClickListener = group.forwardClick;
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBinding.loadAvatarUrl(this.avatarView, groupExtraGetAvatar);

            TextViewBindingAdapter.setText(this.nameView, groupExtraGetName);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null group passes a null listener, which removes any earlier click handler from
            // the row.
            this.rootLayout.setOnClickListener(groupForwardClickListener);
        }
    }
}
