/*
 * Binds a single session-time text for a red-pack timeout row by watching the view model's time
 * observable and formatting its value into the contentText view held by MessageGroupAdapterItemRedPackGetOutTimeBinding.
 * setViewModel and onChangeProgress set bits in mDirtyFlags and request a rebind. executeBindings
 * then takes and clears the mask, and because every flag falls in 0x7 it rereads and rewrites the
 * time on any change.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import message.databinding.BR;
import message.item.MessageItemViewModel;

public class MessageGroupAdapterItemRedPackGetOutTimeBindingImpl extends MessageGroupAdapterItemRedPackGetOutTimeBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
  static {
    // Both tables are null, so mapBindings finds the root and the text view through their binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public MessageGroupAdapterItemRedPackGetOutTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // 2 views: the root at index 0 and the content text at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public MessageGroupAdapterItemRedPackGetOutTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 watched observable: local field 0, which is viewModel.time.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.contentText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  // dirty flag
  public long mDirtyFlags = -1;
  /* flag mapping
      flag 0 (0x1L): viewModel.time
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
  flag mapping end*/

  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the catch-all flag; the constructor's call turns the initial -1 into it, so the
        // first pass formats the time.
        mDirtyFlags = 0x4L;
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
        // Flag 1 marks a new view model, which lies inside 0x7, so the time is reread from that
        // model.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

      @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProgress((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgress(androidx.databinding.ObservableLong Progress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed together under the lock, so a concurrent change is kept for
        // a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long itemTime = 0L;
        androidx.databinding.ObservableLong itemTimeGet = null;
        MessageItemViewModel itemViewModel = viewModel;

        // 0x7 spans time, view model and catch-all, so there is a single group and any change
        // rereads the time. With a null view model or field the registration is dropped and 0 is
        // formatted.
        if ((dirtyFlags & 0x7L) != 0) {
                if (itemViewModel != null) {
                    // read itemViewModel.time
                    itemTimeGet = itemViewModel.time;
                }
                updateRegistration(0, itemTimeGet);


                if (itemTimeGet != null) {
                    // read itemViewModel.time.get()
                    itemTime = itemTimeGet.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            app.message.binding.MessageBinders.formatSessionTime(this.contentText, itemTime);
        }
    }
}
