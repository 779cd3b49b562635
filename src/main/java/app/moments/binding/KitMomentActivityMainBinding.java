/*
 * Abstract binding holder for the main moments feed page. It holds the app bar, the toolbar, the
 * feed recycler view, the pull-to-refresh layout, the cover background and own-avatar images, the
 * comment input with its send button and container, and the page view model.
 */
package app.moments.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.evtaza.moments.vm.MomentsMainViewModel;

public abstract class KitMomentActivityMainBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar toolbar;
    public final RecyclerView momentsRecyclerView;
    public final Button sendButton;
    public final ImageView backgroundImageView;
    public final ImageView myAvatarView;
    public final LinearLayout inputContainer;
    public final SwipeRefreshLayout refreshLayout;
    public final AppCompatEditText commentInput;
    /**
     * The constructor leaves this field null until a view model is assigned.
     */
    public MomentsMainViewModel viewModel;

    /**
     * The parameter order differs from the field order: commentInput comes right after the
     * recycler view, before sendButton. The collapsing toolbar layout is accepted but not kept, so
     * it has no field.
     */
    public KitMomentActivityMainBinding(Object _bindingComponent, View _root,
                              int _localFieldCount, AppBarLayout appBarLayout,
                              Toolbar toolbar,
                              RecyclerView momentsRecyclerView,
                              AppCompatEditText commentInput,
                              Button sendButton,
                              ImageView backgroundImageView,
                              ImageView myAvatarView,
                              LinearLayout inputContainer,
                              SwipeRefreshLayout refreshLayout,
                              CollapsingToolbarLayout collapsingToolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
        this.momentsRecyclerView = momentsRecyclerView;
        this.commentInput = commentInput;
        this.sendButton = sendButton;
        this.backgroundImageView = backgroundImageView;
        this.myAvatarView = myAvatarView;
        this.inputContainer = inputContainer;
        this.refreshLayout = refreshLayout;
    }
}
