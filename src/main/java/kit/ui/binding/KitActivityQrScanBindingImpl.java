/*
 * Binds the QR scan layout without any expressions: the constructor locates the root and four
 * views with ids, and the dirty-flag machinery only tracks whether the initial pass has run.
 * Setting the view model just stores it, with no flag, notification or rebind.
 */
package kit.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.app.kit.BR;
import com.selmetix.kit.R;
import com.selmetix.kit.vm.QRScanViewModel;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * kit_activity_qr_scan: no view reads the view model, it is only held.
 */
public class KitActivityQrScanBindingImpl extends KitActivityQrScanBinding {
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slots 1 to 4 hold the views the base class exposes; slot 0 is the root frame layout.
    sViewsWithIds.put(R.id.scan_view, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.left_icon, 3);
    sViewsWithIds.put(R.id.right_icon, 4);
  }

  // views
  public final FrameLayout mboundView0;

  public KitActivityQrScanBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private KitActivityQrScanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, since no observable value is watched in this layout.
    super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[4],
        (ZXingView) bindings[1], (Toolbar) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks the initial pass; hasPendingBindings reports true until executeBindings
      // clears it.
      mDirtyFlags = 0x2L;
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
    if (BR.scanViewModel == variableId) {
      setScanViewModel((QRScanViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScanViewModel(QRScanViewModel scanViewModel) {
    // No dirty bit is set here, so a new model does not by itself schedule a rebind.
    this.mScanViewModel = scanViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with no registrations there are no field changes to report.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing to draw, so the pass only clears the flags.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): scanViewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
