/*
 * Binds a red-pack form to NormalRedPackViewModel in both directions. Six observable fields of the
 * view model (amount, tip, memberCount, count, note, comment) are registered as local ids 0 to 5,
 * and a change to any of them sets one bit in mDirtyFlags. Bit 0x40 stands for a new view model
 * and 0x80 for a full refresh. executeBindings takes and clears those bits, reads only the fields
 * whose masks match, and writes the views. Three InverseBindingListener fields carry typed text
 * from the three inputs back into amount, count and comment, and they are attached only on the
 * full refresh that the constructor's invalidateAll starts.
 */
package app.user.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kit.user.databinding.BR;
import app.ui.binding.RedPackInputValidator;
import app.ui.binding.TextBindings;
import com.evtaza.user.R;
import com.evtaza.user.vm.NormalRedPackViewModel;
import com.selmetix.kit.ui.widget.WindNoPaddingTextView;

public class FragmentNormalRedPackBindingImpl extends FragmentNormalRedPackBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The unit view is found by its resource id rather than by a binding tag, and it lands in
        // slot 9 of the array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_user_red_pack_normal_show_money_unit, 9);
    }
    // views
    public final LinearLayout rootLayout;
    public final TextView bannerText;
    public final TextView memberCountText;
    public final TextView hintText;
    /**
     * One bit per change source: 0x1 amount, 0x2 tip, 0x4 memberCount, 0x8 count, 0x10 note, 0x20
     * comment, 0x40 view model and 0x80 full refresh. It starts as all ones, but the constructor's
     * invalidateAll replaces that with 0x80 before any pass runs. Every read and write happens
     * under the instance lock.
     */
    public long mDirtyFlags = -1L;
    // Inverse Binding Event Handlers

        public InverseBindingListener firstTextWatcher = new InverseBindingListener() {

            // Runs when firstInput's text changes and copies that text into viewModel.amount. If
            // the view model or its amount field is null, the typed text is dropped without error.
            // The set call fires amount's change, which marks bit 0x1 and so reaches firstInput,
            // clearButton and sendText on the next pass.
            @Override
            public void onChange() {
                // Inverse of viewModel.amount.get()
                //         is viewModel.amount.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInput);
                // viewModel.amount
                ObservableField<String> viewModelAmount = null;
                // viewModel
                NormalRedPackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.amount != null
                boolean viewModelAmountJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelAmount = viewModel.amount;

                    viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                    if (viewModelAmountJavaLangObjectNull) {

                        viewModelAmount.set(((String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same path as firstTextWatcher, for secondInput and viewModel.count. The resulting 0x8
         * bit rebinds secondInput, clearButton and sendText.
         */
        public InverseBindingListener secondTextWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Inverse of viewModel.count.get()
                //         is viewModel.count.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInput);
                // viewModel.count
                ObservableField<String> viewModelCount = null;
                // viewModel
                NormalRedPackViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.count != null
                boolean viewModelCountJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelCount = viewModel.count;

                    viewModelCountJavaLangObjectNull = (viewModelCount) != (null);
                    if (viewModelCountJavaLangObjectNull) {

                        viewModelCount.set(((String) (callbackArg_0)));
                    }
                }
            }
        };
        /**
         * Same path for thirdInput and viewModel.comment. The resulting 0x20 bit only rebinds
         * thirdInput.
         */
        public InverseBindingListener thirdTextWatcher = new InverseBindingListener() {

            @Override
            public void onChange() {
                // Inverse of viewModel.comment.get()
                //         is viewModel.comment.set((String) callbackArg_0)
                String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInput);
                // viewModel.comment
                ObservableField<String> viewModelComment = null;
                // viewModel
                NormalRedPackViewModel viewModel = mViewModel;
                // viewModel.comment != null
                boolean viewModelCommentJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelComment = viewModel.comment;

                    viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                    if (viewModelCommentJavaLangObjectNull) {

                        viewModelComment.set(((String) (callbackArg_0)));
                    }
                }
            }
        };

    /**
     * Inflation entry point: mapBindings collects the root plus the tagged or id-listed views into
     * a 10-slot array, indexed as the three-argument constructor expects.
     */
    public FragmentNormalRedPackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the local field count because executeBindings registers six observables at ids 0
     * to 5. Tags are cleared once the views are taken, so the binding tags used for lookup do not
     * stay on the views. The closing invalidateAll schedules the first full binding.
     */
    public FragmentNormalRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (EditText) bindings[1]
            , (EditText) bindings[3]
            , (EditText) bindings[5]
            , (WindNoPaddingTextView) bindings[7]
            , (WindNoPaddingTextView) bindings[9]
            , (TextView) bindings[8]
            );
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);
        this.thirdInput.setTag(null);
        this.clearButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.bannerText = (TextView) bindings[2];
        this.bannerText.setTag(null);
        this.memberCountText = (TextView) bindings[4];
        this.memberCountText.setTag(null);
        this.hintText = (TextView) bindings[6];
        this.hintText.setTag(null);
        this.sendText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces any pending bits with 0x80 alone. Since 0x80 falls inside every mask
     * executeBindings tests, the next pass rewrites every view, and it is the only kind of pass
     * that attaches the text watchers and link movement.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is from construction until a pass has run with no change
     * arriving since.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only the id BR.redPackViewModel. Any other id leaves the binding untouched and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.redPackViewModel == variableId) {
            setViewModel((NormalRedPackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model before marking 0x40, so the pass that follows reads the new instance.
     * 0x40 is in every read mask, so every field is re-read and re-registered against the new view
     * model's observables.
     */
    public void setViewModel(NormalRedPackViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.redPackViewModel);
        super.requestRebind();
    }

    /**
     * Routes a notification by the local id it was registered under in executeBindings: 0 amount,
     * 1 tip, 2 memberCount, 3 count, 4 note, 5 comment. Returning true tells the base class a
     * rebind is needed, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeBannerText((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2 :
                return onChangeMemberCount((ObservableLong) object, fieldId);
            case 3 :
                return onChangeSecondText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeHintText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeLastText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only when the whole field changed (fieldId BR._all). Any other field id is
     * ignored and returns false; the handlers below keep the same rule for their own bits.
     */
    public final boolean onChangeFirstText(ObservableField<String> AmountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-field change of tip marks 0x2.
     */
    public final boolean onChangeBannerText(ObservableField<SpannableStringBuilder> TipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-field change of memberCount marks 0x4.
     */
    public final boolean onChangeMemberCount(ObservableLong TotalMember, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-field change of count marks 0x8.
     */
    public final boolean onChangeSecondText(ObservableField<String> CountText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-field change of note (id 4) marks 0x10.
     */
    public final boolean onChangeHintText(ObservableField<String> NoteText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Whole-field change of comment (id 5) marks 0x20.
     */
    public final boolean onChangeLastText(ObservableField<String> CommentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the pending bits and clears them under the lock. A change arriving while views are
        // being written then sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringBuilderJavaLangStringMemberCount0 = null;
        long viewModelTotalMember = 0;
        SpannableStringBuilder viewModelTipGet = null;
        String viewModelCountGet = null;
        String viewModelAmountGet = null;
        boolean viewModelNoteGetJavaLangStringEmpty = false;
        ObservableField<String> viewModelComment = null;
        View.OnClickListener viewModelSendClickListener = null;
        ObservableLong viewModelTotalMember1 = null;
        ObservableField<String> viewModelNote = null;
        String javaLangStringBuilderJavaLangStringBenQun0 = null;
        ObservableField<String> viewModelCount = null;
        ObservableField<String> viewModelAmount = null;
        int viewModelNoteGetJavaLangStringEmptyViewINVISIBLEViewVISIBLE = 0;
        String viewModelNoteGet = null;
        String viewModelCommentGet = null;
        ObservableField<SpannableStringBuilder> viewModelTip = null;
        // variable for binding expression usage
        NormalRedPackViewModel viewModel = mViewModel;

        // batch bindings
        if ((dirtyFlags & 0xffL) != 0) {

            // Amount and count are read together because clearButton and sendText below need both.
            // Example: if only count changed (0x8), 0x8 & 0xc9 is non-zero, so both values are
            // read. 0x8 & 0xc1 is zero, so firstInput is left alone.
            if((dirtyFlags & 0xc9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.amount
                    viewModelAmount = viewModel.amount;
                    // read viewModel.count
                    viewModelCount = viewModel.count;
                }
                // Moves the listeners for ids 0 and 3 to the current observables. When the view
                // model or a field is null, null is passed and that id stops listening.
                updateRegistration(0, viewModelAmount);
                updateRegistration(3, viewModelCount);

                if (viewModelAmount != null) {
                    // read viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            if((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tip
                    viewModelTip = viewModel.tip;
                }
                updateRegistration(1, viewModelTip);

                if (viewModelTip != null) {
                    // read viewModel.tip.get()
                    viewModelTipGet = viewModelTip.get();
                }
            }
            // With no memberCount field the number stays 0. Otherwise it sits between the two
            // fixed strings: for example, 12 gives the prefix, then 12, then the suffix.
            if((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.memberCount
                    viewModelTotalMember1 = viewModel.memberCount;
                }
                updateRegistration(2, viewModelTotalMember1);

                if (viewModelTotalMember1 != null) {
                    // read viewModel.memberCount.get()
                    viewModelTotalMember = viewModelTotalMember1.get();
                }
                    // read "本群共" + (viewModel.memberCount.get())
                    javaLangStringBuilderJavaLangStringBenQun0 = "本群共" + (viewModelTotalMember);
                        // read "本群共" + ((viewModel.memberCount != null) ? viewModel.memberCount.get() : 0) + "人"
                        javaLangStringBuilderJavaLangStringMemberCount0 = javaLangStringBuilderJavaLangStringBenQun0 + "人";
            }
            // An empty or null note hides hintText with INVISIBLE, which keeps its space in the
            // layout, rather than removing it with GONE.
            if((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNote = viewModel.note;
                }
                updateRegistration(4, viewModelNote);

                if (viewModelNote != null) {
                    // read viewModel.note.get()
                    viewModelNoteGet = viewModelNote.get();
                }

                // read TextUtils.isEmpty(viewModel.note.get())
                viewModelNoteGetJavaLangStringEmpty = TextUtils.isEmpty(viewModelNoteGet);
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelNoteGetJavaLangStringEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read TextUtils.isEmpty(viewModel.note.get()) ? View.INVISIBLE : View.VISIBLE
                viewModelNoteGetJavaLangStringEmptyViewINVISIBLEViewVISIBLE = viewModelNoteGetJavaLangStringEmpty ? View.INVISIBLE : View.VISIBLE;
            }
            // The click listener is a plain field, not an observable, so it is re-read only for a
            // new view model or a full refresh.
            if((dirtyFlags & 0xc0L) != 0 && viewModel != null) {
                // read viewModel.sendClickListener
                viewModelSendClickListener = viewModel.sendClickListener;
            }
            if((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.comment;
                }
                updateRegistration(5, viewModelComment);

                if (viewModelComment != null) {
                    // read viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.firstInput, viewModelAmountGet);
        }
        // Watchers and link movement depend on no field value, so they are set once per full
        // refresh rather than on each change.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.secondInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.thirdInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdTextWatcher);
            TextBindings.enableLinkMovement(this.bannerText, 0L);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.secondInput, viewModelCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.thirdInput, viewModelCommentGet);
        }
        // Both helpers receive the current amount and count strings, either of which may be null.
        // They run whenever either value changes, or on a new view model or a full refresh.
        if ((dirtyFlags & 0xc9L) != 0) {
            TextBindings.setProductTotal(this.clearButton, viewModelAmountGet, viewModelCountGet);
            RedPackInputValidator.validateNormalRedPack(this.sendText, viewModelAmountGet, viewModelCountGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.bannerText, viewModelTipGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.memberCountText, javaLangStringBuilderJavaLangStringMemberCount0);
        }
        // Text and visibility come from the same read of note, so they always agree.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelNoteGet);
            this.hintText.setVisibility(viewModelNoteGetJavaLangStringEmptyViewINVISIBLEViewVISIBLE);
        }
        // A null view model leaves this listener null, which removes any earlier click handler
        // from sendText.
        if ((dirtyFlags & 0xc0L) != 0) {
            this.sendText.setOnClickListener(viewModelSendClickListener);
        }
    }
}
