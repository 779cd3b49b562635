/*
 * Binds a user-info form to a RegisterUserInfoViewModel. Four view-model click listeners go to the
 * avatar, nickname and birthday rows and the save button. The nickname and gender strings fill two
 * text views, and the avatar URL is loaded into an image that is hidden when the URL is empty.
 * Three ObservableFields are watched as local fields 0 to 2; their callbacks and setViewModel set
 * bits in mDirtyFlags, and executeBindings snapshots the bits and updates only the views whose
 * mask matches. The bits are 0x1 nickname, 0x2 gender, 0x4 avatar, 0x8 view model and 0x10 full
 * invalidation.
 */
package app.binding.layout;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BR;
import app.ui.binding2.ImageBinding;
import com.jm.wind.R;
import com.jm.wind.vm.RegisterUserInfoViewModel;

public class ActivityRegisterUserInfoBindingImpl extends ActivityRegisterUserInfoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Only the toolbar is found by id, at slot 8; slots 0 to 7 hold the other views assigned in
     * the constructor.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    // views
    public final LinearLayout rootLayout;
    public final LinearLayout avatarLayout;
    public final android.widget.ImageView avatarImage;
    public final LinearLayout nicknameLayout;
    public final TextView nicknameText;
    public final LinearLayout birthdayLayout;
    public final TextView birthdayText;
    public final androidx.appcompat.widget.AppCompatButton saveButton;

    // long to indicate dirty
    public long mDirtyFlags = -1;

    public ActivityRegisterUserInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public ActivityRegisterUserInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 observable local fields are nickname (0), gender (1) and avatar (2).
        super(bindingComponent, root, 3
            , (Toolbar) bindings[8]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarLayout = (LinearLayout) bindings[1];
        this.avatarLayout.setTag(null);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.nicknameLayout = (LinearLayout) bindings[3];
        this.nicknameLayout.setTag(null);
        this.nicknameText = (TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.birthdayLayout = (LinearLayout) bindings[5];
        this.birthdayLayout.setTag(null);
        this.birthdayText = (TextView) bindings[6];
        this.birthdayText.setTag(null);
        this.saveButton = (androidx.appcompat.widget.AppCompatButton) bindings[7];
        this.saveButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegisterUserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterUserInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in every mask used by executeBindings, so a new view model refreshes the
            // listeners, both texts and the avatar.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNickname((ObservableField) object, fieldId);
            case 1 :
                // Local field 1 is registered to viewModel.gender in executeBindings, so this
                // callback fires when gender changes.
                return onChangeBirthday((ObservableField) object, fieldId);
            case 2 :
                return onChangeAvatar((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeNickname(ObservableField<String> object, int fieldId) {
        // Only BR._all notifications dirty the field; other property ids return false and schedule
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBirthday(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar(ObservableField<String> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is included in every mask, so this single bit forces a complete pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock keeps any bit set during this pass for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelNicknameClickListener = null;
        java.lang.String viewModelNicknameGet = null;
        android.view.View.OnClickListener viewModelSubmitClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNickname = null;
        java.lang.String viewModelGenderGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAvatar = null;
        int viewModelAvatarEmptyAndroidViewVisibleViewGONE = 0;
        RegisterUserInfoViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener viewModelGenderClickListener = null;
        boolean viewModelAvatarEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelGender = null;
        java.lang.String viewModelAvatarGet = null;
        android.view.View.OnClickListener viewModelAvatarClickListener = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 means a new view model or a full invalidation; only then can the listeners
            // change, so a lone text update leaves them untouched.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nicknameClickListener
                        viewModelNicknameClickListener = viewModel.nicknameClickListener;
                        // read viewModel.submitClickListener
                        viewModelSubmitClickListener = viewModel.submitClickListener;
                        // read viewModel.genderClickListener
                        viewModelGenderClickListener = viewModel.genderClickListener;
                        // read viewModel.avatarClickListener
                        viewModelAvatarClickListener = viewModel.avatarClickListener;
                    }
            }
            // 0x19 covers a nickname change, a new view model or a full pass. Example: setting the
            // nickname gives flags 0x1, and 0x1 & 0x19 = 0x1, so only this block and the nickname
            // setText run.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.nickname;
                    }
                    // Re-registers field 0 to the current ObservableField so its later changes
                    // route through onChangeNickname; with no view model the local stays null.
                    updateRegistration(0, viewModelNickname);


                    if (viewModelNickname != null) {
                        // read viewModel.nickname.get()
                        viewModelNicknameGet = viewModelNickname.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gender
                        viewModelGender = viewModel.gender;
                    }
                    updateRegistration(1, viewModelGender);


                    if (viewModelGender != null) {
                        // read viewModel.gender.get()
                        viewModelGenderGet = viewModelGender.get();
                    }
            }
            // 0x1c covers an avatar change, a new view model or a full pass; both the URL and the
            // visibility come from the same avatar value. TextUtils.isEmpty treats null and ""
            // alike, so a missing view model, a null value or an empty string all give GONE, while
            // "a.png" gives VISIBLE.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.avatar;
                    }
                    updateRegistration(2, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.get()
                        viewModelAvatarGet = viewModelAvatar.get();
                    }


                    // read TextUtils.isEmpty(viewModel.avatar.get())
                    viewModelAvatarEmpty = TextUtils.isEmpty(viewModelAvatarGet);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelAvatarEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.avatar.get().empty ? View.GONE : View.VISIBLE
                    viewModelAvatarEmptyAndroidViewVisibleViewGONE = ((viewModelAvatarEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are applied only on view-model or full passes; when there is no view model,
        // null listeners are passed through.
        if ((dirtyFlags & 0x18L) != 0) {

            this.avatarLayout.setOnClickListener(viewModelAvatarClickListener);
            this.nicknameLayout.setOnClickListener(viewModelNicknameClickListener);
            this.birthdayLayout.setOnClickListener(viewModelGenderClickListener);
            this.saveButton.setOnClickListener(viewModelSubmitClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The URL is passed even when it is empty; in that case the visibility set on the next
            // line is what hides the image.
            ImageBinding.loadAvatarUrl(this.avatarImage, viewModelAvatarGet);
            this.avatarImage.setVisibility(viewModelAvatarEmptyAndroidViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // When the nickname or the view model is missing, null is given to setText.
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Shows the gender value read under mask 0x1a; a null value is passed to setText
            // unchanged.
            TextViewBindingAdapter.setText(this.birthdayText, viewModelGenderGet);
        }
    }
}
