/*
 * Binds the banned-member list: the RecyclerView is bound with the view model's item binding and
 * member list whenever either changes. Bit 0x1 marks a change in the observed list, 0x2 a new view
 * model and 0x4 a full refresh. Setters and the list callback only raise bits, and executeBindings
 * snapshots them and rebinds.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import group.binding.BR;
import app.group.action.GroupMemberBannedItem;
import com.evtaza.group.vm.GroupMemberBannedListViewModel;

public class KitActivityGroupMemberBannedListBindingImpl extends KitActivityGroupMemberBannedListBinding {


    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    // views
    public final LinearLayout rootLayout;

    public long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id into slot 2, after the root layout in slot 0 and the list in
        // slot 1, so three slots are mapped.
        sViewsWithIds.put(com.evtaza.group.R.id.toolbar, 2);
    }

    public KitActivityGroupMemberBannedListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KitActivityGroupMemberBannedListBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
        // One observed field, local id 0, used for the member list.
        super(bindingComponent, root, 1
                , (RecyclerView) bindings[1]
                , (Toolbar) bindings[2]
        );
        this.bannedList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The variable id is bannedListViewModel, not viewModel, so callers must set it under that
        // id for it to be bound.
        if (BR.bannedListViewModel == variableId) {
            setViewModel((GroupMemberBannedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(GroupMemberBannedListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so a new view model rebinds the list and the item
            // binding.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bannedListViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeMemberList((ObservableList<GroupMemberBannedItem>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeMemberList(ObservableList<GroupMemberBannedItem> MemberList, int fieldId) {
        // Only whole-object list notifications set bit 0x1; other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        GroupMemberBannedListViewModel viewModel = this.viewModel;
        ObservableList<GroupMemberBannedItem> viewModelMemberList = null;

        // Any of the three bits re-reads both the item binding and the list, so even a list change
        // fetches the item binding again; with a null view model both stay null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.members
                    viewModelMemberList = viewModel.members;
                }


                // Local id 0 follows the current list; a null list drops the previous
                // registration.
                updateRegistration(0, viewModelMemberList);
            }
        if ((dirtyFlags & 0x7L) != 0) {
                // The four trailing null arguments are passed unchanged on every rebind.
                me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.bannedList, viewModelItemBinding, viewModelMemberList, null, null, null, null);
            }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
