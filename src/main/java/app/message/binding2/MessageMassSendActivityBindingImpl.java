/*
 * Binds a mass-send message screen to a MassMessageViewModel with two-way text input. The view
 * model's mode, message list and input text flow into an icon, a RecyclerView and the edit field,
 * while inputWatcher copies typed text back into inputText. Bits are 0x1 for mode (local field 0),
 * 0x2 for the message list (1), 0x4 for inputText (2), 0x8 for the model reference and 0x10 for a
 * full refresh. Handlers and setViewModel only raise bits; a() swaps the mask out, rewrites the
 * affected views and attaches the watcher only on a full refresh.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import message.databinding.BR;
import app.message.binding.MessageIconBinder;
import message.item.ImageItemViewModel;
import com.evtaza.message.R;
import com.evtaza.message.vm.MassMessageViewModel;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageExtraFrameLayout;
import com.selmetix.kit.ui.widget.inputkeyboard.KitMessageRootLinearLayout;

public class MessageMassSendActivityBindingImpl extends MessageMassSendActivityBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Views found only by id go to slots 5 to 12, the same slots the second constructor casts
        // for the toolbar, the bottom buttons, the extra frame and the pager.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.message_single_bottom_voice, 6);
        sViewsWithIds.put(R.id.message_single_bottom_extra, 7);
        sViewsWithIds.put(R.id.message_single_bottom_camera, 8);
        sViewsWithIds.put(R.id.message_single_bottom_gallery, 9);
        sViewsWithIds.put(R.id.message_single_bottom_emotion, 10);
        sViewsWithIds.put(R.id.message_single_extra_parent, 11);
        sViewsWithIds.put(R.id.message_single_extra_fragment_parent, 12);
    }
    // views
    public final ImageView voiceButton;
    // copies the edited text back into viewModel.inputText
    public androidx.databinding.InverseBindingListener inputWatcher = new androidx.databinding.InverseBindingListener(){
        @Override
        public void onChange() {
            // Reads the view model at call time, so after setViewModel edits go to the new model;
            // when the model or its inputText is null the typed text is dropped.
            java.lang.String inputEditGetTextString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(MessageMassSendActivityBindingImpl.this.inputEdit);
            com.evtaza.message.vm.MassMessageViewModel viewModel = MessageMassSendActivityBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelInputText = viewModel.inputText;
                if (viewModelInputText != null) {
                    // This closes the loop with the 0x1c write block, which pushes inputText into
                    // inputEdit when that field reports a change.
                    viewModelInputText.set(inputEditGetTextString);
                }
            }
        }
    };
    // pending changes, one bit per observed field
    public long mDirtyFlags = -1L;

    public MessageMassSendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
            // The view count 13 covers slots 0 to 12: slots 0 to 4 carry the views bound to data,
            // and 5 to 12 the id-only views listed in the static block.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
            }
    public MessageMassSendActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // The 3 matches local field ids 0 to 2 in b(); views are passed in the superclass
            // parameter order, which differs from slot order.
            super(bindingComponent, root, 3, (KitMessageRootLinearLayout) bindings[0]
            , (ImageView) bindings[8]
            , (ImageView) bindings[10]
            , (ImageView) bindings[7]
            , (ImageView) bindings[9]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (RecyclerView) bindings[1]
            , (AppCompatEditText) bindings[3]
            , (ViewPager2) bindings[12]
            , (KitMessageExtraFrameLayout) bindings[11]
            , (Toolbar) bindings[5]
                    );
            this.voiceButton = (ImageView) bindings[2];
            this.voiceButton.setTag(null);
            this.rootLayout.setTag(null);
            this.sendButton.setTag(null);
            this.recyclerView.setTag(null);
            this.inputEdit.setTag(null);
            setRootTag(root);
            invalidateAll();
            }

    /**
     * 0x10 falls in every mask a() tests and is the only bit that attaches inputWatcher, so each
     * markAllDirty also attaches it again on the next pass.
     */
    public void invalidateAll() {
            synchronized (this) {
            mDirtyFlags = 0x10L;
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            boolean variableSet = true;
            if (BR.viewModel == variableId) {
            setViewModel((MassMessageViewModel) variable);
            }
            else {
            variableSet = false;
            }
            return variableSet;
            }

    /**
     * Raising 0x8 refreshes mode, list, listeners and text, but not the watcher, since that block
     * tests 0x10 alone. The watcher needs no rebind because it reads the current model when it
     * fires.
     */
    public void setViewModel(MassMessageViewModel ViewModel) {
            this.viewModel = ViewModel;
            synchronized(this) {
            mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
            }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelectedCountField((ObservableInt) object, fieldId);
            case 1 :
                return onChangeListField((androidx.databinding.ObservableList<ImageItemViewModel>) object, fieldId);
            case 2 :
                return onChangeInputTextField((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other two handlers, only a BR._all report sets a bit (0x1 here) and returns true.
     */
    public final boolean onChangeSelectedCountField(ObservableInt ViewModelSelectedCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListField(androidx.databinding.ObservableList<ImageItemViewModel> ViewModelList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeInputTextField(ObservableField<java.lang.String> ViewModelInputText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared under the lock, so edits made while views are written set
        // bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedCount = 0;
        java.lang.String viewModelInputTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputText = null;
        androidx.databinding.ObservableList<ImageItemViewModel> viewModelList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<ImageItemViewModel> viewModelItemBinding = null;
        com.evtaza.message.vm.MassMessageViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelSendTextClickListener = null;
        androidx.databinding.ObservableInt viewModelMode = null;
        android.view.View.OnClickListener viewModelScrollToEndListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mode group 0x19: its int goes to the icon binder for voiceButton, and 0 is used when
            // the model or field is null.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mode
                        viewModelMode = viewModel.mode;
                    }
                    updateRegistration(0, viewModelMode);


                    if (viewModelMode != null) {
                        // read viewModel.mode.get()
                        viewModelSelectedCount = viewModelMode.get();
                    }
            }
            // The list and its item binding are read together under 0x1a, but only the list is
            // observed. An item binding replaced on the same model reaches the RecyclerView only
            // when the list changes, a new model is set or a full refresh runs.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messages
                        viewModelList = viewModel.messages;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelList);
            }
            // Listeners are plain fields, refreshed only on a new model or a full refresh (0x18).
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scrollToEndListener
                    viewModelScrollToEndListener = viewModel.scrollToEndListener;
                    // read viewModel.sendTextClickListener
                    viewModelSendTextClickListener = viewModel.sendTextClickListener;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inputText
                        viewModelInputText = viewModel.inputText;
                    }
                    updateRegistration(2, viewModelInputText);


                    if (viewModelInputText != null) {
                        // read viewModel.inputText.get()
                        viewModelInputTextGet = viewModelInputText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            MessageIconBinder.setScrollToBottomIcon(this.voiceButton, viewModelSelectedCount);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.voiceButton.setOnClickListener(viewModelScrollToEndListener);
            this.sendButton.setOnClickListener(viewModelSendTextClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding)
                , viewModelList, null, null, null, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelInputTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // attach the listener that writes edits back to the view model
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, null, inputWatcher);
        }
    }
}
