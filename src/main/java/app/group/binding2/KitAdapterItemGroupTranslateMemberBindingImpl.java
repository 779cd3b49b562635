/*
 * Binds one row that shows a group member's avatar and a label, and attaches the row's click
 * listener from the row item. The item holds an observable member; executeBindings reads it,
 * registers it as watched field 0, and shows the alias, or the member's name when the alias is
 * empty. The dirty bits are 0x1 for a member change, 0x2 for a new item and 0x4 for invalidateAll.
 * The listener is rebound only for 0x2 or 0x4, since a member change cannot alter it. Bits 16 and
 * 8 are raised only in the local snapshot, to choose between name and alias.
 */
package app.group.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import group.binding.BR;
import app.group.action.GroupTranslateOwnerItem;
import app.ui.binding2.ImageBinding;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

public class KitAdapterItemGroupTranslateMemberBindingImpl extends KitAdapterItemGroupTranslateMemberBinding {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // No view is found by id; the root, avatar and alias views come from their order in the
        // layout, matching the count of 3.
        sViewsWithIds = null;
    }

    public final ImageView avatarView;
    public final TextView aliasView;
    public long dirtyFlags = -1L;

    public KitAdapterItemGroupTranslateMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final GroupTranslateOwnerItem model = this.model;
        long changed = flags & 7;
        View.OnClickListener mClickListener = null;
        String alias = null, avatar = null, name = null;
        GroupMemberExtra member = null;
        boolean aliasEmpty = false;
        if (changed != 0) {

            // Mask 6 skips the listener when only the member field (0x1) changed.
            if ((flags & 6) != 0) {
                if (model != null) {
                    mClickListener = model.clickListener;
                }

            }

            ObservableField<GroupMemberExtra> ref = null;
            if (model != null) {
                ref = model.member;
            }
            // Re-registering on every pass moves the watch to the current item's field, or drops
            // it when there is no item.
            updateRegistration(0, ref);
            if (ref != null) member = ref.get();
            if (member != null) {
                alias = member.getAlias();
                avatar = member.getAvatar();
            }
            // A missing member leaves alias null, which also counts as empty, so the name branch
            // runs but finds no member and the label becomes null.
            aliasEmpty = TextUtils.isEmpty(alias);
            if (changed != 0) {
                // 16: no alias, show the name instead; 8: show the alias
                if (aliasEmpty) {
                    flags |= 16L;
                } else {
                    flags |= 8L;
                }
            }
        }
        // The name is read only when the alias was empty; for example, alias "" sets bit 16, the
        // name is fetched, and the next step shows it.
        if ((flags & 16) != 0 && member != null) {
            name = member.getName();
        }
        if ((flags & 7) != 0) {
            alias = aliasEmpty ? name : alias;


            // With no member, avatar stays null and is passed on as null.
            ImageBinding.loadAvatarUrl(this.avatarView, avatar);

            TextViewBindingAdapter.setText(this.aliasView, alias);
        }
        if ((flags & 6) != 0) {
            this.rootLayout.setOnClickListener(mClickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Only the catch-all field id marks the member dirty; other ids return false and cause no
     * rebind.
     */
    public final boolean onChangeItemExtra(ObservableField<GroupMemberExtra> field, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags = (dirtyFlags | 0x1L);
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeItemExtra((ObservableField<GroupMemberExtra>) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variable, Object object) {
        boolean handled = true;
        if (BR.translateMember == variable) {
            setItem((GroupTranslateOwnerItem) object);
        } else {
            handled = false;
        }
        return handled;
    }

    public void setItem(GroupTranslateOwnerItem item) {
        // The item is stored before bit 0x2 is raised, so the rebind reads the new item and
        // refreshes both the label and the listener.
        this.model = item;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.translateMember);
        super.requestRebind();
    }

    public KitAdapterItemGroupTranslateMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root layout handed to the base; local field count 1 matches the one
        // watched member field.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0]);
        this.avatarView = ((ImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.aliasView = (TextView) bindings[2];
        this.aliasView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
