/*
 * Binds the security-answer layout to a ForgetPasswordInputAnswerViewModel: the answer field in
 * both directions, the question text one way from the check-account response, and two click
 * listeners. Three observables can change on their own, each with its own slot and dirty bit
 * (answer 1, securityQuestion 2, response 4), alongside bit 8 for a new view model and bit 16 for
 * a full refresh. executeBindings copies and clears these bits, then adds 64 or 32 to its local
 * copy according to the response's isFlag. That choice decides whether questionText shows the
 * security question or the contact information.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;

import app.binding.BR;

import com.jm.wind.R;
import com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse;
import com.jm.wind.vm.ForgetPasswordInputAnswerViewModel;

public class ActivityForgetPasswordInputAnswerBindingImpl extends ActivityForgetPasswordInputAnswerBinding  {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The toolbar is found by id at index 5; the five bound views take indices 0 to 4 from
        // their layout tags.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView questionText;
    @NonNull
    public final AppCompatEditText answerEdit;
    @NonNull
    public final TextView secondaryActionView;
    @NonNull
    public final AppCompatButton primaryActionButton;
    /**
     * Every bit is set until the constructor's invalidateAll replaces the value with 16.
     */
    public long mDirtyFlags = -1L;

    public ActivityForgetPasswordInputAnswerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 6 views, indexed as the constructor below reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityForgetPasswordInputAnswerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 3 observable slots: 0 is the answer, 1 is securityQuestion and 2 is the
        // check-account response.
        super(bindingComponent, root, 3
            , (Toolbar) bindings[5]
            );
        this.answerEdit = (AppCompatEditText) bindings[2];
        this.answerEdit.setTag(null);
        this.primaryActionButton = (AppCompatButton) bindings[4];
        this.primaryActionButton.setTag(null);
        this.questionText = (TextView) bindings[1];
        this.questionText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.secondaryActionView = (TextView) bindings[3];
        this.secondaryActionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 16;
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
        // Only id 52 (BR.inputAnswerViewModel) is accepted; any other id returns false.
        if (BR.inputAnswerViewModel == variableId) {
            setViewModel((ForgetPasswordInputAnswerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings, which is why
        // each cast is safe for its case.
        switch (localFieldId) {
            case 0 :
                return onChangeAnswerText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeResponsesBean((ObservableField<ApiForgetPasswordCheckAccountResponse.ResponsesBean>) object, fieldId);
            case 2 :
                return onChangeViewModelCheckResult((ObservableField<ApiForgetPasswordCheckAccountResponse>) object, fieldId);
        }
        return false;
    }
    public void setViewModel(@Nullable ForgetPasswordInputAnswerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 lies in masks 24, 25 and 30, so a new view model refreshes the listeners, the
            // answer and the question text, but it does not reinstall the watcher.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.inputAnswerViewModel);
        super.requestRebind();
    }
    public final boolean onChangeResponsesBean(ObservableField<ApiForgetPasswordCheckAccountResponse.ResponsesBean> ResponsesBean, int fieldId) {
        // Bit 2 lies only in mask 30, so a new security question re-runs just the question-text
        // path.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCheckResult(ObservableField<ApiForgetPasswordCheckAccountResponse> ViewModelCheckResult, int fieldId) {
        // Bit 4 lies only in mask 30; the response is re-read and isFlag chosen again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAnswerText(ObservableField<String> AnswerText, int fieldId) {
        // Bit 1 lies in mask 25 only, so just answerEdit's text is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 1;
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
            // Clearing under the lock lets changes that arrive during this pass set fresh bits and
            // get their own rebind.
            mDirtyFlags = 0;
        }
        java.lang.String answerTextGet = null;
        android.view.View.OnClickListener viewModelSecondaryClickListener = null;
        java.lang.String questionOrContactText = null;
        com.jm.wind.vm.ForgetPasswordInputAnswerViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse viewModelCheckResult = null;
        java.lang.String responsesBeanQuestion = null;
        boolean viewModelCheckResultIsFlag = false;
        android.view.View.OnClickListener viewModelPrimaryClickListener = null;
        androidx.databinding.ObservableField<com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse.ResponsesBean> viewModelResponsesBean = null;
        com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse.ResponsesBean responsesBean = null;
        androidx.databinding.ObservableField<com.jm.wind.api.response.ApiForgetPasswordCheckAccountResponse> viewModelCheckAccountResponse = null;
        java.lang.String checkResultSecretProtectionContactInformation = null;

        // 31 covers all five stored bits; masks 24, 25 and 30 then divide the work. For example,
        // dirty 1 (answer changed) passes only 25, so only answerEdit is refreshed.
        if ((dirtyFlags & 31) != 0) {


            if ((dirtyFlags & 24) != 0) {

                    // The primary button receives submitClickListener and the secondary view
                    // receives contactClickListener.
                    if (viewModel != null) {
                        // read viewModel.primaryClickListener
                        viewModelPrimaryClickListener = viewModel.submitClickListener;
                        // read viewModel.secondaryClickListener
                        viewModelSecondaryClickListener = viewModel.contactClickListener;
                    }
            }
            if ((dirtyFlags & 25) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.answer;
                    }
                    // Re-registers slot 0 on the current answer field, or drops the listener when
                    // there is none.
                    updateRegistration(0, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read viewModel.answer.get()
                        answerTextGet = viewModelAnswer.get();
                    }
            }
            if ((dirtyFlags & 30) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkAccountResponse
                        viewModelCheckAccountResponse = viewModel.response;
                    }
                    // Slot 2 follows the current response holder, so a new response value comes
                    // back through onChangeViewModelCheckResult.
                    updateRegistration(2, viewModelCheckAccountResponse);


                    if (viewModelCheckAccountResponse != null) {
                        // read viewModel.checkAccountResponse.get()
                        viewModelCheckResult = viewModelCheckAccountResponse.get();
                    }


                    // A null view model, response holder or response leaves isFlag false, so the
                    // contact branch is taken and the text becomes null.
                    if (viewModelCheckResult != null) {
                        // read viewModel.checkAccountResponse.get().isFlag()
                        viewModelCheckResultIsFlag = viewModelCheckResult.isFlag();
                    }
                // Bits 64 and 32 exist only in this local copy, never in mDirtyFlags, and they
                // must be set here before the blocks below that test them. Exactly one of them is
                // set whenever mask 30 matched.
                if((dirtyFlags & 30) != 0) {
                    if(viewModelCheckResultIsFlag) {
                            dirtyFlags |= 64;
                    }
                    else {
                            dirtyFlags |= 32;
                    }
                }
            }
        }

        // Only when isFlag is true is the security question read and slot 1 registered; on the
        // false branch slot 1 is not re-registered.
        if ((dirtyFlags & 64) != 0) {

                if (viewModel != null) {
                    // read viewModel.responsesBean
                    viewModelResponsesBean = viewModel.securityQuestion;
                }
                updateRegistration(1, viewModelResponsesBean);


                if (viewModelResponsesBean != null) {
                    // read viewModel.responsesBean.get()
                    responsesBean = viewModelResponsesBean.get();
                }


                if (responsesBean != null) {
                    // read viewModel.responsesBean.get().getQuestion()
                    responsesBeanQuestion = responsesBean.getQuestion();
                }
        }

        // The contact text comes from the response object already read above, so it needs no slot
        // of its own.
        if ((dirtyFlags & 32) != 0) {

                if (viewModelCheckResult != null) {
                    // read viewModel.checkAccountResponse.get().getSecretProtectionContactInformation()
                    checkResultSecretProtectionContactInformation = viewModelCheckResult.getSecretProtectionContactInformation();
                }
        }
        // For example, dirty 2 (question changed) passes mask 30, so the response is read again;
        // with isFlag true, bit 64 is set and the new question reaches questionText.
        if ((dirtyFlags & 30) != 0) {

            if(viewModelCheckResultIsFlag) {
                questionOrContactText = responsesBeanQuestion;
            }
            else {
                questionOrContactText = checkResultSecretProtectionContactInformation;
            }
        }
        if ((dirtyFlags & 30) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, questionOrContactText);
        }
        if ((dirtyFlags & 25) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerEdit, answerTextGet);
        }
        // Only a full refresh installs the watcher, so it is added once.
        if ((dirtyFlags & 16) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerEdit
                , null
                , null
                , null
                , answerInverseListener);
        }
        if ((dirtyFlags & 24) != 0) {

            this.primaryActionButton.setOnClickListener(viewModelPrimaryClickListener);
            this.secondaryActionView.setOnClickListener(viewModelSecondaryClickListener);
        }
    }
        /**
         * The watcher calls this after each user edit. It copies the text into viewModel.answer,
         * which returns as a slot 0 change and a rebind. With no view model or no answer field,
         * the edit is not stored.
         */
        public InverseBindingListener answerInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer.get()
            //         is viewModel.answer.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerEdit);
            // localize variables for thread safety
            // viewModel
            ForgetPasswordInputAnswerViewModel viewModel = mViewModel;
            // viewModel.answer != null
            boolean viewModelAnswerJavaLangObjectNull = false;
            // viewModel.answer
            androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAnswer = viewModel.answer;

                viewModelAnswerJavaLangObjectNull = (viewModelAnswer) != (null);
                if (viewModelAnswerJavaLangObjectNull) {




                    viewModelAnswer.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel.answer
        flag 1 (0x2L): viewModel.responsesBean
        flag 2 (0x4L): viewModel.checkAccountResponse
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.checkAccountResponse.get().isFlag() is false
        flag 6 (0x40L): viewModel.checkAccountResponse.get().isFlag() is true
    flag mapping end*/
}
