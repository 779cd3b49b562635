/*
 * Holds the home layout's bottom navigation, content layout and view pager. All three are set once
 * in the constructor and never change. The concrete binding passes them in from the mapped layout,
 * and the base class receives the binding component, the root view and the observed-field count.
 */
package home.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.selmetix.kit.ui.widget.WindNoScrollViewPager;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    public final BottomNavigationView bottomNavigation;

    public final LinearLayout contentLayout;

    public final WindNoScrollViewPager viewpager;

    public ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BottomNavigationView bottomNavigation, LinearLayout contentLayout
        , WindNoScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.contentLayout = contentLayout;
        this.viewpager = viewpager;
    }
}
