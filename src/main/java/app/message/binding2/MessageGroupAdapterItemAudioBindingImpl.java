/*
 * Binds one audio message row in a group chat by mapping nine views, watching three observables on
 * the message view model and redrawing only what changed. setViewModel and the onChange callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the mask,
 * rereads the message, playing state and time, moves the listeners onto the current observables,
 * and hands the values to binder helpers and click listeners. Five of the views are passed to
 * MessageGroupAdapterItemAudioBinding, and the root, content, progress and time views are declared here.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import message.item.MessageItemViewModel;

import com.evtaza.message.R;

public class MessageGroupAdapterItemAudioBindingImpl extends MessageGroupAdapterItemAudioBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // The view at index 8 is found by its resource id instead of by a binding tag.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_group_item_audio_anim, 8);
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.TextView content;
  public final android.widget.ProgressBar progress;
  public final android.widget.TextView time;

  public MessageGroupAdapterItemAudioBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 is the total view count, indices 0 to 8, including the one found by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public MessageGroupAdapterItemAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of watched observables: local field 0 is message, 1 is playing state and 2
    // is time.
    super(bindingComponent, root, 3
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.avatarView.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.content = (android.widget.TextView) bindings[4];
    this.content.setTag(null);
    this.progress = (android.widget.ProgressBar) bindings[5];
    this.progress.setTag(null);
    this.time = (android.widget.TextView) bindings[7];
    this.time.setTag(null);
    this.contentLayout.setTag(null);
    this.statusIcon.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // dirty flag
  public long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): viewModel.message
      flag 1 (0x2L): viewModel.playingState
      flag 2 (0x4L): viewModel.time
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.playingState.get() ? View.VISIBLE : View.INVISIBLE
      flag 6 (0x40L): viewModel.playingState.get() ? View.VISIBLE : View.INVISIBLE
  flag mapping end*/

  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the catch-all flag and appears in every mask below (0x19, 0x1a, 0x18, 0x1c), so
        // the next pass redraws every view and resets every listener.
        mDirtyFlags = 0x10L;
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
    if (BR.item == variableId) {
      setViewModel((MessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(MessageItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // Flag 3 (0x8) is in every mask, so a new view model refreshes all views and rebinds the
        // click listeners.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

      @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the message field, 1 the playing state and 2 the time field, matching the
        // updateRegistration indices in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeExtra((androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra>) object, fieldId);
            case 1 :
                return onChangeAudioPlaying((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeExtra(androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> Extra, int fieldId) {
        // Reacts only to BR._all; returning true makes the base class schedule executeBindings, and
        // the bit set here selects the 0x19 group.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAudioPlaying(androidx.databinding.ObservableBoolean AudioPlaying, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeProgress(androidx.databinding.ObservableLong Progress, int fieldId) {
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
        // Snapshotting and zeroing under the lock keeps any change raised during this pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemContent = null;
        MessageItemViewModel itemViewModel = viewModel;
        androidx.databinding.ObservableLong itemTime = null;
        android.view.View.OnLongClickListener itemLongClick = null;
        androidx.databinding.ObservableBoolean itemAudioPlaying = null;
        com.selmetix.imlib.db.entity.MessageExtra itemMessageGetValue = null;
        long itemTimeGetValue = 0L;
        long itemTimeGet = 0L;
        int itemAudioPlayingVisible1Visible0 = 0;
        android.view.View.OnClickListener itemResendClick = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.entity.MessageExtra> itemMessage = null;
        android.view.View.OnClickListener itemAudioClick = null;
        int itemGetValueState = 0;
        boolean itemAudioPlayingGet = false;

        // 0x19 is message, view model or catch-all; 0x1a is playing state with those same two;
        // 0x18 is only a new view model or catch-all; 0x1c is time with the same two. For example,
        // when only the playing state changes the mask is 0x2, so only the 0x1a group runs and
        // just the time view's visibility is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.message
                    itemMessage = itemViewModel.message;
                }
                // Passing a null field here drops the listener on the earlier view model's
                // message, so stale objects stop triggering rebinds.
                updateRegistration(0, itemMessage);


                if (itemMessage != null) {
                    // read itemViewModel.message.get()
                    itemMessageGetValue = itemMessage.get();
                }


                // With no message, the state stays 0, the time 0 and the content null, and these
                // defaults are still handed to the binders along with the null message.
                if (itemMessageGetValue != null) {
                    // read itemViewModel.message.get().getState()
                    itemGetValueState = itemMessageGetValue.getState();
                    // read itemViewModel.message.get().getTime()
                    itemTimeGetValue = itemMessageGetValue.getTime();
                    // read itemViewModel.message.get().getContent()
                    itemContent = itemMessageGetValue.getContent();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if(itemViewModel != null) {
                    // read itemViewModel.playingState
                    itemAudioPlaying = itemViewModel.getPlayingState();
                }
                updateRegistration(1, itemAudioPlaying);


                if(itemAudioPlaying != null) {
                    // read itemViewModel.playingState.get()
                    itemAudioPlayingGet = itemAudioPlaying.get();
                }
                if((dirtyFlags & 0x1aL) != 0) {
                    if(itemAudioPlayingGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // read itemViewModel.playingState.get() ? View.VISIBLE : View.INVISIBLE
                itemAudioPlayingVisible1Visible0 = ((itemAudioPlayingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The listeners are plain fields, not observables, so they are reread only when the
            // view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.longClick
                    itemLongClick = itemViewModel.longClick;
                    // read itemViewModel.resendClick
                    itemResendClick = itemViewModel.resendClick;
                    // read itemViewModel.audioClick
                    itemAudioClick = itemViewModel.audioClick;
                }
            }
            // When the view model or its time field is null, 0 is passed to formatSessionTime.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.time
                    itemTime = itemViewModel.time;
                }
                updateRegistration(2, itemTime);


                if (itemTime != null) {
                    // read itemViewModel.time.get()
                    itemTimeGet = itemTime.get();
                }
            }
        }
        // Every write block reuses the mask of its read block, so a view is written only when its
        // inputs were just reread.
        if ((dirtyFlags & 0x19L) != 0) {
            app.message.binding.VisibilityBindingAdapter.setVisibleByType(this.avatarView, itemGetValueState);
            app.message.binding.MessageBinders.bindAudioDuration(this.content, itemContent);
            app.message.binding.VisibilityBindingAdapter.updateProgress(this.progress, itemMessageGetValue);
            app.message.binding.MessageBinders.formatChatTime(this.time, itemTimeGetValue);
            app.message.binding.AudioBubbleSizer.applyAudioWidth(this.contentLayout, itemMessageGetValue);
            app.ui.binding2.ImageBinding.loadAvatar(this.statusIcon, itemMessageGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null view model sets null listeners here, which clears handlers left over from an
            // earlier view model.
            this.avatarView.setOnClickListener(itemResendClick);
            this.contentLayout.setOnClickListener(itemAudioClick);
            this.contentLayout.setOnLongClickListener(itemLongClick);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.time.setVisibility(itemAudioPlayingVisible1Visible0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            app.message.binding.MessageBinders.formatSessionTime(this.timeText, itemTimeGet);
        }
    }
}
