/*
 * Vertical list that renders each comment of a moment as one styled TextView and rebuilds every
 * row when the data changes. setDatas stores the list and calls notifyDataSetChanged, which
 * removes all children and adds a fresh row per comment. In each row the name parts are clickable
 * spans that report a user id, while a tap or long press elsewhere on the row reports the comment
 * id. Both listeners are read when an event fires, not when rows are built, so they can be set
 * before or after the data.
 */
package com.evtaza.moments.widget;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;

import moments.ui.widget.ColorClickableSpan;
import moments.ui.widget.SpanTouchMethod;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态的评论列表：每条一行 “名字: 内容”，回复时 “名字 回复 名字: 内容”；
 * 点评论回复它，长按评论删除它，点名字打开用户资料
 */
public class CommentListView extends LinearLayout {

    /**
     * 点击评论（回复）、点击名字（用户资料）
     */
    public interface CommentActionListener {
        void onCommentClick(long commentId);

        void onUserClick(long userId);
    }

    public interface OnItemClickListener extends CommentActionListener {
    }

    public interface OnCommentClickListener extends OnItemClickListener {
    }

    /**
     * 长按评论
     */
    public interface CommentClickListener {
        void onCommentLongClick(long commentId);
    }

    public interface OnItemLongClickListener extends CommentClickListener {
    }

    public interface OnCommentLongClickListener extends OnItemLongClickListener {
    }

    private List<MomentResponse.MomentCommentsBean> datas = new ArrayList<>();
    /**
     * Receives both comment taps and name taps. While it is null, those taps are ignored.
     */
    private CommentActionListener onItemClickListener;
    private CommentClickListener onItemLongClickListener;

    public CommentListView(Context context) {
        this(context, null);
    }

    public CommentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(CommentActionListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(CommentClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    public List<MomentResponse.MomentCommentsBean> getDatas() {
        return datas;
    }

    public void setDatas(List<MomentResponse.MomentCommentsBean> datas) {
        // A null list is replaced by an empty one, so the loops here and in replyUserId never meet
        // null. A non-null list is kept as the same object, so later edits to it show only after
        // another notifyDataSetChanged.
        this.datas = datas == null ? new ArrayList<>() : datas;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        for (MomentResponse.MomentCommentsBean comment : datas) {
            addView(createItemView(comment), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View createItemView(final MomentResponse.MomentCommentsBean comment) {
        TextView textView = new TextView(getContext());
        int nameColor = getResources().getColor(R.color.praise_item_default);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(userSpan(comment.getName(), comment.getUserId(), nameColor));
        // Only replies get a second name. Its user id is looked up among the comments currently
        // loaded.
        if (comment.getCommentId() != 0) {
            builder.append(" 回复 ");
            builder.append(userSpan(comment.getReplyName(), replyUserId(comment.getCommentId()), nameColor));
        }
        builder.append(": ");
        builder.append(comment.getContent());
        textView.setText(builder);
        // A TextView needs a movement method for ClickableSpan taps to reach the name spans. This
        // one is given the pressed and normal colours.
        textView.setMovementMethod(new SpanTouchMethod(getResources().getColor(R.color.praise_item_selector_default), nameColor));
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onCommentClick(comment.getId());
            }
        });
        textView.setOnLongClickListener(v -> {
            if (onItemLongClickListener != null) {
                onItemLongClickListener.onCommentLongClick(comment.getId());
            }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire.
            return true;
        });
        return textView;
    }

    /**
     * Finds the author of the replied-to comment by scanning the current list. It returns -1 when
     * that comment is not loaded; for example, a reply to comment 7 while only comments 8 and 9
     * are present gives -1.
     */
    private long replyUserId(long commentId) {
        for (MomentResponse.MomentCommentsBean comment : datas) {
            if (comment.getId() == commentId) {
                return comment.getUserId();
            }
        }
        return -1;
    }

    private SpannableString userSpan(String name, final long userId, int color) {
        // A null name becomes an empty span, so nothing shows for it and the builder still gets a
        // valid span.
        SpannableString span = new SpannableString(name == null ? "" : name);
        span.setSpan(new ColorClickableSpan(color) {
            @Override
            public void onClick(View widget) {
                // -1 is the not-found value from replyUserId, so tapping an unresolved replied-to
                // name does nothing.
                if (userId != -1 && onItemClickListener != null) {
                    onItemClickListener.onUserClick(userId);
                }
            }
        }, 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}
