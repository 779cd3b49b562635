/*
 * Binds a file message row to an ImageItemViewModel set under BR.viewModel. Four of the model's
 * observables are watched in local slots 0 to 3: getPlayingState(), state, time and message. Their
 * changes set bits 0x1, 0x2, 0x4 and 0x8, a new model sets 0x10 and invalidateAll sets 0x20. Each
 * event ORs its bit into mDirtyFlags under the lock and requests a rebind. executeBindings takes
 * and clears the bits, re-reads only the inputs whose masks are hit, then applies each group of
 * view updates under the same mask.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;
import message.databinding.BR;
import message.item.ImageItemViewModel;

public class MessageMassAdapterItemFileBindingImpl extends MessageMassAdapterItemFileBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final ConstraintLayout container2;

    public final ImageView iconView2;

    public final TextView amountText;

    public final ImageView statusIcon;

    public final TextView timeText;

    public final TextView titleText;

    public final TextView subtitleText;

    public final ProgressBar progressBar;

    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x20.
     */
    public long mDirtyFlags = -1L;

    public MessageMassAdapterItemFileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: indexes 1 to 4 feed the base class's views, and 0 and 5 to 11 feed this
        // class's fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public MessageMassAdapterItemFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 matches local ids 0 to 3; slot 4 becomes container, 2 iconView, 1 labelView and 3
        // frameLayout, so any change to the layout's bound views must keep these indexes in step.
        super(bindingComponent, root, 4, (android.widget.LinearLayout) bindings[4], (android.widget.ImageView) bindings[2], (android.widget.TextView) bindings[1], (android.widget.FrameLayout) bindings[3]);
        this.container2 = (ConstraintLayout) bindings[0];
        this.container2.setTag(null);
        this.iconView2 = (ImageView) bindings[10];
        this.iconView2.setTag(null);
        this.amountText = (TextView) bindings[11];
        this.amountText.setTag(null);
        this.statusIcon = (ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.timeText = (TextView) bindings[6];
        this.timeText.setTag(null);
        this.titleText = (TextView) bindings[7];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[8];
        this.subtitleText.setTag(null);
        this.progressBar = (ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        container.setTag(null);
        iconView.setTag(null);
        labelView.setTag(null);
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is in every mask that executeBindings checks (0x30, 0x31, 0x32, 0x34 and 0x38),
            // so the next pass rebinds every view.
            mDirtyFlags = 0x20;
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
        // Any id other than BR.viewModel returns false and leaves the flags unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ImageItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x10 is also in every mask, so a new model re-reads all four observables and its
            // listeners.
            mDirtyFlags |= 0x10;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids line up with the updateRegistration slots in executeBindings: slot 1 holds an
        // ObservableInt and slot 2 an ObservableLong.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFlag((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCount((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelAmount((ObservableLong) object, fieldId);
            case 3 :
                return onChangeViewModelExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelFlag(ObservableBoolean ViewModelFlag, int fieldId) {
        // Only a BR._all notification marks the bit; any other field id returns false without
        // touching the flags, and the same holds for the three handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelCount(ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelAmount(ObservableLong ViewModelAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelExtra(ObservableField<MessageExtra> ViewModelExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change during the pass sets a new bit and
        // triggers its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelTimestampGet = 0L;
        int viewModelCountGet = 0;
        android.view.View.OnClickListener viewModelClickListener = null;
        ObservableBoolean viewModelSelectMode = null;
        MessageExtra viewModelMessageExtraGet = null;
        android.view.View.OnClickListener viewModelImageClickListener = null;
        android.view.View.OnLongClickListener viewModelLongClickListener = null;
        long viewModelMessageExtraTimeGet1 = 0L;
        boolean viewModelSelectModeGet = false;
        int viewModelSelectModeViewVISIBLEViewINVISIBLE = 0;
        ImageItemViewModel viewModel = this.viewModel;
        ObservableInt viewModelCount = null;
        ObservableLong viewModelTimestamp = null;
        ObservableField<MessageExtra> viewModelMessageExtra = null;

        // 0x3f covers all six event bits; with none set, every local keeps its default and no view
        // block runs.
        if ((dirtyFlags & 0x3f) != 0) {
            // Listeners are read only on a new model or a full refresh; a null model leaves them
            // null, which clears the listeners when they are applied below.
            if ((dirtyFlags & 0x30) != 0) {
                if (viewModel != null) {
                    // read viewModel.clickListener
                    viewModelClickListener = viewModel.fileClick;
                    // read viewModel.imageClickListener
                    viewModelImageClickListener = viewModel.resendClick;
                    // read viewModel.longClickListener
                    viewModelLongClickListener = viewModel.longClick;
                }
            }
            if ((dirtyFlags & 0x31) != 0) {
                if (viewModel != null) {
                    // read viewModel.selectMode
                    viewModelSelectMode = viewModel.getPlayingState();
                }
                // Registering a null observable as well stops slot 0 from watching a previous
                // model's object.
                updateRegistration(0, viewModelSelectMode);


                // A null model or observable reads as false, which yields View.INVISIBLE and keeps
                // amountText's space in the layout.
                if (viewModelSelectMode != null) {
                    // read viewModel.selectMode.get()
                    viewModelSelectModeGet = viewModelSelectMode.get();
                }
                // 0x80 and 0x40 go only into the local copy; no later mask includes them.
                if((dirtyFlags & 0x31) != 0) {
                    if(viewModelSelectModeGet) {
                            dirtyFlags |= 0x80;
                    }
                    else {
                            dirtyFlags |= 0x40;
                    }
                }


                // read viewModel.selectMode.get() ? View.VISIBLE : View.INVISIBLE
                viewModelSelectModeViewVISIBLEViewINVISIBLE = ((viewModelSelectModeGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x32 covers a state change, a new model or a full refresh; a missing value reads as
            // 0.
            if ((dirtyFlags & 0x32) != 0) {
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.state;
                }
                updateRegistration(1, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.get()
                    viewModelCountGet = viewModelCount.get();
                }
            }
            // 0x34 covers a time change, a new model or a full refresh; a missing value reads as
            // 0L and is passed on as such.
            if ((dirtyFlags & 0x34) != 0) {
                if (viewModel != null) {
                    // read viewModel.timestamp
                    viewModelTimestamp = viewModel.time;
                }
                updateRegistration(2, viewModelTimestamp);


                if (viewModelTimestamp != null) {
                    // read viewModel.timestamp.get()
                    viewModelTimestampGet = viewModelTimestamp.get();
                }
            }
            // 0x38 covers a message change, a new model or a full refresh; the whole MessageExtra
            // is kept because eight adapters below read it.
            if ((dirtyFlags & 0x38) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageExtra
                    viewModelMessageExtra = viewModel.message;
                }
                updateRegistration(3, viewModelMessageExtra);


                if (viewModelMessageExtra != null) {
                    // read viewModel.messageExtra.get()
                    viewModelMessageExtraGet = viewModelMessageExtra.get();
                }


                // getTime() is called only on a non-null extra, so a missing message formats 0L.
                if (viewModelMessageExtraGet != null) {
                    // read viewModel.messageExtra.get().getTime()
                    viewModelMessageExtraTimeGet1 = viewModelMessageExtraGet.getTime();
                }
            }
        }
        // Every extra-driven update runs as a group, so any message change refetches the file icon
        // and avatar along with the texts.
        if ((dirtyFlags & 0x38) != 0) {
            app.message.binding.VisibilityBindingAdapter.updateSendStatusIcon(this.iconView2, viewModelMessageExtraGet);
            app.message.binding.MessageBinders.formatChatTime(this.amountText, viewModelMessageExtraTimeGet1);
            app.message.binding.MessageIconBinder.setFileIcon(this.statusIcon, viewModelMessageExtraGet);
            app.message.binding.MessageBinders.bindFileName(this.timeText, viewModelMessageExtraGet);
            app.message.binding.MessageBinders.bindFileSize(this.titleText, viewModelMessageExtraGet);
            // subtitleText is written twice: its visibility here comes from the extra, and its
            // text further down comes from the state count. When both bits are set in one pass,
            // this update runs first.
            app.ui.binding2.TextBinding.setVisibilityByState(this.subtitleText, viewModelMessageExtraGet);
            app.message.binding.VisibilityBindingAdapter.updateProgress(this.progressBar, viewModelMessageExtraGet);
            app.ui.binding2.ImageBinding.loadAvatar(this.iconView, viewModelMessageExtraGet);
        }
        if ((dirtyFlags & 0x30) != 0) {
            // The resend listener goes on iconView2, the view whose status icon is set from the
            // extra above.
            this.iconView2.setOnClickListener(viewModelImageClickListener);
            // container and frameLayout get the same click and long-click listeners, so a tap on
            // either one reaches fileClick.
            this.container.setOnClickListener(viewModelClickListener);
            this.container.setOnLongClickListener(viewModelLongClickListener);
            this.frameLayout.setOnClickListener(viewModelClickListener);
            this.frameLayout.setOnLongClickListener(viewModelLongClickListener);
        }
        if ((dirtyFlags & 0x31) != 0) {
            // amountText shows the extra's time, but its visibility follows getPlayingState().
            // Example: the flag turns true, so dirtyFlags is 0x1, and only this block runs,
            // setting View.VISIBLE.
            this.amountText.setVisibility(viewModelSelectModeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32) != 0) {
            // Example: state becomes 42, so the flags are 0x2; only the 0x32 block runs, and 42
            // goes to setPercentText.
            app.ui.binding2.TextBinding.setPercentText(this.subtitleText, viewModelCountGet);
        }
        if ((dirtyFlags & 0x34) != 0) {
            // labelView gets the model's own time value, separate from the extra's time shown in
            // amountText.
            app.message.binding.MessageBinders.formatSessionTime(this.labelView, viewModelTimestampGet);
        }
    }
}
