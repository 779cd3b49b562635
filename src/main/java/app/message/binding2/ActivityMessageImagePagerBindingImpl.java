/*
 * Holds the views of the message image pager screen: a FrameLayout root in slot 0, plus a
 * ViewPager and an ImageView found by id in slots 1 and 2 and handed to the base class. No data
 * reaches these views: no observable is registered, and executeBindings only clears the dirty
 * bits. hasPendingBindings therefore goes false after one bind until invalidateAll sets 0x2 again.
 */
package app.message.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.evtaza.message.R;
import com.evtaza.message.vm.MessageImagePagerViewModel;

import message.databinding.BR;

public class ActivityMessageImagePagerBindingImpl extends ActivityMessageImagePagerBinding {
  @Nullable
  public static final IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.pager, 1);
    sViewsWithIds.put(R.id.kit_iv_download, 2);
  }
  // views
  @NonNull
  public final FrameLayout pagerContainer;

  public ActivityMessageImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ActivityMessageImagePagerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root, Object[] bindings) {
    // Local field count 0: nothing is ever registered, so onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (ViewPager) bindings[1]
    );
    this.pagerContainer = (FrameLayout) bindings[0];
    this.pagerContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The viewModel id is still reported as handled, so callers setting it get true.
    if (BR.imagePagerViewModel == variableId) {
      setViewModel((MessageImagePagerViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  // The view model is accepted but not bound to any view.
  public void setViewModel(@Nullable MessageImagePagerViewModel ViewModel) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // A bind only resets the bits; no view is changed.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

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
    mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

}
