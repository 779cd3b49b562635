/*
 * Holds the red-pack screen's views. The background image, toolbar, indicator and ViewPager2 are
 * passed to the superclass from slots 1 to 4, and the root layout stays here. No fields are
 * observed, so b() returns false and the flush a() only clears mDirtyFlags. The view model id is
 * accepted through a(int, Object) and routed to setViewModel.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import kit.user.databinding.BR;

import com.evtaza.user.R;
import com.evtaza.user.vm.RedPackViewModel;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class UserPayActivityRedpackBindingImpl extends UserPayActivityRedpackBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id maps to the slot the constructor casts: background 1, toolbar 2, indicator 3, pager
    // 4.
    sViewsWithIds.put(R.id.kit_user_red_pack_background, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.magic, 3);
    sViewsWithIds.put(R.id.kit_user_red_pack_viewpager, 4);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout rootLayout;

  public UserPayActivityRedpackBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      if (BR.redPackViewModel == variableId) {
          setViewModel((RedPackViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0L) {
              return true;
          }
          return false;
      }
  }
  public void invalidateAll() {
      synchronized(this) {
          // After this, bit 2 is the only bit set, and e() reports pending work until the next
          // flush clears it.
          mDirtyFlags = 2L;
      }
      requestRebind();
  }
  public UserPayActivityRedpackBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // The 0 observed fields is consistent with b() returning false for every slot.
      super(component, root, 0
            , (ImageView) bindings[1]
            , (ViewPager2) bindings[4]
            , (MagicIndicator) bindings[3]
            , (Toolbar) bindings[2]
            );
      this.rootLayout = (LinearLayout) bindings[0];
      this.rootLayout.setTag(null);
      setRootTag(root);
      invalidateAll();
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }
  public void setViewModel(RedPackViewModel viewModel) {
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
  }
}
