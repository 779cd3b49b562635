/*
 * Binds the group member-list screen: the view model's observable list of member items and its
 * item binding go to the member RecyclerView's adapter. The dirty bits are 0x1 when the watched
 * list reports a full change, 0x2 when a view model is set, and 0x4 on invalidateAll. They are
 * read and cleared under the instance lock, so marks made during a pass wait for the next one. The
 * constructor maps four views and invalidates everything, so the first pass always installs an
 * adapter.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.RecyclerView;

import group.binding.BR;
import app.group.action.GroupMemberListItem;
import com.evtaza.group.R;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KitActivityGroupMembersListBindingImpl extends KitActivityGroupMembersListBinding {
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        // The search input is found by id into slot 3 and only passed to the base; no value or
        // listener is bound to it here.
        sViewsWithIds.put(R.id.kit_group_kick_member_search_input, 3);
    }

    public final LinearLayout rootLayout;
    public long dirtyFlags = -1L;

    public KitActivityGroupMembersListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The snapshot is taken and cleared in one locked step, so a bit raised while this
            // pass runs is kept for the next rebind.
            this.dirtyFlags = 0;
        }
        final com.evtaza.group.vm.GroupMemberListViewModel viewModel = this.viewModel;
        // Mask 7 covers all three bits; for example, a list change alone gives flags 0x1, which
        // still rebuilds the adapter.
        long changed = flags & 7;
        ItemBinding<GroupMemberListItem> itemBinding = null;
        ObservableList<GroupMemberListItem> data = null;
        if (changed != 0) {


            if (viewModel != null) {
                // read viewModel.items
                data = viewModel.items;
                itemBinding = viewModel.itemBinding;
            }
            // Makes the list watched field 0 so its changes reach onFieldChange; a null view model
            // registers null, and nothing is observed.
            updateRegistration(0, data);
        }
        if ((flags & 7) != 0) {
            // With no view model, the adapter receives null item binding and null data together.
            BindingRecyclerViewAdapters.setAdapter(this.memberList,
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

    public final boolean onChangeViewModelData(ObservableList<GroupMemberListItem> list, int fieldId) {
        // Only the catch-all field id marks the list dirty; any other id returns false.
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
                return onChangeViewModelData((ObservableList<GroupMemberListItem>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variable, Object object) {
        boolean handled = true;
        if (BR.viewModel == variable) {
            setViewModel((com.evtaza.group.vm.GroupMemberListViewModel) object);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setViewModel(com.evtaza.group.vm.GroupMemberListViewModel viewModel) {
        // The model is stored before bit 0x2 is raised, so the rebind reads the new one.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }


    public KitActivityGroupMembersListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[1], [3] and [2] are the list, search input and toolbar; local field count 1
        // matches the single watched list.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (EditText) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[2]);
        this.memberList.setTag(null);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
