/*
 * Binds the forward-to-group screen's RecyclerView to the view model's observable items and item
 * binding. The root LinearLayout and the list fill slots not listed by id, and the toolbar is
 * found by id. setViewModel, list changes and invalidateAll each OR a bit into mDirtyFlags and
 * request a rebind. executeBindings snapshots and clears the bits under the lock, re-registers
 * local field 0 on the current items list and passes both values to
 * BindingRecyclerViewAdapters.setAdapter.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.R;
import com.evtaza.message.vm.ForwardGroupMessageViewModel;
import message.databinding.BR;
import message.item.ForwardItemViewModel;

public class ActivityForwardGroupMessageBindingImpl extends ActivityForwardGroupMessageBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the toolbar is found by id, into slot 2; the bindings array has three slots.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    public final LinearLayout rootLayout;

    /**
     * Bits: 0x1 items list changed, 0x2 view model set, 0x4 invalidate all; all bits start set
     * until the constructor's invalidateAll writes 0x4.
     */
    public long mDirtyFlags = -1L;

    public ActivityForwardGroupMessageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ActivityForwardGroupMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 watches viewModel.items.
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2]);
        this.listView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left unhandled and reported with false.
        if (BR.forwardGroupViewModel == variableId) {
            setViewModel((ForwardGroupMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ForwardGroupMessageViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.forwardGroupViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItems((ObservableList<ForwardItemViewModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelItems(ObservableList<ForwardItemViewModel> ViewModelItems, int fieldId) {
        // Only BR._all field changes mark the list dirty; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during the bind sets fresh
        // bits that a later pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ForwardGroupMessageViewModel viewModel = this.viewModel;
        ObservableList<ForwardItemViewModel> viewModelItems = null;

        if ((dirtyFlags & 0x7) != 0) {
            if (viewModel != null) {
                // read viewModel.items
                viewModelItems = viewModel.items;
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.adapter;
            }
            // A null view model leaves viewModelItems null, which unregisters slot 0.
            updateRegistration(0, viewModelItems);
        }
        if ((dirtyFlags & 0x7) != 0) {
            // Runs for any of the three bits, so even a bare list change resets the adapter with
            // the same item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, viewModelItemBinding, viewModelItems, null, null, null, null);
        }
    }
}
