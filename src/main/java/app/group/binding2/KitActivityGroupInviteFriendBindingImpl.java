/*
 * Binds the invite-friend screen to a GroupInviteFriendViewModel: the friends list fills the
 * RecyclerView through the item binding, canInvite goes to countText's enabled colour,
 * inviteClickListener is set on countText, and selectedCount appears in searchHint followed by a
 * fixed "/500". Each observable has its own slot and dirty bit (canInvite 1, friends 2,
 * selectedCount 4); setViewModel sets 8 and invalidateAll sets 16. executeBindings copies and
 * clears the bits under the lock, then touches each view only when its own bit, 8 or 16 is set.
 */
package app.group.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import group.binding.BR;
import app.group.action.GroupInviteFriendItem;
import app.group.binding.GroupMemberViews;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupInviteFriendViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KitActivityGroupInviteFriendBindingImpl extends KitActivityGroupInviteFriendBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Toolbar and search input are found by id at indexes 4 and 5; indexes 0 to 3 come from layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.kit_group_invite_friend_search_input, 5);
    }

    // views
    public final TextView countText;
    public final TextView searchHint;
    public final LinearLayout rootLayout;
    // dirty flag
    public long dirtyFlags = -1;

    public KitActivityGroupInviteFriendBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }

    public KitActivityGroupInviteFriendBindingImpl(DataBindingComponent component, View view, Object[] where) {
        // Three observable slots: 0 canInvite, 1 friends, 2 selectedCount. Index 3 is the list, 1
        // countText and 2 searchHint.
        super(component, view, 3, (RecyclerView) where[3], (EditText) where[5], (Toolbar) where[4]);
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) where[0];
        this.rootLayout.setTag(null);
        this.countText = (TextView) where[1];
        this.countText.setTag(null);
        this.searchHint = (TextView) where[2];
        this.searchHint.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object objectValue) {
        boolean variableSet = true;

        // Only the inviteViewModel variable is accepted; any other id returns false.
        if (BR.inviteViewModel == localFieldId) {
            setViewModel((GroupInviteFriendViewModel) objectValue);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GroupInviteFriendViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 8 is in every mask of executeBindings, so a new model rebinds all views.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(BR.inviteViewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Slot numbers match the updateRegistration calls in executeBindings, and each handler
        // sets that observable's own bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCanInvite((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelFriends((ObservableList<GroupInviteFriendItem>) object, fieldId);
            case 2:
                return onChangeViewModelSelectedCount((ObservableInt) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelCanInvite(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = ((dirtyFlags | 1));
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelFriends(ObservableList<GroupInviteFriendItem> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 2L);
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelSelectedCount(ObservableInt object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 4L);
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
        GroupInviteFriendViewModel viewModelLocal = this.viewModel;

        boolean canInvite = false;
        View.OnClickListener viewmModelInviteClickListener = null;
        ItemBinding<GroupInviteFriendItem> viewModelItemBinding = null;
        ObservableList<GroupInviteFriendItem> viewModelFriends = null;
        int viewModelSelectedCountGet = 0;
        String viewModelSelectedCountGet1Str = null;
        String viewModelSelectedCountGet1StrString = null;

        // Mask 31 covers all five bits. The others pair one observable bit with 8 and 16: 25 for
        // canInvite, 26 for friends, 24 for the click listener alone, 28 for the count. Example: a
        // selectedCount notification gives flags 4; only 4 & 28 is non-zero, so only searchHint
        // changes.
        long dirtyField = dirtyFlagsLocal & 31L;
        if (dirtyField != 0L) {
            if ((dirtyFlagsLocal & 25L) != 0L) {
                ObservableBoolean viewModelCanInvitefield = null;
                if (viewModelLocal != null) {
                    viewModelCanInvitefield = viewModelLocal.canInvite;
                }
                updateRegistration(0, viewModelCanInvitefield);

                if (viewModelCanInvitefield != null) {
                    canInvite = viewModelCanInvitefield.get();
                }
            }

            if ((dirtyFlagsLocal & 26L) != 0L) {
                if (viewModelLocal != null) {
                    viewModelItemBinding = viewModelLocal.itemBinding;
                    viewModelFriends = viewModelLocal.friends;
                }
                // With no model, null unregisters slot 1, so list changes stop marking bit 2.
                updateRegistration(1, viewModelFriends);
            }

            if ((dirtyFlagsLocal & 24L) != 0L) {
                if (viewModelLocal != null) {
                    viewmModelInviteClickListener = viewModelLocal.inviteClickListener;
                }
            }

            if ((dirtyFlagsLocal & 28L) != 0L) {
                ObservableInt viewModelSelectedCountfield = null;
                if (viewModelLocal != null) {
                    viewModelSelectedCountfield = viewModelLocal.selectedCount;
                }
                updateRegistration(2, viewModelSelectedCountfield);

                if (viewModelSelectedCountfield != null)
                    viewModelSelectedCountGet = viewModelSelectedCountfield.get();
                // Example: selectedCount holding 3 gives "3/500"; with no model or field the count
                // stays 0, giving "0/500".
                viewModelSelectedCountGet1Str = "/500";
                viewModelSelectedCountGet1StrString = viewModelSelectedCountGet + viewModelSelectedCountGet1Str;

            }
        }
        if ((dirtyFlagsLocal & 26L) != 0L) {
            // The adapter helper receives the model's item binding and list together, or both null
            // when no model is set.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelFriends, null, null, null, null);
        }
        if ((dirtyFlagsLocal & 25L) != 0L) {
            // canInvite stays false when the model or its field is missing, and false is then
            // passed on.
            GroupMemberViews.setTextEnabledColor(this.countText, canInvite);
        }
        if ((dirtyFlagsLocal & 24L) != 0L) {
            this.countText.setOnClickListener(viewmModelInviteClickListener);
        }
        if ((dirtyFlagsLocal & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.searchHint, viewModelSelectedCountGet1StrString);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 16 alone satisfies every mask, so it replaces any pending bits.
            this.dirtyFlags = 16L;
        }
        requestRebind();
    }
}
