/*
 * Shows a bottom sheet of message actions, with one tappable row for each entry of a list of
 * action types that the caller supplies. The constructor stores the list and a callback. onCreate,
 * which the popup framework runs, connects the RecyclerView to a MessageBottomAdapter. A row tap
 * closes the sheet and then passes the tapped type back through the callback, while the cancel
 * view only closes the sheet. The sheet's height is capped at 85% of the screen.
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

public class MessageBottomPop extends BottomPopupView {

    /**
     * The list passed to the constructor decides which actions appear and in what order, not this
     * declaration.
     */
    public  enum MessageBottomItemType{
        Copy,
        Forward,
        Reply,
        Collect,
        Delete,
        Withdraw,
        MultiSelect,
        Remind,
        VideoMutePlay,//静音播放
        AudioEar,//听筒播放
        AudioSpeaker//扬声器
        ;
    }

    /**
     * onCreate reads this field, so replacing the list after construction but before the popup is
     * first created changes what is shown; a null list shows no rows.
     */
    public  List<MessageBottomItemType> items;
    public RecyclerView messageList;

    /**
     * The row handler calls this without a null check, so it must be non-null by the time a row
     * can be tapped.
     */
    public MessageBottomAdapter.MessageBottomItemClickListener listener;

    public MessageBottomPop(Context context, List<MessageBottomItemType> items , MessageBottomAdapter.MessageBottomItemClickListener listener) {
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
        // The layout manager is set before the adapter so the RecyclerView can lay out rows as
        // soon as it has data.
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));

        MessageBottomAdapter adapter = new MessageBottomAdapter(items);
        messageList.setAdapter(adapter);
        adapter.setItemClickListener(new MessageBottomAdapter.MessageBottomItemClickListener() {
            @Override
            public void onItemClick(MessageBottomItemType type) {
                // The sheet starts closing before the callback runs, so anything the callback
                // opens appears after the dismissal has begun.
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

        // The cast truncates to whole pixels, so on a 2340-pixel-tall screen the cap is 2340 ×
        // 0.85 = 1989.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    public static class MessageBottomAdapter extends RecyclerView.Adapter<MessageBottomAdapter.MessageBottomItemHolder>{

        /**
         * The adapter keeps the caller's list itself, not a copy, so later edits to it show only
         * after the adapter is notified or rebuilt.
         */
        public List<MessageBottomItemType> items;

        public MessageBottomItemClickListener itemClickListener;

        public void setItemClickListener(MessageBottomItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public MessageBottomAdapter( List<MessageBottomItemType> items) {
            this.items = items;
        }

        @Override
        public MessageBottomItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message_bottom_list, parent, false);
            return new MessageBottomItemHolder(view);
        }

        @Override
        public void onBindViewHolder(MessageBottomItemHolder holder, int position) {
            // All eleven constants have a branch below, so a recycled holder always gets its text
            // replaced; a new constant without a branch would keep the previous row's label.
            MessageBottomItemType item = items.get(position);
            if(item == MessageBottomItemType.Copy){
                holder.textView.setText("复制");
            }else if(item == MessageBottomItemType.Forward){
                holder.textView.setText("转发");
            }else if(item == MessageBottomItemType.Reply){
                holder.textView.setText("回复");
            }
            else if(item == MessageBottomItemType.Collect){
                holder.textView.setText("添加表情");
            }else if(item == MessageBottomItemType.Delete){
                holder.textView.setText("删除");
            }
            else if(item == MessageBottomItemType.Withdraw){
                holder.textView.setText("撤回");
            }
            else if(item == MessageBottomItemType.MultiSelect){
                holder.textView.setText("多选");
            }
            else if(item == MessageBottomItemType.Remind){
                holder.textView.setText("强提醒");
            }
            else if(item == MessageBottomItemType.VideoMutePlay){
                holder.textView.setText("静音播放");
            }
            else if(item == MessageBottomItemType.AudioEar){
                holder.textView.setText("听筒播放");
            }
            else if(item == MessageBottomItemType.AudioSpeaker){
                holder.textView.setText("扬声器播放");
            }

            // A new listener is set on every bind and captures this position's type, so a recycled
            // row reports the item it now shows rather than an earlier one.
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

        public class MessageBottomItemHolder extends RecyclerView.ViewHolder{

            public TextView textView;

            public MessageBottomItemHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.adapter_item_group_member_bottom_list_item_text);
            }
        }

        public interface MessageBottomItemClickListener{

            void onItemClick(MessageBottomItemType type);
        }
    }
}
