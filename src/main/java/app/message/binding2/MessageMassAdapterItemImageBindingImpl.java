/*
 * Binds one image message row in a mass-send list by mapping nine views, watching four observables
 * on ImageItemViewModel and refreshing only the views whose inputs changed. setViewModel and the
 * four onChange callbacks set bits and request a rebind. executeBindings then snapshots and clears
 * the mask, rereads playing state, state, time and message as their bits require, moves the
 * listeners onto the current observables, and writes the results through binder helpers and click
 * listeners. iconView, amountText and container belong to MessageMassAdapterItemImageBinding, and the root
 * plus five views are declared here.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import message.item.ImageItemViewModel;

import com.selmetix.imlib.db.entity.MessageExtra;

public class MessageMassAdapterItemImageBindingImpl extends MessageMassAdapterItemImageBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  public final android.widget.ImageView action;
  public final android.widget.ImageView avatar;
  public final android.widget.ProgressBar progress;
  public final android.widget.TextView time;
  public final android.widget.TextView title;

  public MessageMassAdapterItemImageBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 9 views at indices 0 to 8, all found by tag because both lookup tables are null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public MessageMassAdapterItemImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 watched observables: 0 is playingState, 1 state, 2 time and 3 message, in the order used
    // by updateRegistration and onFieldChange.
    super(bindingComponent, root, 4
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (android.widget.FrameLayout) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatar = (android.widget.ImageView) bindings[4];
    this.avatar.setTag(null);
    this.title = (android.widget.TextView) bindings[5];
    this.title.setTag(null);
    this.progress = (android.widget.ProgressBar) bindings[6];
    this.progress.setTag(null);
    this.action = (android.widget.ImageView) bindings[7];
    this.action.setTag(null);
    this.time = (android.widget.TextView) bindings[8];
    this.time.setTag(null);
    this.iconView.setTag(null);
    this.amountText.setTag(null);
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // dirty flag
  public long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): imageItem.playingState
      flag 1 (0x2L): imageItem.state
      flag 2 (0x4L): imageItem.time
      flag 3 (0x8L): imageItem.message
      flag 4 (0x10L): imageItem
      flag 5 (0x20L): null
      flag 6 (0x40L): imageItem.playingState.get() ? View.VISIBLE : View.INVISIBLE
      flag 7 (0x80L): imageItem.playingState.get() ? View.VISIBLE : View.INVISIBLE
  flag mapping end*/

  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is in every mask (0x31, 0x32, 0x30, 0x34, 0x38), so the next pass redraws all views
        // and rebinds all listeners.
        mDirtyFlags = 0x20L;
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
    // Only BR.viewModel is accepted, and a value of another type would throw ClassCastException at
    // this cast.
    if (BR.viewModel == variableId) {
      setViewModel((ImageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(ImageItemViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
        // 0x10 marks a new view model and, like the catch-all, is in every mask.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

      @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 (onChangeSelected) watches playingState, 1 (onChangeCount) watches state, 2
        // (onChangeProgress) watches time and 3 (onChangeExtra) watches message, matching the
        // updateRegistration indices.
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeCount((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeProgress((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeExtra((androidx.databinding.ObservableField<MessageExtra>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Field ids other than BR._all are ignored, so only a change to the whole observable
        // schedules a pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCount(androidx.databinding.ObservableInt Count, int fieldId) {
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
    public final boolean onChangeExtra(androidx.databinding.ObservableField<MessageExtra> Extra, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ImageItemViewModel imageItem = viewModel;
        android.view.View.OnClickListener imageItemResendClick = null;
        MessageExtra imageItemMessageGet = null;
        int imageItemCountGetValue = 0;
        long imageItemTimeGetValue = 0L;
        int imageItemPlayingStateGetVisible1Visible0 = 0;
        android.view.View.OnLongClickListener imageItemLongClick = null;
        boolean imageItemPlayingStateGetBoolean = false;
        androidx.databinding.ObservableBoolean imageItemPlayingState = null;
        androidx.databinding.ObservableInt imageItemCount = null;
        android.view.View.OnClickListener imageItemImageClick = null;
        androidx.databinding.ObservableField<MessageExtra> imageItemMessage = null;
        long imageItemMessageGetTime = 0L;
        androidx.databinding.ObservableLong imageItemTime = null;

        // 0x31 is playing state, 0x32 state, 0x34 time and 0x38 message, each combined with the
        // view model and catch-all bits, while 0x30 covers the listeners, which change only with a
        // new view model. For example, a state change sets 0x2, so only 0x32 matches and only the
        // title's percent text is rewritten.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (imageItem != null) {
                        // read imageItem.playingState
                        imageItemPlayingState = imageItem.getPlayingState();
                    }
                    updateRegistration(0, imageItemPlayingState);


                    if (imageItemPlayingState != null) {
                        // read imageItem.playingState.get()
                        imageItemPlayingStateGetBoolean = imageItemPlayingState.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(imageItemPlayingStateGetBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read imageItem.playingState.get() ? View.VISIBLE : View.INVISIBLE
                    imageItemPlayingStateGetVisible1Visible0 = ((imageItemPlayingStateGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (imageItem != null) {
                        // read imageItem.state
                        imageItemCount = imageItem.state;
                    }
                    updateRegistration(1, imageItemCount);


                    if (imageItemCount != null) {
                        // read imageItem.state.get()
                        imageItemCountGetValue = imageItemCount.get();
                    }
            }
    // The click and long-click handlers are plain fields, read only when the view model is new or
    // everything is invalidated; a null view model yields null listeners.
    if ((dirtyFlags & 0x30L) != 0) {

                if (imageItem != null) {
                    // read imageItem.imageClick
                    imageItemImageClick = imageItem.imageClick;
                    // read imageItem.resendClick
                    imageItemResendClick = imageItem.resendClick;
                    // read imageItem.longClick
                    imageItemLongClick = imageItem.longClick;
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (imageItem != null) {
                        // read imageItem.time
                        imageItemTime = imageItem.time;
                    }
                    updateRegistration(2, imageItemTime);


                    if (imageItemTime != null) {
                        // read imageItem.time.get()
                        imageItemTimeGetValue = imageItemTime.get();
                    }
            }
    if ((dirtyFlags & 0x38L) != 0) {

                if (imageItem != null) {
                    // read imageItem.message
                    imageItemMessage = imageItem.message;
                }
                // Registering the current message field, or null, removes the listener from
                // whatever message field was watched before.
                updateRegistration(3, imageItemMessage);


                if (imageItemMessage != null) {
                    // read imageItem.message.get()
                    imageItemMessageGet = imageItemMessage.get();
                }


                // Without a message the time stays 0, and a null message is still passed to each
                // binder below.
                if (imageItemMessageGet != null) {
                    // read imageItem.message.get().getTime()
                    imageItemMessageGetTime = imageItemMessageGet.getTime();
                }
            }
        }
        // The title and time views are each written by two blocks: message changes set title
        // visibility and the chat time text, state changes set the title's percent text, and
        // playing-state changes set the time's visibility.
        if ((dirtyFlags & 0x38L) != 0) {
            app.ui.binding2.ImageBinding.loadMessageImage(this.avatar, imageItemMessageGet);
            app.ui.binding2.TextBinding.setVisibilityByState(this.title, imageItemMessageGet);
            app.message.binding.VisibilityBindingAdapter.updateProgress(this.progress, imageItemMessageGet);
            app.message.binding.VisibilityBindingAdapter.updateSendStatusIcon(this.action, imageItemMessageGet);
            app.message.binding.MessageBinders.formatChatTime(this.time, imageItemMessageGetTime);
            app.ui.binding2.ImageBinding.loadAvatar(this.iconView, imageItemMessageGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            app.ui.binding2.TextBinding.setPercentText(this.title, imageItemCountGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.action.setOnClickListener(imageItemResendClick);
            this.container.setOnClickListener(imageItemImageClick);
            this.container.setOnLongClickListener(imageItemLongClick);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.time.setVisibility(imageItemPlayingStateGetVisible1Visible0);
        }
        // amountText shows the formatted time observable, which is separate from the message's own
        // time shown in the time view.
        if ((dirtyFlags & 0x34L) != 0) {
            app.message.binding.MessageBinders.formatSessionTime(this.amountText, imageItemTimeGetValue);
        }
    }
}
