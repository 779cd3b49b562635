/*
 * Fills one client history row from a ClientHistoryItemViewModel: an icon, the device model, a
 * line joining client and system version, and an update time. setItem and changes in the item's
 * history observable mark mDirtyFlags. executeBindings reads the history once and pushes all four
 * values together, because every bit selects the same block.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;

public class AdapterUserClientHistoryItemBindingImpl extends AdapterUserClientHistoryItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookups; all five slots come from tagged views.
        sViewsWithIds = null;
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView clientText;
    public final android.widget.TextView timeText;

    /**
     * Bit 0 marks the history changed, bit 1 a new item and bit 2 a full refresh; the
     * constructor's invalidateAll replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    public AdapterUserClientHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 the row, 1 the model text, 2 the icon, 3 the client text and 4 the time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AdapterUserClientHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for item.history.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.modelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clientText = (android.widget.TextView) bindings[3];
        this.clientText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        setRootTag(root);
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
        if (BR.clientHistoryItem == variableId) {
            setItem((user.friend.viewmodel.ClientHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(user.friend.viewmodel.ClientHistoryItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Any bit passes the 0x7 mask, so a new item rebuilds the whole row.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clientHistoryItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemHistory((androidx.databinding.ObservableField<com.evtaza.user.api.response.ApiClientHistoryResponse>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemHistory(androidx.databinding.ObservableField<com.evtaza.user.api.response.ApiClientHistoryResponse> ItemHistory, int fieldId) {
        // Only BR._all marks the history dirty; other field ids return false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // item
        user.friend.viewmodel.ClientHistoryItemViewModel item = mItem;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // ((Item.history).get()).getModel()
        java.lang.String itemHistoryGetModel = null;
        // ((Item.history).get()).getClient()
        java.lang.String itemHistoryGetClient = null;
        // ((Item.history).get()).getSystemVersion()
        java.lang.String itemHistoryGetSystemVersion = null;
        // ((Item.history).get()).getClient() + "-" + ((Item.history).get()).getSystemVersion()
        java.lang.String itemHistoryGetClientItemHistoryGetSystemVersion = null;
        // ((Item.history).get()).getUpdateTime()
        long itemHistoryGetUpdateTime = 0;
        // (Item.history).get()
        com.evtaza.user.api.response.ApiClientHistoryResponse itemHistoryGet = null;
        // item.history
        androidx.databinding.ObservableField<com.evtaza.user.api.response.ApiClientHistoryResponse> itemHistory = null;



        if ((dirtyFlags & 0x7L) != 0) {





                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.history
                    itemHistory = item.response;
                }

                    // Points observer slot 0 at this item's history, or clears it when the item is
                    // null, so a replaced item's history no longer triggers rebinds here.
                    updateRegistration(0, itemHistory);


                    if (itemHistory != null) {
                        // read ((Item.history).get())
                        itemHistoryGet = itemHistory.get();
                    }


                    // With no history, the text values stay null and the update time stays 0,
                    // which is what setSmartTimeText then receives.
                    if (itemHistoryGet != null) {
                        // read ((Item.history).get()).getModel()
                        itemHistoryGetModel = itemHistoryGet.getModel();
                        // read ((Item.history).get()).getUpdateTime()
                        itemHistoryGetUpdateTime = itemHistoryGet.getUpdateTime();
                        // read ((Item.history).get()).getClient()
                        itemHistoryGetClient = itemHistoryGet.getClient();
                        // read ((Item.history).get()).getSystemVersion()
                        itemHistoryGetSystemVersion = itemHistoryGet.getSystemVersion();
                    }


                    // read ((((Item.history).get()).getClient() + "-") + ((Item.history).get()).getSystemVersion())
                    itemHistoryGetClientItemHistoryGetSystemVersion = ((itemHistoryGetClient) + ("-")) + (itemHistoryGetSystemVersion);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The icon adapter gets the whole history object, which is null when there is none.
            app.ui.binding.ImageBindings.setClientHistoryIcon(this.icon, itemHistoryGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.modelText, itemHistoryGetModel);
            // The client line joins client and version with a dash, for example Android and 13
            // give Android-13; missing values appear as null, so no history gives null-null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.clientText, itemHistoryGetClientItemHistoryGetSystemVersion);
            app.ui.binding.TextBindings.setSmartTimeText(this.timeText, itemHistoryGetUpdateTime);
        }
    }
}
