/*
 * Binds a UserBillTabViewModel to a bill tab layout that holds a RecyclerView list and a swipe
 * view. executeBindings reads the view model's items and itemBinding and passes them together,
 * with the list, to i.a.a.e_2.a. A change to items, a new view model or a full invalidation each
 * sets a bit under the lock, and any of those bits makes the next pass reread and reapply both
 * values.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.R;
import com.evtaza.user.vm.UserBillTabViewModel;

import kit.user.databinding.BR;
import user.friend.viewmodel.UserBillItemViewModel;

public class UserPayFragmentBillTabBindingImpl extends UserPayFragmentBillTabBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the swipe view is looked up by id, in slot 2. Slots 0 and 1 are the root layout and
        // the list, whose tags the constructor clears.
        sViewsWithIds.put(R.id.swipe, 2);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public UserPayFragmentBillTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public UserPayFragmentBillTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable field, items, which is registered at local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.list.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x4, which falls within mask 0x7, so the list is bound on the
        // first pass.
        invalidateAll();
    }

    @Override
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only billTabViewModel is accepted; any other id returns false.
        if (BR.billTabViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserBillTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable UserBillTabViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billTabViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListData((androidx.databinding.ObservableList<UserBillItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListData(androidx.databinding.ObservableList<UserBillItemViewModel> ListData, int fieldId) {
        // Only a whole-object change (BR._all) marks items dirty.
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
            // Snapshot and clear under one lock, so a change that arrives during binding schedules
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaza.user.vm.UserBillTabViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList<UserBillItemViewModel> listData = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.items
                    listData = viewModel.items;
                    // read viewModel.itemBinding
                    itemBinding = viewModel.itemBinding;
                }
                // Moves observation slot 0 to the current items. With a null view model,
                // observation stops.
                updateRegistration(0, listData);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both itemBinding and listData are null when there is no view model.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, itemBinding, listData, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
