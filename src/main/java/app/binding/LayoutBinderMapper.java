/*
 * Resolves Android data-binding requests for thirteen layouts by turning a layout resource id into
 * a binding object, a root tag into a layout id, and a numeric variable id into its name.
 * getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small local number,
 * checks that the root view's tag matches the expected string, and builds the matching binding
 * class. getLayoutId goes the other way, from tag to resource id, through InnerLayoutIdLookup. All
 * lookup tables are filled in static initializers and are only read afterwards.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.layout.ActivityRegisterPhoneBindingImpl;
import app.binding.layout.ActivityRegisterPhoneCodeBindingImpl;
import app.binding.layout.ActivityRegisterUserInfoBindingImpl;
import app.binding.layout.ActivityRegisterUserInfoSelectAvatarBindingImpl;
import app.binding.layout.AdapterAvatarSelectBindingImpl;
import app.binding.layout.ActivityForgetPasswordInputAccountBindingImpl;
import app.binding.layout.ActivityForgetPasswordInputAnswerBindingImpl;
import app.binding.layout.ActivityForgetPasswordSetPasswordBindingImpl;
import app.binding.layout.ActivityLoginBindingImpl;
import app.binding.layout.LoginFragmentLoginByAccountBindingImpl;
import app.binding.layout.LoginFragmentLoginByPhoneBindingImpl;
import app.binding.layout.ActivityRegisterAccountBindingImpl;
import app.binding.layout.ActivityRegisterInviteBindingImpl;

import com.jm.wind.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout is known here by three keys that must stay in step: its R.layout id, a local number
 * from 1 to 13, and a root tag string. Adding a layout therefore means adding a constant, an
 * INTERNAL_LAYOUT_ID_LOOKUP entry, a switch case and an InnerLayoutIdLookup entry.
 */
