/*
 * Binds one avatar item to a RegisterSelectAvatarViewModelHolder. The holder's avatar field, an
 * ObservableField of ApiDefaultAvatarResponse, supplies the image path loaded into the item's
 * ImageView, and its avatarClickListener handles taps. The avatar field is watched as local field
 * 0. The mDirtyFlags bits are 0x1 for an avatar change, 0x2 for a new holder and 0x4 for a full
 * invalidation, and executeBindings applies only what those bits touch.
 */
package app.binding.layout;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.binding.BR;
import app.login.register.RegisterSelectAvatarViewModelHolder;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.api.response.ApiDefaultAvatarResponse;

public class AdapterAvatarSelectBindingImpl extends AdapterAvatarSelectBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because no view is looked up by id; the single image comes from slot 0 of the binding
     * array.
     */
    public static final SparseIntArray sViewsWithIds = null;

    // views
    public final android.widget.ImageView avatarImage;

    // long to indicate dirty
    public long mDirtyFlags = -1;

    public AdapterAvatarSelectBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public AdapterAvatarSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 observable local field is the holder's avatar.
        super(bindingComponent, root, 1
            );
        this.avatarImage = (android.widget.ImageView) bindings[0];
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setViewModel((RegisterSelectAvatarViewModelHolder) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(RegisterSelectAvatarViewModelHolder viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x2 sits in both masks, so a new holder refreshes both the image and the listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAvatar((ObservableField) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAvatar(ObservableField<ApiDefaultAvatarResponse> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // 0x4 alone forces a complete pass because both masks include it.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so bits set during the pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmImagePath = null;
        android.view.View.OnClickListener viewModelAvatarClickListener = null;
        androidx.databinding.ObservableField<ApiDefaultAvatarResponse> vmAvatar = null;
        ApiDefaultAvatarResponse vmAvatarGet = null;
        RegisterSelectAvatarViewModelHolder viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // Only a new holder or a full pass re-reads the listener; an avatar change skips it
            // because 0x1 & 0x6 = 0.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatarClickListener
                        viewModelAvatarClickListener = viewModel.avatarClickListener;
                    }
            }
            if (viewModel != null) {
                // read viewModel.avatar
                vmAvatar = viewModel.avatar;
            }
            // Re-points local field 0 at the current holder's avatar field so its later set calls
            // reach onChangeAvatar.
            updateRegistration(0, vmAvatar);


            if (vmAvatar != null) {
                // read viewModel.avatar.get()
                vmAvatarGet = vmAvatar.get();
            }


            // Each link in holder, avatar, get() and getImagePath() is null-checked; a break
            // anywhere leaves vmImagePath null, and that null is still passed to loadAvatarUrl.
            if (vmAvatarGet != null) {
                // read viewModel.avatar.get().imagePath
                vmImagePath = vmAvatarGet.getImagePath();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass with any bit set; for example, an avatar change gives 0x1 & 0x7 =
            // 0x1, which reloads the image without touching the listener.
            ImageBinding.loadAvatarUrl(this.avatarImage, vmImagePath);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.avatarImage.setOnClickListener(viewModelAvatarClickListener);
        }
    }
}
