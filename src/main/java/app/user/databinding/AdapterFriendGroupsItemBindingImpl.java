/*
 * Binds one friend-group row: its text shows the group name followed by the member count in
 * parentheses, and its root gets a click and a long-click listener from the
 * FriendGroupItemViewModel. Count and group are observables registered in slots 0 and 1, and a
 * change sets bit 1 or 2. A new view model sets bit 4, and invalidateAll sets bit 8.
 * executeBindings clears the bits, rebuilds the label whenever any bit is set, and re-reads the
 * listeners only for a new view model or a full rebind.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selmetix.imlib.db.entity.FriendGroupEntity;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendGroupItemViewModel;

public class AdapterFriendGroupsItemBindingImpl extends AdapterFriendGroupsItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view has an id without an expression, so no extra slots are mapped.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final TextView textCount;
    /**
     * Bit 1 is the count, bit 2 the group, bit 4 a new view model and bit 8 a full rebind; it
     * stays -1 until the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public AdapterFriendGroupsItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 view slots: 0 is the root layout, 1 the count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdapterFriendGroupsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observables are watched, the count in slot 0 and the group in slot 1.
        super(bindingComponent, root, 2);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        textCount = (TextView) bindings[1];
        textCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.groupItemViewModel == variableId) {

            setViewModel((FriendGroupItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FriendGroupItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.groupItemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot numbers match the updateRegistration calls in executeBindings.
                return onChangeCount((ObservableInt) object, fieldId);
            case 1:
                return onChangeGroup((ObservableField<FriendGroupEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeCount(ObservableInt Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGroup(ObservableField<FriendGroupEntity> Group, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change made during binding sets bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int countGet = 0;
        FriendGroupItemViewModel viewModel = this.viewModel;
        android.view.View.OnLongClickListener rootLayoutandroidViewViewOnLongClickListener = null;
        android.view.View.OnClickListener rootLayoutandroidViewViewOnClickListener = null;
        java.lang.String groupNamecount = null;
        ObservableInt viewModelCount = null;
        FriendGroupEntity groupGet = null;
        ObservableField<FriendGroupEntity> viewModelGroup = null;

        // Mask 15 covers every bit, so both observables are re-read and re-registered after any
        // change, and a count change alone still rebuilds the whole label.
        if ((dirtyFlags & 15) != 0) {


            if (viewModel != null) {
                // read viewModel.friendCount
                viewModelCount = viewModel.friendCount;
                // read viewModel.group
                viewModelGroup = viewModel.group;
            }
            // Registering on every pass moves observation to the view model's current fields; a
            // null field ends observation of that slot.
            updateRegistration(0, viewModelCount);
            updateRegistration(1, viewModelGroup);


            // A null count field leaves the count at 0.
            if (viewModelCount != null) {
                // read viewModel.friendCount.get()
                countGet = viewModelCount.get();
            }

            if (viewModelGroup != null) {
                // read viewModel.group.get()
                groupGet = viewModelGroup.get();
            }


            // read viewModel.group.get().getName()
            groupNamecount = (groupGet != null ? groupGet.getName() : null) + "(";
        }
        // The label is built in three steps, name plus "(", then the count, then ")"; a group
        // named Work with a count of 5 gives Work(5).
        if ((dirtyFlags & 15) != 0) {
            groupNamecount += countGet;
        }


        // read viewModel.group.get().getName() + "(" + viewModel.friendCount.get()
        groupNamecount = groupNamecount + ")";


        // Mask 12 = 8 | 4: the listeners are plain fields, re-read only for a new view model or a
        // full rebind, not for a count or group change.
        if ((dirtyFlags & 12) != 0) {
            if (viewModel != null) {
                // read viewModel.clickListener
                rootLayoutandroidViewViewOnClickListener = viewModel.clickListener;
                // read viewModel.longClickListener
                rootLayoutandroidViewViewOnLongClickListener = viewModel.longClickListener;
            }
        }
        // batch finished
        if ((dirtyFlags & 12) != 0) {

            // With a null view model both listeners are passed as null.
            this.rootLayout.setOnClickListener(rootLayoutandroidViewViewOnClickListener);
            this.rootLayout.setOnLongClickListener(rootLayoutandroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 15) != 0) {

            // Written only under mask 15, which any dirty bit satisfies, so the label is refreshed
            // on every pass that has work.
            TextViewBindingAdapter.setText(this.textCount, groupNamecount);
        }
    }

}
