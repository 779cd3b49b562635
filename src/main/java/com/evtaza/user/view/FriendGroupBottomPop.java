/*
 * Builds a bottom popup menu whose rows are the FriendGroupBottomItemType values passed in, in the
 * order given. onCreate inflates one TextView row for each value into the popup's list. A tap
 * closes the popup and then reports the chosen type to the callback, if one was supplied. The
 * caller chooses which actions appear by choosing which types to pass.
 */
package com.evtaza.user.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtaza.user.R;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

/**
 * 好友分组操作: the bottom menu of a friend group (add a group, rename it, delete it).
 */
public class FriendGroupBottomPop extends BottomPopupView {

    public enum FriendGroupBottomItemType {
        CreateGroup("添加分组"),
        ChangeName("修改分组"),
        DeleteGroup("删除分组");

        /**
         * The text shown on this action's menu row.
         */
        public final String title;

        FriendGroupBottomItemType(String title) {
            this.title = title;
        }
    }

    public interface ItemListener {
        /**
         * ItemListener only nests Callback; the constructor takes the Callback, not the outer
         * interface.
         */
        interface Callback {
            void onItemSelected(FriendGroupBottomItemType type);
        }
    }

    /**
     * Rows appear in this list's order, and a repeated value yields a repeated row; the list must
     * not be null, because onCreate loops over it.
     */
    private final List<FriendGroupBottomItemType> items;
    private final ItemListener.Callback callback;

    public FriendGroupBottomPop(@NonNull Context context, List<FriendGroupBottomItemType> items, ItemListener.Callback callback) {
        super(context);
        this.items = items;
        this.callback = callback;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.kit_pop_bottom_friend_group_setting_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = findViewById(R.id.kit_pop_friend_group_menu_list);
        for (final FriendGroupBottomItemType type : items) {
            // attachToRoot is false, so the row gets the list's layout parameters but is only
            // added by addView below.
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_friend_group_bottom_list, list, false);
            item.setText(type.title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup closes on every tap, even when no callback was given.
                    dismiss();
                    if (callback != null) {
                        callback.onItemSelected(type);
                    }
                }
            });
            list.addView(item);
        }
    }
}
