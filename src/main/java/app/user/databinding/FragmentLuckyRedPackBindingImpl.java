/*
 * Binds the lucky red packet form to a LuckyRedPackViewModel in both directions. Observable fields
 * of the view model fill the text views and inputs, and three text watchers write typed input back
 * into count, comment and amount. A change anywhere only sets a bit in mDirtyFlags and calls
 * requestRebind. executeBindings later takes those bits and reruns only the branches whose mask
 * they meet. Bits 0x1 to 0x20 belong to observable slots 0 to 5, 0x40 to a newly set view model
 * and 0x80 to a full refresh, and every read or write of the flags happens under
 * synchronized(this).
 */
package app.user.databinding;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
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
import com.evtaza.user.vm.LuckyRedPackViewModel;

public class FragmentLuckyRedPackBindingImpl extends FragmentLuckyRedPackBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression are located by id instead of by tag; the money
     * unit view lands at index 9, the last of the ten slots requested below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.kit_user_red_pack_lucky_show_money_unit, 9);
    }

    public final LinearLayout luckyContainer;
    public final TextView titleText;
    public final TextView amountText;
    public final TextView hintText;

    public FragmentLuckyRedPackBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and returns ten entries, indices 0 to 8 from
        // binding tags and 9 from sViewsWithIds; the second constructor then reads them by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public FragmentLuckyRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0 to 5, that updateRegistration and
        // onFieldChange use below.
        super(bindingComponent, root, 6,
                (android.widget.EditText) bindings[3],
                (android.widget.EditText) bindings[5],
                (com.selmetix.kit.ui.widget.WindNoPaddingTextView) bindings[7],
                (com.selmetix.kit.ui.widget.WindNoPaddingTextView) bindings[9],
                (android.widget.EditText) bindings[1],
                (android.widget.TextView) bindings[8]
        );
        // Clears the binding tags mapBindings relied on to find each view, now that the views are
        // held in fields.
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.textTitle.setTag(null);
        this.editMessage.setTag(null);
        this.luckyContainer = (android.widget.LinearLayout) bindings[0];
        this.luckyContainer.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.amountText = (android.widget.TextView) bindings[4];
        this.amountText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[6];
        this.hintText.setTag(null);
        this.textSubmit.setTag(null);
        // Links this binding to the root view so it can later be looked up from the inflated
        // layout.
        setRootTag(root);
        // Must come last: it replaces the all-ones start value of mDirtyFlags with the full
        // refresh bit alone, so the first pass attaches the text watchers and fills every view
        // once all fields are assigned.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view still shows stale values.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, since 0x80 is part of every mask in executeBindings and
            // on its own makes all branches run.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the lucky red pack view model id is accepted; any other id returns false so the
        // caller learns this layout has no such variable.
        if (BR.luckyRedPackViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.LuckyRedPackViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.LuckyRedPackViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every view model mask, so the next pass rereads all fields and re-points
            // each observable slot at the new view model's fields.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.luckyRedPackViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: slot 0 holds viewModel.name, 1
        // builder, 2 comment, 3 memberCount, 4 count and 5 amount, so each handler here is reached
        // by slot number whatever its name says.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNameField((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelBuilderField((ObservableField<SpannableStringBuilder>) object, fieldId);
            case 2:
                return onChangeViewModelSubtitleField((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeViewModelCountField((ObservableLong) object, fieldId);
            case 4:
                return onChangeViewModelHintField((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelTitleField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelNameField(ObservableField<String> ViewModelName, int fieldId) {
        // Only a whole-value notification, BR._all, marks slot 0 dirty and asks for a rebind by
        // returning true; notifications for other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelBuilderField(ObservableField<SpannableStringBuilder> ViewModelBuilder, int fieldId) {
        // Slot 1, viewModel.builder: a whole-value change sets bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelSubtitleField(ObservableField<String> ViewModelSubtitle, int fieldId) {
        // Slot 2 is registered with viewModel.comment, so a comment change sets bit 0x4.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelCountField(ObservableLong ViewModelCount, int fieldId) {
        // Slot 3, viewModel.memberCount: bit 0x8.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelHintField(ObservableField<String> ViewModelHint, int fieldId) {
        // Slot 4 is registered with viewModel.count, so this sets bit 0x10.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelTitleField(ObservableField<String> ViewModelTitle, int fieldId) {
        // Slot 5 is registered with viewModel.amount, so this sets bit 0x20.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes the bits and clears them in one locked step, so a change arriving during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LuckyRedPackViewModel viewModel = this.viewModel;
        // Starts at 0, the value of View.VISIBLE, so the hint stays shown unless the name turns
        // out empty.
        int viewModelNameVisibility = 0;
        String viewModelNameValue = null;
        SpannableStringBuilder viewModelBuilderValue = null;
        View.OnClickListener viewModelOnSubmitClick = null;
        String viewModelCommentValue = null;
        String viewModelMemberCountText = null;
        String viewModelCountValue = null;
        String viewModelAmountValue = null;

        // 0xff covers all eight tracked bits, and each inner mask adds 0xc0 so that a new view
        // model or a full refresh also rereads that field. For example, 0xc1 is 0x80, 0x40 and
        // slot 0.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelName = null;
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.name;
                }
                // Without a view model this registers null, which detaches the listener from
                // whatever name field slot 0 watched before.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameValue = viewModelName.get();
                }
                // TextUtils.isEmpty is true for null and for zero-length text, so a missing view
                // model or name field also hides the hint.
                boolean viewModelNameEmpty = TextUtils.isEmpty(viewModelNameValue);
                if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModelNameEmpty) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // hidden but still taking its space when there is no text
                if (viewModelNameEmpty) {
                    viewModelNameVisibility = View.INVISIBLE;
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<SpannableStringBuilder> viewModelBuilder = null;
                if (viewModel != null) {
                    // read viewModel.builder
                    viewModelBuilder = viewModel.builder;
                }
                updateRegistration(1, viewModelBuilder);
                if (viewModelBuilder != null) {
                    viewModelBuilderValue = viewModelBuilder.get();
                }
            }
            // onSubmitClick is a plain field with no registration, so a new listener on the same
            // view model only reaches the button after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onSubmitClick
                    viewModelOnSubmitClick = viewModel.onSubmitClick;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelComment = null;
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.comment;
                }
                updateRegistration(2, viewModelComment);
                if (viewModelComment != null) {
                    viewModelCommentValue = viewModelComment.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableLong viewModelMemberCount = null;
                if (viewModel != null) {
                    // read viewModel.memberCount
                    viewModelMemberCount = viewModel.memberCount;
                }
                updateRegistration(3, viewModelMemberCount);
                // A missing memberCount counts as 0: a count of 12 gives 本群共12人, and no observable
                // gives 本群共0人.
                String memberCountPrefix = "本群共" + (viewModelMemberCount != null ? viewModelMemberCount.get() : 0L);
                viewModelMemberCountText = memberCountPrefix + "人";
            }
            // count and amount are read together under 0xf0, which holds both slot bits 0x10 and
            // 0x20, because the validator at the end needs the pair whenever either one changes.
            if ((dirtyFlags & 0xf0L) != 0) {
                ObservableField<String> viewModelCount = null;
                ObservableField<String> viewModelAmount = null;
                if (viewModel != null) {
                    // read viewModel.count and viewModel.amount
                    viewModelCount = viewModel.count;
                    viewModelAmount = viewModel.amount;
                }
                updateRegistration(4, viewModelCount);
                updateRegistration(5, viewModelAmount);
                if (viewModelCount != null) {
                    viewModelCountValue = viewModelCount.get();
                }
                if (viewModelAmount != null) {
                    viewModelAmountValue = viewModelAmount.get();
                }
            }
        }
        // 0xd0 leaves out the amount bit 0x20, so editing the amount never rewrites editFirst.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.editFirst, viewModelCountValue);
        }
        // Only a full refresh attaches the watchers; after each edit the watcher calls the
        // matching inverse listener, which stores the text in the view model.
        if ((dirtyFlags & 0x80L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editFirst, null, null, null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.editSecond, null, null, null, secondInputListener);
            TextViewBindingAdapter.setTextWatcher(this.editMessage, null, null, null, thirdInputListener);
            TextBindings.enableLinkMovement(this.titleText, 0L);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.editSecond, viewModelCommentValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // Amount feeds two views: textTitle through the formatting helper and editMessage as
            // typed.
            TextBindings.setFormattedAmountText(this.textTitle, viewModelAmountValue);
            TextViewBindingAdapter.setText(this.editMessage, viewModelAmountValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelBuilderValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.amountText, viewModelMemberCountText);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.hintText, viewModelNameValue);
            this.hintText.setVisibility(viewModelNameVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            // Passing null, as happens without a view model, clears the click listener.
            this.textSubmit.setOnClickListener(viewModelOnSubmitClick);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Runs on every count or amount change with both current values, either of which may
            // be null when no view model is set.
            RedPackInputValidator.validateLuckyRedPack(this.textSubmit, viewModelAmountValue, viewModelCountValue);
        }
    }

    /**
     * Copies editFirst into viewModel.count; the set fires slot 4, bit 0x10, so the next pass
     * writes the same text back into editFirst. Without a view model or count field the typed text
     * is not stored.
     */
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.count.get()
            //         is viewModel.count.set((String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(editFirst);
            LuckyRedPackViewModel viewModel = FragmentLuckyRedPackBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCount = viewModel.count;
                if (viewModelCount != null) {
                    viewModelCount.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies editSecond into viewModel.comment; the write comes back through slot 2, bit 0x4.
     */
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(editSecond);
            LuckyRedPackViewModel viewModel = FragmentLuckyRedPackBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelComment = viewModel.comment;
                if (viewModelComment != null) {
                    viewModelComment.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies editMessage into viewModel.amount; the write sets bit 0x20, which also reruns the
     * amount formatting and the validator.
     */
    public InverseBindingListener thirdInputListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.amount.get()
            //         is viewModel.amount.set((String) callbackArg_0)
            String callbackArg0 = TextViewBindingAdapter.getTextString(editMessage);
            LuckyRedPackViewModel viewModel = FragmentLuckyRedPackBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAmount = viewModel.amount;
                if (viewModelAmount != null) {
                    viewModelAmount.set(callbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
