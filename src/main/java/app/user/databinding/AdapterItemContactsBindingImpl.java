/*
 * Binds one contacts row to a FriendSectionItemViewModel. The friend data in its avatar field
 * drives the avatar image and the shown name, and its profile click listener goes on the row.
 * Setting the view model or changing the avatar field only sets bits in mDirtyFlags and requests a
 * rebind, which executeBindings acts on. Bit 0x1 is the avatar field in slot 0, 0x2 a new view
 * model and 0x4 a full refresh.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.ui.binding2.ImageBinding;
import app.ui.binding2.TextBinding;
import kit.user.databinding.BR;
import user.friend.viewmodel.FriendSectionItemViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

public class AdapterItemContactsBindingImpl extends AdapterItemContactsBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No id-only views: every view is found by its binding tag into the three slots requested
        // below.
        sViewsWithIds = null;
    }

    public final LinearLayout rootLayout;

    public AdapterItemContactsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AdapterItemContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for viewModel.avatar.
        super(bindingComponent, root, 1,
                (ImageView) bindings[1],
                (TextView) bindings[2]);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Last, so the first pass runs with the full refresh bit and every view gets filled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks of executeBindings, so the next pass rebinds everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.contactItemViewModel == variableId) {
            setViewModel((FriendSectionItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FriendSectionItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies in both masks, so the click listener and avatar data are reread and slot 0
            // moves to the new view model's field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contactItemViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAvatarField((ObservableField<FriendExtra>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelAvatarField(ObservableField<FriendExtra> ViewModelAvatar, int fieldId) {
        // Only a whole-value change of the avatar field sets 0x1; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Locked snapshot and clear, so changes during the pass set bits for the next one.
            mDirtyFlags = 0;
        }
        FriendExtra viewModelAvatarValue = null;
        String viewModelAvatarValueAvatar = null;
        ObservableField<FriendExtra> viewModelAvatar = null;
        android.view.View.OnClickListener viewModelProfileClickListener = null;
        FriendSectionItemViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {
            // 0x6 has no slot bit because profileClickListener is a plain field; it is reread only
            // on a new view model or a full refresh.
            if ((dirtyFlags & 0x6L) != 0) {
                if (viewModel != null) {
                    // read viewModel.profileClickListener
                    viewModelProfileClickListener = viewModel.profileClickListener;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatar = viewModel.friend;
                }
                updateRegistration(0, viewModelAvatar);

                if (viewModelAvatar != null) {
                    // read viewModel.avatar.get()
                    viewModelAvatarValue = viewModelAvatar.get();
                }

                // A null field or value leaves the avatar URL null; the name binding below still
                // runs, receiving that null value.
                if (viewModelAvatarValue != null) {
                    // read viewModel.avatar.get().getAvatar()
                    viewModelAvatarValueAvatar = viewModelAvatarValue.getAvatar();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            ImageBinding.loadAvatarUrl(this.avatarView, viewModelAvatarValueAvatar);
            // Receives the whole FriendExtra value rather than a single string.
            TextBinding.setFriendAliasOrName(this.nameView, viewModelAvatarValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null listener, as with no view model, leaves the row without a click handler.
            this.rootLayout.setOnClickListener(viewModelProfileClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
