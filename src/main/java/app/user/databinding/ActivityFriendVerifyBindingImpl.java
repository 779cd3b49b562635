/*
 * Binds the friend verification screen. The FriendExtra in the model's user field fills the
 * avatar, name and gender text, the alias and group name strings fill their value rows, and three
 * model listeners go on the alias label, alias row and group row. Each source owns a bit in
 * mDirtyFlags (0x1 alias, 0x2 user, 0x4 groupName, 0x8 view model, 0x10 all). executeBindings
 * tests one mask per group of views, so a change to one observable refreshes only the views built
 * from it. The observables are local fields 0 to 2, matching onFieldChange.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaza.user.R;

import kit.user.databinding.BR;
import androidx.databinding.DataBindingComponent;

public class ActivityFriendVerifyBindingImpl extends ActivityFriendVerifyBinding {

    @Nullable
    public static final IncludedLayouts includes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.user_profile_setting_alias_right, 10);
        sViewsWithIds.put(R.id.user_profile_setting_group_right, 11);
    }

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView aliasLabel;
    @NonNull
    public final TextView sexText;
    @NonNull
    public final RelativeLayout aliasRow;
    @NonNull
    public final TextView aliasValue;
    @NonNull
    public final RelativeLayout groupRow;
    @NonNull
    public final TextView groupValue;

    public long mDirtyFlags = -1L;


    public ActivityFriendVerifyBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root and eight tagged views at 0 to 8, then the toolbar and the two
        // right-hand ImageViews, found by id, at 9 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, sViewsWithIds));
    }

    public ActivityFriendVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one each for alias, user and groupName.
        super(bindingComponent, root, 3
                , (ImageView) bindings[2]
                , (TextView) bindings[3]
                , (Toolbar) bindings[9]
                , (ImageView) bindings[10]
                , (ImageView) bindings[11]
        );
        // The avatar and name views are kept by the base class, so only their tags are cleared
        // here.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.aliasLabel = (TextView) bindings[1];
        this.aliasLabel.setTag(null);
        this.sexText = (TextView) bindings[4];
        this.sexText.setTag(null);
        this.aliasRow = (RelativeLayout) bindings[5];
        this.aliasRow.setTag(null);
        this.aliasValue = (TextView) bindings[6];
        this.aliasValue.setTag(null);
        this.groupRow = (RelativeLayout) bindings[7];
        this.groupRow.setTag(null);
        this.groupValue = (TextView) bindings[8];
        this.groupValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlias((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeExtra((ObservableField<com.selmetix.imlib.db.inner.FriendExtra>) object, fieldId);
            case 2 :
                return onChangeGroupName((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.friendVerifyViewModel == variableId) {
            setViewModel((com.evtaza.user.vm.FriendVerifyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.evtaza.user.vm.FriendVerifyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.friendVerifyViewModel);
        super.requestRebind();
    }

    /**
     * Each onChange method marks only its own bit, and only for BR._all; returning true lets the
     * base class schedule a rebind.
     */
    public final boolean onChangeAlias(ObservableField<java.lang.String> String, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeExtra(ObservableField<com.selmetix.imlib.db.inner.FriendExtra> FriendExtra, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeGroupName(ObservableField<java.lang.String> String, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps any change reported during the update for the
        // next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // update View
        com.evtaza.user.vm.FriendVerifyViewModel VM = viewModel;
        androidx.databinding.ObservableField<java.lang.String> VMGroupName = null;
        int localSexTextB = 0;
        java.lang.String VMAliasGet = null;
        java.lang.String VMGroupNameGet = null;
        android.view.View.OnClickListener VMOnAliasClick = null;
        java.lang.String userName = null;
        java.lang.String VMUserAvatar = null;
        com.selmetix.imlib.db.inner.FriendExtra VMUserGet = null;
        android.view.View.OnClickListener VMOnGroupClick = null;
        androidx.databinding.ObservableField<java.lang.String> VMAlias = null;
        androidx.databinding.ObservableField<com.selmetix.imlib.db.inner.FriendExtra> VMUser = null;
        android.view.View.OnClickListener VMOnSaveClick = null;
        if ((dirtyFlags  & 0x1f) != 0) {
            // 0x18 is the model bit or the all bit; only then are the listeners re-read.
            if ((dirtyFlags  & 0x18) != 0) {
                if (VM != null) {
                    VMOnAliasClick = VM.onAliasClick;
                    VMOnGroupClick = VM.onGroupClick;
                    VMOnSaveClick = VM.onSaveClick;
                }
            }
            // 0x19 adds the alias bit. Example: a new alias sets 0x1, so 0x1 & 0x19 is non-zero
            // and the alias is re-read, while 0x1 & 0x1a is zero and avatar, name and sex stay as
            // they are.
            if ((dirtyFlags  & 0x19) != 0) {
                if (VM != null) {
                    VMAlias = VM.alias;
                }
                // Passing the current alias, or null when there is no model, moves the field-0
                // listener off any previously bound alias.
                updateRegistration(0, VMAlias);
                if (VMAlias != null) {
                    VMAliasGet = VMAlias.get();
                }
            }
            // 0x1a adds the user bit, and the same mask guards the reads of sex, name and avatar
            // below and the calls that apply them.
            if ((dirtyFlags  & 0x1a) != 0) {
                if (VM != null) {
                    VMUser = VM.user;
                }
                updateRegistration(1, VMUser);
                if (VMUser != null) {
                    VMUserGet = VMUser.get();
                }
            }
            // 0x1c adds the groupName bit.
            if ((dirtyFlags  & 0x1c) != 0) {
                if (VM != null) {
                    VMGroupName = VM.groupName;
                }
                updateRegistration(2, VMGroupName);
                if (VMGroupName != null) {
                    VMGroupNameGet = VMGroupName.get();
                }
            }
            if ((dirtyFlags  & 0x1a) != 0) {
                // A missing user leaves the sex value at 0 and the name and avatar null.
                if (VMUserGet != null) {
                    // read VMUserGet.sex
                    localSexTextB = VMUserGet.getSex();
                }
            }
            if ((dirtyFlags  & 0x1a) != 0) {
                if (VMUserGet != null) {
                    // read VMUserGet.name
                    userName = VMUserGet.getName();
                }
            }
            if ((dirtyFlags  & 0x1a) != 0) {
                if (VMUserGet != null) {
                    // read VMUserGet.avatar
                    VMUserAvatar = VMUserGet.getAvatar();
                }
            }
        }
        if ((dirtyFlags  & 0x1a) != 0) {
            app.ui.binding2.ImageBinding.loadAvatarUrl(this.avatarView, VMUserAvatar);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userName);
            app.ui.binding2.TextBinding.setGenderText(this.sexText, localSexTextB);
        }
        if ((dirtyFlags  & 0x18) != 0) {
            // The alias label takes the save listener, not an alias one.
            this.aliasLabel.setOnClickListener(VMOnSaveClick);
            this.aliasRow.setOnClickListener(VMOnAliasClick);
            this.groupRow.setOnClickListener(VMOnGroupClick);
        }
        // The alias and group values are applied in separate blocks so that each reacts only to
        // its own bit plus the model and all bits.
        if ((dirtyFlags  & 0x19) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aliasValue, VMAliasGet);
        }
        if ((dirtyFlags  & 0x1c) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupValue, VMGroupNameGet);
        }
    }

}
