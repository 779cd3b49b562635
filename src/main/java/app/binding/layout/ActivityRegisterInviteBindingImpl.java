/*
 * Binds the invite-code screen to a RegisterInviteViewModel. errorVisibility sets the skip
 * button's visibility, inviteCode fills the code field and submitEnabled enables the submit
 * button, while the view model's click listeners and text watcher are attached to the buttons and
 * the field. The three observables are registered as local fields 0 to 2. Their callbacks,
 * setViewModel and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings
 * consumes the bits to update only the affected views. inviteCodeEditandroidTextAttrChanged writes
 * edits of the field back into inviteCode.
 */
package app.binding.layout;

import android.text.TextWatcher;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.jm.wind.R;
import com.jm.wind.vm.RegisterInviteViewModel;

import app.binding.BR;

public class ActivityRegisterInviteBindingImpl extends ActivityRegisterInviteBinding {

    public final LinearLayout rootLayout;

    public final AppCompatEditText inviteCodeEdit;

    public final AppCompatButton submitButton;

    public final AppCompatButton skipButton;

    /**
     * 0x1 is errorVisibility, 0x2 inviteCode, 0x4 submitEnabled, 0x8 a new view model and 0x10 a
     * full invalidation. -1 leaves all bits set until invalidateAll sets 0x10.
     */
    public long mDirtyFlags = -1L;

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id, in slot 4. Slots 0 to 3 (root, code field, submit, skip)
     * are resolved from binding tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
    }

    public ActivityRegisterInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Three observables are tracked, matching local field ids 0 to 2.
        super(bindingComponent, view, 3
                , (Toolbar) bindings[4]
        );
        rootLayout = (LinearLayout) bindings[0];
        // Each bound view's binding tag is cleared once the view is resolved.
        rootLayout.setTag(null);
        this.inviteCodeEdit = (AppCompatEditText) bindings[1];
        this.inviteCodeEdit.setTag(null);
        this.submitButton = (AppCompatButton) bindings[2];
        this.submitButton.setTag(null);
        this.skipButton = (AppCompatButton) bindings[3];
        this.skipButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any variable id other than BR.viewModel returns false without touching the binding.
        if (BR.viewModel == variableId) {
            setViewModel((RegisterInviteViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterInviteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x8 appears in every section mask except the 0x10-only one, so a new view model
            // re-reads all three observables and rebinds the listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public final boolean onChangeSkipVisibility(ObservableInt SkipVisibility, int fieldId) {
        // Only a whole-object notification sets the bit; other field ids return false and schedule
        // nothing. The same holds for the two handlers below.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeInviteCodeText(ObservableField<String> InviteCodeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeSubmitEnabled(ObservableBoolean SubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps the local field ids from updateRegistration to handlers: 0 errorVisibility, 1
        // inviteCode, 2 submitEnabled. Other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeSkipVisibility((ObservableInt) object, fieldId);
            case 1:
                return onChangeInviteCodeText((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeSubmitEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means that a change during this pass sets new bits
        // and triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSkipVisibilityGet = 0;
        RegisterInviteViewModel viewModel = this.viewModel;
        ObservableInt viewModelSkipVisibility = null;
        View.OnClickListener checkInviteClickListener = null;
        String viewModelInviteCodeTextGet = null;
        ObservableField<String> viewModelInviteCodeText = null;
        ObservableBoolean viewModelSubmitEnabled = null;
        View.OnClickListener skipViewClickListener = null;
        TextWatcher inviteCodeTextWatcher = null;
        boolean viewModelSubmitEnabledGet = false;

        // Each inner mask is one observable's bit plus 0x18; for example, 0x1a = 0x10 | 0x8 | 0x2
        // for the invite code. 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x18L) != 0) {

                if (viewModel != null) {
                    checkInviteClickListener = viewModel.checkInviteClickListener;
                    skipViewClickListener = viewModel.nextClickListener;
                    inviteCodeTextWatcher = viewModel.inviteCodeWatcher;
                }
            }
            // errorVisibility is read for the skip button. updateRegistration with a null field
            // drops the old subscription, and the value stays 0.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    viewModelSkipVisibility = viewModel.errorVisibility;
                }
                updateRegistration(0, viewModelSkipVisibility);

                if (viewModelSkipVisibility != null) {
                    viewModelSkipVisibilityGet = viewModelSkipVisibility.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    viewModelInviteCodeText = viewModel.inviteCode;
                }
                updateRegistration(1, viewModelInviteCodeText);

                if (viewModelInviteCodeText != null) {
                    viewModelInviteCodeTextGet = viewModelInviteCodeText.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateRegistration(2, viewModelSubmitEnabled);

                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
        }
        // Runs on a new view model or a full invalidation. Null listeners from a missing view
        // model clear the buttons' click handlers.
        if ((dirtyFlags & 0x18L) != 0) {
            this.inviteCodeEdit.addTextChangedListener(inviteCodeTextWatcher);
            this.submitButton.setOnClickListener(checkInviteClickListener);
            this.skipButton.setOnClickListener(skipViewClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteCodeEdit, viewModelInviteCodeTextGet);
        }
        // The two-way listener is installed only on a full invalidation, because it looks up the
        // current view model when it fires.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inviteCodeEdit, null, null, null, inviteCodeEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // setVisibility gets the raw int from errorVisibility, or 0 (View.VISIBLE) when
            // nothing is bound.
            this.skipButton.setVisibility(viewModelSkipVisibilityGet);
        }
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

    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with 0x10. Every mask includes 0x10, so the
            // next pass rebinds all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    // Two-way binding: copies the invite code text back into viewModel.inviteCode
    public androidx.databinding.InverseBindingListener inviteCodeEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's text as a string and stores it in inviteCode. A missing view model
            // or field makes this a no-op.
            String inviteCodeEdit1AndroidTextTextAttrGetString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(inviteCodeEdit);
            RegisterInviteViewModel viewModel = ActivityRegisterInviteBindingImpl.this.viewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelInviteCodeText = viewModel.inviteCode;
                if (viewModelInviteCodeText != null) {
                    viewModelInviteCodeText.set(inviteCodeEdit1AndroidTextTextAttrGetString);
                }
            }
        }
    };
}
