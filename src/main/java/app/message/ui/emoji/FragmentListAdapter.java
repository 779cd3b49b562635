/*
 * Pager adapter backed by a plain list of fragments: addFragment appends to the list, and the
 * pager shows the fragments in insertion order, with the page count read from the list size on
 * each call.
 */
package app.message.ui.emoji;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public FragmentListAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override public int getCount() {
        return fragments.size();
    }

    @Override public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * getCount reads the list live, so add fragments before attaching the adapter to a pager.
     */
    public void addFragment(Fragment result) {
        fragments.add(result);
    }
}
