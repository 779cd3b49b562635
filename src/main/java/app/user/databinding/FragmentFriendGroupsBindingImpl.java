/*
 * Binds a FriendGroupViewModel to a FrameLayout holding a recycler view of groups. Setting the
 * view model marks 0x2 and a change to its groups marks 0x1. executeBindings then re-registers on
 * groups and passes the recycler view, the view model's itemBinding and groups to i.a.a.e_2.a.
 * Every dirty bit leads to that same call, so any change rebinds the whole list.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendGroupItemViewModel;
import com.evtaza.user.vm.FriendGroupViewModel;

public class FragmentFriendGroupsBindingImpl extends FragmentFriendGroupsBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final android.widget.FrameLayout rootLayout;

    public FragmentFriendGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the root FrameLayout at 0 and the recycler view at 1, both found by tag since
        // sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public FragmentFriendGroupsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object) bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets 0x4 over the all-ones initial value; 0x4 is within the 0x7 mask, so the first
        // executeBindings reaches the list call even with no view model, passing nulls.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.friendGroupViewModel == variableId) {
            setViewModel((FriendGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(FriendGroupViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.friendGroupViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroups((androidx.databinding.ObservableList<FriendGroupItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for BR._all notifications; any other field id is ignored and returns false.
     */
    public final boolean onChangeGroups(androidx.databinding.ObservableList<FriendGroupItemViewModel> Groups, int fieldId) {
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
        // Snapshot and clear under the lock so bits set by a change during binding survive for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FriendGroupViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<FriendGroupItemViewModel> groups = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // itemBinding is a plain field with no registration, so a new value is picked up
                // only on the next pass that some dirty bit triggers.
                groups = viewModel.groups;
                itemBinding = viewModel.itemBinding;
            }
            updateRegistration(0, groups);


            if ((dirtyFlags & 0x7L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, groups, null, null, null, null);
            }
        }
    }
    // Dirty bits: 0x1 groups changed, 0x2 view model set, 0x4 rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
