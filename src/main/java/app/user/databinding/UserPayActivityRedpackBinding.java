/*
 * Abstract base for the RedPack screen binding, keeping the ViewPager2, its MagicIndicator and the
 * toolbar passed in by the subclass; it declares no view model field.
 */
package app.user.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UserPayActivityRedpackBinding extends ViewDataBinding {

    @NonNull
    public final ViewPager2 viewPager;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final Toolbar toolbar;


    /**
     * Subclasses pass the views in this order: cover image, pager, indicator, toolbar.
     */
    public UserPayActivityRedpackBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView userRedPackCover       , ViewPager2 viewPager       , MagicIndicator magicIndicator       , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
    }


}
