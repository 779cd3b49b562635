/*
 * Binds the safety-question screen to a UserSafetyQuestionViewModel. viewModel.newAnswer fills
 * answerEdit, text typed into answerEdit flows back into newAnswer through the callback, and
 * viewModel.confirmClickListener becomes confirmButton's listener. setViewModel,
 * onChangeViewModelName and invalidateAll each set a bit in mDirtyFlags, and a() takes and clears
 * those bits and touches only the views their masks hit. The toolbar and spinner are resolved, but
 * a() binds neither.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import com.evtaza.user.R;
import com.evtaza.user.vm.UserSafetyQuestionViewModel;

public class ActivityUserSafteyQuestionBindingImpl extends ActivityUserSafteyQuestionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The toolbar and spinner get slots 3 and 4 as views with ids but no expressions.
     * confirmButton (1) and answerEdit (2) are bound, and the root is slot 0, for 5 slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.spinner, 4);
    }
    public final LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener callback = new androidx.databinding.InverseBindingListener() {
        // Copies answerEdit's content, read through getAnswerEdit, into viewModel.newAnswer. The
        // value is discarded when the model or newAnswer is null.
        @Override
        public void onChange() {
            //         is viewModel.newAnswer.set((String) getAnswerEdit(ActivityUserSafteyQuestionBindingImpl.this))
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString((getAnswerEdit(ActivityUserSafteyQuestionBindingImpl.this)));
            // localize variables for thread safety
            // viewModel
            UserSafetyQuestionViewModel ViewModel = mViewModel;
            // viewModel.newAnswer
            ObservableField<String> viewModelNewAnswer = null;
            // viewModel != null
            boolean ViewModelJavaLangObjectNull = false;
            // viewModel.newAnswer != null
            boolean ViewModelNewAnswerJavaLangObjectNull = false;



            ViewModelJavaLangObjectNull = (ViewModel) != (null);
            if (ViewModelJavaLangObjectNull) {


                viewModelNewAnswer = ViewModel.newAnswer;

                ViewModelNewAnswerJavaLangObjectNull = (viewModelNewAnswer) != (null);
                if (ViewModelNewAnswerJavaLangObjectNull) {




                    viewModelNewAnswer.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // views
    public final android.widget.TextView confirmButton;
    /**
     * Declared here rather than in ActivityUserSafteyQuestionBinding, so code that holds only the base
     * type reaches spinner and toolbar but not these two views.
     */
    public final android.widget.EditText answerEdit;

    /**
     * Bits: 0x1 newAnswer changed, 0x2 model replaced, 0x4 full invalidate. The constructor's
     * invalidateAll replaces the all-ones start with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityUserSafteyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * A static accessor the anonymous callback uses to reach answerEdit through the outer binding.
     */
    public static EditText getAnswerEdit(ActivityUserSafteyQuestionBindingImpl binding) {
        return binding.answerEdit;
    }

    public ActivityUserSafteyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed-field count, for newAnswer, matching the single case in b().
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.confirmButton = (android.widget.TextView) bindings[1];
        this.confirmButton.setTag(null);
        this.answerEdit = (android.widget.EditText) bindings[2];
        this.answerEdit.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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
        if (BR.userSafetyQuestionViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserSafetyQuestionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(UserSafetyQuestionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userSafetyQuestionViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.newAnswer, the id a() passes with it. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelName(ObservableField<java.lang.String> ViewModelNewAnswer, int fieldId) {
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
        java.lang.String viewModelNewAnswerGet = null;
        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        com.evtaza.user.vm.UserSafetyQuestionViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNewAnswer = null;

        synchronized(this) {
            // The flags are taken and zeroed in one locked step, so bits set during the update
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // 0x7 covers newAnswer, model and invalidate. 0x6 leaves out newAnswer because
        // confirmClickListener is a plain field with no change tracking. Example: a newAnswer edit
        // sets only 0x1, so the answer text branch runs and the listener is not reassigned.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newAnswer
                    viewModelNewAnswer = viewModel.newAnswer;
                }
                updateRegistration(0, viewModelNewAnswer);


                if (viewModelNewAnswer != null) {
                    // read viewModel.newAnswer.get()
                    viewModelNewAnswerGet = viewModelNewAnswer.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmClickListener
                    viewModelConfirmClickListener = viewModel.confirmClickListener;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model, null is passed here.
            this.confirmButton.setOnClickListener(viewModelConfirmClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEdit, viewModelNewAnswerGet);
        }
        // Only invalidateAll sets 0x4, so the callback is attached once per full invalidate.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerEdit, null, null, null
            , callback);
        }
    }
}
