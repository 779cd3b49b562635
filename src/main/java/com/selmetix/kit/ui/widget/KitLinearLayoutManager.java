/*
 * The kit's vertical list layout manager (the lists build it with a context only).
 */
package com.selmetix.kit.ui.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class KitLinearLayoutManager extends LinearLayoutManager {

    public KitLinearLayoutManager(Context context) {
        super(context);
    }
}
