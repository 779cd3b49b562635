/*
 * Binds a member-request screen: the view model supplies an observable list of request items and
 * an item binding, and executeBindings hands both to the RecyclerView adapter. Dirty bits record
 * why a rebind is due: 0x1 when the watched list reports a full change, 0x2 when a new view model
 * is set, and 0x4 on invalidateAll. The bits are read and cleared under the instance lock, so a
 * setter on another thread can mark work while a rebind runs. The constructor maps the views and
 * then invalidates everything, so the first pass always installs an adapter.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import group.binding.BR;
import app.group.action.GroupMemberRequestItem;
import com.evtaza.group.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KitActivityGroupMemberRequestBindingImpl extends KitActivityGroupMemberRequestBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, into slot 2; slots 0 and 1 are the root layout and the
        // list, which gives the view count of 3 passed to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 2);
    }

    public final LinearLayout rootLayout;
    /**
     * Starts with every bit set, but the constructor overwrites it with 0x4 through invalidateAll
     * before any pass runs.
     */
    public long dirtyFlags = -1L;

    public KitActivityGroupMemberRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The snapshot is taken and cleared in one locked step, so a bit raised during this
            // pass is kept for the next rebind rather than lost.
            this.dirtyFlags = 0;
        }
        final com.evtaza.group.vm.GroupMemberRequestViewModel viewModel = this.viewModel;
        // Mask 7 covers all three dirty bits, so any cause rebuilds the list; for example, flags
        // 0x2 after setViewModel gives 2, which is non-zero.
        long changed = flags & 7;
        ItemBinding<GroupMemberRequestItem> itemBinding = null;
        ObservableList<GroupMemberRequestItem> data = null;
        if (changed != 0) {


            if (viewModel != null) {
                // read viewModel.items
                data = viewModel.requests;
                itemBinding = viewModel.requestItemBinding;
            }
            // Makes the list watched field 0, so its changes reach onFieldChange; with no view
            // model, null is registered and nothing is observed.
            updateRegistration(0, data);
        }
        if ((flags & 7) != 0) {
            // With no view model, the adapter receives a null item binding and null data together.
            BindingRecyclerViewAdapters.setAdapter(this.requestList,
                    itemBinding, data, null, null, null, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only the catch-all field id marks the list dirty; any other id returns false and schedules
     * nothing.
     */
    public final boolean onChangeViewModelData(ObservableList<GroupMemberRequestItem> list, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 0x1L);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelData((ObservableList<GroupMemberRequestItem>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variable, Object object) {
        boolean handled = true;
        if (BR.memberRequestViewModel == variable) {
            setViewModel((com.evtaza.group.vm.GroupMemberRequestViewModel) object);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(com.evtaza.group.vm.GroupMemberRequestViewModel viewModel) {
        // The model is stored before bit 0x2 is raised, so the rebind that follows reads the new
        // one.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.memberRequestViewModel);
        super.requestRebind();
    }

    public KitActivityGroupMemberRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single watched list; bindings[1] and bindings[2] are the
        // list and the toolbar.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (androidx.appcompat.widget.Toolbar) bindings[2]);
        this.requestList.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
