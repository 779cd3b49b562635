/*
 * Binds the safety settings screen. Five click listeners from UserSafetyViewModel go onto the
 * title, the rows and the action button, and the model's payPasswordSet flag decides whether the
 * toggle layout or the action button is shown. mDirtyFlags carries one bit per source (0x1
 * payPasswordSet, 0x2 view model, 0x4 all). setViewModel, onChangeBoolean and invalidateAll set
 * bits and request a rebind, and executeBindings snapshots and clears them. Because payPasswordSet
 * is registered as local field 0, toggling it later reaches onFieldChange and refreshes only the
 * two visibilities.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.R;

import kit.user.databinding.BR;
import androidx.databinding.DataBindingComponent;

public class ActivityUserSafetyBindingImpl extends ActivityUserSafetyBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 7);
    }

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView clickableTitle;
    @NonNull
    public final TextView clickableRow;
    @NonNull
    public final LinearLayout toggleLayout;
    @NonNull
    public final TextView rowTitle;
    @NonNull
    public final TextView rowValue;
    @NonNull
    public final TextView actionButton;

    public long mDirtyFlags = -1L;


    public ActivityUserSafetyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root and six tagged views at 0 to 6, and the toolbar, found by id, at
        // 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    public ActivityUserSafetyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (Toolbar) bindings[7]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.clickableTitle = (TextView) bindings[1];
        this.clickableTitle.setTag(null);
        this.clickableRow = (TextView) bindings[2];
        this.clickableRow.setTag(null);
        this.toggleLayout = (LinearLayout) bindings[3];
        this.toggleLayout.setTag(null);
        this.rowTitle = (TextView) bindings[4];
        this.rowTitle.setTag(null);
        this.rowValue = (TextView) bindings[5];
        this.rowValue.setTag(null);
        this.actionButton = (TextView) bindings[6];
        this.actionButton.setTag(null);
        setRootTag(root);
        // Called last so the new binding starts fully dirty and its first executeBindings fills
        // every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBoolean((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.userSafetyViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserSafetyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evtaza.user.vm.UserSafetyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.userSafetyViewModel);
        super.requestRebind();
    }

    /**
     * Only BR._all marks bit 0x1, and the returned true makes the base class schedule a rebind;
     * other field ids are ignored.
     */
    public final boolean onChangeBoolean(ObservableBoolean Boolean, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so a change arriving mid-update is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // update View
        com.evtaza.user.vm.UserSafetyViewModel VM = viewModel;
        int localToggleLayoutVisibility = 0;
        androidx.databinding.ObservableBoolean VMPayPasswordSet = null;
        int localActionButtonVisibility;
        android.view.View.OnClickListener VMChangePasswordListener;
        android.view.View.OnClickListener VMSetPayPasswordListener;
        android.view.View.OnClickListener VMChangePayPasswordListener;
        android.view.View.OnClickListener VMFindPayPasswordListener;
        android.view.View.OnClickListener VMSafetyQuestionListener;
        // Any bit re-reads the model. A null model leaves every listener and payPasswordSet null,
        // and updateRegistration(0, null) drops the listener on the previous flag.
        if ((dirtyFlags  & 0x7) != 0) {
            VMChangePasswordListener = null;
            VMSetPayPasswordListener = null;
            VMChangePayPasswordListener = null;
            VMFindPayPasswordListener = null;
            VMSafetyQuestionListener = null;
            if (VM != null) {
                VMChangePasswordListener = VM.changePasswordListener;
                VMSetPayPasswordListener = VM.setPayPasswordListener;
                VMChangePayPasswordListener = VM.changePayPasswordListener;
                VMFindPayPasswordListener = VM.findPayPasswordListener;
                VMPayPasswordSet = VM.payPasswordSet;
                VMSafetyQuestionListener = VM.safetyQuestionListener;
            }
            updateRegistration(0, VMPayPasswordSet);
            boolean VMPayPasswordSetGet = false;
            // A missing flag counts as false, so without a model the action button shows and the
            // toggle layout hides.
            if (VMPayPasswordSet != null) {
                VMPayPasswordSetGet = VMPayPasswordSet.get();
            }
            if ((dirtyFlags  & 0x7) != 0) {
                // These bits go only into the local copy and never into mDirtyFlags, so they
                // cannot cause another pass.
                if (VMPayPasswordSetGet) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: payPasswordSet true gives the action button GONE and the toggle layout
            // VISIBLE; false gives the opposite, so exactly one of the two is shown.
            localActionButtonVisibility = VMPayPasswordSetGet ? android.view.View.GONE : android.view.View.VISIBLE;
            localToggleLayoutVisibility = VMPayPasswordSetGet ? android.view.View.VISIBLE : android.view.View.GONE;
        } else {
            VMChangePasswordListener = null;
            VMSetPayPasswordListener = null;
            VMChangePayPasswordListener = null;
            VMFindPayPasswordListener = null;
            VMSafetyQuestionListener = null;
            localActionButtonVisibility = 0;
        }
        // Listeners are set only when the model itself changed or all was invalidated (0x2 or
        // 0x4). A flag-only change (0x1) skips this block even though the listeners were read
        // above.
        if ((dirtyFlags  & 0x6) != 0) {
            this.clickableTitle.setOnClickListener(VMChangePasswordListener);
            this.clickableRow.setOnClickListener(VMSafetyQuestionListener);
            this.rowTitle.setOnClickListener(VMFindPayPasswordListener);
            this.rowValue.setOnClickListener(VMChangePayPasswordListener);
            this.actionButton.setOnClickListener(VMSetPayPasswordListener);
        }
        if ((dirtyFlags  & 0x7) != 0) {
            this.toggleLayout.setVisibility(localToggleLayoutVisibility);
            this.actionButton.setVisibility(localActionButtonVisibility);
        }
    }

}
