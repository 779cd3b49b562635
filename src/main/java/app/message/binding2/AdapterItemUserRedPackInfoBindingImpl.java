/*
 * Binds a red-pack info row: the view model's summaryText observable is shown in amountText.
 * setViewModel, the observable's callback and invalidateAll each set a dirty bit and request a
 * rebind. executeBindings then re-registers slot 0 on the current summaryText and writes its
 * value. Any of the three bits leads to the same single text update, because the row has only one
 * bound value.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evtaza.message.vm.UserRedPackItemViewModel;

import message.databinding.BR;

public class AdapterItemUserRedPackInfoBindingImpl extends AdapterItemUserRedPackInfoBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final LinearLayout root;
  @NonNull
  public final TextView amountText;

  public AdapterItemUserRedPackInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The layout yields two views, the LinearLayout root and the amount text, at indices 0 and 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  public AdapterItemUserRedPackInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // One observable slot, used for summaryText with registration id 0.
    super(bindingComponent, root, 1
    );
    this.root = (LinearLayout) bindings[0];
    this.root.setTag(null);
    this.amountText = (TextView) bindings[1];
    this.amountText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((UserRedPackItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable UserRedPackItemViewModel ViewModel) {
    // The model is stored before 0x2 is set, so the rebind reads the new model and moves the
    // registration to its summaryText.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0: {
        return onChangeAmountField((ObservableField<String>) object, fieldId);
      }
    }
    return false;
  }

  public final boolean onChangeAmountField(ObservableField<String> ObservableField, int fieldId) {
    // Only a BR._all change sets 0x1; other ids leave the row untouched and return false.
    if (fieldId == BR._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    UserRedPackItemViewModel viewModel = this.viewModel;
    // viewModel.summaryText.get()
    String viewModelSummaryTextGet = null;
    // 0x7 combines summaryText, a new model and full invalidation, so any pending change rereads
    // and rebinds the text.
    long summaryTextFlags = dirtyFlags & 0x7L;

    if (summaryTextFlags != 0) {
      // viewModel.summaryText
      ObservableField<String> viewModelSummaryText;
      if (viewModel != null) {
        viewModelSummaryText = viewModel.summaryText;
      } else {
        viewModelSummaryText = null;
      }
      // Passing the current field, or null when there is no model, keeps slot 0 tied to exactly
      // one observable.
      updateRegistration(0, viewModelSummaryText);

      if (viewModelSummaryText != null) {
        viewModelSummaryTextGet = viewModelSummaryText.get();
      }
    }
    // With a null model or field the text is set to null.
    if (summaryTextFlags != 0) {
      TextViewBindingAdapter.setText(this.amountText, viewModelSummaryTextGet);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.summaryText
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/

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
  public void invalidateAll() {
    synchronized (this) {
    // 0x4 lies within the 0x7 mask, so the constructor's first bind always writes the text.
    mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
