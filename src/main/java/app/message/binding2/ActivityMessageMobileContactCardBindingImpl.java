/*
 * Binds the contact card picker. The root LinearLayout, the RecyclerView and a TextView fill slots
 * not listed by id, while the toolbar and side bar are found by id. Each bind reads the view
 * model's contacts list and item binding into the RecyclerView and sets the view model's
 * confirmListener on the TextView. Local field 0 watches the contacts list. Bits 0x1 (list
 * changed), 0x2 (view model set) and 0x4 (invalidate all) are ORed into mDirtyFlags and consumed
 * by executeBindings.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evtaza.message.R;

import message.databinding.BR;

public class ActivityMessageMobileContactCardBindingImpl extends ActivityMessageMobileContactCardBinding  {

    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray sViewsWithIds;
    static {
        includes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are located by id; the bindings array has five slots.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.side_view, 4);
    }
    // views
    public final android.widget.LinearLayout container;
    public final android.widget.TextView titleView;

    public ActivityMessageMobileContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, sViewsWithIds));
    }
    public ActivityMessageMobileContactCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 is the contacts list. The side bar comes from slot 4 and the
        // toolbar from slot 3, passed in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.selmetix.kit.ui.widget.WindSideBarView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleView = (android.widget.TextView) bindings[2];
        this.titleView.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer, so its all-ones start value is replaced by
        // 0x4 even though the field is declared at the bottom.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (BR.contactCardViewModel == variableId) {
                setViewModel((com.evtaza.message.vm.MessageMobileContactCardViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(com.evtaza.message.vm.MessageMobileContactCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactCardViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeList((androidx.databinding.ObservableList) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeList(androidx.databinding.ObservableList<message.item.AvatarItemViewModel> List, int fieldId) {
        // Only BR._all marks the contacts list dirty.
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
        // Snapshot and clear under the lock so a change during the bind raises new bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList viewModelList = null;
        com.evtaza.message.vm.MessageMobileContactCardViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        android.view.View.OnClickListener viewModelConfirmListener = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contacts
                    viewModelList = viewModel.contacts;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // Re-registers slot 0 on the current contacts list, or unregisters it when there
                // is no view model.
                updateRegistration(0, viewModelList);

                // The listener is reread only for 0x2 or 0x4; a list change alone keeps the
                // listener already set.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.confirmListener
                            viewModelConfirmListener = viewModel.confirmListener;
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model clears the click listener.
            this.titleView.setOnClickListener(viewModelConfirmListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits rebuilds the adapter from the current item binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelList, null, null, null, null);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contacts
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
