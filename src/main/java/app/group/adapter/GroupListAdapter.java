/*
 * Supplies an ExpandableListView with named sections as group rows and their GroupExtra members as
 * child rows, read straight from the groups list on every call. Counts, items and ids all come
 * from positions in that list, so edits show only when the list view next queries the adapter.
 * Rows reuse recycled views through holder objects kept in each view's tag. Child rows also keep
 * the last avatar string in a second tag, so an unchanged avatar is not loaded again.
 */
package app.group.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtaza.group.R;
import com.selmetix.imlib.db.inner.GroupExtra;

import app.ui.binding2.ImageBinding;
import app.group.model.GroupSection;

import java.util.List;

public class GroupListAdapter extends BaseExpandableListAdapter {

    /**
     * Live list read by every method; no copy is kept, so callers that change it or its sections
     * must get the list view to query the adapter again.
     */
    public List<GroupSection> groups;

    public GroupListAdapter(List<GroupSection> groups) {
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).getMembers().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getMembers().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view;
        ParentHolder holder;
        // A null convertView means no recycled row is available. Inflate with attachToRoot false
        // because the list view adds the row itself, and store the holder in the tag so later
        // reuse skips findViewById.
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_group_tag_parent, parent, false);
            holder = new ParentHolder();
            holder.titleView = view.findViewById(R.id.info);
            holder.arrowView = view.findViewById(R.id.arrow);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ParentHolder) view.getTag();
        }

        holder.titleView.setText(groups.get(groupPosition).getName());
        // The arrow is chosen on every bind, not only on inflate, because a recycled header may
        // last have been drawn for a group in the other state.
        if (isExpanded) {
            holder.arrowView.setImageResource(R.mipmap.ic_kit_expand_parent_arrow_2);
        } else {
            holder.arrowView.setImageResource(R.mipmap.ic_kit_expand_parent_arrow_1);
        }

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        ChildHolder holder;
        if (convertView == null) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_group_tag_child, parent, false);
            holder = new ChildHolder();
            holder.nameView = view.findViewById(R.id.info);
            holder.avatarView = view.findViewById(R.id.avatar);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ChildHolder) view.getTag();
        }

        final GroupExtra member = (GroupExtra) groups.get(groupPosition).getMembers().get(childPosition);
        holder.nameView.setText(member.getName());
        // Skip the reload when the recycled row already shows this avatar. The tag under group_id
        // holds String.valueOf of the last avatar, so a null avatar compares as "null". Example: a
        // row last bound to "a.png" and rebound to "a.png" keeps its image; rebound to "b.png",
        // the tag becomes "b.png" and the image is loaded.
        if (!String.valueOf(member.getAvatar()).equals(holder.avatarView.getTag(R.id.group_id))) {
            holder.avatarView.setTag(R.id.group_id, String.valueOf(member.getAvatar()));
            ImageBinding.loadAvatarUrl(holder.avatarView, member.getAvatar());
        }
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class ParentHolder {
        public TextView titleView;
        public ImageView arrowView;
    }

    public static class ChildHolder {
        public TextView nameView;
        public ImageView avatarView;
    }
}
