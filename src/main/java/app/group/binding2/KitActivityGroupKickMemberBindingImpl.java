/*
 * Binds the kick-member screen to a GroupKickUserViewModel: members fill the RecyclerView through
 * the item binding, canKick goes to emptyText's enabled colour, and kickClickListener is set on
 * emptyText. Bits are 1 for canKick, 2 for members, 4 for setViewModel and 8 for invalidateAll.
 * executeBindings copies and clears them under the lock, then touches each view only when its
 * observable's bit, 4 or 8 is set.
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
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import group.binding.BR;
import app.group.action.GroupKickUserItem;
import app.group.binding.GroupMemberViews;
import com.evtaza.group.R;
import com.evtaza.group.vm.GroupKickUserViewModel;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class KitActivityGroupKickMemberBindingImpl extends KitActivityGroupKickMemberBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Toolbar at index 3 and search input at 4 are found by id; indexes 0 to 2 come from layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.kit_group_kick_member_search_input, 4);
    }

    // views
    public final LinearLayout rootLayout;
    public final TextView emptyText;

    // dirty flag
    public long dirtyFlags = -1;

    public KitActivityGroupKickMemberBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, sIncludes, sViewsWithIds));
    }

    public KitActivityGroupKickMemberBindingImpl(DataBindingComponent component, View view, Object[] which) {
        // Two observable slots: 0 canKick, 1 members. Index 0 is the root, 1 emptyText, 2 the
        // list.
        super(component, view, 2, (RecyclerView) which[2], (EditText) which[4], (Toolbar) which[3]);
        this.recyclerView.setTag(null);
        this.rootLayout = (LinearLayout) which[0];
        this.rootLayout.setTag(null);
        this.emptyText = (TextView) which[1];
        this.emptyText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int localFieldId, @Nullable Object objectValue) {
        boolean variableSet = true;

        // Only kickViewModel is accepted; any other id returns false.
        if (BR.kickViewModel == localFieldId) {
            setViewModel((GroupKickUserViewModel) objectValue);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(@Nullable GroupKickUserViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 4 is in every mask of executeBindings, so a new model rebinds all views.
            dirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.kickViewModel);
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; each handler sets
        // its own bit on a BR._all notification.
        switch (localFieldId) {
            case 0:

                return onChangeViewModelCanKick((ObservableBoolean) object, fieldId);
            case 1:

                return onChangeViewModelMembers((ObservableList<GroupKickUserItem>) object, fieldId);
        }
        return false;

    }

    public final boolean onChangeViewModelCanKick(ObservableBoolean object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 1L);
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeViewModelMembers(ObservableList<GroupKickUserItem> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                this.dirtyFlags = (dirtyFlags | 2L);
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
        GroupKickUserViewModel viewModelLocal = this.viewModel;

        boolean canKick = false;
        View.OnClickListener viewModelKickClickListener = null;
        ItemBinding<GroupKickUserItem> viewModelItemBinding = null;
        ObservableList<GroupKickUserItem> viewModelMembers = null;

        // Masks: 15 is all bits, 14 the list (members, model, invalidate), 13 canKick, 12 the
        // click listener. Example: a canKick notification gives flags 1; only 1 & 13 is non-zero,
        // so only emptyText's colour is rebound.
        long dirtyField = dirtyFlagsLocal & 15L;

        if (dirtyField != 0L) {
            if ((dirtyFlagsLocal & 14L) != 0L) {
                if (viewModelLocal != null) {
                    viewModelItemBinding = viewModelLocal.itemBinding;
                    viewModelMembers = viewModelLocal.members;
                }
                // With no model, null unregisters slot 1, and the adapter below gets a null item
                // binding and list.
                updateRegistration(1, viewModelMembers);
            }

            if ((dirtyFlagsLocal & 13L) != 0L) {
                ObservableBoolean viewModelCanKickFiled = null;
                if (viewModelLocal != null) {
                    viewModelCanKickFiled = viewModelLocal.canKick;
                }
                updateRegistration(0, viewModelCanKickFiled);
                if (viewModelCanKickFiled != null) {
                    // canKick stays false when the model or field is missing, and false is then
                    // passed to setTextEnabledColor.
                    canKick = viewModelCanKickFiled.get();
                }
            }

            if ((dirtyFlagsLocal & 12L) != 0L) {
                if (viewModelLocal != null) {
                    viewModelKickClickListener = viewModelLocal.kickClickListener;
                }
            }
        }
        if ((dirtyFlagsLocal & 14L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelMembers, null, null, null, null);
        }
        if ((dirtyFlagsLocal & 13L) != 0L) {
            GroupMemberViews.setTextEnabledColor(this.emptyText, canKick);
        }
        if ((dirtyFlagsLocal & 12L) != 0L) {
            // The click listener goes on emptyText, the same view that takes the canKick colour.
            this.emptyText.setOnClickListener(viewModelKickClickListener);
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // 8 alone passes every mask, so it replaces any pending bits.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }
}
