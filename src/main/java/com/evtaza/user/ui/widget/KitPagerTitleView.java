package com.evtaza.user.ui.widget;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A text tab title of the contacts and bill pagers, coloured by whether it is selected.
 */
public class KitPagerTitleView extends SimplePagerTitleView {

    public KitPagerTitleView(Context context) {
        super(context);
    }
}
