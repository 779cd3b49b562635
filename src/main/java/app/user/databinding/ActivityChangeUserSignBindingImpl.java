/*
 * Binds a ChangeUserSignViewModel in both directions to a screen with a submit button, a sign edit
 * text and a toolbar. executeBindings pushes the view model's sign value into signEditText and
 * submitListener onto the button. On a full rebind it also hands
 * signEditTextandroidTextAttrChanged to b.j.p.c_2.a, and that callback's a() copies the value
 * b.j.p.c_2.a returns for signEditText into sign. Dirty bits come from setViewModel and from sign
 * changes seen through the registration on local field 0.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import com.evtaza.user.R;
import com.evtaza.user.vm.ChangeUserSignViewModel;

public class ActivityChangeUserSignBindingImpl extends ActivityChangeUserSignBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The toolbar is taken by id into slot 3 of the four-slot binding array; slots 0 to 2 hold
        // the tagged root, button and edit text.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.Button submitButton;
    public final androidx.appcompat.widget.AppCompatEditText signEditText;

    public ActivityChangeUserSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityChangeUserSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super((Object) bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (android.widget.Button) bindings[1];
        this.submitButton.setTag(null);
        this.signEditText = (androidx.appcompat.widget.AppCompatEditText) bindings[2];
        this.signEditText.setTag(null);
        setRootTag(root);
        // The 0x4 set here is the only bit that reaches the 0x4-only branch in executeBindings, so
        // the text callback is attached on this first pass and on any later invalidateAll.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.changeUserSignViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.ChangeUserSignViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.ChangeUserSignViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.changeUserSignViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSign((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelSign(androidx.databinding.ObservableField<java.lang.String> ViewModelSign, int fieldId) {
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
            // Snapshot and clear under the lock so bits set during binding wait for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChangeUserSignViewModel viewModel = mViewModel;
        java.lang.String viewModelSignGet = null;
        android.view.View.OnClickListener viewModelSubmitListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSign = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: after a sign change alone dirtyFlags is 0x1; this block is skipped (0x1 &
            // 0x6 is 0), but sign is re-read and sent to signEditText (0x1 & 0x7 is nonzero).
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        viewModelSubmitListener = viewModel.submitListener;
                    }
            }
                if (viewModel != null) {
                    viewModelSign = viewModel.sign;
                }
                // Re-registered each pass; a null view model registers null and stops
                // notifications from the old sign field.
                updateRegistration(0, viewModelSign);


                if (viewModelSign != null) {
                    viewModelSignGet = viewModelSign.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.submitButton.setOnClickListener(viewModelSubmitListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.signEditText, viewModelSignGet);
        }
        // Masked with 0x4 alone, so a new view model (0x2) does not repeat this call; a() reads
        // mViewModel each time instead of holding one.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.signEditText, null, null, null, signEditTextandroidTextAttrChanged);
        }
    }
    // Writes the edited text back into the view model's sign field.
    public androidx.databinding.InverseBindingListener signEditTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Read at callback time, so after setViewModel the callback writes into the new view
            // model without being attached again.
            com.evtaza.user.vm.ChangeUserSignViewModel viewModel = mViewModel;
            boolean viewModelSignJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelSign = null;
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(signEditText);



            // With no view model or a null sign field, the value read from signEditText is dropped
            // and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSignJavaLangObjectNull = (viewModel.sign) != (null);
                if (viewModelSignJavaLangObjectNull) {

                    viewModelSign = viewModel.sign;

                    viewModelSign.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Dirty bits: 0x1 sign changed, 0x2 view model set, 0x4 rebind everything.
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
