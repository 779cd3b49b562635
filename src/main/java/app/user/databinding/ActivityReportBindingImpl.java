/*
 * Binds the report screen to a ReportViewModel: the view model's content text fills the input
 * field, and its submit listener goes on the button. setViewModel and changes in the content
 * observable set bits in mDirtyFlags, and executeBindings pushes only the affected values. Typed
 * text travels back through contentCallback into viewModel.content, so the input and the model
 * stay in step.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import com.evtaza.user.R;

public class ActivityReportBindingImpl extends ActivityReportBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the toolbar is found by id, at slot 3; the root, the button and the input come from
        // tags at slots 0 to 2.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.content.get()
            //         is viewModel.content.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.content
            androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
            // viewModel.content != null
            boolean viewModelContentJavaLangObjectNull = false;
            // viewModel
            com.evtaza.user.vm.ReportViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelContent = viewModel.content;

                viewModelContentJavaLangObjectNull = (viewModelContent) != (null);
                if (viewModelContentJavaLangObjectNull) {




                    viewModelContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0 marks content changed, bit 1 a new view model and bit 2 a full refresh; the
     * constructor's invalidateAll replaces the starting -1.
     */
    public long mDirtyFlags = -1L;

    public ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, 0, for viewModel.content.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.submitButton.setTag(null);
        this.contentInput.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        if (BR.reportViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 passes both 0x7 and 0x6, so a new view model resets both the submit listener
            // and the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.reportViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContent(androidx.databinding.ObservableField<java.lang.String> ViewModelContent, int fieldId) {
        // Only a BR._all notice marks the content dirty; other field ids return false.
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
        // viewModel.content
        androidx.databinding.ObservableField<java.lang.String> viewModelContent = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.evtaza.user.vm.ReportViewModel viewModel = mViewModel;
        // viewModel.submitClickListener
        android.view.View.OnClickListener viewModelSubmitClickListener = null;
        // viewModel.content.get()
        java.lang.String viewModelContentGet = null;


        // The null check is done once and shared by both reads below.
        if ((dirtyFlags & 0x7L) != 0) {




                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
            // Mask 0x6: the listener is re-read only for a new view model or a full refresh; a
            // content change (0x1) skips it.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModelJavaLangObjectNull) {


                    // read viewModel.submitClickListener
                    viewModelSubmitClickListener = viewModel.submitClickListener;
                }
            }

            if (viewModelJavaLangObjectNull) {
                // read viewModel.content
                viewModelContent = viewModel.content;
            }

                    // Moves observer slot 0 to the current content field, or clears it when the
                    // view model is null.
                    updateRegistration(0, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.submitButton.setOnClickListener(viewModelSubmitClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A content change (0x1) comes both from the model and, through contentCallback, from
            // typing, so the field text is rewritten in both cases.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContentGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only bit 2 attaches contentCallback, so it is installed on the first bind and after
            // invalidateAll. Because the callback reads mViewModel at each call, it still follows
            // a later view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentCallback);
        }
    }
}
