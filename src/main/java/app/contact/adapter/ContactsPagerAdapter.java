package app.contact.adapter;

import androidx.fragment.app.Fragment;

import b.l.a.g_2;
import b.l.a.k_2;

import java.util.List;

public class ContactsPagerAdapter extends k_2 {
    public String[] titles = {"好友", "分组", "群聊"};
    public List<Fragment> fragments;

    public ContactsPagerAdapter(g_2 fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int a() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment c(int position) {
        return fragments == null ? null : fragments.get(position);
    }

    @Override
    public CharSequence a(int position) {
        return titles[position];
    }
}
