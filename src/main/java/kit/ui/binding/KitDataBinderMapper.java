/*
 * Resolves this module's layout ids to its binding classes. getDataBinder turns the app layout id
 * into a local constant, checks the root view's tag against the expected layout tag and builds the
 * matching implementation. getLayoutId and convertBrIdToString answer the reverse lookups, and
 * collectDependencies adds the base-adapters mapper so that library's bindings are found too.
 */
package kit.ui.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selmetix.kit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The kit module's mapper: the input and QR scan screens.
 */
public class KitDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_KITACTIVITYINPUTCOMM = 1;

  private static final int LAYOUT_KITACTIVITYQRSCAN = 2;

  /**
   * Layouts not listed here read back as 0 from the sparse array, which the checks below treat as
   * belonging to another module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_input_comm, LAYOUT_KITACTIVITYINPUTCOMM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_qr_scan, LAYOUT_KITACTIVITYQRSCAN);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout of this module whose root has no tag is an error rather than an unknown layout.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_KITACTIVITYINPUTCOMM: {
          // The tag must equal the layout name with the _0 suffix exactly; any other tag on a
          // known layout throws instead of returning null.
          if ("layout/kit_activity_input_comm_0".equals(tag)) {
            return new KitActivityInputCommBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_activity_input_comm is invalid. Received: " + tag);
        }
        case LAYOUT_KITACTIVITYQRSCAN: {
          if ("layout/kit_activity_qr_scan_0".equals(tag)) {
            return new KitActivityQrScanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_activity_qr_scan is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check, for example "layout/kit_activity_qr_scan_0" gives the QR layout's
    // resource id; a null or unknown tag yields 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unknown ids yield null from the sparse array.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(com.app.kit.BR.inputViewModel, "inputViewModel");
      sKeys.put(com.app.kit.BR.scanViewModel, "scanViewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/kit_activity_input_comm_0", R.layout.kit_activity_input_comm);
      sKeys.put("layout/kit_activity_qr_scan_0", R.layout.kit_activity_qr_scan);
    }
  }
}
