/*
 * Holds a tab screen's toolbar, MagicIndicator tab strip and ViewPager2 pager as final views for
 * subclasses to use. It declares no view model field.
 */
package app.user.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UserPayActivityBillBinding extends ViewDataBinding {
    public final Toolbar toolbar;
    public final MagicIndicator tabIndicator;
    public final ViewPager2 tabPager;

    public UserPayActivityBillBinding(Object bindingComponent, View root, int localFieldCount
        , Toolbar toolbar
        , MagicIndicator tabIndicator
        , ViewPager2 tabPager
        ) {
        // Passes the binding setup to ViewDataBinding, then stores the views it was given without
        // touching them.
        super(bindingComponent, root, localFieldCount);

        this.toolbar = toolbar;
        this.tabIndicator = tabIndicator;
        this.tabPager = tabPager;
    }

}
