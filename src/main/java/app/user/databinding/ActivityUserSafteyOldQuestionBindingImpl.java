/*
 * Binds the security-question screen to a UserSafetyOldViewModel: a question label built from the
 * first entry of the view model's question response, an answer field and two text buttons.
 * Observers on questionResponse (slot 0) and answer (slot 1) feed onFieldChange, which marks bits
 * in mDirtyFlags, and setViewModel marks bit 2. executeBindings then refreshes only the views
 * those bits select. Text typed into the answer field is written back to viewModel.answer through
 * answerCallback.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import kit.user.databinding.BR;
import com.evtaza.user.R;

public class ActivityUserSafteyOldQuestionBindingImpl extends ActivityUserSafteyOldQuestionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The toolbar is found by id at slot 5; the other five views come from tags at slots 0 to
        // 4.
        sViewsWithIds.put(R.id.toolbar, 5);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView prevButton;
    public final android.widget.TextView questionText;
    public final android.widget.EditText answerInput;
    public final android.widget.TextView nextButton;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener answerCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.answer.get()
            //         is viewModel.answer.set((String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(answerInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.answer
            androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
            // viewModel.answer != null
            boolean viewModelAnswerJavaLangObjectNull = false;
            // viewModel
            com.evtaza.user.vm.UserSafetyOldViewModel viewModel = mViewModel;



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

    /**
     * Bit 0 marks the question response changed, bit 1 the answer, bit 2 a new view model and bit
     * 3 a full refresh.
     */
    public long mDirtyFlags = -1L;

    public ActivityUserSafteyOldQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityUserSafteyOldQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for questionResponse and 1 for answer.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.prevButton = (android.widget.TextView) bindings[1];
        this.prevButton.setTag(null);
        this.questionText = (android.widget.TextView) bindings[2];
        this.questionText.setTag(null);
        this.answerInput = (android.widget.EditText) bindings[3];
        this.answerInput.setTag(null);
        this.nextButton = (android.widget.TextView) bindings[4];
        this.nextButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.safetyOldViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserSafetyOldViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.UserSafetyOldViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 passes all three masks, 0xc, 0xd and 0xe, so a new view model rebinds every
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.safetyOldViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuestionResponse((androidx.databinding.ObservableField<com.selmetix.imlib.api.response.ApiSafetyQuestionResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelAnswer((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelQuestionResponse(androidx.databinding.ObservableField<com.selmetix.imlib.api.response.ApiSafetyQuestionResponse> ViewModelQuestionResponse, int fieldId) {
        // Only BR._all marks the question dirty; other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelAnswer(androidx.databinding.ObservableField<java.lang.String> ViewModelAnswer, int fieldId) {
        // Only BR._all marks the answer dirty; other field ids return false.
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
            mDirtyFlags = 0;
        }
        // viewModel.questionResponse
        androidx.databinding.ObservableField<com.selmetix.imlib.api.response.ApiSafetyQuestionResponse> viewModelQuestionResponse = null;
        // viewModel
        com.evtaza.user.vm.UserSafetyOldViewModel viewModel = mViewModel;
        // viewModel.confirmClickListener
        android.view.View.OnClickListener viewModelConfirmClickListener = null;
        // viewModel.contactClickListener
        android.view.View.OnClickListener viewModelContactClickListener = null;
        // viewModel.questionResponse.get()
        com.selmetix.imlib.api.response.ApiSafetyQuestionResponse viewModelQuestionResponseGet = null;
        // "问题：" + viewModel.questionResponse.get().getResponses().get(0).getQuestion()
        java.lang.String stringValueQuestionString = null;
        // viewModel.questionResponse.get().getResponses()
        java.util.List<com.selmetix.imlib.api.response.ApiSafetyQuestionResponse.ResponsesBean> viewModelQuestionResponseGetResponses = null;
        // viewModel.answer
        androidx.databinding.ObservableField<java.lang.String> viewModelAnswer = null;
        // viewModel.answer.get()
        java.lang.String viewModelAnswerGet = null;
        // viewModel.questionResponse.get().getResponses().get(0)
        com.selmetix.imlib.api.response.ApiSafetyQuestionResponse.ResponsesBean viewModelQuestionResponseGetResponsesGet0 = null;



        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xc: both click listeners are re-read only for a new view model or a full
            // refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.confirmClickListener
                        viewModelConfirmClickListener = viewModel.confirmClickListener;
                        // read viewModel.contactClickListener
                        viewModelContactClickListener = viewModel.contactClickListener;
                    }
            }
                // Mask 0xd (bits 0, 2, 3): the question label is rebuilt when the response
                // changes, the view model is replaced or everything is refreshed. An answer edit
                // (0x2) does not reach here, so typing never rewrites the label.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.questionResponse
                        viewModelQuestionResponse = viewModel.questionResponse;
                    }

                    // Points observer slot 0 at the current response field, or clears it for a
                    // null view model.
                    updateRegistration(0, viewModelQuestionResponse);


                    if (viewModelQuestionResponse != null) {
                        // read viewModel.questionResponse.get()
                        viewModelQuestionResponseGet = viewModelQuestionResponse.get();
                    }


                    if (viewModelQuestionResponseGet != null) {
                        // read viewModel.questionResponse.get().getResponses()
                        viewModelQuestionResponseGetResponses = viewModelQuestionResponseGet.getResponses();
                    }

                    // get(0) is read only from a non-null list that holds at least one entry.
                    if (viewModelQuestionResponseGetResponses != null && !viewModelQuestionResponseGetResponses.isEmpty()) {
                        // read viewModel.questionResponse.get().getResponses().get(0)
                        viewModelQuestionResponseGetResponsesGet0 = viewModelQuestionResponseGetResponses.get(0);
                    }
                    // The fixed prefix is always added. When any link up to the first entry is
                    // missing, the appended value is null, which string concatenation renders as
                    // the word null.
                    stringValueQuestionString = "问题：" + ((viewModelQuestionResponseGetResponsesGet0 != null) ? (viewModelQuestionResponseGetResponsesGet0.getQuestion()) : (null));
                }
                if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.answer
                        viewModelAnswer = viewModel.answer;
                    }

                    // Points observer slot 1 at the current answer field, or clears it for a null
                    // view model.
                    updateRegistration(1, viewModelAnswer);


                    if (viewModelAnswer != null) {
                        // read viewModel.answer.get()
                        viewModelAnswerGet = viewModelAnswer.get();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // prevButton gets the confirm listener and nextButton the contact listener; a null
            // view model clears both.
            this.prevButton.setOnClickListener(viewModelConfirmClickListener);
            this.nextButton.setOnClickListener(viewModelContactClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.questionText, stringValueQuestionString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Mask 0xe: an answer change, which answerCallback also produces on each keystroke,
            // writes the value back into the field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.answerInput, viewModelAnswerGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only bit 3 attaches answerCallback, on the first bind or after invalidateAll. The
            // callback reads mViewModel each time, so it still reaches a later view model.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.answerInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, answerCallback);
        }
    }
}
