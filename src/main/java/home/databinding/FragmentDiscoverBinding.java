/*
 * Base class for the discover screen's binding. It holds the menu, banner, avatar and search
 * images, the list, the toolbar and the empty layout, all set once from the mapped layout. It also
 * holds the discover view model, which the concrete binding reads in each pass and replaces
 * through its setter.
 */
package home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.home.vm.DiscoverViewModel;

public abstract class FragmentDiscoverBinding extends ViewDataBinding {
    public final ImageView ivMenu;

    public final ImageView ivBanner;

    public final ImageView ivAvatar;

    public final ImageView ivSearch;

    public final RecyclerView recyclerView;

    public final Toolbar toolbar;

    public final LinearLayout emptyLayout;

    /**
     * Not final: the binding's setter replaces it, and every pass reads it afresh.
     */
    public DiscoverViewModel viewModel;

    public FragmentDiscoverBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivMenu, ImageView ivBanner, ImageView ivAvatar, ImageView ivSearch
        , RecyclerView recyclerView, Toolbar toolbar, LinearLayout emptyLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMenu = ivMenu;
        this.ivBanner = ivBanner;
        this.ivAvatar = ivAvatar;
        this.ivSearch = ivSearch;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.emptyLayout = emptyLayout;
    }
}
