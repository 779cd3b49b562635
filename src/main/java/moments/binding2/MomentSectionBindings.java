/*
 * Binding helpers for a moment's likes-and-comments section, and for attaching comment listeners
 * to a CommentListView.
 */
package moments.binding2;

import android.view.View;
import android.widget.LinearLayout;

import com.evtaza.moments.api.response.MomentResponse;
import com.evtaza.moments.widget.CommentListView;

public class MomentSectionBindings {
    public static void bindSectionVisibility(LinearLayout view, MomentResponse response) {
        // The section is hidden only when both lists are empty. getMomentLikes may return a
        // null list, which counts as empty, and getMomentComments is consulted only when the likes are empty.
        if ((response.getMomentLikes() == null || response.getMomentLikes().isEmpty())
                && response.getMomentComments().isEmpty()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void bindItemClick(CommentListView listView, CommentListView.CommentActionListener itemClickListener) {
        listView.setOnItemClickListener(itemClickListener);
    }

    public static void bindItemLongClick(CommentListView listView, CommentListView.CommentClickListener itemLongClickListener) {
        listView.setOnItemLongClickListener(itemLongClickListener);
    }
}
