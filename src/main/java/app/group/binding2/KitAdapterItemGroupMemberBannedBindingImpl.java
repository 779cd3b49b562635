/*
 * Binds one row from a GroupMemberBannedItem: the item's member field gives the avatar, a display
 * name and the forbidSpeakEnd timestamp shown in aliasText, and the item's clickListener goes on
 * removeButton. Stored dirty bits are 1 for a member notification, 2 for setItemModel and 4 for
 * invalidateAll. executeBindings adds two bits only to its local copy, 8 when the alias is set and
 * 16 when it is empty, and reads the member name only under 16.
 */
package app.group.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import group.binding.BR;
import app.group.action.GroupMemberBannedItem;
import app.group.binding.GroupMemberViews;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class KitAdapterItemGroupMemberBannedBindingImpl extends KitAdapterItemGroupMemberBannedBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView nameText;
    public final TextView aliasText;
    public final AppCompatButton removeButton;

    // dirty flag
    public long dirtyFlags = -1;

    public KitAdapterItemGroupMemberBannedBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public KitAdapterItemGroupMemberBannedBindingImpl(@NonNull DataBindingComponent localFieldId, View viewObject, Object[] object) {
        super(localFieldId, viewObject, 1, (ImageView) object[1],
                (ConstraintLayout) object[0]);
        avatarImage.setTag(null);
        nameText = (TextView) object[2];
        nameText.setTag(null);
        aliasText = (TextView) object[3];
        aliasText.setTag(null);
        removeButton = (AppCompatButton) object[4];
        removeButton.setTag(null);
        rootLayout.setTag(null);
        setRootTag(viewObject);
        invalidateAll();
    }


    @Override
    public boolean setVariable(int localFieldId, @Nullable Object objectValue) {
        boolean value = true;

        if (BR.item == localFieldId) {
            setItemModel((GroupMemberBannedItem) objectValue);
        } else {
            value = false;
        }

        return value;
    }


    public void setItemModel(@Nullable GroupMemberBannedItem itemModel) {
        // The item is kept in the inherited viewModel field, which executeBindings reads.
        this.viewModel = itemModel;
        synchronized (this) {
            // Bit 2 rebinds the content and, through mask 6, the button listener.
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 alone passes both masks used in executeBindings, so it replaces pending bits.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:

                // Slot 0 is the item's member field registered in executeBindings.
                return onChangeItemName((ObservableField<GroupMemberExtra>) object, fieldId);
        }
        return false;

    }
    public final boolean onChangeItemName(ObservableField<GroupMemberExtra> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 1L);
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsLocal;
        synchronized (this) {
            dirtyFlagsLocal = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        GroupMemberBannedItem viewModelLocal = this.viewModel;

        String classNameAliase = null;

        long classNameExpireTimestamp = 0;
        View.OnClickListener clickListener = null;
        GroupMemberExtra itemModelMemberGet = null;
        String memberAvatar = null;
        String memberNamePrefer = null;
        boolean classNameAliseIsEmpty = false;
        // Mask 7 covers every stored bit, so any change rebinds avatar, name and mute text.
        long dirtyField = dirtyFlagsLocal & 7L;
        if (dirtyField != 0L) {
            ObservableField<GroupMemberExtra> itemModelMemberfield = null;
            if (viewModelLocal != null) {
                itemModelMemberfield = viewModelLocal.member;
            }
            // Moves the slot-0 listener to the current item's member field, or clears it when no
            // item is set.
            updateRegistration(0, itemModelMemberfield);

            if (itemModelMemberfield != null) {
                itemModelMemberGet = itemModelMemberfield.get();
            }

            // With no member, avatar and alias stay null and the timestamp 0, and these are still
            // passed to the view helpers.
            if (itemModelMemberGet != null) {
                memberAvatar = itemModelMemberGet.getAvatar();
                classNameExpireTimestamp = itemModelMemberGet.getForbidSpeakEnd();
                classNameAliase = itemModelMemberGet.getAlias();
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing member also takes the name
            // path.
            classNameAliseIsEmpty = TextUtils.isEmpty(classNameAliase);
            if (dirtyField != 0) {
                if (classNameAliseIsEmpty) {
                    // Bits 8 and 16 live only in this local copy and are never written back to
                    // dirtyFlags. Example: alias "" sets 16 and the name is read below; alias "ab"
                    // sets 8 and the name is not read.
                    dirtyFlagsLocal = dirtyFlagsLocal | 16;
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal | 8;
                }
            }

            if ((dirtyFlagsLocal & 6L) != 0L) {
                if (viewModelLocal != null) {
                    clickListener = viewModelLocal.clickListener;
                }
            }
        }
        // Reached only when bit 16 was set above; with a non-empty alias memberNamePrefer stays
        // null, and the choice below then uses the alias instead.
        if ((dirtyFlagsLocal & 16) != 0L) {

            if (itemModelMemberGet != null) {
                memberNamePrefer = itemModelMemberGet.getName();
            }
        }

        String viewNameTextBox = null;

        if (dirtyField != 0) {

            // the alias, or the member name when no alias is set
            viewNameTextBox = classNameAliseIsEmpty ? memberNamePrefer : classNameAliase;
        }
        if (dirtyField != 0L) {
            ImageBinding.loadAvatarUrl(this.avatarImage, memberAvatar);
            TextViewBindingAdapter.setText(this.nameText, viewNameTextBox);
            // The raw timestamp goes to setMuteTimeText; it is 0 when no member is set.
            GroupMemberViews.setMuteTimeText(this.aliasText, classNameExpireTimestamp);
        }
        // The listener goes on removeButton, not the row, and only on a new item or a full
        // invalidate.
        if ((dirtyFlagsLocal & 6L) != 0L) {
            this.removeButton.setOnClickListener(clickListener);
        }
    }
}
