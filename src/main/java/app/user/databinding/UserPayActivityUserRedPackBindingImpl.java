/*
 * Binds a red-pack payment screen to a UserRedPackViewModel in both directions. A change to the
 * view model's money, comment or note field, or a new view model, sets a bit in mDirtyFlags.
 * executeBindings takes and clears those bits and pushes only the affected values into the views.
 * Text typed into the two edit fields flows back through firstInputCallback and
 * secondInputCallback into money and comment, which then trigger onFieldChange and schedule the
 * next pass. The local field slots 0, 1 and 2 registered in executeBindings must match the cases
 * in onFieldChange and the bits 0x1, 0x2 and 0x4.
 */
package app.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.user.R;
import com.evtaza.user.vm.UserRedPackViewModel;

import kit.user.databinding.BR;
import app.ui.binding.RedPackInputValidator;
import app.ui.binding.TextBindings;

public class UserPayActivityUserRedPackBindingImpl extends UserPayActivityUserRedPackBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag, each with its slot in the
     * bindings array. Slots 0 to 5 come from tagged views, so mapBindings is asked for nine slots
     * in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.kit_user_red_pack_background, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.kit_user_red_pack_normal_show_money_unit, 8);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    /**
     * Slot 3 shows the note text. When the note is empty it is hidden with View.INVISIBLE, so it
     * still keeps its space in the layout.
     */
    public final android.widget.TextView tipText;
    // listeners
    public InverseBindingListener firstInputCallback = new InverseBindingListener() {
        // Runs on each text change in editFirst once executeBindings has installed it as the
        // watcher's listener. When the view model or its money field is null, the typed text is
        // not stored anywhere. Setting money notifies slot 0, which raises bit 0x1, and the next
        // pass writes the amount back out to the views that depend on it.
        @Override
        public void onChange() {
            // Inverse of viewModel.money.get()
            //         is viewModel.money.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editFirst);
            // viewModel.money
            ObservableField<java.lang.String> viewModelMoney = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            UserRedPackViewModel viewModel = redPackViewModel;
            // viewModel.money != null
            boolean viewModelMoneyJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMoney = viewModel.money;

                viewModelMoneyJavaLangObjectNull = (viewModelMoney) != (null);
                if (viewModelMoneyJavaLangObjectNull) {




                    viewModelMoney.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener secondInputCallback = new InverseBindingListener() {
        // Mirrors the first callback for editSecond and viewModel.comment. A set here raises bit
        // 0x2, so the next pass rewrites only editSecond.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(editSecond);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;
            // viewModel.comment
            ObservableField<java.lang.String> viewModelComment = null;
            // viewModel
            UserRedPackViewModel viewModel = redPackViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {




                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Builds the view array from the inflated root and delegates to the other constructor.
     * mapBindings fills the slots from layout tags and from sViewsWithIds.
     */
    public UserPayActivityUserRedPackBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public UserPayActivityUserRedPackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable field slots this binding watches: money, comment and
        // note. Each cast picks a fixed slot of the bindings array.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.selmetix.kit.ui.widget.WindNoPaddingTextView) bindings[4]
            , (com.selmetix.kit.ui.widget.WindNoPaddingTextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // The layout tags were needed only by mapBindings to locate these views, so each tag is
        // cleared once its view is stored.
        this.editFirst.setTag(null);
        this.editSecond.setTag(null);
        this.noPaddingText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipText = (android.widget.TextView) bindings[3];
        this.tipText.setTag(null);
        this.titleText.setTag(null);
        // Ties this binding to the root view so that the binding can be looked up from that view.
        setRootTag(root);
        // Must come last, because the first pass reads view fields that are only assigned above.
        invalidateAll();
    }

    /**
     * Replaces all flags with the single invalidate-all bit 0x10. Every mask in executeBindings
     * includes that bit, so the next pass refreshes every view. It is also the only bit that
     * reinstalls the text watchers.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still due.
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
     * Only the BR.viewModel id is accepted, and a value of another type fails the cast. Any other
     * id returns false, so the caller can tell that the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserRedPackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 makes the next pass reread the click listener and all three fields from the new
     * object and move the field registrations to it. A null view model clears the texts and the
     * listener and hides the note.
     */
    public void setViewModel(com.evtaza.user.vm.UserRedPackViewModel viewModel) {
        this.redPackViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings: 0 is money, 1 is
     * comment and 2 is note. Returning true reports that a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstField((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSecondField((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeThirdField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks money dirty only for BR._all, the id that ObservableField.set reports. Any other
     * property id is ignored and returns false.
     */
    public final boolean onChangeFirstField(ObservableField<java.lang.String> ObservableFirst, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for money, for the comment slot and bit 0x2.
     */
    public final boolean onChangeSecondField(ObservableField<java.lang.String> ObservableSecond, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for money, for the note slot and bit 0x4.
     */
    public final boolean onChangeThirdField(ObservableField<java.lang.String> ObservableThird, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock before reading anything, so a change that arrives
     * during the pass sets a fresh bit for the next pass instead of being lost. Each mask combines
     * a field's own bit with 0x8 (new view model) and 0x10 (invalidate all). For example, a money
     * change alone gives 0x1, which matches 0x1f and 0x19 but not 0x18, 0x1a or 0x1c, so only the
     * money-driven views are touched.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaza.user.vm.UserRedPackViewModel viewModel = redPackViewModel;
        ObservableField<java.lang.String> viewModelMoneyField = null;
        java.lang.String viewModelMoney = null;
        ObservableField<java.lang.String> viewModelCommentField = null;
        java.lang.String viewModelComment = null;
        ObservableField<java.lang.String> viewModelNoteField = null;
        java.lang.String viewModelNote = null;
        int viewModelNoteIsEmptyViewINVISIBLEViewVISIBLE = 0;
        boolean viewModelNoteIsEmpty = false;
        android.view.View.OnClickListener viewModelSendClickListener = null;

        // 0x1f covers all five input bits; when none of them is set, nothing needs to be read.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendClickListener
                    viewModelSendClickListener = viewModel.sendClickListener;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.money
                    viewModelMoneyField = viewModel.money;
                }
                // Re-points slot 0 at the current money field, which drops the listener from any
                // earlier field. When the field is null, the slot is just cleared.
                updateRegistration(0, viewModelMoneyField);

                if (viewModelMoneyField != null) {
                    // read viewModel.money.get()
                    viewModelMoney = viewModelMoneyField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelCommentField = viewModel.comment;
                }
                // Slot 1 follows the current comment field in the same way.
                updateRegistration(1, viewModelCommentField);

                if (viewModelCommentField != null) {
                    // read viewModel.comment.get()
                    viewModelComment = viewModelCommentField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.note
                    viewModelNoteField = viewModel.note;
                }
                // Slot 2 follows the current note field in the same way.
                updateRegistration(2, viewModelNoteField);

                if (viewModelNoteField != null) {
                    // read viewModel.note.get()
                    viewModelNote = viewModelNoteField.get();
                }


                // read TextUtils.isEmpty(viewModel.note.get())
                viewModelNoteIsEmpty = TextUtils.isEmpty(viewModelNote);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelNoteIsEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.note.get()) ? View.INVISIBLE : View.VISIBLE
                    viewModelNoteIsEmptyViewINVISIBLEViewVISIBLE = ((viewModelNoteIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // One money value drives three views together: the first edit field, the formatted amount
        // in noPaddingText, and validateUserRedPack applied to titleText.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editFirst, viewModelMoney);
            TextBindings.setFormattedAmount(this.noPaddingText, viewModelMoney);
            RedPackInputValidator.validateUserRedPack(this.titleText, viewModelMoney);
        }
        // Watchers are installed only on invalidate-all. A new view model reuses them, because the
        // callbacks read redPackViewModel afresh on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editFirst, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstInputCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSecond, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputCallback);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSecond, viewModelComment);
        }
        // TextUtils.isEmpty treats null and "" alike, so a missing field, a null value or an empty
        // string all give INVISIBLE. A note of "abc" gives VISIBLE.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelNote);
            this.tipText.setVisibility(viewModelNoteIsEmptyViewINVISIBLEViewVISIBLE);
        }
        // sendClickListener is a plain field rather than an observable, so it is refreshed only
        // when the view model is set or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            this.titleText.setOnClickListener(viewModelSendClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.money
        flag 1 (0x2L): viewModel.comment
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): viewModel.note is not empty
        flag 6 (0x40L): viewModel.note is empty
    flag mapping end*/
}
