/*
 * Binds the join-request description screen to its view model in both directions. The model's
 * message fills the description field, and edits to the field go back into that message through
 * descriptionEditandroidTextAttrChanged. executeBindings registers the message observable as local
 * id 0, so a full change to it sets bit 1 and triggers another pass. The submit button receives
 * the model's onSubmitClick. The text listener is attached to the field only on a full refresh.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import group.binding.BR;

import com.evtaza.group.R;
import com.evtaza.group.vm.GroupRequestJoinDescViewModel;

public class KitActivityGroupRequestJoinBindingImpl extends KitActivityGroupRequestJoinBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the toolbar is found by id, in slot 3. Slots 0 to 2 hold the tagged views.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // writes the text typed into the description field back into the view model's message
    public androidx.databinding.InverseBindingListener descriptionEditandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // The model is read at call time through mViewModel, so after a model swap, typing
            // goes to the new model. With no model or no message field, the text is dropped.
            String message = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(descriptionEdit);
            GroupRequestJoinDescViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelMessage = viewModel.message;
                if (viewModelMessage != null) {
                    viewModelMessage.set(message);
                }
            }
        }
    };
    /**
     * Stored bits: 1 message, 2 view model, 4 everything. The starting value of -1 lasts only
     * until invalidateAll in the constructor sets 4.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final AppCompatEditText descriptionEdit;
    public final Button submitButton;

    public KitActivityGroupRequestJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public KitActivityGroupRequestJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single message observable.
        super(bindingComponent, root, 1
                , (Toolbar) bindings[3]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton = (Button) bindings[1];
        this.submitButton.setTag(null);
        this.descriptionEdit = (AppCompatEditText) bindings[2];
        this.descriptionEdit.setTag(null);
        setRootTag(root);
        // invalidate all bindings
       invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the join description model id is accepted. Any other id returns false.
        if (BR.requestJoinDescViewModel == variableId) {
            setViewModel((GroupRequestJoinDescViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(GroupRequestJoinDescViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 2 is in masks 0x7 and 0x6, so a new model causes both the submit listener and
            // the message to be read again.
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.requestJoinDescViewModel);
        super.requestRebind();
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDescription((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDescription(ObservableField<String> description, int fieldId) {
        // A full change to message sets bit 1. That rebinds the field text but leaves the submit
        // listener alone, because 1 is outside mask 0x6.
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
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
        com.evtaza.group.vm.GroupRequestJoinDescViewModel viewModel = mViewModel;
        java.lang.String viewModelMessageGet = null;
        android.view.View.OnClickListener viewModelOnSubmitClick = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSubmitClick
                            viewModelOnSubmitClick = viewModel.onSubmitClick;
                        }
                }


                // The message is read again whenever any bit is set, since every stored bit is
                // inside 0x7.
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.message;
                }
                updateRegistration(0, viewModelMessage);


                if (viewModelMessage != null) {
                    // read viewModel.message.get()
                    viewModelMessageGet = viewModelMessage.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model the button gets a null listener, which removes any earlier one.
            this.submitButton.setOnClickListener(viewModelOnSubmitClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The field receives the message for any stored bit, including the bit 1 that typing
            // causes through the write-back listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionEdit, viewModelMessageGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Bit 4 is set only by invalidateAll. The text listener is therefore attached on a full
            // refresh, not on each message change or model swap.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.descriptionEdit, null, null, null, descriptionEditandroidTextAttrChanged);
        }
    }
    public void invalidateAll(){
        synchronized(this){
            // Bit 4 lies in every mask here, so the pass after construction sets the submit
            // listener and the field text, and attaches the text listener.
            mDirtyFlags = 4;
        }
        requestRebind();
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
}
