package home.adapter;

import androidx.fragment.app.Fragment;

import b.l.a.g_2;
import b.l.a.j_2;

import java.util.ArrayList;
import java.util.List;

public class HomePagerAdapter extends j_2 {

    public final List<Fragment> fragments = new ArrayList<>();

    public HomePagerAdapter(g_2 fm) {
        super(fm);
    }

    // page count
    @Override
    public int a() {
        return fragments.size();
    }

    // fragment shown at the given page
    @Override
    public Fragment c(int position) {
        return fragments.get(position);
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

}
