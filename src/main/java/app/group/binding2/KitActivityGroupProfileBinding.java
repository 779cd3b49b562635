/*
 * Base for the group profile binding: keeps the RecyclerView and toolbar that a subclass passes
 * in, fixed at construction, and a view-model field that is filled later and null until then.
 */
package app.group.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.group.vm.GroupProfileViewModel;

public abstract class KitActivityGroupProfileBinding extends ViewDataBinding {
    public KitActivityGroupProfileBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, ImageView avatar,
                               Toolbar kitAppbarLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = kitAppbarLayout;
    }

    public final RecyclerView recyclerView;

    public GroupProfileViewModel mViewModel;

    public final  Toolbar toolbar;
}
