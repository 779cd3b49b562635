/*
 * Builds the text shown under a moment: the liker names joined by commas, each one a clickable
 * span that carries the liker's id, the comment list, the relative creation time, and a comment
 * line with an optional reply prefix. Liker names are appended to a SpannableStringBuilder while
 * their start and end offsets are recorded, and the spans are applied afterwards from those
 * offsets. LikerProfileSpan starts navigation to the profile path on click. buildReplyLink
 * produces a coloured span whose click does nothing.
 */
package moments.binding2;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import app.moments.util.TimeUtils;

import com.evtaza.moments.R;
import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.bean.MomentLikedSegment;
import com.evtaza.moments.widget.CommentListView;
import com.selmetix.imlib.WindClient;

import com.alibaba.android.arouter.launcher.ARouter;

import moments.ui.widget.ColorClickableSpan;
import moments.ui.widget.SpanTouchMethod;

import java.util.ArrayList;
import java.util.List;

public class MomentTextBindings {
    /**
     * A null likes list hides the view. An empty list keeps the view visible, with empty text.
     */
    public static void bindLikedNames(TextView view, MomentResponse momentResponse) {
        final List<MomentResponse.MomentLikesBean> momentLikes = momentResponse.getMomentLikes();
        if (momentLikes == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            // Remembers where each name sits so it can be made clickable
            final List<MomentLikedSegment> segmentList = new ArrayList<>();
            final SpannableStringBuilder builder = new SpannableStringBuilder();
            for (MomentResponse.MomentLikesBean likesBean : momentLikes) {
                final String name = likesBean.getName();
                builder.append(name);
                // Offsets are taken right after the name is appended. For the names "Ann" and "Bo"
                // the segments are [0,3) and [4,6), with the separator at index 3 between them.
                MomentLikedSegment segment = new MomentLikedSegment(
                        builder.length() - name.length(),
                        builder.length(),
                        likesBean.getUserId());
                segmentList.add(segment);

                builder.append("，");
            }

            // Drops the trailing separator
            if (!momentLikes.isEmpty()) {
                // Removes the one-character full-width comma added after the last name. No
                // recorded segment reaches that index. For an empty list this is skipped, because
                // nothing was appended.
                builder.delete(builder.length() - 1, builder.length());
            }

            for (MomentLikedSegment likedSegment : segmentList) {
                // Each name gets both the profile span and a fixed foreground colour, and the
                // colour is parsed again for every segment.
                final ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#465479"));
                builder.setSpan(new LikerProfileSpan(likedSegment.userId), likedSegment.start, likedSegment.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(colorSpan, likedSegment.start, likedSegment.end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            view.setText(builder);
            // A TextView delivers ClickableSpan clicks only when a movement method is set, so
            // without this line LikerProfileSpan.onClick would not run. The two colours come from
            // the view's resources.
            view.setMovementMethod(new SpanTouchMethod(
                    view.getContext().getResources().getColor(R.color.praise_item_selector_default),
                    view.getContext().getResources().getColor(R.color.praise_item_default)));
        }
    }

    public static void bindComments(CommentListView commentListView, MomentResponse response) {
        final List<MomentResponse.MomentCommentsBean> momentComments = response.getMomentComments();
        // A null comment list hides the view. Otherwise the same list is read from the response
        // again and passed to setDatas.
        if (momentComments == null) {
            commentListView.setVisibility(View.GONE);
        } else {
            commentListView.setVisibility(View.VISIBLE);
            commentListView.setDatas(response.getMomentComments());
        }
    }

    /**
     * Clickable span that holds one liker's user id. An id of -1 is treated as no user, and the
     * click is ignored.
     */
    public static class LikerProfileSpan extends ClickableSpan {
        public long userId;

        public LikerProfileSpan(long userId) {
            this.userId = userId;
        }

        @Override
        public void onClick(View widget) {
            if (userId == -1) {
                return;
            }
            // Builds a request for the profile path with the id under the key "uid", then calls
            // navigation() on it.
            ARouter.getInstance()
                    .build("/v9/user/profile")
                    .withLong("uid", userId)
                    .navigation();
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Keeps the superclass drawing state but turns the underline off, so names stand out
            // only by their foreground colour.
            super.updateDrawState(ds);
            ds.setUnderlineText(false);
        }
    }

    public static void bindCreateTime(TextView textView, MomentResponse.MomentBean moment) {
        // The moment's create time is passed to TimeUtils.getTimeAgo, so the moment
        // must be non-null.
        textView.setText(TimeUtils.getTimeAgo(moment.getCreateTime()));
    }

    public static void bindCommentText(TextView textView, MomentResponse.MomentCommentsBean comment) {
        comment.getName();
        final long replyUserId = comment.getCommentId();
        final SpannableStringBuilder ssb = new SpannableStringBuilder();
        // A value of 0 means there is no reply target, and only the content is shown. Any other
        // value adds the prefix, the replied-to name as link text and a colon. For "Ann" and the
        // content "hi", the text is " 回复 Ann: hi".
        if (replyUserId != 0) {
            ssb.append(" 回复 ");
            final SpannableString replyTarget = buildReplyLink(comment.getReplyName(), replyUserId);
            ssb.append(replyTarget);
            ssb.append(": ");
        }
        ssb.append(comment.getContent());
        textView.setText(ssb);
    }

    public static SpannableString buildReplyLink(final String replyNickname,
                                                 final long replyUserId) {
        final SpannableString ss = new SpannableString(replyNickname);
        // The colour is read through WindClient.getContext, not through the TextView's context.
        final ColorClickableSpan span = new ColorClickableSpan(
                WindClient.getContext().getResources().getColor(R.color.praise_item_default)) {
            @Override
            public void onClick(View widget) {
                // The reply link is only coloured; clicking it does nothing
            }
        };
        // The span covers the whole string and is EXCLUSIVE_EXCLUSIVE, so the ": " and the content
        // appended after it in the comment line do not take on its colour.
        ss.setSpan(span, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ss;
    }
}