public class LayoutBinderMapper extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. That lets
   * getDataBinder read 0 as "not one of these layouts" with its > 0 test.
   */
  final static int LAYOUT_ACTIVITYFORGETPASSWORDINPUTACCOUNT = 1;

  final static int LAYOUT_ACTIVITYFORGETPASSWORDINPUTANSWER = 2;

  final static int LAYOUT_ACTIVITYFORGETPASSWORDSETPASSWORD = 3;

  final static int LAYOUT_ACTIVITYLOGIN = 4;

  final static int LAYOUT_ACTIVITYREGISTERACCOUNT = 5;

  final static int LAYOUT_ACTIVITYREGISTERINVITE = 6;

  final static int LAYOUT_ACTIVITYREGISTERPHONE = 7;

  final static int LAYOUT_ACTIVITYREGISTERPHONECODE = 8;

  final static int LAYOUT_ACTIVITYREGISTERUSERINFO = 9;

  final static int LAYOUT_ACTIVITYREGISTERUSERINFOSELECTAVATAR = 10;

  final static int LAYOUT_ADAPTERAVATARSELECT = 11;

  final static int LAYOUT_LOGINFRAGMENTLOGINBYACCOUNT = 12;

  final static int LAYOUT_LOGINFRAGMENTLOGINBYPHONE = 13;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The 13 passed to the
   * constructor is only an initial capacity.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_input_account, LAYOUT_ACTIVITYFORGETPASSWORDINPUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_input_answer, LAYOUT_ACTIVITYFORGETPASSWORDINPUTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password_set_password, LAYOUT_ACTIVITYFORGETPASSWORDSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_account, LAYOUT_ACTIVITYREGISTERACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_invite, LAYOUT_ACTIVITYREGISTERINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_phone, LAYOUT_ACTIVITYREGISTERPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_phone_code, LAYOUT_ACTIVITYREGISTERPHONECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user_info, LAYOUT_ACTIVITYREGISTERUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_user_info_select_avatar, LAYOUT_ACTIVITYREGISTERUSERINFOSELECTAVATAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_avatar_select, LAYOUT_ADAPTERAVATARSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_login_by_account, LAYOUT_LOGINFRAGMENTLOGINBYACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_fragment_login_by_phone, LAYOUT_LOGINFRAGMENTLOGINBYPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_login yields 4 and reaches the LAYOUT_ACTIVITYLOGIN case. An
    // id that was never put here yields 0, skips the whole block and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked only after the id is known, so an unknown layout returns null even when
      // its view has no tag. A known layout whose root has no tag throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYFORGETPASSWORDINPUTACCOUNT: {
          // The literal is the receiver of equals, so a tag that is not a String compares false
          // rather than failing a cast. A tag that differs, such as one from a different layout
          // inflated under this id, leads to the IllegalArgumentException below, which reports the
          // received tag.
          if("layout/activity_forget_password_input_account_0".equals(tag)) {
            return new ActivityForgetPasswordInputAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_input_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDINPUTANSWER: {
          if("layout/activity_forget_password_input_answer_0".equals(tag)) {
            return new ActivityForgetPasswordInputAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_input_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORDSETPASSWORD: {
          if("layout/activity_forget_password_set_password_0".equals(tag)) {
            return new ActivityForgetPasswordSetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password_set_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERACCOUNT: {
          if("layout/activity_register_account_0".equals(tag)) {
            return new ActivityRegisterAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_account is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERINVITE: {
          if("layout/activity_register_invite_0".equals(tag)) {
            return new ActivityRegisterInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPHONE: {
          if("layout/activity_register_phone_0".equals(tag)) {
            return new ActivityRegisterPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_phone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERPHONECODE: {
          if("layout/activity_register_phone_code_0".equals(tag)) {
            return new ActivityRegisterPhoneCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_phone_code is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERUSERINFO: {
          if("layout/activity_register_user_info_0".equals(tag)) {
            return new ActivityRegisterUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREGISTERUSERINFOSELECTAVATAR: {
          if("layout/activity_register_user_info_select_avatar_0".equals(tag)) {
            return new ActivityRegisterUserInfoSelectAvatarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_register_user_info_select_avatar is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAVATARSELECT: {
          if("layout/adapter_avatar_select_0".equals(tag)) {
            return new AdapterAvatarSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_avatar_select is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINBYACCOUNT: {
          if("layout/login_fragment_login_by_account_0".equals(tag)) {
            return new LoginFragmentLoginByAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_by_account is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINFRAGMENTLOGINBYPHONE: {
          if("layout/login_fragment_login_by_phone_0".equals(tag)) {
            return new LoginFragmentLoginByPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_fragment_login_by_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local number is 0 or negative. Every known number returns or throws
    // inside its case.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the first view's tag is inspected, and only for layouts listed in
    // INTERNAL_LAYOUT_ID_LOOKUP. No layout has a case here, so once that check passes the method
    // returns null for every input.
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
    // A null tag gives 0 without touching the map. Any tag not in the map also gives 0, so callers
    // cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // Referring to InnerLayoutIdLookup here is the first use that triggers its static initializer.
    // For example, "layout/activity_login_0" returns R.layout.activity_login, the same id that
    // INTERNAL_LAYOUT_ID_LOOKUP maps to 4.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. So 0 gives "_all", 5 gives
    // "viewModel", and 9 or any negative id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call. It holds the mappers of the base adapters library and the
    // two collection-adapter mappers, which cover layouts and variable ids this class does not
    // list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of variable ids 0 through 8. Only convertBrIdToString reads it in this file,
   * although the class and its map are public. The capacity of 10 is only a size hint.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "QRScanVM");
      sKeys.put(2, "CommInputVM");
      sKeys.put(3, "ForgetPasswordVM");
      sKeys.put(4, "ForgetPasswordSetNewPasswordVM");
      sKeys.put(5, "viewModel");
      sKeys.put(6, "LoginByAccountVM");
      sKeys.put(7, "ForgetPasswordInputAnswerVM");
      sKeys.put(8, "LoginByPhoneVM");
    }
  }

  /**
   * Its keys repeat the tag strings tested in getDataBinder, and its values are the same R.layout
   * ids used in INTERNAL_LAYOUT_ID_LOOKUP. A tag resolved by getLayoutId therefore leads back to
   * the case that accepts that tag. Changing a string in only one of the two places breaks that
   * round trip.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      // Each entry pairs a root tag with its layout id. A tag missing from this map makes
      // getLayoutId return 0 for that layout.
      sKeys.put("layout/activity_forget_password_input_account_0", com.jm.wind.R.layout.activity_forget_password_input_account);
      sKeys.put("layout/activity_forget_password_input_answer_0", com.jm.wind.R.layout.activity_forget_password_input_answer);
      sKeys.put("layout/activity_forget_password_set_password_0", com.jm.wind.R.layout.activity_forget_password_set_password);
      sKeys.put("layout/activity_login_0", com.jm.wind.R.layout.activity_login);
      sKeys.put("layout/activity_register_account_0", com.jm.wind.R.layout.activity_register_account);
      sKeys.put("layout/activity_register_invite_0", com.jm.wind.R.layout.activity_register_invite);
      sKeys.put("layout/activity_register_phone_0", com.jm.wind.R.layout.activity_register_phone);
      sKeys.put("layout/activity_register_phone_code_0", com.jm.wind.R.layout.activity_register_phone_code);
      sKeys.put("layout/activity_register_user_info_0", com.jm.wind.R.layout.activity_register_user_info);
      sKeys.put("layout/activity_register_user_info_select_avatar_0", com.jm.wind.R.layout.activity_register_user_info_select_avatar);
      sKeys.put("layout/adapter_avatar_select_0", com.jm.wind.R.layout.adapter_avatar_select);
      sKeys.put("layout/login_fragment_login_by_account_0", com.jm.wind.R.layout.login_fragment_login_by_account);
      sKeys.put("layout/login_fragment_login_by_phone_0", com.jm.wind.R.layout.login_fragment_login_by_phone);
    }
  }
}
