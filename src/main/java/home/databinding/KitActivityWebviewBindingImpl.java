/*
 * Keeps titleView in step with the view model's observable title. A replaced view model, a title
 * change and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings
 * then takes the bits, moves observer slot 0 to the current title field and copies its value into
 * the view. All bits lead to the same work, so any change rereads the title.
 */
package home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.evtaza.home.R;

import home.BR;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class KitActivityWebviewBindingImpl extends KitActivityWebviewBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The toolbar and webParent carry no binding expressions; this map gives them slots 2 and 3.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.web_parent, 3);
  }

  /**
   * Overwritten with 0x4 by invalidateAll in the constructor; every access happens under
   * synchronized(this).
   */
  public long mDirtyFlags = -1L;

  public final LinearLayout container;

  public final TextView titleView;

  public KitActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 is the root LinearLayout, 1 is the title view, 2 is the toolbar and 3 is
    // webParent.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  public KitActivityWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 reserves observer slot 0 for the title field.
    super(bindingComponent, root, 1, (Toolbar) bindings[2], (LinearLayout) bindings[3]);
    this.container = (LinearLayout) bindings[0];
    this.container.setTag(null);
    this.titleView = (TextView) bindings[1];
    this.titleView.setTag(null);
    setRootTag(root);
    // Queues the first pass so the title shows before any variable is set.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock, so a change during the pass sets new bits and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelTitle = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelTitleJavaLangObjectNullable = null;
    com.evtaza.home.vm.KitWebViewViewModel viewModel = mViewModel;
    // 0x7 covers the title, view-model and refresh bits, so every non-empty pass reads the title.
    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // read viewModel.title
            viewModelTitleJavaLangObjectNullable = viewModel.title;
        }
        // Points slot 0 at the current title field. Example: setViewModel(null) sets 0x2, the old
        // field is unregistered here, and titleView receives null text.
        updateRegistration(0, viewModelTitleJavaLangObjectNullable);


        if (viewModelTitleJavaLangObjectNullable != null) {
            // read viewModel.title.get()
            viewModelTitle = viewModelTitleJavaLangObjectNullable.get();
        }
    }
    // Same 0x7 mask, so the text is applied on every non-empty pass; setText leaves the view alone
    // when the text is unchanged.
    if ((dirtyFlags & 0x7L) != 0) {

        TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
    }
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
        // 0x4 alone passes the 0x7 mask, so assigning it forces a full pass.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids other than BR.webViewModel return false.
    if (BR.webViewModel == variableId) {
      setViewModel((com.evtaza.home.vm.KitWebViewViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(com.evtaza.home.vm.KitWebViewViewModel ViewModel) {
    // Null is accepted; the next pass unregisters the title field.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.webViewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the title field that executeBindings registered.
        return onChangeTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
    // Only whole-field notifications (BR._all) set the bit.
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.title
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
