/*
 * Binds the friend group members screen one way to a FriendGroupFriendsViewModel. The group's name
 * fills groupNameText, and the members list with its item binding is handed to the recycler.
 * Observable changes and setViewModel only set bits in mDirtyFlags and request a rebind, and
 * executeBindings then rereads just what the set bits cover. Bit 0x1 is the members list in slot
 * 0, 0x2 the group field in slot 1, 0x4 a new view model and 0x8 a full refresh.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendItemViewModel;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendGroupFriendsViewModel;
import com.selmetix.imlib.db.entity.FriendGroupEntity;

public class ActivityFriendGroupFriendsBindingImpl extends ActivityFriendGroupFriendsBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no binding expression, so it is located by id into index 3 of
        // the four slots mapBindings returns.
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    public final LinearLayout listContainer;
    public final TextView groupNameText;

    public ActivityFriendGroupFriendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ActivityFriendGroupFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for members, 1 for group.
        super(bindingComponent, root, 2,
                (androidx.appcompat.widget.Toolbar) bindings[3],
                (androidx.recyclerview.widget.RecyclerView) bindings[2]);
        this.listContainer = (android.widget.LinearLayout) bindings[0];
        this.listContainer.setTag(null);
        this.groupNameText = (android.widget.TextView) bindings[1];
        this.groupNameText.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees the full refresh bit after every field is assigned; it
        // also replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone meets every mask in executeBindings, so the pass after this rereads
            // everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.friendGroupFriendsViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.FriendGroupFriendsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.FriendGroupFriendsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both view model masks, so the list, item binding and group name are all
            // reread and both slots are re-pointed.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.friendGroupFriendsViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMembersList((ObservableList<FriendItemViewModel>) object, fieldId);
            case 1:
                return onChangeViewModelGroupField((ObservableField<FriendGroupEntity>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelMembersList(ObservableList<FriendItemViewModel> ViewModelMembersList, int fieldId) {
        // Only a BR._all notification counts; other property ids return false and request no
        // rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelGroupField(ObservableField<FriendGroupEntity> ViewModelGroup, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set new
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList viewModelMembersList = null;
        String viewModelGroupName = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        ObservableField<FriendGroupEntity> viewModelGroup = null;
        FriendGroupFriendsViewModel viewModel = this.viewModel;
        FriendGroupEntity viewModelGroupValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is a full refresh, a new view model or a members change; itemBinding has no
            // registration of its own, so it is only refreshed along this path.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.members
                    viewModelMembersList = viewModel.members;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
                // With no view model this registers null and drops the listener on the previous
                // members list.
                updateRegistration(0, viewModelMembersList);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.group
                    viewModelGroup = viewModel.group;
                }
                updateRegistration(1, viewModelGroup);

                if (viewModelGroup != null) {
                    // read viewModel.group.get()
                    viewModelGroupValue = viewModelGroup.get();
                }

                // A null group value leaves the name null, so the text view is given null rather
                // than a stale name.
                if (viewModelGroupValue != null) {
                    // read viewModel.group.get().getName()
                    viewModelGroupName = viewModelGroupValue.getName();
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.groupNameText, viewModelGroupName);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives a null item binding and list when no view model is set; the four trailing
            // arguments are always null here.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMembersList, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
