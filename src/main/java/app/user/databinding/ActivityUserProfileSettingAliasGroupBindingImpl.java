/*
 * Binds the alias and group rows of the profile settings screen to a
 * UserProfileSettingAliasGroupViewModel. The friend's alias and the group name fill two text
 * views, and two click listeners from the view model are put on the rows. Observable changes and
 * setViewModel only set bits in mDirtyFlags and request a rebind, and executeBindings later
 * rereads only what those bits cover. Bit 0x1 is the alias field in slot 0, 0x2 the group field in
 * slot 1, 0x4 a new view model and 0x8 a full refresh.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import kit.user.databinding.BR;
import com.evtaza.user.R;
import com.evtaza.user.vm.UserProfileSettingAliasGroupViewModel;
import com.selmetix.imlib.db.inner.FriendExtra;

public class ActivityUserProfileSettingAliasGroupBindingImpl extends ActivityUserProfileSettingAliasGroupBinding {

    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Views with ids but no expressions are found by id: the toolbar and the two right-hand
        // images take indices 5, 6 and 7 of the eight slots.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.user_profile_setting_alias_right, 6);
        sViewsWithIds.put(R.id.user_profile_setting_group_right, 7);
    }

    public final LinearLayout rootLayout;
    public final RelativeLayout aliasRow;
    public final TextView aliasText;
    public final RelativeLayout groupRow;
    public final TextView groupText;

    public ActivityUserProfileSettingAliasGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public ActivityUserProfileSettingAliasGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for alias, 1 for group.
        super(bindingComponent, root, 2,
                (androidx.appcompat.widget.Toolbar) bindings[5],
                (android.widget.ImageView) bindings[6],
                (android.widget.ImageView) bindings[7]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.aliasRow = (android.widget.RelativeLayout) bindings[1];
        this.aliasRow.setTag(null);
        this.aliasText = (android.widget.TextView) bindings[2];
        this.aliasText.setTag(null);
        this.groupRow = (android.widget.RelativeLayout) bindings[3];
        this.groupRow.setTag(null);
        this.groupText = (android.widget.TextView) bindings[4];
        this.groupText.setTag(null);
        setRootTag(root);
        // Must run after all fields are set; the full refresh bit makes the first pass fill both
        // texts and both listeners.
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
            // 0x8 meets every mask in executeBindings on its own, so assigning it instead of
            // OR-ing still rebinds everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than the alias-group view model returns false, telling the caller the
        // variable is not part of this layout.
        if (BR.userProfileSettingAliasGroupViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.UserProfileSettingAliasGroupViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(com.evtaza.user.vm.UserProfileSettingAliasGroupViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x4 lies in all three view model masks, so alias, group and both listeners are
            // reread.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.userProfileSettingAliasGroupViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAliasField((ObservableField<FriendExtra>) object, fieldId);
            case 1:
                return onChangeViewModelGroupField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelAliasField(ObservableField<FriendExtra> ViewModelAlias, int fieldId) {
        // Only a whole-value notification sets bit 0x1 and asks for a rebind; other property ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    public final boolean onChangeViewModelGroupField(ObservableField<String> ViewModelGroup, int fieldId) {
        // Slot 1, viewModel.group: bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Locked snapshot and clear: a change during the pass leaves a new bit for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<FriendExtra> viewModelAlias = null;
        String viewModelGroupName = null;
        FriendExtra viewModelAliasValue = null;
        android.view.View.OnClickListener viewModelGroupClickListener = null;
        String viewModelAliasValueAlias = null;
        ObservableField<String> viewModelGroup = null;
        android.view.View.OnClickListener viewModelAliasClickListener = null;
        UserProfileSettingAliasGroupViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is a full refresh, a new view model or an alias change.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.alias
                    viewModelAlias = viewModel.friendExtra;
                }
                updateRegistration(0, viewModelAlias);

                if (viewModelAlias != null) {
                    // read viewModel.alias.get()
                    viewModelAliasValue = viewModelAlias.get();
                }

                // If the field or its value is null, the alias text stays null and the text view
                // is cleared.
                if (viewModelAliasValue != null) {
                    // read viewModel.alias.get().getAlias()
                    viewModelAliasValueAlias = viewModelAliasValue.getAlias();
                }
            }
            // 0xc has no slot bit: the listeners are plain fields, so replacing one on the same
            // view model only reaches the rows after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.groupClickListener
                    viewModelGroupClickListener = viewModel.groupClickListener;
                    // read viewModel.aliasClickListener
                    viewModelAliasClickListener = viewModel.aliasClickListener;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.group
                    viewModelGroup = viewModel.groupName;
                }
                // Without a view model this registers null and stops listening to the old group
                // field.
                updateRegistration(1, viewModelGroup);

                if (viewModelGroup != null) {
                    // read viewModel.group.get()
                    viewModelGroupName = viewModelGroup.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.aliasRow.setOnClickListener(viewModelAliasClickListener);
            // Null listeners, as when no view model is set, clear the rows' click handling.
            this.groupRow.setOnClickListener(viewModelGroupClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.aliasText, viewModelAliasValueAlias);
        }
        // 0xe covers a group change as well as a new view model or a full refresh.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.groupText, viewModelGroupName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
