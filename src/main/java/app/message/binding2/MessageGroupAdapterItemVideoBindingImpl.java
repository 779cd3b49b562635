/*
 * Keeps a group video message row in step with a MessageItemViewModel. setViewModel stores the
 * model under flag 0x10, and four observables read from it (message extra, playing state, status
 * and time) sit in registration slots 0 to 3, whose whole-object changes set flags 0x1, 0x2, 0x4
 * and 0x8. executeBindings takes and clears the flags, re-reads only the inputs whose masks match,
 * and refreshes only the views they feed. The message extra feeds the icon visibility, cover,
 * timeText visibility, progress, chat time and avatar. Playing state shows or hides contentText,
 * status sets timeText's percent text, and time goes to sessionTimeText.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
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
import app.message.binding.ImageBindingAdapter;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.MessageItemViewModel;
import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;

public class MessageGroupAdapterItemVideoBindingImpl extends MessageGroupAdapterItemVideoBinding {
  /**
   * Both are null, so there are no included layouts and no views mapped by id, and all nine views
   * come from their binding tags.
   */
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // one bit per observable / variable whose bindings must be re-run
  public long mDirtyFlags = -1;

  public final ConstraintLayout container;

  public final ImageView avatar;

  public final TextView timeText;

  public final ProgressBar progress;

  public final TextView contentText;

  public MessageGroupAdapterItemVideoBindingImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills a nine-entry array, indexes 0 to 8, which the other constructor casts to
    // the views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public MessageGroupAdapterItemVideoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Four observable slots match the four cases in onFieldChange; indexes 7, 2, 1 and 3 become
    // the inherited icon, image, sessionTimeText and frame.
    super(bindingComponent, root, 4, (ImageView) bindings[7], (ImageView) bindings[2], (TextView) bindings[1], (FrameLayout) bindings[3]);
    this.icon.setTag(null);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.avatar = (ImageView) bindings[4];
    this.avatar.setTag(null);
    this.timeText = (TextView) bindings[5];
    this.timeText.setTag(null);
    this.progress = (ProgressBar) bindings[6];
    this.progress.setTag(null);
    this.contentText = (TextView) bindings[8];
    this.contentText.setTag(null);
    this.image.setTag(null);
    this.sessionTimeText.setTag(null);
    this.frame.setTag(null);
    setRootTag(root);
    // invalidateAll runs after every view field is assigned, because flag 0x20 is in every mask of
    // executeBindings and so touches all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the starting -1 with 0x20, which selects every view group on its own.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted; any other id returns false and leaves the binding unchanged.
    if (BR.item == variableId) {
      setViewModel((MessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MessageItemViewModel viewModel) {
    // The model is stored before 0x10 is set, so a pass that sees the flag reads the new model. A
    // null model gives null listeners, a null message extra, state, status and time of 0, and an
    // INVISIBLE contentText.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each slot sets bit 1 << slot: 0 message extra gives 0x1, 1 playing state 0x2, 2 status 0x4,
    // 3 time 0x8, matching the updateRegistration calls in executeBindings.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMessageExtra((ObservableField<MessageExtra>) object, fieldId);
      case 1 :
        return onChangeViewModelSelectMode((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelStatus((ObservableInt) object, fieldId);
      case 3 :
        return onChangeViewModelTimestamp((ObservableLong) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelMessageExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> ViewModelMessageExtra, int fieldId) {
    // Only a whole-object notification (BR._all) marks the bit; other field ids return false. The
    // other three handlers follow the same rule with their own bits.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSelectMode(androidx.databinding.ObservableBoolean ViewModelSelectMode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelStatus(androidx.databinding.ObservableInt ViewModelStatus, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelTimestamp(androidx.databinding.ObservableLong ViewModelTimestamp, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are read and cleared in one locked step, so changes that arrive during the view
      // updates stay pending for another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MessageItemViewModel viewModel = this.viewModel;
    View.OnClickListener viewModelContainerClickListener;
    MessageExtra viewModelMessageExtraGet;
    int messageExtraState;
    View.OnClickListener viewModelAvatarClickListener;
    long viewModelTimestampGet;
    int viewModelStatusGet;
    int viewModelSelectModeGetViewVisibleViewInvisible;
    View.OnLongClickListener viewModelContainerLongClickListener;
    long messageExtraTime;

    // 0x3f covers flags 0x1 to 0x20. Each group below pairs its own observable bit with 0x30, the
    // model and invalidate-all bits.
    if ((dirtyFlags & 0x3fL) != 0) {
        // Listeners depend only on the model, so an observable change alone leaves them as they
        // are; with no model all three are null and clear the earlier listeners below.
        if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
            viewModelContainerClickListener = viewModel.videoClick;
            viewModelContainerLongClickListener = viewModel.longClick;
            viewModelAvatarClickListener = viewModel.avatarClick;
        }
        else {
            viewModelAvatarClickListener = null;
            viewModelContainerLongClickListener = null;
            viewModelContainerClickListener = null;
        }
        if ((dirtyFlags & 0x31L) != 0) {
            ObservableField<MessageExtra> viewModelMessageExtra = null;
            if (viewModel != null) {
                viewModelMessageExtra = viewModel.message;
            }
            // Re-registering slot 0 moves the listener to the current model's message field, or
            // drops it when that field is null.
            updateRegistration(0, viewModelMessageExtra);
            viewModelMessageExtraGet = null;
            if (viewModelMessageExtra != null) {
                viewModelMessageExtraGet = viewModelMessageExtra.get();
            }
            // One MessageExtra snapshot supplies both state and time; with no message both are 0.
            if (viewModelMessageExtraGet != null) {
                messageExtraState = viewModelMessageExtraGet.getState();
                messageExtraTime = viewModelMessageExtraGet.getTime();
            }
            else {
                messageExtraTime = 0;
                messageExtraState = 0;
            }
        }
        else {
            messageExtraTime = 0;
            viewModelMessageExtraGet = null;
            messageExtraState = 0;
        }
        // Example: getPlayingState().set(true) sets 0x2, which passes 0x32 but not 0x31, 0x34 or
        // 0x38, so only contentText's visibility is refreshed and it becomes VISIBLE.
        long selectModeFlags = dirtyFlags & 0x32L;
        if (selectModeFlags != 0) {
            ObservableBoolean viewModelSelectMode = null;
            if (viewModel != null) {
                viewModelSelectMode = viewModel.getPlayingState();
            }
            updateRegistration(1, viewModelSelectMode);
            boolean viewModelSelectModeGet = false;
            if (viewModelSelectMode != null) {
                viewModelSelectModeGet = viewModelSelectMode.get();
            }
            if (selectModeFlags != 0) {
                dirtyFlags |= viewModelSelectModeGet ? 0x80L : 0x40L;
            }
            // INVISIBLE keeps contentText's space while it is hidden, so the row does not shift.
            viewModelSelectModeGetViewVisibleViewInvisible = viewModelSelectModeGet ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            viewModelSelectModeGetViewVisibleViewInvisible = 0;
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ObservableInt viewModelStatus = null;
            if (viewModel != null) {
                viewModelStatus = viewModel.state;
            }
            updateRegistration(2, viewModelStatus);
            viewModelStatusGet = 0;
            if (viewModelStatus != null) {
                viewModelStatusGet = viewModelStatus.get();
            }
        }
        else {
            // Status falls back to 0 when its group is not selected or the model or state field is
            // missing.
            viewModelStatusGet = 0;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ObservableLong viewModelTimestamp = null;
            if (viewModel != null) {
                viewModelTimestamp = viewModel.time;
            }
            updateRegistration(3, viewModelTimestamp);
            viewModelTimestampGet = 0;
            if (viewModelTimestamp != null) {
                viewModelTimestampGet = viewModelTimestamp.get();
            }
        }
        else {
            viewModelTimestampGet = 0;
        }
    }
    else {
        messageExtraTime = 0;
        viewModelTimestampGet = 0;
        viewModelAvatarClickListener = null;
        viewModelContainerLongClickListener = null;
        viewModelContainerClickListener = null;
        viewModelStatusGet = 0;
        viewModelSelectModeGetViewVisibleViewInvisible = 0;
        viewModelMessageExtraGet = null;
        messageExtraState = 0;
    }

    // timeText is written in two groups: here its visibility comes from the message state, and the
    // 0x34 group sets its percent text from status.
    if ((dirtyFlags & 0x31L) != 0) {
        VisibilityBindingAdapter.setVisibleByType(this.icon, messageExtraState);
        ImageBindingAdapter.bindVideoCover(this.avatar, viewModelMessageExtraGet);
        TextBinding.setVisibilityByState(this.timeText, viewModelMessageExtraGet);
        VisibilityBindingAdapter.updateProgress(this.progress, viewModelMessageExtraGet);
        // contentText shows the message's chat time, while its visibility comes from the playing
        // state in the 0x32 group.
        MessageBinders.formatChatTime(this.contentText, messageExtraTime);
        ImageBinding.loadAvatar(this.image, viewModelMessageExtraGet);
    }
    if ((dirtyFlags & 0x30L) != 0) {
        // The icon takes the avatar click, and the frame takes the video click and the long click;
        // null values clear the previous listeners.
        this.icon.setOnClickListener(viewModelAvatarClickListener);
        this.frame.setOnClickListener(viewModelContainerClickListener);
        this.frame.setOnLongClickListener(viewModelContainerLongClickListener);
    }
    if ((dirtyFlags & 0x34L) != 0) {
        // Status 0 is still passed when the model or its state field is missing.
        TextBinding.setPercentText(this.timeText, viewModelStatusGet);
    }
    if ((dirtyFlags & 0x32L) != 0) {
        this.contentText.setVisibility(viewModelSelectModeGetViewVisibleViewInvisible);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        // item.time feeds sessionTimeText, separate from the message extra's own time shown in
        // contentText; 0 is still formatted when the time field is absent.
        MessageBinders.formatSessionTime(this.sessionTimeText, viewModelTimestampGet);
    }
  }
}
