/*
 * Fills one bill list row from a UserBillItemViewModel: a comment in a marquee text, a type icon,
 * a title, a time and an amount with a sign. setItem, or a change in the item's bill observable,
 * marks mDirtyFlags. executeBindings then reads the current bill once and pushes all six values
 * together, since every bit leads to the same block. The comment line is hidden when the comment
 * is empty.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;

public class AdapterUserBillTabItemBindingImpl extends AdapterUserBillTabItemBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No id lookups: every slot of the bindings array is filled from tagged views.
        sViewsWithIds = null;
    }

    /**
     * Bit 0 marks the bill changed, bit 1 a new item and bit 2 a full refresh; the constructor's
     * invalidateAll replaces the starting -1.
     */
    public long mDirtyFlags = -1L;
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout itemLayout;
    public final android.widget.TextView timeText;
    public final android.widget.TextView statusText;

    public AdapterUserBillTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 the row layout, 1 the icon, 2 the title, 3 the marquee comment, 4 the time
        // and 5 the amount.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AdapterUserBillTabItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for item.bill.
        super(bindingComponent, root, 1
            , (com.selmetix.kit.ui.widget.KitMarqueeTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.marqueeText.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.itemLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.itemLayout.setTag(null);
        this.timeText = (android.widget.TextView) bindings[4];
        this.timeText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[5];
        this.statusText.setTag(null);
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
        if (BR.billItem == variableId) {
            setItem((user.friend.viewmodel.UserBillItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(user.friend.viewmodel.UserBillItemViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 1 alone passes the 0x7 mask, so a new item refreshes the whole row and moves the
            // observer to its bill.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.billItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemBill((androidx.databinding.ObservableField<com.evtaza.user.api.response.ApiBillResponse.ContentBean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemBill(androidx.databinding.ObservableField<com.evtaza.user.api.response.ApiBillResponse.ContentBean> ItemBill, int fieldId) {
        // Only BR._all, as sent when the observable is set, marks the row dirty; other field ids
        // return false.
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
        int androidVisibility = 0;
        // item.bill.get().getComment()
        java.lang.String billComment = null;
        // item.bill.get().getFormatTimeInfo()
        java.lang.String billFormatTimeInfo = null;
        // item != null
        boolean itemJavaLangObjectNull = false;
        // TextUtils.isEmpty(item.bill.get().getComment())
        boolean itemBillIsCommentAndroidTextTextUtilsIsEmptyBillCommentBoolean = false;
        // item
        user.friend.viewmodel.UserBillItemViewModel item = mItem;
        // item.bill.get()
        com.evtaza.user.api.response.ApiBillResponse.ContentBean itemBillGet = null;
        // item.bill
        androidx.databinding.ObservableField<com.evtaza.user.api.response.ApiBillResponse.ContentBean> itemBill = null;



        // Every bit leads here, so any change recomputes all values from scratch instead of only
        // the changed part.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read item != null
                    itemJavaLangObjectNull = (item) != (null);
                if (itemJavaLangObjectNull) {


                    // read item.bill
                    itemBill = item.bill;
                }

                    // Points observer slot 0 at the current item's bill, or passes null when the
                    // item is null, so an earlier bill no longer triggers rebinds of this row.
                    updateRegistration(0, itemBill);


                    if (itemBill != null) {
                        // read item.bill.get()
                        itemBillGet = itemBill.get();
                    }


                    // With no bill, the comment and the time stay null, so the row shows empty
                    // time text and the comment is hidden.
                    if (itemBillGet != null) {
                        // read item.bill.get().getFormatTimeInfo()
                        billFormatTimeInfo = itemBillGet.getFormatTimeInfo();
                        // read item.bill.get().getComment()
                        billComment = itemBillGet.getComment();
                    }
                // read android.text.TextUtils.isEmpty(item.bill.get().getComment())
                itemBillIsCommentAndroidTextTextUtilsIsEmptyBillCommentBoolean = android.text.TextUtils.isEmpty(billComment);
                if((dirtyFlags & 0x7L) != 0) {
                    if(itemBillIsCommentAndroidTextTextUtilsIsEmptyBillCommentBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read android.text.TextUtils.isEmpty(item.bill.get().getComment()) ? View.GONE : View.VISIBLE
                androidVisibility = itemBillIsCommentAndroidTextTextUtilsIsEmptyBillCommentBoolean ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.marqueeText, billComment);
            // TextUtils.isEmpty treats a null comment and an empty one alike, so either gives
            // GONE, and any other text, such as refund, gives VISIBLE.
            this.marqueeText.setVisibility(androidVisibility);
            // The icon, title and amount adapters each receive the whole bill, which is null when
            // the item or its bill is missing.
            app.ui.binding.ImageBindings.setBillTypeIcon(this.iconImage, itemBillGet);
            app.ui.binding.TextBindings.setBillTitle(this.titleText, itemBillGet);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, billFormatTimeInfo);
            app.ui.binding.TextBindings.setBillAmountWithSign(this.statusText, itemBillGet);
        }
    }
}
