/*
 * Binds the common input screen to its view model through dirty-flag bits. Setting the model, or a
 * change in its observed title, hint or content field, sets a bit and requests a rebind.
 * executeBindings then takes and clears the bits under the lock and refreshes only the views whose
 * mask matches. The content field is two-way: edits in the text field flow back into the model
 * through the inverse listener.
 */
package kit.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.app.kit.BR;
import com.selmetix.kit.R;
import com.selmetix.kit.vm.KitCommInputViewModel;

/**
 * kit_activity_input_comm: binding_1 shows the title, binding_2 commits, binding_3 edits the
 * content (both ways) with the hint.
 */
public class KitActivityInputCommBindingImpl extends KitActivityInputCommBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Puts the toolbar, found by id, in slot 4 of the bindings array; slots 0 to 3 are the root and
   * the three bound views cast in the private constructor, five slots in all.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 4);
  }

  // views
  public final LinearLayout mboundView0;
  public final TextView mboundView1;
  public final TextView mboundView2;
  public final EditText mboundView3;

  // listeners
  public InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of inputViewModel.content.get()
      //         is inputViewModel.content.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
      KitCommInputViewModel inputViewModel = mInputViewModel;
      // With no model set, or a model without a content field, the typed text is simply not
      // stored.
      if (inputViewModel != null) {
        ObservableField<String> inputViewModelContent = inputViewModel.content;
        if (inputViewModelContent != null) {
          inputViewModelContent.set(callbackArg_0);
        }
      }
    }
  };

  public KitActivityInputCommBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private KitActivityInputCommBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three local fields are the observable title, hint and content, registered in
    // executeBindings under slots 0, 1 and 2.
    super(bindingComponent, root, 3, (Toolbar) bindings[4]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (EditText) bindings[3];
    this.mboundView3.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x10 is set, yet every mask in executeBindings includes it, so this refreshes all
      // views; it is also the only bit that attaches the text watcher.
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.inputViewModel == variableId) {
      setInputViewModel((KitCommInputViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInputViewModel(KitCommInputViewModel inputViewModel) {
    this.mInputViewModel = inputViewModel;
    synchronized(this) {
      // Bit 0x8 is in every mask except the watcher one, so a new model rereads all four of its
      // members and re-registers its observable fields.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.inputViewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onChangeInputViewModelTitle((ObservableField<String>) object, fieldId);
      case 1:
        return onChangeInputViewModelHint((ObservableField<String>) object, fieldId);
      case 2:
        return onChangeInputViewModelContent((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeInputViewModelTitle(ObservableField<String> InputViewModelTitle, int fieldId) {
    // Only whole-object notifications, which is what ObservableField sends when its value changes,
    // mark the title dirty.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInputViewModelHint(ObservableField<String> InputViewModelHint, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeInputViewModelContent(ObservableField<String> InputViewModelContent, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and then clearing under the lock means changes that arrive during this pass set
      // fresh bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    KitCommInputViewModel inputViewModel = mInputViewModel;
    ObservableField<String> inputViewModelTitle = null;
    String inputViewModelTitleGet = null;
    ObservableField<String> inputViewModelHint = null;
    String inputViewModelHintGet = null;
    ObservableField<String> inputViewModelContent = null;
    String inputViewModelContentGet = null;
    View.OnClickListener inputViewModelCommitClickListener = null;

    if ((dirtyFlags & 0x1fL) != 0) {
      // Example: a title change alone sets 0x1, so only this branch of the four matches; hint,
      // content and listener are not reread and only the title view is set.
      if ((dirtyFlags & 0x19L) != 0) {
        if (inputViewModel != null) {
          // read inputViewModel.title
          inputViewModelTitle = inputViewModel.title;
        }
        // Registering even a null field drops the watch on a previous model's title, so a replaced
        // model's changes stop reaching this binding.
        updateRegistration(0, inputViewModelTitle);
        if (inputViewModelTitle != null) {
          inputViewModelTitleGet = inputViewModelTitle.get();
        }
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        if (inputViewModel != null) {
          // read inputViewModel.hint
          inputViewModelHint = inputViewModel.hint;
        }
        updateRegistration(1, inputViewModelHint);
        if (inputViewModelHint != null) {
          inputViewModelHintGet = inputViewModelHint.get();
        }
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        if (inputViewModel != null) {
          // read inputViewModel.content
          inputViewModelContent = inputViewModel.content;
        }
        updateRegistration(2, inputViewModelContent);
        if (inputViewModelContent != null) {
          inputViewModelContentGet = inputViewModelContent.get();
        }
      }
      // The click listener is a plain field, not observable, so it is only reread when the model
      // itself is set or everything is invalidated.
      if ((dirtyFlags & 0x18L) != 0) {
        if (inputViewModel != null) {
          // read inputViewModel.commitClickListener
          inputViewModelCommitClickListener = inputViewModel.commitClickListener;
        }
      }
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, inputViewModelTitleGet);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.mboundView2.setOnClickListener(inputViewModelCommitClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.mboundView3.setHint(inputViewModelHintGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.mboundView3, inputViewModelContentGet);
    }
    // The watcher is attached once per full invalidation, not on every content change.
    if ((dirtyFlags & 0x10L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged) null,
          (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null,
          mboundView3androidTextAttrChanged);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): inputViewModel.title
      flag 1 (0x2L): inputViewModel.hint
      flag 2 (0x4L): inputViewModel.content
      flag 3 (0x8L): inputViewModel
      flag 4 (0x10L): null
  flag mapping end*/
}
