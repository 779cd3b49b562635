/*
 * Binds a withdrawal screen's RecyclerView to a UserWithdrawalMoneyViewModel, passing the view
 * model's items list and itemBinding to the list in one call. A new view model sets bit 0x2, a
 * whole-list notice on items sets 0x1, and invalidateAll sets 0x4. All three fall inside mask 0x7,
 * so any dirty state rereads both values and passes them again together.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;

import com.evtaza.user.R;
import com.evtaza.user.vm.UserWithdrawalMoneyItemViewModel;
import com.evtaza.user.vm.UserWithdrawalMoneyViewModel;

public class ActivityUserWithdrawalMoneyBindingImpl extends ActivityUserWithdrawalMoneyBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is the only id-only view, at slot 2; slot 0 is the root and slot 1 is the
        // list.
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public ActivityUserWithdrawalMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ActivityUserWithdrawalMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observable slot, for the items list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.itemList.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone is enough for a full bind, since mask 0x7 covers it.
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
            // Any other variable id returns false.
            if (BR.withdrawalMoneyViewModel == variableId) {
                setWithdrawalMoneyViewModel((UserWithdrawalMoneyViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setWithdrawalMoneyViewModel(UserWithdrawalMoneyViewModel withdrawalMoneyViewModel) {
        this.withdrawalMoneyViewModel = withdrawalMoneyViewModel;
        synchronized(this) {
            // Bit 0x2 also rereads itemBinding, because both values are read together.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.withdrawalMoneyViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the items ObservableList registered in executeBindings; other indexes return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeWithdrawalItems((ObservableList<UserWithdrawalMoneyItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWithdrawalItems(ObservableList<UserWithdrawalMoneyItemViewModel> withdrawalItems, int fieldId) {
        // Only a BR._all notice marks the list dirty; any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps bits set during this pass for the
        // next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserWithdrawalMoneyViewModel withdrawalMoneyViewModel = this.withdrawalMoneyViewModel;
        ObservableList withdrawalMoneyViewModelItems = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<UserWithdrawalMoneyItemViewModel> withdrawalMoneyViewModelItemBinding = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // When the view model is null, both locals stay null and are still passed on
                // below.
                if (withdrawalMoneyViewModel != null) {
                    // read 1.withdrawalMoneyViewModel.itemBinding
                    withdrawalMoneyViewModelItemBinding = withdrawalMoneyViewModel.itemBinding;
                    // read 1.withdrawalMoneyViewModel.items
                    withdrawalMoneyViewModelItems = withdrawalMoneyViewModel.items;
                }
                // Registering slot 0 moves the list listener to the current items list, or drops
                // it when there is none.
                updateRegistration(0, withdrawalMoneyViewModelItems);
            }
        if ((dirtyFlags & 7L) != 0) {
            // The list and item binding always travel in the same call, so a change to either the
            // list or the view model reapplies both.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.itemList, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(withdrawalMoneyViewModelItemBinding), withdrawalMoneyViewModelItems, null, null, null, null);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): withdrawalMoneyViewModel.items
        flag 1 (0x2L): withdrawalMoneyViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
