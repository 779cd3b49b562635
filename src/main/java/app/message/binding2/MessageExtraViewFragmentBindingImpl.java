/*
 * Connects a RecyclerView to the item list of a MessageExtraViewModel through
 * bindingcollectionadapter2. setViewModel sets flag 1. A change reported for the registered items
 * list sets flag 0. Whenever any flag is set, executeBindings reads the view model's item binding
 * and list and passes both to BindingRecyclerViewAdapters.setAdapter, so the adapter follows both
 * a new view model and changes to its list.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import message.databinding.BR;
import com.evtaza.message.vm.MessageExtraItemViewModel;
import com.evtaza.message.vm.MessageExtraViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageExtraViewFragmentBindingImpl extends MessageExtraViewFragmentBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // No view needs an ID lookup; the RecyclerView is found by its tag.
        sViewsWithIds = null;
    }
    // dirty flags, see the flag mapping at the end of the class
    public long mDirtyFlags = -1L;

    public MessageExtraViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One slot: the RecyclerView at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public MessageExtraViewFragmentBindingImpl(DataBindingComponent bindingComponent, View root0
            , Object[] bindings
    ) {
        // One observable local field, the items list as id 0; slot 0 becomes the inherited
        // recyclerView.
        super(bindingComponent, root0, 1
                , (RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root0);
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

    public void invalidateAll() {
        synchronized (this) {
            // 4 is 0x4, flag 2, which the 0x7 mask covers, forcing the first adapter setup.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BR.extraViewModel is accepted; other ids return false.
        if (BR.extraViewModel == variableId) {
            setViewModel((MessageExtraViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(MessageExtraViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Flag 1 triggers a re-read of both itemBinding and items on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.extraViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemList((ObservableList<MessageExtraItemViewModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeItemList(ObservableList<MessageExtraItemViewModel> Item, int fieldId) {
        // Only BR._all marks the list dirty; other field ids return false without a rebind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        MessageExtraViewModel ViewModel = this.viewModel;
        ObservableList viewModelItems = null;
        // 0x7 is any of list change, new view model or invalidate-all; all three lead to the same
        // work.
        long viewModelDirty = dirtyFlags & 0x7L;
        ItemBinding viewModelItemBinding;

        if (viewModelDirty != 0L) {
            // A null view model leaves both the item binding and the list null, and these nulls
            // are passed on.
            if (ViewModel != null) {
                // read ViewModel.itemBinding
                viewModelItemBinding = ViewModel.itemBinding;
                // read ViewModel.items
                viewModelItems = ViewModel.items;
            } else {
                viewModelItemBinding = null;
            }
            // Moves local id 0 to the current items list, so later changes to that list come back
            // through onChangeItemList.
            updateRegistration(0, viewModelItems);
        } else {
            viewModelItemBinding = null;
            viewModelItems = null;
        }
        if (viewModelDirty != 0L) {
            // Runs on every dirty pass, including after a change in list contents, which passes
            // the same list again; the remaining optional arguments are left null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
    /* flag mapping
        flag 0 (0x1L): ViewModel.items
        flag 1 (0x2L): ViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
