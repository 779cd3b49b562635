/*
 * Binds the wallet screen to a UserWalletViewModel: the model's observable balance goes to
 * balanceText, and its top-up and withdraw listeners go onto walletMoneyText and withdrawText.
 * setModel, setVariable or an update of the registered balance sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits and refreshes only the
 * views whose masks match. Every access to mDirtyFlags is synchronized on the binding.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import app.ui.binding.TextBindings;
import com.evtaza.user.R;
import com.evtaza.user.vm.UserWalletViewModel;

public class UserActivityWalletBindingImpl extends UserActivityWalletBinding {

    /**
     * Bit 0x1 is a balance change, 0x2 a new view model and 0x4 a full invalidation; starting at
     * -1 sets every bit.
     */
    public long mDirtyFlags = -1;

    public UserActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a seven-slot view array, taking the id-only views from sViewsWithIds,
        // and passes it to the array constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.userWalletViewModel == variableId) {
            setModel((UserWalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalance((ObservableLong) object, fieldId);
        }
        return false;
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
                // Assigns rather than ORs; 0x4 lies inside both masks in executeBindings (0x7 and
                // 0x6), so this one bit refreshes every view.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray tempArray = new SparseIntArray();
        tempArray.put(R.id.toolbar, 4);
        tempArray.put(R.id.user_wallet_logo, 5);
        tempArray.put(R.id.user_wallet_money_tag, 6);
        sViewsWithIds = tempArray;
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView walletMoneyText;

    public UserActivityWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots, matching the single balance registration.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.walletMoneyText = (android.widget.TextView) bindings[3];
        this.walletMoneyText.setTag(null);
        this.balanceText.setTag(null);
        this.withdrawText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(UserWalletViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userWalletViewModel);
        super.requestRebind();
    }

    public final boolean onChangeBalance(ObservableLong balance, int mIndex) {
        // Only a whole-object notification (BR._all) marks the balance dirty; any other field id
        // returns false and schedules nothing.
        if (mIndex == BR._all) {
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
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long models1BalanceGet = 0;
        androidx.databinding.ObservableLong models1Balance = null;
        com.evtaza.user.vm.UserWalletViewModel models1 = viewModel;
        android.view.View.OnClickListener withdrawListener = null;
        android.view.View.OnClickListener topUpListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            if (models1 != null) {
                models1Balance = models1.balance;
            }

                // Points slot 0 at the current balance; with no model this registers null, so an
                // old model's balance stops triggering rebinds.
                updateRegistration(0, models1Balance);


                if (models1Balance != null) {
                    models1BalanceGet = models1Balance.get();
                }
        }
        // A balance update sets only 0x1, and 0x1 & 0x6 is 0, so the listeners are re-read only
        // for a new model or full invalidation.
        if ((dirtyFlags & 0x6L) != 0) {
            if (models1 != null) {
                withdrawListener = models1.withdrawClickListener;
                topUpListener = models1.topUpClickListener;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.walletMoneyText.setOnClickListener(topUpListener);
            this.withdrawText.setOnClickListener(withdrawListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no balance field, models1BalanceGet stays 0 and 0 is passed.
            TextBindings.setCentsAsYuan(this.balanceText, models1BalanceGet);
        }
    }
}
