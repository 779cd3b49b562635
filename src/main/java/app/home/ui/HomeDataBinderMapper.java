/*
 * Maps this module's layout resource ids to their data binding classes for the data binding
 * runtime. A layout id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag, which must read layout/<name>_0, then picks the
 * binding class to construct. getLayoutId works the other way, from tag to layout id, and
 * convertBrIdToString turns binding variable ids into names. collectDependencies returns the
 * mappers of the other modules and libraries.
 */
package app.home.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaza.home.R;

import home.databinding.FragmentDiscoverBindingImpl;
import home.databinding.AdapterItemDiscoverBindingImpl;
import home.databinding.ActivityHomeBindingImpl;
import home.databinding.KitActivityCutsomWebviewBindingImpl;
import home.databinding.FragmentMeBindingImpl;
import home.databinding.KitActivityWaiverBindingImpl;
import home.databinding.KitActivityWebviewBindingImpl;
import app.binding.LayoutBinderMapper;

import java.util.ArrayList;
import java.util.List;

public class HomeDataBinderMapper extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYHOME = 1;

  private static final int LAYOUT_ADAPTERITEMDISCOVER = 2;

  private static final int LAYOUT_FRAGMENTDISCOVER = 3;

  private static final int LAYOUT_FRAGMENTME = 4;

  private static final int LAYOUT_KITACTIVITYCUTSOMWEBVIEW = 5;

  private static final int LAYOUT_KITACTIVITYWAIVER = 6;

  private static final int LAYOUT_KITACTIVITYWEBVIEW = 7;

  /**
   * SparseIntArray.get returns 0 for an unknown layout id. That is why the local constants start
   * at 1 and both getDataBinder methods test for a value above 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_discover, LAYOUT_ADAPTERITEMDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_cutsom_webview, LAYOUT_KITACTIVITYCUTSOMWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_waiver, LAYOUT_KITACTIVITYWAIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kit_activity_webview, LAYOUT_KITACTIVITYWEBVIEW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.fragment_discover maps to 3, and a root tag of
    // layout/fragment_discover_0 then yields FragmentDiscoverBindingImpl. Any other tag on a known
    // layout throws IllegalArgumentException. A layout id not in the table returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with no tag is an error rather than a null result, because its binding
      // class cannot be chosen without the tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERITEMDISCOVER: {
          if ("layout/adapter_item_discover_0".equals(tag)) {
            return new AdapterItemDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_KITACTIVITYCUTSOMWEBVIEW: {
          if ("layout/kit_activity_cutsom_webview_0".equals(tag)) {
            return new KitActivityCutsomWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_activity_cutsom_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_KITACTIVITYWAIVER: {
          if ("layout/kit_activity_waiver_0".equals(tag)) {
            return new KitActivityWaiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_activity_waiver is invalid. Received: " + tag);
        }
        case  LAYOUT_KITACTIVITYWEBVIEW: {
          if ("layout/kit_activity_webview_0".equals(tag)) {
            return new KitActivityWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_activity_webview is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
                                               int layoutId) {
    // The multi-root variant never builds a binding. A null or empty array gives null, and a known
    // layout still needs a tag on its first view or it throws. Every other path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same "no layout" value that
    // INTERNAL_LAYOUT_ID_LOOKUP uses.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that is not in BrLookup.names.
    return BrLookup.names.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list with new mapper instances is built on each call. The initial capacity of 6 only
    // sizes the list; four mappers are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutBinderMapper());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  public static class BrLookup {
    /**
     * Holds fifteen binding variable names under ids 0 to 14, with 0 reserved for _all.
     */
    public static final SparseArray<String> names = new SparseArray<String>(16);

    static {
      names.put(0, "_all");
      names.put(1, "QRScanVM");
      names.put(2, "CommInputVM");
      names.put(3, "ForgetPasswordVM");
      names.put(4, "ForgetPasswordSetNewPasswordVM");
      names.put(5, "viewModel");
      names.put(6, "LoginByAccountVM");
      names.put(7, "ForgetPasswordInputAnswerVM");
      names.put(8, "LoginByPhoneVM");
      names.put(9, "WebViewVM");
      names.put(10, "CustomWebVM");
      names.put(11, "WaiverVM");
      names.put(12, "DiscoverItemVM");
      names.put(13, "MeVM");
      names.put(14, "DiscoverVM");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag check in getDataBinder: the same seven tag strings map back to their
     * layout ids.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/adapter_item_discover_0", R.layout.adapter_item_discover);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_me_0", R.layout.fragment_me);
      sKeys.put("layout/kit_activity_cutsom_webview_0", R.layout.kit_activity_cutsom_webview);
      sKeys.put("layout/kit_activity_waiver_0", R.layout.kit_activity_waiver);
      sKeys.put("layout/kit_activity_webview_0", R.layout.kit_activity_webview);
    }
  }
}
