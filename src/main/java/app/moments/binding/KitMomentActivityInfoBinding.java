/*
 * Abstract binding holder for the moment detail page, keeping only the recycler view, the toolbar
 * and the page view model.
 */
package app.moments.binding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.moments.vm.MomentInfoViewModel;

public abstract class KitMomentActivityInfoBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public MomentInfoViewModel viewModel;

    /**
     * The send button and the comment input are passed in but not kept as fields; only the
     * recycler view and the toolbar are stored.
     */
    public KitMomentActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             Button sendButton,
                             AppCompatEditText commentInput,
                             RecyclerView recyclerView,
                             Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
