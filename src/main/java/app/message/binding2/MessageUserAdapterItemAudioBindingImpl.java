/*
 * Binds one audio message row to a UserMessageItemViewModel: it keeps the row's views, watches the
 * model's timestamp, select mode and messageExtra observables, and writes duration, send progress,
 * status icon, time, bubble width, avatar and click handlers. Each change marks a bit in
 * mDirtyFlags, and executeBindings reruns only the sections whose bits are set, re-registering
 * each observable in its slot as it reads it.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.evtaza.message.R;
import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.AudioBubbleSizer;
import app.message.binding.MessageBinders;
import app.message.binding.VisibilityBindingAdapter;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;

public class MessageUserAdapterItemAudioBindingImpl extends MessageUserAdapterItemAudioBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // one bit per observable / variable whose bindings must be re-run
  public long mDirtyFlags = -1;

  public final ConstraintLayout container;

  public final TextView duration;

  public final ProgressBar progress;

  public final ImageView contentImage;

  public final TextView title;

  static {
    // Only the animation view is found by id, at index 8; indexes 0 to 7 come from the views'
    // binding tags.
    sViewsWithIds.put(R.id.message_single_item_audio_anim, 8);
  }

  public MessageUserAdapterItemAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Size 9 covers indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  public MessageUserAdapterItemAudioBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 observable slots; bindings[8] is passed as iconView, which the base does not keep, while
    // indexes 3, 2 and 1 become contentLayout, image and sessionTimeText.
    super(bindingComponent, root, 3, (ImageView) bindings[8], (LinearLayout) bindings[3], (ImageView) bindings[2], (TextView) bindings[1]);
    // Indexes 0 and 4 to 7 are views only this class binds; each tag is cleared once the view is
    // captured.
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.duration = (TextView) bindings[4];
    this.duration.setTag(null);
    this.progress = (ProgressBar) bindings[5];
    this.progress.setTag(null);
    this.contentImage = (ImageView) bindings[6];
    this.contentImage.setTag(null);
    this.title = (TextView) bindings[7];
    this.title.setTag(null);
    this.contentLayout.setTag(null);
    this.image.setTag(null);
    this.sessionTimeText.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 0x10 and requests the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in every mask executeBindings tests, so a full rebind follows even though
        // other pending bits are overwritten.
        mDirtyFlags = 0x10L;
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
    // The item model arrives under BR.item; any other id returns false.
    if (BR.item == variableId) {
      setViewModel((UserMessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Marks 0x8 so every section re-reads; null is passed through, and the next pass then clears the
   * listeners and unregisters all three slots.
   */
  public void setViewModel(UserMessageItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  /**
   * Slot numbers match the updateRegistration calls in executeBindings; returning true requests a
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTimestamp((ObservableLong) object, fieldId);
      case 1 :
        return onChangeViewModelSelectMode((ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelMessageExtra((ObservableField<MessageExtra>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks its bit only for BR._all, the whole-object change; other field ids return false, as in
   * the two methods below.
   */
  public final boolean onChangeViewModelTimestamp(androidx.databinding.ObservableLong ViewModelTimestamp, int fieldId) {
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
  public final boolean onChangeViewModelMessageExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> ViewModelMessageExtra, int fieldId) {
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
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserMessageItemViewModel viewModel = this.viewModel;
    View.OnClickListener viewModelAudioClickListener;
    int viewModelSelectModeGetViewVisibleViewInvisible;
    MessageExtra viewModelMessageExtraGet;
    String messageExtraContent;
    View.OnClickListener viewModelReplyClickListener;
    long viewModelTimestampGet;
    View.OnLongClickListener viewModelLongClickListener;
    long messageExtraTime;

    if ((dirtyFlags & 0x1fL) != 0) {
        // The listeners have no slot and are re-read only for a new model or a full invalidation.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelAudioClickListener = viewModel.audioClickListener;
            viewModelLongClickListener = viewModel.longClickListener;
            viewModelReplyClickListener = viewModel.replyClickListener;
        }
        else {
            viewModelReplyClickListener = null;
            viewModelLongClickListener = null;
            viewModelAudioClickListener = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableLong viewModelTimestamp = null;
            if (viewModel != null) {
                viewModelTimestamp = viewModel.timestamp;
            }
            updateRegistration(0, viewModelTimestamp);
            // A missing timestamp binds as 0.
            viewModelTimestampGet = 0;
            if (viewModelTimestamp != null) {
                viewModelTimestampGet = viewModelTimestamp.get();
            }
        }
        else {
            viewModelTimestampGet = 0;
        }
        long selectModeFlags = dirtyFlags & 0x1aL;
        if (selectModeFlags != 0) {
            ObservableBoolean viewModelSelectMode = null;
            if (viewModel != null) {
                // Select mode comes from getSelectMode() rather than a field; a null observable
                // counts as false.
                viewModelSelectMode = viewModel.getSelectMode();
            }
            updateRegistration(1, viewModelSelectMode);
            boolean viewModelSelectModeGet = false;
            if (viewModelSelectMode != null) {
                viewModelSelectModeGet = viewModelSelectMode.get();
            }
            if (selectModeFlags != 0) {
                dirtyFlags |= viewModelSelectModeGet ? 0x40L : 0x20L;
            }
            // true gives View.VISIBLE for title, false gives View.INVISIBLE, which hides it but
            // keeps its space.
            viewModelSelectModeGetViewVisibleViewInvisible = viewModelSelectModeGet ? View.VISIBLE : View.INVISIBLE;
        }
        else {
            viewModelSelectModeGetViewVisibleViewInvisible = 0;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ObservableField<MessageExtra> viewModelMessageExtra = null;
            if (viewModel != null) {
                viewModelMessageExtra = viewModel.messageExtra;
            }
            updateRegistration(2, viewModelMessageExtra);
            viewModelMessageExtraGet = null;
            if (viewModelMessageExtra != null) {
                viewModelMessageExtraGet = viewModelMessageExtra.get();
            }
            // With no MessageExtra the content binds as null and the time as 0, while the null
            // object itself still goes to the progress, status, width and avatar binders.
            if (viewModelMessageExtraGet != null) {
                messageExtraContent = viewModelMessageExtraGet.getContent();
                messageExtraTime = viewModelMessageExtraGet.getTime();
            }
            else {
                messageExtraContent = null;
                messageExtraTime = 0;
            }
        }
        else {
            viewModelMessageExtraGet = null;
            messageExtraContent = null;
            messageExtraTime = 0;
        }
    }
    else {
        messageExtraTime = 0;
        viewModelTimestampGet = 0;
        viewModelMessageExtraGet = null;
        messageExtraContent = null;
        viewModelReplyClickListener = null;
        viewModelLongClickListener = null;
        viewModelSelectModeGetViewVisibleViewInvisible = 0;
        viewModelAudioClickListener = null;
    }

    // All six writes driven by messageExtra share 0x1c, so a messageExtra change refreshes them
    // together.
    if ((dirtyFlags & 0x1cL) != 0) {
        MessageBinders.bindAudioDuration(this.duration, messageExtraContent);
        VisibilityBindingAdapter.updateProgress(this.progress, viewModelMessageExtraGet);
        VisibilityBindingAdapter.updateSendStatusIcon(this.contentImage, viewModelMessageExtraGet);
        MessageBinders.formatChatTime(this.title, messageExtraTime);
        AudioBubbleSizer.applyAudioWidth(this.contentLayout, viewModelMessageExtraGet);
        ImageBinding.loadAvatar(this.image, viewModelMessageExtraGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.contentImage.setOnClickListener(viewModelReplyClickListener);
        this.contentLayout.setOnClickListener(viewModelAudioClickListener);
        this.contentLayout.setOnLongClickListener(viewModelLongClickListener);
    }
    // Mask 0x1a matches the select-mode read that computed this visibility.
    if ((dirtyFlags & 0x1aL) != 0) {
        this.title.setVisibility(viewModelSelectModeGetViewVisibleViewInvisible);
    }
    // sessionTimeText follows the timestamp observable, not the messageExtra time shown in title.
    if ((dirtyFlags & 0x19L) != 0) {
        MessageBinders.formatSessionTime(this.sessionTimeText, viewModelTimestampGet);
    }
  }
}
