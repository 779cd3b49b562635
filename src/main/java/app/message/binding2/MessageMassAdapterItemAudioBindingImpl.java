/*
 * Binds a mass-send audio message row: the audio text, send-progress and status views, the message
 * time with its visibility, the bubble container size and avatar, and the model's click,
 * long-click and status-click listeners. The model's showTime() flag, time and extra are observed
 * under local ids 0, 1 and 2, and their changes set bits 0x1, 0x2 and 0x4; a new model sets 0x8
 * and a full refresh 0x10. a() takes and clears those bits under the lock, re-reads only the
 * inputs whose masks are hit, then applies each group of view updates under the same mask.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import app.message.binding.AudioBubbleSizer;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.ImageItemViewModel;
import app.ui.binding2.ImageBinding;
import com.evtaza.message.R;
import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageMassAdapterItemAudioBindingImpl extends MessageMassAdapterItemAudioBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the audio animation view's id to slot 8 of the nine bindings slots; it is the one
        // bound view below whose tag is not cleared.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.message_single_item_audio_anim, 8);
    }
    public final ConstraintLayout mboundView0;
    public final TextView mboundView1;
    public final ProgressBar progressBar;
    public final ImageView avatarView4;
    public final TextView timeView;

    public MessageMassAdapterItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public MessageMassAdapterItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches local field ids 0, 1 and 2; slot 8 here is the view found through
        // sViewsWithIds.
        super(bindingComponent, root, 3
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 takes slot 4, not slot 1, so any change here must go by index rather than by
        // field name.
        this.mboundView1 = (TextView) bindings[4];
        this.mboundView1.setTag(null);
        this.progressBar = (ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.avatarView4 = (ImageView) bindings[6];
        this.avatarView4.setTag(null);
        this.timeView = (TextView) bindings[7];
        this.timeView.setTag(null);
        this.container.setTag(null);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setModel((ImageItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(ImageItemViewModel model) {
        // Stored in the inherited chatModel field, which a() reads once per pass.
        this.chatModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 carries the showTime() boolean despite the handler's name, so its changes set 0x1,
        // the bit that drives the time visibility.
        switch (localFieldId) {
            case 0 :
                return onChangeModelPlaying((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelTime((ObservableLong) object, fieldId);
            case 2 :
                return onChangeModelExtra((ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelPlaying(ObservableBoolean modelPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTime(ObservableLong modelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelExtra(ObservableField<MessageExtra> modelExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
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

    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask a() uses (0x19, 0x1a, 0x18 and 0x1c), so it rebinds all
                // views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItemViewModel model = chatModel;
        int timeVisibility = 0;
        View.OnClickListener modelStatusClickListener;
        View.OnLongClickListener modelLongClickListener;
        View.OnClickListener modelClickListener;
        MessageExtra modelExtraGet;
        String modelExtraContent;
        long modelTimeGet;
        long modelExtraTime;
        // 0x1f covers all five input bits; 0x20 and 0x40 are added only to the local copy, from
        // the showTime result.
        if ((0x1fL & dirtyFlags) != 0L) {
            long showTimeDirty = dirtyFlags & 0x19L;
            // 0x19: a showTime change, a new model or a full refresh.
            if (showTimeDirty != 0L) {
                ObservableBoolean modelShowTime;
                if (model != null) {
                    modelShowTime = model.getPlayingState();
                } else {
                    modelShowTime = null;
                }
                updateRegistration(0, modelShowTime);
                boolean modelShowTimeGet;
                if (modelShowTime != null) {
                    modelShowTimeGet = modelShowTime.get();
                } else {
                    modelShowTimeGet = false;
                }
                if (showTimeDirty != 0L) {
                    dirtyFlags |= modelShowTimeGet ? 64L : 32L;
                }
                // 4 is View.INVISIBLE, so a hidden time keeps its space in the layout; otherwise
                // timeVisibility stays 0 (visible). A null model or flag reads as false and so
                // hides the time.
                if (!modelShowTimeGet) {
                    timeVisibility = 4;
                }
            }
            // 0x1a: a time change, a new model or a full refresh; a missing value reads as 0L.
            if ((dirtyFlags & 0x1aL) != 0L) {
                ObservableLong modelTime;
                if (model != null) {
                    modelTime = model.time;
                } else {
                    modelTime = null;
                }
                updateRegistration(1, modelTime);
                if (modelTime != null) {
                    modelTimeGet = modelTime.get();
                } else {
                    modelTimeGet = 0L;
                }
            } else {
                modelTimeGet = 0L;
            }
            // Listeners are taken only on a new model or full refresh (0x18), and only from a
            // non-null model; otherwise they are null, which removes the listeners when applied.
            if ((dirtyFlags & 0x18L) != 0L && model != null) {
                modelStatusClickListener = model.resendClick;
                modelLongClickListener = model.longClick;
                modelClickListener = model.audioClick;
            } else {
                modelLongClickListener = null;
                modelClickListener = null;
                modelStatusClickListener = null;
            }
            // 0x1c: an extra change, a new model or a full refresh. The whole MessageExtra is kept
            // because several views below read it, and a null extra gives null content and time
            // 0L.
            if ((dirtyFlags & 0x1cL) != 0L) {
                ObservableField<MessageExtra> modelExtra;
                if (model != null) {
                    modelExtra = model.message;
                } else {
                    modelExtra = null;
                }
                updateRegistration(2, modelExtra);
                if (modelExtra != null) {
                    modelExtraGet = modelExtra.get();
                } else {
                    modelExtraGet = null;
                }
                if (modelExtraGet != null) {
                    modelExtraContent = modelExtraGet.getContent();
                    modelExtraTime = modelExtraGet.getTime();
                } else {
                    modelExtraContent = null;
                    modelExtraTime = 0L;
                }
            } else {
                modelExtraGet = null;
                modelExtraContent = null;
                modelExtraTime = 0L;
            }
        } else {
            modelExtraTime = 0L;
            modelTimeGet = 0L;
            modelExtraGet = null;
            modelLongClickListener = null;
            modelClickListener = null;
            modelExtraContent = null;
            modelStatusClickListener = null;
        }
        // All extra-driven views update together, so a change to the extra alone resizes the
        // bubble and calls loadAvatar as well as rebinding the text.
        if ((dirtyFlags & 0x1cL) != 0L) {
            MessageBinders.bindAudioDuration(mboundView1, modelExtraContent);
            VisibilityBindingAdapter.updateProgress(progressBar, modelExtraGet);
            VisibilityBindingAdapter.updateSendStatusIcon(avatarView4, modelExtraGet);
            MessageBinders.formatChatTime(timeView, modelExtraTime);
            AudioBubbleSizer.applyAudioWidth(container, modelExtraGet);
            ImageBinding.loadAvatar(avatarView, modelExtraGet);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            // The status click goes on avatarView4, the view whose visibility setImageVisibility
            // sets from the extra.
            avatarView4.setOnClickListener(modelStatusClickListener);
            container.setOnClickListener(modelClickListener);
            container.setOnLongClickListener(modelLongClickListener);
        }
        // Example: showTime flips to false, so dirtyFlags is 0x1; of the view updates only this
        // one runs, setting timeView to 4.
        if ((0x19L & dirtyFlags) != 0L) {
            timeView.setVisibility(timeVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // nameView gets the model's own time value, which is separate from the extra's time
            // shown in timeView.
            MessageBinders.formatSessionTime(nameView, modelTimeGet);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
