/*
 * Abstract binding base for a contacts screen with an app bar, ten icon images, a MagicIndicator,
 * a toolbar, a ViewPager and a ContactsViewModel variable. A concrete binding maps the layout's
 * views and passes them to the constructor. The constructor forwards the component, root and slot
 * count to ViewDataBinding and keeps the listed views as public final fields.
 */
package app.user.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentContactsBinding extends ViewDataBinding {

    // views
    public final com.google.android.material.appbar.AppBarLayout appBar;
    /**
     * Icon fields one to ten match the constructor's icon parameters in order. Because they share
     * one type, swapped arguments in a subclass would still compile and bind the wrong image.
     */
    public final android.widget.ImageView iconOne;
    public final android.widget.ImageView iconTwo;
    public final android.widget.ImageView iconThree;
    public final android.widget.ImageView iconFour;
    public final android.widget.ImageView iconFive;
    public final android.widget.ImageView iconSix;
    public final android.widget.ImageView iconSeven;
    public final android.widget.ImageView iconEight;
    public final android.widget.ImageView iconNine;
    public final android.widget.ImageView iconTen;
    /**
     * The tab indicator, which sits alongside viewPager in this layout.
     */
    public final net.lucode.hackware.magicindicator.MagicIndicator magicIndicator;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final androidx.viewpager.widget.ViewPager viewPager;
    // variables
    public com.evtaza.user.vm.ContactsViewModel mViewModel;

    /**
     * Arguments are positional, and many share a type, so the order in which a concrete binding
     * passes them decides which view lands in which field.
     */
    public FragmentContactsBinding(Object bindingComponent, View root, int localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBar,
        android.widget.ImageView iconOne,
        android.widget.ImageView iconTwo,
        android.widget.ImageView iconThree,
        android.widget.ImageView iconFour,
        android.widget.ImageView iconFive,
        android.widget.ImageView iconSix,
        android.widget.ImageView iconSeven,
        android.widget.ImageView iconEight,
        android.widget.ImageView iconNine,
        android.widget.ImageView iconTen,
        androidx.constraintlayout.widget.Guideline guidelineOne,
        androidx.constraintlayout.widget.Guideline guidelineTwo,
        androidx.constraintlayout.widget.Guideline guidelineThree,
        androidx.constraintlayout.widget.Guideline guidelineFour,
        androidx.constraintlayout.widget.Guideline guidelineFive,
        androidx.constraintlayout.widget.Guideline guidelineSix,
        androidx.constraintlayout.widget.Guideline guidelineSeven,
        androidx.constraintlayout.widget.Guideline guidelineEight,
        android.widget.TextView textOne,
        android.widget.TextView textTwo,
        android.widget.TextView textThree,
        android.widget.TextView textFour,
        android.widget.TextView textFive,
        android.widget.TextView textSix,
        android.widget.TextView textSeven,
        android.widget.TextView textEight,
        android.widget.TextView textNine,
        android.widget.TextView textTen,
        net.lucode.hackware.magicindicator.MagicIndicator magicIndicator,
        androidx.appcompat.widget.Toolbar toolbar,
        androidx.viewpager.widget.ViewPager viewPager
        ) {
        // The base constructor must run before any field is set. localFieldCount sizes the
        // observable slots that a concrete binding registers later.
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.iconSix = iconSix;
        this.iconSeven = iconSeven;
        this.iconEight = iconEight;
        this.iconNine = iconNine;
        this.iconTen = iconTen;
        this.magicIndicator = magicIndicator;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
