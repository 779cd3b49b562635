/*
 * Binds a transfer screen's views to a UserTransferViewModel. It shows the view model's amount,
 * comment and friendExtra observable fields and its transferClickListener in the views, and writes
 * text typed into amountEdit and feeEdit back into amount and comment. Setting the view model or
 * changing an observed field ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits and refreshes only the views whose masks overlap them.
 * updateRegistration indexes 0, 1 and 2 link amount, friendExtra and comment to onFieldChange, and
 * bit 0x10 marks the first full bind, which installs the text watchers.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kit.user.databinding.BR;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;

import com.evtaza.user.R;
import com.evtaza.user.vm.UserTransferViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

public class UserPayActivityTransferBindingImpl extends UserPayActivityTransferBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry an id but no binding expression to their slot in the bindings array.
     * Slots 6 to 9 are the indexes the second constructor casts for the toolbar, title, unit and
     * line views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.user_transfer_title, 7);
        sViewsWithIds.put(R.id.user_transfer_money_input_unit, 8);
        sViewsWithIds.put(R.id.user_transfer_money_input_line, 9);
    }
    // views
    public final ConstraintLayout constraintRoot;
    // listeners
    public InverseBindingListener firstInputListener = new InverseBindingListener() {
        // Runs on every text change of amountEdit once the first bind has attached the watcher,
        // and stores the new text into amount. That set reports a change, which sets bit 0x1 and
        // schedules a rebind that writes the same value back into amountEdit. When the view model
        // or its amount field is null, the typed text is not stored anywhere.
        @Override
        public void onChange() {
            // writes the text of amountEdit back into viewModel.amount
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(amountEdit);
            // localize variables for thread safety
            UserTransferViewModel viewModel = UserPayActivityTransferBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.amount != null
                boolean viewModelAmountJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;

                viewModelAmount = viewModel.amount;

                viewModelAmountJavaLangObjectNull = (viewModelAmount) != (null);
                if (viewModelAmountJavaLangObjectNull) {
                    viewModelAmount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    public InverseBindingListener secondInputListener = new InverseBindingListener() {
        // Follows the same pattern as the amount listener, but for feeEdit: it stores the text
        // into comment, whose change notice sets bit 0x4. Nothing is stored while the view model
        // or comment is null.
        @Override
        public void onChange() {
            // writes the text of feeEdit back into viewModel.comment
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(feeEdit);
            // localize variables for thread safety
            UserTransferViewModel viewModel = UserPayActivityTransferBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.comment != null
                boolean viewModelCommentJavaLangObjectNull = false;
                androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;

                viewModelComment = viewModel.comment;

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {
                    viewModelComment.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public UserPayActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots are mapped. Indexes 0 to 5 are the root and the five views with binding
        // expressions, and 6 to 9 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public UserPayActivityTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding can register, matching
        // updateRegistration indexes 0 to 2.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags on the root and the bound views; the id-only views at slots 6 to 9 are
        // not touched here.
        this.constraintRoot.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.amountEdit.setTag(null);
        this.feeEdit.setTag(null);
        this.balanceText.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 and requests a rebind, so the next executeBindings fills every view and
        // installs both text watchers.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x10. Because 0x10 lies inside every
                // mask in executeBindings (0x19, 0x1a, 0x18, 0x1c and 0x10), a full rebind
                // follows.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // A set bit means a rebind was requested but executeBindings has not yet consumed the
        // flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only BR.viewModel is accepted. Any other id returns false, so the caller can tell this
        // layout does not use that variable.
        boolean variableSet = true;
            if (BR.viewModel == variableId) {
                setViewModel((UserTransferViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(UserTransferViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 overlaps 0x19, 0x1a, 0x18 and 0x1c, so a new view model refreshes every
            // bound view. It misses 0x10, so the text watchers are not reinstalled.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration in executeBindings: 0 for amount,
        // 1 for friendExtra and 2 for comment. Any other index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFriend((ObservableField<FriendExtra>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelAmount(ObservableField<String> viewModelAmount, int fieldId) {
        // Only a whole-field notice (BR._all, as ObservableField.set sends) marks amount dirty.
        // Any other fieldId returns false and leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelFriend(ObservableField<FriendExtra> viewModelFriend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelComment(ObservableField<String> viewModelComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the same lock the setters use. A change that arrives
        // during the bind therefore sets fresh bits and requests another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserTransferViewModel viewModel = this.viewModel;
        java.lang.String viewModelCommentGet = null;
        java.lang.String viewModelAmountGet = null;
        java.lang.String avatarUrl = null;
        ObservableField<String> viewModelComment = null;
        android.view.View.OnClickListener viewModelTransferClickListener = null;
        ObservableField<String> viewModelAmount = null;
        ObservableField<FriendExtra> viewModelFriendExtra = null;
        FriendExtra viewModelFriendExtraGet = null;

        // 0x1f is the union of all five bits, so nothing is read from the view model unless some
        // bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 means amount, view model or first bind. For example, a typed amount sets
            // only 0x1, which passes here but fails 0x1a, 0x18 and 0x1c, so only amountEdit's text
            // is refreshed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read 1.viewModel.amount
                    viewModelAmount = viewModel.amount;
                }
                // Re-registering slot 0 on each pass points the change listener at the current
                // view model's amount field, or at nothing when there is none.
                updateRegistration(0, viewModelAmount);

                if (viewModelAmount != null) {
                    // read 1.viewModel.amount.get()
                    viewModelAmountGet = viewModelAmount.get();
                }
            }
            // Mask 0x1a means friendExtra, view model or first bind. If the field or its value is
            // null, avatarUrl and viewModelFriendExtraGet stay null, and those nulls are still
            // passed to the binders below.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read 1.viewModel.friendExtra
                    viewModelFriendExtra = viewModel.friendExtra;
                }
                updateRegistration(1, viewModelFriendExtra);

                if (viewModelFriendExtra != null) {
                    // read 1.viewModel.friendExtra.get()
                    viewModelFriendExtraGet = viewModelFriendExtra.get();
                }
                if (viewModelFriendExtraGet != null) {
                    // read 1.viewModel.friendExtra.get().getAvatar()
                    avatarUrl = viewModelFriendExtraGet.getAvatar();
                }
            }
            // transferClickListener is a plain field that is never registered, so only bit 0x8 or
            // 0x10 refreshes it.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read 1.viewModel.transferClickListener
                    viewModelTransferClickListener = viewModel.transferClickListener;
                }
            }
            // Mask 0x1c means comment, view model or first bind. A null comment field leaves
            // viewModelCommentGet null.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read 1.viewModel.comment
                    viewModelComment = viewModel.comment;
                }
                updateRegistration(2, viewModelComment);

                if (viewModelComment != null) {
                    // read 1.viewModel.comment.get()
                    viewModelCommentGet = viewModelComment.get();
                }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // nameText takes the view model's transferClickListener, or null when the view model
            // is absent.
            this.nameText.setOnClickListener(viewModelTransferClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ImageBinding.loadAvatarUrl(this.avatarImage, avatarUrl);
            // balanceText receives the whole FriendExtra value, null included, in the same 0x1a
            // pass as the avatar.
            TextBinding.setFriendDisplayName(this.balanceText, viewModelFriendExtraGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.amountEdit, viewModelAmountGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Watchers are attached only when bit 0x10 is set, and only invalidateAll sets it.
            // Later field or view model changes leave the existing watchers in place.
            TextViewBindingAdapter.setTextWatcher(this.amountEdit, null, null, null, firstInputListener);
            TextViewBindingAdapter.setTextWatcher(this.feeEdit, null, null, null, secondInputListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This runs under mask 0x1c, so it is skipped when only amount or friendExtra changed.
            TextViewBindingAdapter.setText(this.feeEdit, viewModelCommentGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.amount
        flag 1 (0x2L): viewModel.friendExtra
        flag 2 (0x4L): viewModel.comment
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
