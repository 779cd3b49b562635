/*
 * Bottom popup that builds one text row per given item, in list order, inside the menu's
 * LinearLayout, each labelled with its enum title. Tapping a row dismisses the popup and then
 * reports that item together with the member the popup was built for; the caller decides which
 * items appear.
 */
package com.evtaza.group.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.evtaza.group.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.selmetix.imlib.db.inner.GroupMemberExtra;

import java.util.List;

/**
 * 群成员操作: the bottom menu of a member in the group member list (set or cancel an admin,
 * mute or unmute, kick); the chosen type goes back with the member it was opened for.
 */
public class GroupMemberBottomPop extends BottomPopupView {

    /**
     * Each constant carries the label shown on its row.
     */
    public enum GroupMemberBottomItemType {
        SetAdmin("设置管理"),
        CancelAdmin("取消管理"),
        ForbidSpeck("禁言用户"),
        CancelForbidSpeck("取消禁言"),
        Kick("踢出用户");

        public final String title;

        GroupMemberBottomItemType(String title) {
            this.title = title;
        }
    }

    public interface OnItemSelectedListener {
        void onBottomItemSelected(GroupMemberBottomItemType type, GroupMemberExtra member);
    }

    /**
     * Used as given, with order and duplicates kept; an empty list shows an empty menu.
     */
    private final List<GroupMemberBottomItemType> items;
    private final GroupMemberExtra member;
    private final OnItemSelectedListener listener;

    public GroupMemberBottomPop(@NonNull Context context, GroupMemberExtra member, List<GroupMemberBottomItemType> items, OnItemSelectedListener listener) {
        super(context);
        this.member = member;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.kit_pop_bottom_group_member_menu;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout list = findViewById(R.id.kit_pop_group_member_menu_list);
        for (final GroupMemberBottomItemType type : items) {
            // Inflated with the list as parent but not attached, so the row gets the list's layout
            // params before addView.
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.adapter_item_group_member_bottom_list, list, false);
            item.setText(type.title);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first; with a null listener the tap only closes the popup.
                    dismiss();
                    if (listener != null) {
                        listener.onBottomItemSelected(type, member);
                    }
                }
            });
            list.addView(item);
        }
    }
}
