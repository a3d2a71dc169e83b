package app.adapter;

import java.util.ArrayList;


/**
 * A pager adapter over parallel lists of fragments and titles. The constructor leaves both lists
 * null, so they must be assigned before addFragment, getCount or getPageTitle is called.
 */
public final class FragmentPagerTabAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public boolean detaching;
    public ArrayList fragments;
    public ArrayList titles;
    public final int kind;
    public final androidx.fragment.app.FragmentManager fragmentManager;

    public FragmentPagerTabAdapter(androidx.fragment.app.FragmentManager fragmentManager, int kind) {
        super(fragmentManager);
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final androidx.fragment.app.Fragment getItem(int position) {
        return (androidx.fragment.app.Fragment) fragments.get(position);
    }

    @Override
    public final int getCount() {
        if (kind != 0) return fragments.size();
        return fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        if (kind != 0) return (CharSequence) titles.get(position);
        return (CharSequence) titles.get(position);
    }

    /**
     * Fragments and titles grow together, so title i always belongs to fragment i.
     */
    public void addFragment(androidx.fragment.app.Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }
}
