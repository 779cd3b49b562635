/*
 * Static helper that attaches a child-click listener to an ExpandableListView, replacing any
 * listener already set there.
 */
package app.group.binding;

import android.widget.ExpandableListView;

public class ExpandableListHelper {

    public static void bindChildClickListener(ExpandableListView listView, ExpandableListView.OnChildClickListener listener) {
        listView.setOnChildClickListener(listener);
    }

}
