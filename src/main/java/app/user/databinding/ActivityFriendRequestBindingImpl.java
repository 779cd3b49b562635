/*
 * Binds the friend request screen to a FriendRequestViewModel. Six observable fields (alias, name,
 * message, sex, group, avatar) feed the nickname, name, remark, gender, group and avatar views,
 * and three model listeners go onto titleText, acceptLayout and deleteLayout. remarkEditText is
 * two-way: executeBindings writes message into it, and nicknameWatcher writes user edits back.
 * Each observable's onChange method sets its own dirty bit, setModel sets 0x40 and invalidateAll
 * 0x80. executeBindings snapshots and clears the bits under the lock, then re-reads and refreshes
 * only what the set bits cover.
 */
package app.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding2.ImageBinding;
import kit.user.databinding.BR;
import app.ui.binding.TextBindings;
import com.evtaza.user.R;
import com.evtaza.user.vm.FriendRequestViewModel;
import com.selmetix.imlib.db.entity.FriendGroupEntity;

public class ActivityFriendRequestBindingImpl extends ActivityFriendRequestBinding {

    /**
     * Bits 0x1 to 0x20 stand for alias, name, message, sex, group and avatar, in the order of the
     * local field ids in onFieldChange. 0x40 is a new view model and 0x80 a full invalidation. The
     * initial -1 marks everything dirty.
     */
    public long mDirtyFlags = -1;

