/*
 * Binds a friend list screen: a FrameLayout root holds a RecyclerView and a side bar view, and the
 * RecyclerView is fed from a FriendsViewModel. Setting the view model, or a change to the friend
 * list it exposes, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the lock. It reads the list and the item-binding callback from the view
 * model, re-registers the list in observation slot 0, and hands both to the collection adapter.
 * The constructor ends with invalidateAll so that the first pass binds everything.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.user.R;
import com.evtaza.user.vm.FriendsViewModel;
import com.selmetix.kit.ui.widget.WindSideBarView;

import kit.user.databinding.BR;
import user.friend.viewmodel.FriendSectionItemViewModel;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentFriendsBindingImpl extends FragmentFriendsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The side view has an id but no binding expression, so it is mapped to fixed slot 2 of
        // the bindings array, which the constructor casts to WindSideBarView.
        sViewsWithIds.put(R.id.side_view, 2);
    }

    public final FrameLayout rootFrame;
    /**
     * Starts at -1 (all bits set) until the constructor's invalidateAll replaces it; bit 1 means
     * the friend list changed, bit 2 a new view model, bit 8 a full rebind.
     */
    public long mDirtyFlags = -1L;

    public FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the number of view slots: 0 is the root frame, 1 the RecyclerView, 2 the side view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FragmentFriendsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed up is the number of observables this binding watches, matching the single
        // registration slot 0 used for the friend list.
        super(bindingComponent, root, 1, (RecyclerView) bindings[1], (WindSideBarView) bindings[2]);
        rootFrame = (FrameLayout) bindings[0];
        // Tags the layout set so views could be found during mapping are cleared once each view is
        // held in a field.
        rootFrame.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including the initial -1, means executeBindings has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than the two handled here return false, so the caller knows the variable does
        // not belong to this layout.
        if (BR.friendsViewModel == variableId) {

            setViewModel((FriendsViewModel) variable);
        } else if (BR.listener == variableId) {

            setListener((me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FriendsViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 2 is inside executeBindings' mask 11, so a new view model re-reads both the list
            // and the item binding.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.friendsViewModel);
        super.requestRebind();
    }

    public void setListener(me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter Listener) {
        // Not used by any binding expression.
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the friend list registered in executeBindings; any other slot is
                // ignored and reports no change.
                return onChangeFriendList((ObservableList<FriendSectionItemViewModel>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeFriendList(ObservableList<FriendSectionItemViewModel> FriendList, int fieldId) {
        // Only a whole-object change (BR._all) marks the list dirty; any other field id returns
        // false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock means a change that arrives during binding
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<FriendSectionItemViewModel> friendItemBinding2 = null;
        FriendsViewModel viewModel = this.viewModel;
        ObservableList<FriendSectionItemViewModel> friendList = null;

        // Mask 11 = 8 | 2 | 1, so a full rebind, a new view model or a changed list all rebuild
        // the adapter.
        if ((dirtyFlags & 11) != 0) {


            if (viewModel != null) {
                // read viewModel.friendItemBind
                friendItemBinding2 = viewModel.itemBinding;
                // read viewModel.friendList
                friendList = viewModel.items;
            }
            // Called even when friendList is null, so a list observed earlier stops being watched
            // once the view model or its list is gone.
            updateRegistration(0, friendList);


        }
        // batch finished
        if ((dirtyFlags & 11) != 0) {

            // The four trailing nulls leave the adapter's optional arguments unset; with a null
            // view model both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(friendItemBinding2), friendList, null, null, null, null);
        }
    }
}
