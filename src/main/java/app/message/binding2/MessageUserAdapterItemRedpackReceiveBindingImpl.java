/*
 * Binds one received red-pack chat row from the UserMessageItemViewModel in the base class's
 * viewModel field onto seven mapped views. setViewModel, invalidateAll and the three observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies those
 * bits and clears them under the object lock. The bits are 0x1 for the timestamp, 0x2 for select
 * mode, 0x4 for messageExtra, 0x8 for a new view model and 0x10 for a full invalidate. Each view
 * group is rewritten only when its mask (0x18, 0x19, 0x1a or 0x1c) meets the copied bits, and each
 * observable is re-registered in its own slot before its value is read.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableLong;
import androidx.databinding.ViewDataBinding;

import com.selmetix.imlib.db.entity.MessageExtra;

import message.databinding.BR;
import app.message.binding.MessageBinders;
import app.message.binding.MessageIconBinder;
import message.item.UserMessageItemViewModel;
import app.ui.binding2.ImageBinding;

public class MessageUserAdapterItemRedpackReceiveBindingImpl extends MessageUserAdapterItemRedpackReceiveBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = null;

  // one bit per observable / variable whose bindings must be re-run
  public long mDirtyFlags = -1;

  public final ConstraintLayout container;

  public final ImageView icon;

  public final TextView name;

  /**
   * Shows the formatted time of the message extra, while its visibility follows select mode.
   */
  public final TextView size;

  public MessageUserAdapterItemRedpackReceiveBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 7 is the number of bound views to collect, so bindings is indexed 0 through 6: the root, the
    // title, the avatar and the frame for the base class, then icon, name and size held here.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public MessageUserAdapterItemRedpackReceiveBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 is the number of observable registration slots: 0 for the timestamp, 1 for select mode and
    // 2 for messageExtra, the same ids onFieldChange switches on.
    super(bindingComponent, root, 3, (ImageView) bindings[2], (TextView) bindings[1], (FrameLayout) bindings[3]);
    this.container = (ConstraintLayout) bindings[0];
    this.container.setTag(null);
    this.icon = (ImageView) bindings[4];
    this.icon.setTag(null);
    this.name = (TextView) bindings[5];
    this.name.setTag(null);
    this.size = (TextView) bindings[6];
    this.size.setTag(null);
    this.avatar.setTag(null);
    this.sessionTimeText.setTag(null);
    this.frame.setTag(null);
    // invalidateAll then replaces the all-ones starting flags with 0x10, which lies in every group
    // mask, so the first pass binds every view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs; bits already pending are still covered, because every mask
        // tested in executeBindings includes 0x10.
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
    // Only BR.item is accepted, and it is stored through setViewModel; any other id returns false.
    if (BR.item == variableId) {
      setViewModel((UserMessageItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(UserMessageItemViewModel viewModel) {
    // The field is written before the flag is raised, because executeBindings reads this.viewModel
    // rather than the argument.
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration in executeBindings; any other slot
    // returns false.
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
  public final boolean onChangeViewModelTimestamp(androidx.databinding.ObservableLong ViewModelTimestamp, int fieldId) {
    // Only the whole-value change id BR._all marks the row dirty, and returning true asks the base
    // class for a rebind.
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
    synchronized(this) {
      // Copying and zeroing under the same lock means a change arriving during the pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserMessageItemViewModel viewModel = this.viewModel;
    View.OnLongClickListener viewModelLongClickListener;
    View.OnClickListener viewModelRedPackClickListener;
    View.OnClickListener viewModelProfileClickListener;
    long viewModelTimestampGet;
    int viewModelSelectModeGetViewVisibleViewInvisible;
    MessageExtra viewModelMessageExtraGet;
    long viewModelMessageExtraTime;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Listeners depend only on the view model reference. A null view model yields null
        // listeners, which clears an earlier item's listeners when they are applied below.
        if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
            viewModelRedPackClickListener = viewModel.redPackClickListener;
            viewModelLongClickListener = viewModel.longClickListener;
            viewModelProfileClickListener = viewModel.profileClickListener;
        }
        else {
            viewModelProfileClickListener = null;
            viewModelLongClickListener = null;
            viewModelRedPackClickListener = null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ObservableLong viewModelTimestamp = null;
            if (viewModel != null) {
                viewModelTimestamp = viewModel.timestamp;
            }
            // Registering the current observable, or null, moves slot 0's listener off any earlier
            // item's timestamp, so an old item no longer marks this row dirty.
            updateRegistration(0, viewModelTimestamp);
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
            // For example, select mode true gives VISIBLE; false, or a null view model or
            // observable, gives INVISIBLE, which keeps the size view's space in the layout.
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
            // A missing view model, observable or extra leaves the extra null and its time 0, and
            // those are the values the four calls below receive.
            viewModelMessageExtraTime = ((viewModelMessageExtraGet != null) ? (viewModelMessageExtraGet.getTime()) : (0L));
        }
        else {
            viewModelMessageExtraTime = 0;
            viewModelMessageExtraGet = null;
        }
    }
    else {
        viewModelTimestampGet = 0;
        viewModelMessageExtraTime = 0;
        viewModelMessageExtraGet = null;
        viewModelProfileClickListener = null;
        viewModelLongClickListener = null;
        viewModelSelectModeGetViewVisibleViewInvisible = 0;
        viewModelRedPackClickListener = null;
    }

    // Example: a timestamp-only change sets 0x1, and 0x1 & 0x1c is 0, so this block is skipped and
    // only the 0x19 block rewrites sessionTimeText.
    if ((dirtyFlags & 0x1cL) != 0) {
        MessageIconBinder.setUserRedPackIcon(this.icon, viewModelMessageExtraGet);
        MessageBinders.bindUserReadPack(this.name, viewModelMessageExtraGet);
        MessageBinders.formatChatTime(this.size, viewModelMessageExtraTime);
        ImageBinding.loadAvatar(this.avatar, viewModelMessageExtraGet);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // The size view's text comes from the extra's time above, while its visibility is set here
        // from select mode.
        this.size.setVisibility(viewModelSelectModeGetViewVisibleViewInvisible);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        this.avatar.setOnClickListener(viewModelProfileClickListener);
        this.frame.setOnClickListener(viewModelRedPackClickListener);
        this.frame.setOnLongClickListener(viewModelLongClickListener);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // sessionTimeText receives the view model's timestamp, or 0 when the view model or its
        // observable is null.
        MessageBinders.formatSessionTime(this.sessionTimeText, viewModelTimestampGet);
    }
  }
}
