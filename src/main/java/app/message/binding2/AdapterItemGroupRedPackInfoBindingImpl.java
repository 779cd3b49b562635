/*
 * Binds a group red-packet info row by observing the view model's title ObservableField and
 * handing its text, with titleText, to c_2.a. Pending work is kept in mDirtyFlags, where bit 1
 * marks a title change, bit 2 a new view model and bit 4 a full invalidate. Setters and change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-registers the observed field and updates the view.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.message.vm.GroupRedPackFixedItemViewModel;

import message.databinding.BR;

public class AdapterItemGroupRedPackInfoBindingImpl extends AdapterItemGroupRedPackInfoBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout rootLayout;
    public final TextView titleText;

    /**
     * Starts with every bit set until invalidateAll in the constructor replaces the value with 4.
     */
    public long mDirtyFlags = -1L;

    public AdapterItemGroupRedPackInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: index 0 is the root LinearLayout and index 1 the title text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public AdapterItemGroupRedPackInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves one observed-field slot, slot 0, which holds the title.
        super(bindingComponent, root, 1);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.redPackItem == variableId) {
            setViewModel((GroupRedPackFixedItemViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GroupRedPackFixedItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.redPackItem);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> titleObj, int fieldId) {
        // Only a BR._all notification marks the title dirty; any other field id is ignored and
        // reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleObjGet = null;
        com.evtaza.message.vm.GroupRedPackFixedItemViewModel viewModel = this.viewModel;

        // Mask 7 covers all three bits, so any change reloads the title. For example, setViewModel
        // leaves flags 2, and 2 & 7 is nonzero.
        if ((dirtyFlags & 7L) != 0) {
            ObservableField<String> titleObj = null;

            if (viewModel != null) {
                // read  ObservableField<String> titleObj = viewModel.title
                titleObj =  viewModel.title;
            }
            // Registering even when titleObj is null keeps slot 0 in step with the current view
            // model and drops the observer on an old title.
            updateRegistration(0, titleObj);


            if (titleObj != null) {
                // read  String titleObjGet = titleObj.get()
                titleObjGet = titleObj.get();
            }
        }
        if ((dirtyFlags & 7L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleObjGet);
        }
    }
}
