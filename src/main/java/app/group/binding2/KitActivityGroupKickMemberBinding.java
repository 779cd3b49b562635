/*
 * Abstract base for the kick-member screen binding, holding the GroupKickUserViewModel variable
 * plus the list, search and toolbar views. The subclass constructor pulls these views out of its
 * mapped array and passes them here with the number of observable slots it registers.
 */
package app.group.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.vm.GroupKickUserViewModel;

public abstract class KitActivityGroupKickMemberBinding extends ViewDataBinding {
    // variables
    public GroupKickUserViewModel viewModel;

    // views
    public final RecyclerView recyclerView;
    public final EditText searchInput;
    public final Toolbar toolbar;

    public KitActivityGroupKickMemberBinding(Object binding, View iew, int localFieldId, RecyclerView recyclerView, EditText editText, Toolbar toolbar) {
        super(binding, iew, localFieldId);
        this.recyclerView = recyclerView;
        this.searchInput = editText;
        this.toolbar = toolbar;
    }

}
