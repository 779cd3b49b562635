/*
 * Shows a bottom sheet of forwarding targets, with one row for each entry of a list of target
 * types that the caller supplies. It uses the same layouts and view ids as the message action
 * sheet. onCreate binds a MessageForwardBottomAdapter to the list. A row tap closes the sheet and
 * then passes the chosen type to the constructor's listener, while the cancel view only closes it.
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

public class MessageForwardBottomPop extends BottomPopupView {
    public MessageForwardBottomPop(Context context, List<MessageForwardBottomItemType> items, MessageForwardBottomAdapter.MessageForwardItemClickListener listener) {
        super(context);
        this.items = items;
        this.listener = listener;
    }
    public enum MessageForwardBottomItemType{
        ForwardUser,
        ForwardGroup;
    }

    /**
     * The constructor assigns this list and onCreate reads it; a null list gives a sheet with no
     * rows.
     */
    public List<MessageForwardBottomItemType> items;
    public RecyclerView messageList;

    /**
     * The row handler calls this without a null check, so it must be set before the user can tap a
     * row.
     */
    public MessageForwardBottomAdapter.MessageForwardItemClickListener listener;



    @Override
    public int getImplLayoutId() {
        return R.layout.kit_pop_bottom_message_menu;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        messageList = findViewById(R.id.kit_pop_bottom_message_list);
        messageList.setLayoutManager(new LinearLayoutManager(getContext()));

        MessageForwardBottomAdapter adapter = new MessageForwardBottomAdapter(items);
        messageList.setAdapter(adapter);
        // Dismissing first means the sheet is already closing when the listener acts on the chosen
        // target.
        adapter.setItemClickListener(type -> {
            dismiss();
            listener.onItemClick(type);
        });
        TextView textView = findViewById(R.id.kit_pop_bottom_message_cancel);
        textView.setOnClickListener(view -> dismiss());
    }

    @Override
    public void onDismiss() {

    }

    @Override
    public int getMaxHeight() {

        // This is the same 85% height cap as the other sheets; a 1920-pixel-tall screen gives
        // (int)(1920 × 0.85) = 1632.
        return (int) (ScreenUtils.getScreenHeight(getContext()) * .85f);
    }

    @Override
    public void onShow() {
        super.onShow();

    }

    public static class MessageForwardBottomAdapter extends RecyclerView.Adapter<MessageForwardBottomAdapter.MessageForwardItemHolder>{

        public List<MessageForwardBottomItemType> items;

        public MessageForwardItemClickListener itemClickListener;

        public void setItemClickListener(MessageForwardItemClickListener itemClickListener) {
            this.itemClickListener = itemClickListener;
        }

        public MessageForwardBottomAdapter(List<MessageForwardBottomItemType> items) {
            this.items = items;
        }

        @Override
        public MessageForwardItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_message_bottom_list, parent, false);
            return new MessageForwardItemHolder(view);
        }

        @Override
        public void onBindViewHolder(MessageForwardItemHolder holder, int position) {
            // Both constants have a branch, so every bind overwrites the label a recycled holder
            // had before.
            MessageForwardBottomItemType item = items.get(position);
            if(item == MessageForwardBottomItemType.ForwardGroup){
                holder.textView.setText("转发给群组");
            }else if(item == MessageForwardBottomItemType.ForwardUser){
                holder.textView.setText("转发给好友");
            }


            // Each bind replaces the listener, so the type a tap reports always matches the item
            // currently bound to this row.
            holder.textView.setOnClickListener(view -> {

                if(itemClickListener != null){
                    itemClickListener.onItemClick(item);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so binding never indexes into it.
            return items != null ? items.size(): 0;
        }

        public class MessageForwardItemHolder extends RecyclerView.ViewHolder{

            public TextView textView;

            public MessageForwardItemHolder(View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.adapter_item_group_member_bottom_list_item_text);
            }
        }

        public interface MessageForwardItemClickListener{

            void onItemClick(MessageForwardBottomItemType type);
        }
    }
}
