/*
 * Supplies a view pager with its pages from a list that callers fill through addFragment, so pages
 * appear in the order added.
 */
package home.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends FragmentPagerAdapter {

    public final List<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    // page count
    @Override
    public int getCount() {
        return fragments.size();
    }

    // fragment shown at the given page
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Appends to the end, so the new page's index equals the old count; duplicates are not
     * checked.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

}
