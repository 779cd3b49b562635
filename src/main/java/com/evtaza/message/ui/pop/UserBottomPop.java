/*
 * Shows a bottom sheet of actions on a user, with one row for each entry of a list of action types
 * that the caller supplies. It is built the same way, and from the same layouts, as the message
 * sheets. onCreate connects a UserBottomAdapter to the list. Tapping a row closes the sheet and
 * passes its type to the listener given to the constructor, while the cancel view only closes the
 * sheet. Which actions appear, for example SetAdmin or CancelAdmin, depends entirely on the list
 * the caller builds.
 */
package com.evtaza.message.ui.pop;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaza.message.R;
import com.lxj.xpopup.core.BottomPopupView;

import common.core.ui.util.ScreenUtils;

import java.util.List;

public class UserBottomPop extends BottomPopupView {

    /**
     * The comma before the semicolon is legal in a Java enum and adds no constant, so there are
     * six values.
     */
    public  enum UserBottomItemType{
        ForbidSpeak,
        CancelForbidSpeak,
        SetAdmin,
        CancelAdmin,
        Ait,
        Kick,;
    }

    /**
     * The list is stored by reference and read when onCreate runs; a null list gives an empty
     * sheet.
     */
    public  List<UserBottomItemType> items;
    public RecyclerView messageList;
    /**
     * The row handler calls this directly, so it must be non-null once rows can be tapped.
     */
    public UserBottomAdapter.UserItemClickListener listener;

    public UserBottomPop(Context context,List<UserBottomItemType> items , UserBottomAdapter.UserItemClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.kit_pop_bottom_message_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        messageList = findViewById(R.id.kit_pop_bottom_message_list);
        // The layout manager must be in place for the RecyclerView to lay out any rows once the
        // adapter is attached.
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));

        UserBottomAdapter adapter = new UserBottomAdapter(items);
        messageList.setAdapter(adapter);
        adapter.setItemClickListener(new UserBottomAdapter.UserItemClickListener() {
            @Override
            public void onItemClick(UserBottomItemType type) {
                // The sheet starts closing before the listener acts, so any follow-up UI opens
                // after the dismissal has begun.
                dismiss();
                listener.onItemClick(type);
            }
        });
        TextView textView = findViewById(R.id.kit_pop_bottom_message_cancel);
        textView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public int getMaxHeight() {

        // The height cap is 85% of the screen, truncated, so a 2400-pixel-tall screen gives 2040.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    public static class UserBottomAdapter extends RecyclerView.Adapter<UserBottomAdapter.UserItemHolder>{

        public List<UserBottomItemType> items;

        public UserItemClickListener itemClickListener;

        public void setItemClickListener(UserItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public UserBottomAdapter(List<UserBottomItemType> items) {
            this.items = items;
        }

        @Override
        public UserItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message_bottom_list, parent, false);
            return new UserItemHolder(view);
        }

        @Override
        public void onBindViewHolder(UserItemHolder holder, int position) {
            // The branches follow a different order from the enum, but each of the six constants
            // is matched exactly once, so every bind replaces a recycled row's label.
            UserBottomItemType item = items.get(position);
            if(item == UserBottomItemType.ForbidSpeak){
                holder.textView.setText("禁言用户");
            }else if(item == UserBottomItemType.CancelForbidSpeak){
                holder.textView.setText("取消禁言");
            }else if(item == UserBottomItemType.Ait){
                holder.textView.setText("@他");
            }
            else if(item == UserBottomItemType.CancelAdmin){
                holder.textView.setText("取消管理");
            }else if(item == UserBottomItemType.SetAdmin){
                holder.textView.setText("设置管理");
            }
            else if(item == UserBottomItemType.Kick){
                holder.textView.setText("踢出用户");
            }

            // Each bind sets a new listener capturing this row's current type, so reused holders
            // never report a stale item.
            holder.textView.setOnClickListener(view -> {

                if(itemClickListener != null){
                    itemClickListener.onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so onBindViewHolder is never called with it.
            return items != null ? items.size(): 0;
        }

        public class UserItemHolder extends RecyclerView.ViewHolder{

            public TextView textView;

            public UserItemHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.adapter_item_group_member_bottom_list_item_text);
            }
        }

        public interface UserItemClickListener{

            void onItemClick(UserBottomItemType type);
        }
    }
}
