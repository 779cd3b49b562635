/*
 * Resolves which data-binding class belongs to an inflated view for the moments screens and list
 * items. A layout resource id is first translated through layoutIds into a small local number.
 * That number picks a switch branch, and the view's tag string must then equal the one expected
 * tag for that layout before the matching binding implementation is built. getLayoutId works the
 * other way, from a tag string back to the resource id through InnerLayoutIdLookup, and
 * convertBrIdToString turns a numeric binding variable id into its name through ViewModelNames.
 * All three tables are static and filled once when their class loads, so the tag strings in the
 * switch and the keys in InnerLayoutIdLookup must stay identical for the two directions to agree.
 */
package moments.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaza.moments.R;

import app.moments.binding.KitMomentActivityInfoBindingImpl;
import app.moments.binding.KitMomentActivityMainBindingImpl;
import app.moments.binding.KitMomentActivityPostBindingImpl;
import app.moments.binding.KitMomentInfoCommentItemBindingImpl;
import app.moments.binding.KitMomentInfoImage0BindingImpl;
import app.moments.binding.KitMomentInfoImage1BindingImpl;
import app.moments.binding.KitMomentInfoImage2BindingImpl;
import app.moments.binding.KitMomentInfoImage3BindingImpl;
import app.moments.binding.KitMomentInfoImage4BindingImpl;
import app.moments.binding.KitMomentInfoImage5BindingImpl;
import app.moments.binding.KitMomentInfoImage6BindingImpl;
import app.moments.binding.KitMomentInfoImage7BindingImpl;
import app.moments.binding.KitMomentInfoImage8BindingImpl;
import app.moments.binding.KitMomentInfoImage9BindingImpl;
import app.moments.binding.KitMomentMainItemBindingImpl;
import app.moments.binding.KitMomentMainItemImage1BindingImpl;
import app.moments.binding.KitMomentMainItemImage2BindingImpl;
import app.moments.binding.KitMomentMainItemImage3BindingImpl;
import app.moments.binding.KitMomentMainItemImage4BindingImpl;
import app.moments.binding.KitMomentMainItemImage5BindingImpl;
import app.moments.binding.KitMomentMainItemImage6BindingImpl;
import app.moments.binding.KitMomentMainItemImage7BindingImpl;
import app.moments.binding.KitMomentMainItemImage8BindingImpl;
import app.moments.binding.KitMomentMainItemImage9BindingImpl;
import app.moments.binding.KitMomentMainItemVideo1BindingImpl;
import app.moments.binding.KitMomentPostItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Mapper for the 26 layouts registered below; collectDependencies adds one further mapper from the
 * data binding base adapters library.
 */
public class MomentsDataBinderMapper extends DataBinderMapper {

  /**
   * Local ids run from 1 to 26 with no gaps or repeats. They must stay above zero because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as a layout it does
   * not handle.
   */
  private static final int LAYOUT_KITMOMENTACTIVITYINFO = 1;

  private static final int LAYOUT_KITMOMENTACTIVITYMAIN = 2;

  private static final int LAYOUT_KITMOMENTACTIVITYPOST = 3;

  private static final int LAYOUT_KITMOMENTINFOCOMMENTITEM = 4;

  private static final int LAYOUT_KITMOMENTINFOIMAGE0 = 5;

  private static final int LAYOUT_KITMOMENTINFOIMAGE1 = 6;

  private static final int LAYOUT_KITMOMENTINFOIMAGE2 = 7;

  private static final int LAYOUT_KITMOMENTINFOIMAGE3 = 8;

  private static final int LAYOUT_KITMOMENTINFOIMAGE4 = 9;

  private static final int LAYOUT_KITMOMENTINFOIMAGE5 = 10;

  private static final int LAYOUT_KITMOMENTINFOIMAGE6 = 11;

  private static final int LAYOUT_KITMOMENTINFOIMAGE7 = 12;

  private static final int LAYOUT_KITMOMENTINFOIMAGE8 = 13;