    public ActivityFriendRequestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: tagged views 0 to 9, plus the toolbar, which sViewsWithIds places at slot
        // 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.friendRequestViewModel == variableId) {
            setModel((FriendRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each id is the slot passed to updateRegistration in executeBindings, so the cast matches
        // the observable registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeAlias((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeMessage((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSex((ObservableInt) object, fieldId);
            case 4 :
                return onChangeGroup((ObservableField<FriendGroupEntity>) object, fieldId);
            case 5 :
                return onChangeAvatar((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x80. Every mask in executeBindings contains it, and it is the only
                // bit that installs the text watcher.
                mDirtyFlags = 128;
        }
        requestRebind();
    }

    public static final ViewDataBinding.IncludedLayouts sIncludes =
        null;
    public static final SparseIntArray sViewsWithIds;
    static {
        SparseIntArray tempArray = new SparseIntArray();
        tempArray.put(R.id.toolbar, 10);
        sViewsWithIds = tempArray;
    }
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.widget.TextView countText;
    public final android.widget.EditText remarkEditText;
    public final android.widget.LinearLayout acceptLayout;
    public final android.widget.TextView nicknameText;
    public final android.widget.LinearLayout deleteLayout;
    public final android.widget.TextView groupText;

    public ActivityFriendRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, one per registered field. avatarImage, nameText and
        // the toolbar are stored by the base class, so only their tags are cleared here.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        // Clearing the tags the layout used to locate these views frees each view's tag for other
        // use.
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.countText = (android.widget.TextView) bindings[4];
        this.countText.setTag(null);
        this.remarkEditText = (android.widget.EditText) bindings[5];
        this.remarkEditText.setTag(null);
        this.acceptLayout = (android.widget.LinearLayout) bindings[6];
        this.acceptLayout.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[7];
        this.nicknameText.setTag(null);
        this.deleteLayout = (android.widget.LinearLayout) bindings[8];
        this.deleteLayout.setTag(null);
        this.groupText = (android.widget.TextView) bindings[9];
        this.groupText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setModel(FriendRequestViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x40 appears in every field mask, so a new model re-reads all fields and listeners,
            // but it is not in the watcher's 0x80 check.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.friendRequestViewModel);
        super.requestRebind();
    }

    public final boolean onChangeAlias(ObservableField<String> alias, int mIndex) {
        // Only a whole-object notification (BR._all) marks alias dirty; other field ids return
        // false. The five handlers below follow the same rule for their own bits.
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeName(ObservableField<String> name, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeMessage(ObservableField<String> message, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSex(ObservableInt sex, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeGroup(ObservableField<FriendGroupEntity> group, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAvatar(ObservableField<String> avatar, int mIndex) {
        if (mIndex == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Static accessor that nicknameWatcher uses to reach the edit text of its enclosing binding.
     */
    public static EditText getRemarkEditText(ActivityFriendRequestBindingImpl obj) { return obj.remarkEditText;}

    // Writes the edited text back into the view model's message field (two-way binding)
    public InverseBindingListener nicknameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the edit text's current content as a String through
            // TextViewBindingAdapter.getTextString.
            String nicknameText = TextViewBindingAdapter.getTextString(ActivityFriendRequestBindingImpl.getRemarkEditText(ActivityFriendRequestBindingImpl.this));
            com.evtaza.user.vm.FriendRequestViewModel viewModel = ActivityFriendRequestBindingImpl.this.viewModel;
            boolean viewModelJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelMessage = null;
            boolean viewModelMessageJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // If either the model or its message field is null, the edit is dropped rather than
            // stored.
            if (viewModelJavaLangObjectNull) {


                viewModelMessage = viewModel.message;

                viewModelMessageJavaLangObjectNull = (viewModelMessage) != (null);
                if (viewModelMessageJavaLangObjectNull) {




                    // Setting message notifies its observable, which sets 0x4 and schedules a
                    // rebind. That rebind writes the same text back into remarkEditText, where
                    // TextViewBindingAdapter.setText leaves unchanged text alone.
                    viewModelMessage.set(((java.lang.String) (nicknameText)));
                }
            }
        }
    };
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> alias = null;
        String aliasGet = null;
        ObservableField<FriendGroupEntity> group = null;
        FriendGroupEntity groupGet = null;
        ObservableField<String> message = null;
        String messageGet = null;
        ObservableField<String> avatar = null;
        String avatarGet = null;
        ObservableField<String> name = null;
        String nameGet = null;
        ObservableInt sex = null;
        int sexGet = 0;
        FriendRequestViewModel viewModel = this.viewModel;
        View.OnClickListener addClickListener = null;
        View.OnClickListener acceptClickListener = null;
        View.OnClickListener deleteClickListener = null;

        // 0xff covers all eight bits, so any dirty bit enters the read phase.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: an alias update sets 0x1. Since 0x1 & 0xc1 is nonzero but 0x1 & 0xc2 is 0,
            // only alias is re-read and only nicknameText is updated below.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.alias
                    alias = viewModel.alias;
                }
                        // With no model, alias is null here and slot 0 is registered with null, so
                        // an earlier model's alias stops causing rebinds.
                        updateRegistration(0, alias);


                if (alias != null) {
                    // read viewModel.alias.get()
                    aliasGet = alias.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    name = viewModel.userName;
                }
                        updateRegistration(1, name);


                if (name != null) {
                    // read viewModel.name.get()
                    nameGet = name.get();
                }
            }
            // The three listeners are plain fields read from the model, so they change only with
            // 0x40 or 0x80.
            if ((dirtyFlags & 0xc0L) != 0) {
                if (viewModel != null) {
                    acceptClickListener = viewModel.acceptClick;
                    addClickListener = viewModel.onAddClick;
                    deleteClickListener = viewModel.deleteClick;
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    message = viewModel.message;
                }
                        updateRegistration(2, message);


                if (message != null) {
                    // read viewModel.message.get()
                    messageGet = message.get();
                }
            }
            // sexGet stays 0 when the model or its sex field is null, and 0 is what reaches the
            // gender label.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sex
                    sex = viewModel.sex;
                }
                        updateRegistration(3, sex);


                if (sex != null) {
                    // read viewModel.sex.get()
                    sexGet = sex.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.group
                    group = viewModel.friendGroup;
                }
                        updateRegistration(4, group);


                if (group != null) {
                    // read viewModel.group.get()
                    groupGet = group.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.avatar
                    avatar = viewModel.avatar;
                }
                        updateRegistration(5, avatar);


                if (avatar != null) {
                    // read viewModel.avatar.get()
                    avatarGet = avatar.get();
                }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // avatarGet is null when the model, the field or its value is missing, and is passed
            // as is.
            ImageBinding.loadAvatarUrl(this.avatarImage, avatarGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.titleText.setOnClickListener(addClickListener);
            this.acceptLayout.setOnClickListener(acceptClickListener);
            this.deleteLayout.setOnClickListener(deleteClickListener);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // countText receives the label CommonTextBindings.setGenderLabel derives from sexGet.
            app.ui.binding2.TextBinding.setGenderLabel(this.countText, sexGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.remarkEditText, messageGet);
        }
        // Only a full invalidation attaches nicknameWatcher. The constructor's invalidateAll
        // therefore installs it once, and a later setModel alone does not.
        if ((dirtyFlags & 0x80L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.remarkEditText, null
            , null
            , null
            , this.nicknameWatcher);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // nicknameText shows alias, while name goes to nameText above.
            TextViewBindingAdapter.setText(this.nicknameText, aliasGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // groupGet may be null when the model, the field or its value is missing.
            TextBindings.setFriendGroupName(this.groupText, groupGet);
        }
    }
}
