/*
 * Two-way binds a group-name edit box and a confirm button to a CreateGroupViewModel. Typing in
 * editText is pushed into the model's groupName by textWatcher, and executeBindings pushes
 * groupName back into the box and puts the model's createClickListener on confirmText. Changes
 * reach executeBindings through dirtyFlags: bit 1 when groupName notifies, bit 2 from setViewModel
 * and bit 4 from invalidateAll, each followed by requestRebind, which schedules the rebind.
 * executeBindings copies and clears the bits under the same lock the setters use.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import group.binding.BR;
import com.evtaza.group.R;
import com.evtaza.group.vm.CreateGroupViewModel;

public class KitActivityGroupCreateGroupBindingImpl extends KitActivityGroupCreateGroupBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
    }

    // views
    public final AppCompatEditText editText;
    public final LinearLayout linearLayout;
    // runtime
    public InverseBindingListener textWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText);

            CreateGroupViewModel viewModelLocal = viewModel;
            if ((viewModelLocal != null ? 1 : 0) != 0) {
                ObservableField<String> viewModel = viewModelLocal.groupName;
                if ((viewModel == null ? 0 : 1) != 0) {
                    viewModel.set(text);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1;

    public KitActivityGroupCreateGroupBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Indices follow mapBindings: 0 root layout, 1 confirmText, 2 editText, 3 toolbar. The 1
     * passed to super is the number of observable slots, matching updateRegistration(0, ...).
     */
    public KitActivityGroupCreateGroupBindingImpl(@NonNull DataBindingComponent localFieldId, View view, Object[] objects) {
        super(localFieldId, view, 1, (TextView) objects[1], (Toolbar) objects[3]);
        // Clearing the tags removes the layout tags mapBindings used to locate these views.
        this.confirmText.setTag(null);
        this.linearLayout = (LinearLayout) objects[0];
        this.linearLayout.setTag(null);
        this.editText = (AppCompatEditText) objects[2];
        this.editText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int localFieldId, @Nullable Object object) {

        boolean variableSet = true;
        if (BR.viewModel == localFieldId) {
            setViewModel((CreateGroupViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setViewModel(@Nullable CreateGroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 makes the next rebind re-read both the click listener and groupName.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because bit 4 alone passes every mask in executeBindings.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:

                return onChangeViewModelName((ObservableField<String>) object, fieldId);
        }
        return false;

    }
    public final boolean onChangeViewModelName(ObservableField<String> object, int fieldId) {
        // Only a whole-value change (BR._all) marks bit 1; any other property id is reported as not
        // handled.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 1L);
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        CreateGroupViewModel viewModelLocal = this.viewModel;
        // Mask 7 is every bit, so any change rebinds the text. Example: after setViewModel alone
        // the flags are 2; 2 & 7 and 2 & 6 are non-zero, so text and listener are rebound, while 2
        // & 4 is zero and the watcher is left in place.
        long dirtyField = dirtyFlagsLocal & 7L;
        View.OnClickListener viewModelCreateClickListener = null;
        String viewModelGroupNameGet = null;
        if (dirtyField != 0L) {
            if ((dirtyFlagsLocal & 6) != 0L) {
                if (viewModelLocal != null) {
                    viewModelCreateClickListener = viewModelLocal.createClickListener;
                }
            }
            ObservableField<String> viewmModelGroupNameField = null;
            if (viewModelLocal != null) {
                viewmModelGroupNameField = viewModelLocal.groupName;
            }
            // Moves slot 0 onto the current groupName field, dropping any earlier one; null, when
            // no model is set, only unregisters.
            updateRegistration(0, viewmModelGroupNameField);
            if (viewmModelGroupNameField != null) {
                viewModelGroupNameGet = viewmModelGroupNameField.get();
            }
        }
        if ((dirtyFlagsLocal & 6) != 0L) {
            this.confirmText.setOnClickListener(viewModelCreateClickListener);
        }
        if (dirtyField != 0L) {
            TextViewBindingAdapter.setText(this.editText, viewModelGroupNameGet);
        }
        // Bit 4 comes only from invalidateAll, so the watcher is attached at the first rebind and
        // after each full invalidate, not on every text change.
        if ((dirtyFlagsLocal & 4) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.editText,
                    null,
                    null,
                    null,
                    this.textWatcher);
        }
    }
}
