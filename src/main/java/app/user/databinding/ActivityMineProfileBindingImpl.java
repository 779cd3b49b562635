/*
 * Keeps the profile screen's rows and texts in step with a MineProfileViewModel and the UserEntity
 * held in its user field. setViewModel and onChangeViewModelUser only OR bits into mDirtyFlags.
 * The flush method a() later takes and clears those bits under the lock and pushes the values into
 * the views. The constructor casts each entry of the bindings array to a view field, then calls
 * l() so the first flush sees the first-bind bit. Bit 1 marks a changed user field, bit 2 a new
 * view model and bit 4 the first full bind.
 */
package app.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageBinding;
import kit.user.databinding.BR;
import app.ui.binding.TextBindings;

import com.evtaza.user.R;
import com.evtaza.user.vm.MineProfileViewModel;
import com.selmetix.imlib.db.entity.UserEntity;

public class ActivityMineProfileBindingImpl extends ActivityMineProfileBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the toolbar's id to slot 13 of the bindings array, which the three-argument constructor
    // casts to Toolbar and passes to the superclass.
    sViewsWithIds.put(R.id.toolbar, 13);
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  // views
  public final LinearLayout avatarRow;
  public final LinearLayout signatureRow;
  public final LinearLayout ageRow;
  public final TextView signatureText;
  public final LinearLayout sexRow;
  public final ImageView avatarImage;
  public final LinearLayout accountRow;
  public final TextView nameText;
  public final TextView accountText;
  public final TextView genderMaleView;
  public final TextView genderFemaleView;
  public final LinearLayout nameRow;
  public final TextView ageText;

  public ActivityMineProfileBindingImpl(androidx.databinding.DataBindingComponent component, View root) {
    // The 14 matches the fourteen slots, 0 through 13, that the three-argument constructor reads.
    this(component, root, ViewDataBinding.mapBindings(component, root, 14, sIncludes, sViewsWithIds));
  }
  @Override
  public boolean setVariable(int variableId, Object variable)  {
      boolean variableSet = true;
      // Only the profileViewModel id is accepted; any other id leaves the binding unchanged and
      // returns false.
      if (BR.profileViewModel == variableId) {
          setViewModel((MineProfileViewModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Only local field 0, the user field that the flush registers with a(0, ...), is handled;
      // other ids report no change.
      if (localFieldId != 0) {
          return false;
      }
      return onChangeViewModelUser((ObservableField<UserEntity>) object, fieldId);
  }
  @Override
  public boolean hasPendingBindings() {
      synchronized(this) {
          // Reports pending work while any bit is set, including the all-bits -1 value held before
          // l() runs.
          if (mDirtyFlags != 0L) {
              return true;
          }
          return false;
      }
  }
  public void invalidateAll() {
      synchronized(this) {
          // Assigns rather than ORs, so after construction only bit 4 is set and the next flush
          // rebuilds listeners and texts.
          mDirtyFlags = 4L;
      }
      requestRebind();
  }
  public ActivityMineProfileBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // The 1 is the number of observed fields, matching the single slot 0 used for the user
      // field.
      super(component, root, 1
            , (Toolbar) bindings[13]
            );
      this.avatarRow = (LinearLayout) bindings[0];
      this.avatarRow.setTag(null);
      this.signatureRow = (LinearLayout) bindings[1];
      this.signatureRow.setTag(null);
      this.ageRow = (LinearLayout) bindings[10];
      this.ageRow.setTag(null);
      this.signatureText = (TextView) bindings[11];
      this.signatureText.setTag(null);
      this.sexRow = (LinearLayout) bindings[12];
      this.sexRow.setTag(null);
      this.avatarImage = (ImageView) bindings[2];
      this.avatarImage.setTag(null);
      this.accountRow = (LinearLayout) bindings[3];
      this.accountRow.setTag(null);
      this.nameText = (TextView) bindings[4];
      this.nameText.setTag(null);
      this.accountText = (TextView) bindings[5];
      this.accountText.setTag(null);
      this.genderMaleView = (TextView) bindings[6];
      this.genderMaleView.setTag(null);
      this.genderFemaleView = (TextView) bindings[7];
      this.genderFemaleView.setTag(null);
      this.nameRow = (LinearLayout) bindings[8];
      this.nameRow.setTag(null);
      this.ageText = (TextView) bindings[9];
      this.ageText.setTag(null);
      // l() comes last so every view field above is already assigned when the flags are set to 4.
      setRootTag(root);
      invalidateAll();
  }
  public void setViewModel(MineProfileViewModel viewModel) {
      mViewModel = viewModel;
      synchronized(this) {
          // Bit 2 makes the next flush re-read the click listeners and the user field from the new
          // view model.
          mDirtyFlags |= 2L;
      }
      notifyPropertyChanged(BR.profileViewModel);
      super.requestRebind();
  }
  public final boolean onChangeViewModelUser(ObservableField<UserEntity> viewModelUser, int fieldId) {
      // Only the catch-all field id marks the user dirty; a change reported with any other field
      // id returns false and sets nothing.
      if (fieldId == BR._all) {
        synchronized(this) {
            mDirtyFlags |= 1L;
            return true;
        }
      }
      return false;
  }
  @Override
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
        // Reading and zeroing the flags under one lock means a change that arrives during the
        // flush sets fresh bits for the next flush instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    MineProfileViewModel viewModel = mViewModel;
    int viewModelUserGetAge = 0;
    // Mask 7 covers user change, new view model and first bind. Example: after setViewModel only
    // bit 2 is set, 2 & 7 = 2, so the texts are rebuilt, and because 2 & 6 is also nonzero the
    // listeners are too.
    long userDirtyFlags = dirtyFlags & 7L;
    android.view.View.OnClickListener avatarClickListener = null;
    android.view.View.OnClickListener signClickListener = null;
    android.view.View.OnClickListener qrClickListener = null;
    android.view.View.OnClickListener ageClickListener = null;
    android.view.View.OnClickListener maleClickListener = null;
    android.view.View.OnClickListener femaleClickListener = null;
    android.view.View.OnClickListener nameClickListener = null;
    String viewModelUserGetAvatar = null;
    String viewModelUserGetName = null;
    String viewModelUserGetSignature = null;
    String viewModelUserGetAccount = null;
    int viewModelUserGetSex = 0;
    String ageJavaLangStringAgeString = null;
    boolean viewModelUserGetSignatureIsEmpty = false;

    if (userDirtyFlags != 0L) {
        // listeners only change with the view model itself
        if ((dirtyFlags & 6L) != 0L && viewModel != null) {
            avatarClickListener = viewModel.avatarClickListener;
            signClickListener = viewModel.signClickListener;
            qrClickListener = viewModel.qrClickListener;
            ageClickListener = viewModel.ageClickListener;
            maleClickListener = viewModel.maleClickListener;
            femaleClickListener = viewModel.femaleClickListener;
            nameClickListener = viewModel.nameClickListener;
        }
        ObservableField<UserEntity> viewModelUser = null;
        if (viewModel != null) {
            viewModelUser = viewModel.user;
        }
        updateRegistration(0, viewModelUser);

        UserEntity viewModelUserGet = null;
        if (viewModelUser != null) {
            viewModelUserGet = viewModelUser.get();
        }

        // With no view model, no user field or an empty user field, every value keeps its default:
        // age 0, sex 0 and null strings.
        if (viewModelUserGet != null) {
            viewModelUserGetAvatar = viewModelUserGet.getAvatar();
            viewModelUserGetAge = viewModelUserGet.getAge();
            viewModelUserGetName = viewModelUserGet.getName();
            viewModelUserGetSignature = viewModelUserGet.getSignature();
            viewModelUserGetAccount = viewModelUserGet.getAccount();
            viewModelUserGetSex = viewModelUserGet.getSex();
        }

        // Age is converted even when no user is present, so ageText then shows 0.
        ageJavaLangStringAgeString = String.valueOf(viewModelUserGetAge);
        // A null signature counts as empty here, which selects the fixed hint string below.
        viewModelUserGetSignatureIsEmpty = TextUtils.isEmpty(viewModelUserGetSignature);
        if (userDirtyFlags != 0L) {
            dirtyFlags |= viewModelUserGetSignatureIsEmpty ? 16L : 8L;
        }
    }
    long textDirtyFlags = 7L & dirtyFlags;
    // an empty signature shows the edit hint instead
    String viewModelUserGetSignatureOrHint = textDirtyFlags != 0L ? viewModelUserGetSignatureIsEmpty ? "\u70b9\u51fb\u7f16\u8f91" : viewModelUserGetSignature : null;
    if ((dirtyFlags & 6L) != 0L) {
            signatureRow.setOnClickListener(avatarClickListener);
            ageRow.setOnClickListener(signClickListener);
            sexRow.setOnClickListener(qrClickListener);
            accountRow.setOnClickListener(nameClickListener);
            genderMaleView.setOnClickListener(femaleClickListener);
            genderFemaleView.setOnClickListener(maleClickListener);
            nameRow.setOnClickListener(ageClickListener);
    }
    // Every text, the avatar and both gender views are refreshed together whenever bit 1, 2 or 4
    // is set, even if only the user field changed. The same sex value goes to both gender views,
    // each through its own TextBindings style method.
    if (textDirtyFlags != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(signatureText, viewModelUserGetSignatureOrHint);
            ImageBinding.loadAvatarUrl(avatarImage, viewModelUserGetAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, viewModelUserGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(accountText, viewModelUserGetAccount);
            TextBindings.setFemaleGenderStyle(genderMaleView, viewModelUserGetSex);
            TextBindings.setMaleGenderStyle(genderFemaleView, viewModelUserGetSex);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(ageText, ageJavaLangStringAgeString);
    }
  }
}
