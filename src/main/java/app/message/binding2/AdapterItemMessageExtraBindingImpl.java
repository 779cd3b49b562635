/*
 * Binds one extra-action list item to a MessageExtraItemViewModel: the label shows the model's
 * title, the icon comes from its iconRes, and the root frame gets its clickListener. The bit mask
 * mDirtyFlags records what changed. setModel marks the whole model, the observable-field callbacks
 * mark title or iconRes, and invalidateAll marks everything. executeBindings takes and clears that
 * mask under the object lock, then rereads and pushes only the values whose bits are set. Nothing
 * reaches the views until a bit is set and a rebind runs.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;

public class AdapterItemMessageExtraBindingImpl extends AdapterItemMessageExtraBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;

    public AdapterItemMessageExtraBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected from the layout into the bindings array, and the next
        // constructor fixes the slot order: 0 container, 1 rootLayout, 2 iconView, 3 labelView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public AdapterItemMessageExtraBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observable slots, matching the cases in onFieldChange: slot 0 is
        // later registered for model.title and slot 1 for model.iconRes.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[1];
        // Tags are cleared on each bound view after lookup, and setRootTag then attaches this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.container.setTag(null);
        this.iconView.setTag(null);
        this.labelView.setTag(null);
        setRootTag(root);
        // Flagging everything here makes the first executeBindings push initial values, including
        // the null defaults when no model has been set yet.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because every group mask tested in executeBindings
                // (0xd, 0xe, 0xc) includes 0x8.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.extra is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.extra == variableId) {
            setModel((com.evtaza.message.vm.MessageExtraItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.evtaza.message.vm.MessageExtraItemViewModel Model) {
        this.viewModel = Model;
        synchronized(this) {
            // 0x4 triggers all three reads in executeBindings, because a new model may carry
            // different title, iconRes and clickListener objects whose registrations must be
            // swapped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.extra);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelCount((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        // Only a BR._all notification marks the title dirty; any other field id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCount(androidx.databinding.ObservableInt ModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
            // The mask is copied and zeroed inside the lock, so a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String modelTitleGet = null;
        androidx.databinding.ObservableInt modelCount = null;
        androidx.databinding.ObservableField<java.lang.String> modelTitle = null;
        android.view.View.OnClickListener modelClickListener = null;
        int modelCountGet = 0;
        // With a null model every value below keeps its default: null text, icon resource 0 and a
        // null click listener, which removes any earlier listener.
        com.evtaza.message.vm.MessageExtraItemViewModel model = viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (model != null) {
                    // read model.title
                    modelTitle = model.title;
                }
                // Registering slot 0 with the current title field, or null, replaces the earlier
                // registration, so only the current model's title can set 0x1 again.
                updateRegistration(0, modelTitle);

                if (modelTitle != null) {
                    // read model.title.get()
                    modelTitleGet = modelTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (model != null) {
                    // read model.iconRes
                    modelCount = model.iconRes;
                }
                updateRegistration(1, modelCount);

                if (modelCount != null) {
                    // read model.iconRes.get()
                    modelCountGet = modelCount.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0 && model != null) {
                // read model.clickListener
                modelClickListener = model.clickListener;
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.rootLayout.setOnClickListener(modelClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Example: if only 0x2 is set, only the 0xe branches run, so the icon is reloaded
            // while the text and listener are untouched. A null model or iconRes passes 0.
            app.ui.binding2.ImageBinding.setResourceImage(this.iconView, modelCountGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, modelTitleGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.title
        flag 1 (0x2L): model.iconRes
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
