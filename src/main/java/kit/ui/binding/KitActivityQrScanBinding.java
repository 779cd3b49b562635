/*
 * Base for the QR scan screen's binding: the constructor receives views already located by the
 * implementation and stores them for direct use, while the view model reference is set through the
 * abstract setter.
 */
package kit.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.selmetix.kit.vm.QRScanViewModel;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Binding of kit_activity_qr_scan: the scan view, toolbar and the two buttons by id, the view model
 * under BR.scanViewModel.
 */
public abstract class KitActivityQrScanBinding extends ViewDataBinding {
  public final ImageView leftIcon;

  public final ImageView rightIcon;

  /**
   * The camera scanning widget; no binding logic touches it, so the screen code works with it
   * directly through this field.
   */
  public final ZXingView scanView;

  public final Toolbar toolbar;

  /**
   * Only stored; the implementation neither observes it nor refreshes any view when it changes.
   */
  public QRScanViewModel mScanViewModel;

  protected KitActivityQrScanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ZXingView scanView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.scanView = scanView;
    this.toolbar = toolbar;
  }

  public abstract void setScanViewModel(QRScanViewModel scanViewModel);

  public QRScanViewModel getScanViewModel() {
    return mScanViewModel;
  }
}