  private static final int LAYOUT_KITMOMENTINFOIMAGE9 = 14;

  private static final int LAYOUT_KITMOMENTMAINITEM = 15;

  /**
   * The main-item image layouts are numbered from 1, while the info image layouts start at 0, so
   * this group has nine entries (16 to 24) and is followed by a single video layout.
   */
  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE1 = 16;

  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE2 = 17;

  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE3 = 18;

  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE4 = 19;

  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE5 = 20;

  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE6 = 21;

  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE7 = 22;

  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE8 = 23;

  private static final int LAYOUT_KITMOMENTMAINITEMIMAGE9 = 24;

  private static final int LAYOUT_KITMOMENTMAINITEMVIDEO1 = 25;

  /**
   * Highest local id. A new layout would take 27 and needs an entry in layoutIds, a switch case in
   * getDataBinder and a key in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_KITMOMENTPOSTITEM = 26;

  /**
   * Keyed by R.layout resource id and valued by the local id; the initial capacity of 26 equals
   * the number of entries put in the static block.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(26);

  static {
    // Each R.layout id must appear once; a repeated resource id would overwrite the earlier local
    // id and leave that earlier switch case unreachable.
    layoutIds.put(R.layout.kit_moment_activity_info, LAYOUT_KITMOMENTACTIVITYINFO);
    layoutIds.put(R.layout.kit_moment_activity_main, LAYOUT_KITMOMENTACTIVITYMAIN);
    layoutIds.put(R.layout.kit_moment_activity_post, LAYOUT_KITMOMENTACTIVITYPOST);
    layoutIds.put(R.layout.kit_moment_info_comment_item, LAYOUT_KITMOMENTINFOCOMMENTITEM);
    layoutIds.put(R.layout.kit_moment_info_image_0, LAYOUT_KITMOMENTINFOIMAGE0);
    layoutIds.put(R.layout.kit_moment_info_image_1, LAYOUT_KITMOMENTINFOIMAGE1);
    layoutIds.put(R.layout.kit_moment_info_image_2, LAYOUT_KITMOMENTINFOIMAGE2);
    layoutIds.put(R.layout.kit_moment_info_image_3, LAYOUT_KITMOMENTINFOIMAGE3);
    layoutIds.put(R.layout.kit_moment_info_image_4, LAYOUT_KITMOMENTINFOIMAGE4);
    layoutIds.put(R.layout.kit_moment_info_image_5, LAYOUT_KITMOMENTINFOIMAGE5);
    layoutIds.put(R.layout.kit_moment_info_image_6, LAYOUT_KITMOMENTINFOIMAGE6);
    layoutIds.put(R.layout.kit_moment_info_image_7, LAYOUT_KITMOMENTINFOIMAGE7);
    layoutIds.put(R.layout.kit_moment_info_image_8, LAYOUT_KITMOMENTINFOIMAGE8);
    layoutIds.put(R.layout.kit_moment_info_image_9, LAYOUT_KITMOMENTINFOIMAGE9);
    layoutIds.put(R.layout.kit_moment_main_item, LAYOUT_KITMOMENTMAINITEM);
    layoutIds.put(R.layout.kit_moment_main_item_image_1, LAYOUT_KITMOMENTMAINITEMIMAGE1);
    layoutIds.put(R.layout.kit_moment_main_item_image_2, LAYOUT_KITMOMENTMAINITEMIMAGE2);
    layoutIds.put(R.layout.kit_moment_main_item_image_3, LAYOUT_KITMOMENTMAINITEMIMAGE3);
    layoutIds.put(R.layout.kit_moment_main_item_image_4, LAYOUT_KITMOMENTMAINITEMIMAGE4);
    layoutIds.put(R.layout.kit_moment_main_item_image_5, LAYOUT_KITMOMENTMAINITEMIMAGE5);
    layoutIds.put(R.layout.kit_moment_main_item_image_6, LAYOUT_KITMOMENTMAINITEMIMAGE6);
    layoutIds.put(R.layout.kit_moment_main_item_image_7, LAYOUT_KITMOMENTMAINITEMIMAGE7);
    layoutIds.put(R.layout.kit_moment_main_item_image_8, LAYOUT_KITMOMENTMAINITEMIMAGE8);
    layoutIds.put(R.layout.kit_moment_main_item_image_9, LAYOUT_KITMOMENTMAINITEMIMAGE9);
    layoutIds.put(R.layout.kit_moment_main_item_video_1, LAYOUT_KITMOMENTMAINITEMVIDEO1);
    layoutIds.put(R.layout.kit_moment_post_item, LAYOUT_KITMOMENTPOSTITEM);
  }

  /**
   * Builds the binding for one root view. Example: for a view inflated from kit_moment_post_item,
   * layoutIds yields 26 and the LAYOUT_KITMOMENTPOSTITEM branch compares the tag with
   * "layout/kit_moment_post_item_0". On a match it returns a new KitMomentPostItemBindingImpl. A
   * layout id outside the table yields 0, and the method returns null without reading the tag.
   */
  @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other layouts
      // may carry any tag or none.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched to a binding, so the call
      // fails with a RuntimeException instead of returning null.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through to the next.
      // The final return null is reached only when the local id is 0 or matches no case.
      switch (localizedLayoutId) {
        case LAYOUT_KITMOMENTACTIVITYINFO: {
          // The tag must equal the layout name with the "layout/" prefix and the "_0" suffix.
          // equals is called on the literal, so a tag of another type, such as an Integer, fails
          // the test and reaches the throw.
          if ("layout/kit_moment_activity_info_0".equals(tag)) {
            return new KitMomentActivityInfoBindingImpl(component, view);
          }
          // The received tag goes into the message, so a differently suffixed tag, for example
          // "layout/kit_moment_activity_info_1", can be seen in the exception.
          throw new IllegalArgumentException("The tag for kit_moment_activity_info is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTACTIVITYMAIN: {
          if ("layout/kit_moment_activity_main_0".equals(tag)) {
            return new KitMomentActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTACTIVITYPOST: {
          if ("layout/kit_moment_activity_post_0".equals(tag)) {
            return new KitMomentActivityPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_activity_post is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOCOMMENTITEM: {
          if ("layout/kit_moment_info_comment_item_0".equals(tag)) {
            return new KitMomentInfoCommentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_comment_item is invalid. Received: " + tag);
        }
        // The info image layouts carry their own number 0 to 9 in the name. The tag therefore ends
        // in two parts: kit_moment_info_image_0 expects "layout/kit_moment_info_image_0_0", where
        // the last _0 is the suffix every tag in this method carries.
        case LAYOUT_KITMOMENTINFOIMAGE0: {
          if ("layout/kit_moment_info_image_0_0".equals(tag)) {
            return new KitMomentInfoImage0BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_0 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE1: {
          if ("layout/kit_moment_info_image_1_0".equals(tag)) {
            return new KitMomentInfoImage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_1 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE2: {
          if ("layout/kit_moment_info_image_2_0".equals(tag)) {
            return new KitMomentInfoImage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_2 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE3: {
          if ("layout/kit_moment_info_image_3_0".equals(tag)) {
            return new KitMomentInfoImage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_3 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE4: {
          if ("layout/kit_moment_info_image_4_0".equals(tag)) {
            return new KitMomentInfoImage4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_4 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE5: {
          if ("layout/kit_moment_info_image_5_0".equals(tag)) {
            return new KitMomentInfoImage5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_5 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE6: {
          if ("layout/kit_moment_info_image_6_0".equals(tag)) {
            return new KitMomentInfoImage6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_6 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE7: {
          if ("layout/kit_moment_info_image_7_0".equals(tag)) {
            return new KitMomentInfoImage7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_7 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE8: {
          if ("layout/kit_moment_info_image_8_0".equals(tag)) {
            return new KitMomentInfoImage8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_8 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTINFOIMAGE9: {
          if ("layout/kit_moment_info_image_9_0".equals(tag)) {
            return new KitMomentInfoImage9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_info_image_9 is invalid. Received: " + tag);
        }
        // equals compares the whole string, so the tag "layout/kit_moment_main_item_0" never
        // matches a numbered image tag such as "layout/kit_moment_main_item_image_1_0", even
        // though the two names share a prefix.
        case LAYOUT_KITMOMENTMAINITEM: {
          if ("layout/kit_moment_main_item_0".equals(tag)) {
            return new KitMomentMainItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE1: {
          if ("layout/kit_moment_main_item_image_1_0".equals(tag)) {
            return new KitMomentMainItemImage1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_1 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE2: {
          if ("layout/kit_moment_main_item_image_2_0".equals(tag)) {
            return new KitMomentMainItemImage2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_2 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE3: {
          if ("layout/kit_moment_main_item_image_3_0".equals(tag)) {
            return new KitMomentMainItemImage3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_3 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE4: {
          if ("layout/kit_moment_main_item_image_4_0".equals(tag)) {
            return new KitMomentMainItemImage4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_4 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE5: {
          if ("layout/kit_moment_main_item_image_5_0".equals(tag)) {
            return new KitMomentMainItemImage5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_5 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE6: {
          if ("layout/kit_moment_main_item_image_6_0".equals(tag)) {
            return new KitMomentMainItemImage6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_6 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE7: {
          if ("layout/kit_moment_main_item_image_7_0".equals(tag)) {
            return new KitMomentMainItemImage7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_7 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE8: {
          if ("layout/kit_moment_main_item_image_8_0".equals(tag)) {
            return new KitMomentMainItemImage8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_8 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTMAINITEMIMAGE9: {
          if ("layout/kit_moment_main_item_image_9_0".equals(tag)) {
            return new KitMomentMainItemImage9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_image_9 is invalid. Received: " + tag);
        }
        // The one video layout keeps the _1 from its name in front of the shared _0 suffix, giving
        // "layout/kit_moment_main_item_video_1_0".
        case LAYOUT_KITMOMENTMAINITEMVIDEO1: {
          if ("layout/kit_moment_main_item_video_1_0".equals(tag)) {
            return new KitMomentMainItemVideo1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_main_item_video_1 is invalid. Received: " + tag);
        }
        case LAYOUT_KITMOMENTPOSTITEM: {
          if ("layout/kit_moment_post_item_0".equals(tag)) {
            return new KitMomentPostItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kit_moment_post_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, or when the local id matches none of
    // the cases, so null here means this mapper does not handle the layout.
    return null;
  }

  /**
   * Variant for bindings that span several root views. It returns null for a null or empty array;
   * otherwise it checks only the first view's tag. A known layout with an untagged first view
   * throws, and every other path returns null, since none of the 26 layouts here has a multi-view
   * branch.
   */
  @Override public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-local translation as the single-view method; a result of 0 skips the tag
    // check.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only views[0] is inspected and the other elements are not read, so a null later element
      // raises no error here.
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to its R.layout id. Example: "layout/kit_moment_main_item_0"
   * yields R.layout.kit_moment_main_item, while null or an unlisted tag such as
   * "layout/kit_moment_main_item_1" yields 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is stored in sKeys, so returning 0 early gives the same result the lookup would.
    if (tag == null) {
      return 0;
    }
    // tmpVal is an Integer, so a missing key shows up as null. Unboxing the map result directly
    // would throw a NullPointerException for an unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks the id up in a SparseArray that holds ids 0 to 8. For example, 3 gives "MomentsMainVM",
   * and an id outside that range gives null.
   */
  @Override public String convertBrIdToString(int localId) {
    return ViewModelNames.names.get(localId);
  }

  /**
   * Returns the mappers this one depends on, here only the base adapters mapper. The list is
   * created with room for five, but only one element is added, so its size is 1.
   */
  @Override public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Index 0 is "_all" and indices 1 to 8 hold view-model variable names. The SparseArray starts
   * with capacity 10 for these nine entries and grows if more are put.
   */
  public static class ViewModelNames {
    public static final SparseArray<String> names = new SparseArray<>(10);

    static {
      names.put(0, "_all");
      names.put(1, "QRScanVM");
      names.put(2, "CommInputVM");
      names.put(3, "MomentsMainVM");
      names.put(4, "MomentsPostVM");
      names.put(5, "MomentsPostItemVM");
      names.put(6, "MomentsMainItemVM");
      names.put(7, "MomentsInfoVM");
      names.put(8, "MomentsInfoItemVM");
    }
  }

  /**
   * Keeping the tag-to-layout table in its own nested class means the map is filled when
   * getLayoutId first reads sKeys, not when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds 26 keys, one per layout in layoutIds. Each key is exactly the tag that getDataBinder
     * compares for the same layout, so a tag accepted there maps back to the resource id it came
     * from.
     */
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(26);

    static {
      // Keys end in "_0" like the tags checked in getDataBinder. Changing a key here without
      // changing the matching case would make getLayoutId and getDataBinder disagree about that
      // layout.
      sKeys.put("layout/kit_moment_activity_info_0", R.layout.kit_moment_activity_info);
      sKeys.put("layout/kit_moment_activity_main_0", R.layout.kit_moment_activity_main);
      sKeys.put("layout/kit_moment_activity_post_0", R.layout.kit_moment_activity_post);
      sKeys.put("layout/kit_moment_info_comment_item_0", R.layout.kit_moment_info_comment_item);
      sKeys.put("layout/kit_moment_info_image_0_0", R.layout.kit_moment_info_image_0);
      sKeys.put("layout/kit_moment_info_image_1_0", R.layout.kit_moment_info_image_1);
      sKeys.put("layout/kit_moment_info_image_2_0", R.layout.kit_moment_info_image_2);
      sKeys.put("layout/kit_moment_info_image_3_0", R.layout.kit_moment_info_image_3);
      sKeys.put("layout/kit_moment_info_image_4_0", R.layout.kit_moment_info_image_4);
      sKeys.put("layout/kit_moment_info_image_5_0", R.layout.kit_moment_info_image_5);
      sKeys.put("layout/kit_moment_info_image_6_0", R.layout.kit_moment_info_image_6);
      sKeys.put("layout/kit_moment_info_image_7_0", R.layout.kit_moment_info_image_7);
      sKeys.put("layout/kit_moment_info_image_8_0", R.layout.kit_moment_info_image_8);
      sKeys.put("layout/kit_moment_info_image_9_0", R.layout.kit_moment_info_image_9);
      sKeys.put("layout/kit_moment_main_item_0", R.layout.kit_moment_main_item);
      sKeys.put("layout/kit_moment_main_item_image_1_0", R.layout.kit_moment_main_item_image_1);
      sKeys.put("layout/kit_moment_main_item_image_2_0", R.layout.kit_moment_main_item_image_2);
      sKeys.put("layout/kit_moment_main_item_image_3_0", R.layout.kit_moment_main_item_image_3);
      sKeys.put("layout/kit_moment_main_item_image_4_0", R.layout.kit_moment_main_item_image_4);
      sKeys.put("layout/kit_moment_main_item_image_5_0", R.layout.kit_moment_main_item_image_5);
      sKeys.put("layout/kit_moment_main_item_image_6_0", R.layout.kit_moment_main_item_image_6);
      sKeys.put("layout/kit_moment_main_item_image_7_0", R.layout.kit_moment_main_item_image_7);
      sKeys.put("layout/kit_moment_main_item_image_8_0", R.layout.kit_moment_main_item_image_8);
      sKeys.put("layout/kit_moment_main_item_image_9_0", R.layout.kit_moment_main_item_image_9);
      sKeys.put("layout/kit_moment_main_item_video_1_0", R.layout.kit_moment_main_item_video_1);
      sKeys.put("layout/kit_moment_post_item_0", R.layout.kit_moment_post_item);
    }
  }
}
