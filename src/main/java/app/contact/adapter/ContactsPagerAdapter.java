/*
 * Supplies a ViewPager with pages from a caller-given fragment list and labels each page from a
 * three-entry title array, reporting zero pages and null items when the list is null.
 */
package app.contact.adapter;

import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class ContactsPagerAdapter extends FragmentStatePagerAdapter {
    public String[] titles = {"好友", "分组", "群聊"};
    public List<Fragment> fragments;

    public ContactsPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 to 2 have titles; any higher position throws
        // ArrayIndexOutOfBoundsException.
        return titles[position];
    }
}
