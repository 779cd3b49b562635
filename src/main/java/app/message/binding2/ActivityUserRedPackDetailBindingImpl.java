/*
 * Binds a user red-packet detail screen. An amount view is filled from the view model's response
 * field. A footer and a button are hidden when the response's sender id equals
 * AccountStore.getUserId, and that button also gets a click listener. A RecyclerView is fed by the
 * view model's items and item binding. Slot 0 observes the response field and slot 1 the items
 * list; their changes and setViewModel OR bits into mDirtyFlags. executeBindings reads only the
 * values its dirty bits call for, then writes each view under its own mask.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.R;
import com.evtaza.message.api.response.OpenUserRedPackResponse;
import com.evtaza.message.vm.UserRedPackItemViewModel;
import com.evtaza.message.vm.UserRedPackViewModel;

import app.session.AccountStore;
import message.databinding.BR;
import app.message.binding.MessageBinders;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityUserRedPackDetailBindingImpl extends ActivityUserRedPackDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the toolbar is found by id, into slot 5; the bindings array has six slots.
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    // views
    public final LinearLayout headerLayout;

    public final LinearLayout footerLayout;

    public final TextView amountText;

    public final TextView openButton;

    /**
     * Bits: 0x1 response changed, 0x2 items changed, 0x4 view model set, 0x8 invalidate all; all
     * bits start set until the constructor's invalidateAll writes 0x8.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserRedPackDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public ActivityUserRedPackDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 is the response field and slot 1 the items list.
        super(bindingComponent, root, 2
                , (Toolbar) bindings[5]
                , (RecyclerView) bindings[4]
        );
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.footerLayout = (LinearLayout) bindings[1];
        this.footerLayout.setTag(null);
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        this.openButton = (TextView) bindings[3];
        this.openButton.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.redPackViewModel == variableId) {
            setViewModel((UserRedPackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(UserRedPackViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.redPackViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeResponse((ObservableField<OpenUserRedPackResponse>) object, fieldId);
            case 1:
                return onChangeItems((ObservableList<UserRedPackItemViewModel>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeResponse(ObservableField<OpenUserRedPackResponse> Response, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeItems(ObservableList<UserRedPackItemViewModel> Items, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taken and cleared under the lock so changes made during the bind set fresh bits for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        UserRedPackViewModel viewModel = this.viewModel;
        // 0xd selects the response, view model and invalidate-all bits, the ones that affect the
        // footer, the amount and the button visibility.
        long responseFlags = dirtyFlags & 0xdL;
        // The user id is fetched only when those bits are set; otherwise 0 is kept and no
        // comparison happens.
        long userIdGet = responseFlags != 0 ? AccountStore.getUserId() : 0L;
        int responseFromUserId = 0;
        OpenUserRedPackResponse responseGet = null;
        int responseFromUserIdVisibility;
        OnItemBind<UserRedPackItemViewModel> itemBindingValue;
        View.OnClickListener walletViewClick;
        ObservableList<UserRedPackItemViewModel> itemsGet;

        if ((dirtyFlags & 0xfL) != 0) {
            if (responseFlags != 0) {
                ObservableField<OpenUserRedPackResponse> viewModelResponse;
                if (viewModel != null) {
                    viewModelResponse = viewModel.response;
                } else {
                    viewModelResponse = null;
                }
                // Re-registers slot 0 on the current response field, or unregisters it when there
                // is no view model.
                updateRegistration(0, viewModelResponse);
                if (viewModelResponse != null) {
                    responseGet = viewModelResponse.get();
                } else {
                    responseGet = null;
                }
                // With no response the sender id stays 0 and is compared to the account id as is.
                if (responseGet != null) {
                    responseFromUserId = responseGet.getFromUserId();
                }
                // the red pack was sent by the current user
                boolean responseFromUserIdEqualAccountStoreGet = responseFromUserId == userIdGet;
                if (responseFlags != 0) {
                    dirtyFlags |= responseFromUserIdEqualAccountStoreGet ? 0x20L : 0x10L;
                }
                // Example: account id 42 and sender 42 give GONE for the footer and button; sender
                // 7, or no response while the id is 42, gives VISIBLE.
                responseFromUserIdVisibility = responseFromUserIdEqualAccountStoreGet ? View.GONE : View.VISIBLE;
            } else {
                responseGet = null;
                responseFromUserIdVisibility = 0;
            }

            // 0xe: items, view model or invalidate all; a response change alone leaves the list
            // untouched.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    itemsGet = viewModel.items;
                    itemBindingValue = viewModel.itemBinding;
                } else {
                    itemsGet = null;
                    itemBindingValue = null;
                }
                updateRegistration(1, itemsGet);
            } else {
                itemsGet = null;
                itemBindingValue = null;
            }

            // The click listener is read only for 0x4 or 0x8, and is null without a view model.
            walletViewClick = (dirtyFlags & 0xcL) != 0 && viewModel != null ? viewModel.walletClickListener : null;
        } else {
            walletViewClick = null;
            itemBindingValue = null;
            itemsGet = null;
            responseFromUserIdVisibility = 0;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.footerLayout.setVisibility(responseFromUserIdVisibility);
            // bindOpenedAmount receives the response even when it is null.
            MessageBinders.bindOpenedAmount(this.amountText, responseGet);
            this.openButton.setVisibility(responseFromUserIdVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A list or response change alone keeps the listener already on the button.
            this.openButton.setOnClickListener(walletViewClick);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // ItemBinding.of wraps the OnItemBind into the ItemBinding that setAdapter takes.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, ItemBinding.of(itemBindingValue), itemsGet, null, null, null, null);
        }
    }
}
