/*
 * Holds the post screen's recycler view, edit field and toolbar, which are fixed at construction,
 * and mModel, which the subclass's setModel replaces and executeBindings reads.
 */
package app.moments.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.moments.vm.MomentsPostViewModel;

public abstract class KitMomentActivityPostBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final AppCompatEditText editText;
    public MomentsPostViewModel mModel;
    public final Toolbar toolbar;

    public KitMomentActivityPostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatEditText editText
        , androidx.appcompat.widget.Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.editText = editText;
        this.toolbar = toolbar;
    }
}
