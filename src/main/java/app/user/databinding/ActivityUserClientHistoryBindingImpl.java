/*
 * Binds a UserClientHistoryViewModel to a layout of a root LinearLayout, a recycler view and a
 * toolbar. setViewModel or a change to the view model's items sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock, registers on
 * items and hands the recycler view, itemBinding and items to i.a.a.e_2.a. The constructor calls
 * invalidateAll so the first pass always runs.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import user.friend.viewmodel.ClientHistoryItemViewModel;
import com.evtaza.user.R;
import com.evtaza.user.vm.UserClientHistoryViewModel;

public class ActivityUserClientHistoryBindingImpl extends ActivityUserClientHistoryBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar is found by id; it lands in slot 2 of the three-slot array from
        // mapBindings, while slots 0 and 1 hold the tagged root and recycler view.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    public final android.widget.LinearLayout mboundView0;

    public ActivityUserClientHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityUserClientHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object) bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.recyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, which the 0x7 mask covers, so the first
        // executeBindings binds the list even before any view model is set.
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
        if (BR.userClientHistoryViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserClientHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the view model and the 0x2 bit; views change when the requested rebind runs
     * executeBindings, not here.
     */
    public void setViewModel(com.evtaza.user.vm.UserClientHistoryViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userClientHistoryViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItems((androidx.databinding.ObservableList<ClientHistoryItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) marks items dirty; any other field id returns false and
     * causes no rebind.
     */
    public final boolean onChangeItems(androidx.databinding.ObservableList<ClientHistoryItemViewModel> Items, int fieldId) {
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
            // Snapshot then clear under the lock, so a change arriving mid-bind sets fresh bits
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserClientHistoryViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        androidx.databinding.ObservableList<ClientHistoryItemViewModel> items = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                itemBinding = viewModel.itemBinding;
                items = viewModel.items;
            }
            // Re-registers on every pass; with no view model null is passed, which drops the
            // listener on the old items.
            updateRegistration(0, items);


            if ((dirtyFlags & 0x7L) != 0) {
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, items, null, null, null, null);
            }
        }
    }
    // Dirty bits: 0x1 items changed, 0x2 view model set, 0x4 rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
