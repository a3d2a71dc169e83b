package app.adapter;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import n1.d0_2;
import n1.k0_2;

/**
 * A pager adapter over parallel lists of fragments and titles. The constructor leaves both lists
 * null, so they must be assigned before addFragment, c or d is called.
 */
public final class FragmentPagerTabAdapter extends p2.a_2 {

    public boolean detaching;
    public ArrayList fragments;
    public ArrayList titles;
    public final int kind;
    public n1.a_2 currentTransaction = null;
    public n1.p_2 currentFragment = null;
    public final d0_2 fragmentManager;

    public FragmentPagerTabAdapter(d0_2 fragmentManager, int kind) {
        super();
        this.kind = kind;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public final void a(Object obj) {
        n1.p_2 fragment = (n1.p_2) obj;
        if (currentTransaction == null) {
            d0_2 fragmentManager = this.fragmentManager;
            currentTransaction = new n1.a_2(fragmentManager);
        }
        n1.a_2 fragTransaction = currentTransaction;
        d0_2 fragmentManagerOutside = fragment.L;
        // A fragment that belongs to another fragment manager cannot be detached through this
        // one's transaction.
        if (fragmentManagerOutside != null && fragmentManagerOutside != fragTransaction.q) {
            throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
        }
        // Op code 6 detaches the fragment
        fragTransaction.b(new k0_2(6, fragment));
        // Forget the current fragment so it never refers to a detached one.
        if (fragment.equals(currentFragment)) {
            currentFragment = null;
        }
    }

    @Override
    public final void b() {
        n1.a_2 fragTransaction = currentTransaction;
        if (fragTransaction != null) {
            if (!detaching) {
                try {
                    detaching = true;
                    if (fragTransaction.g) {
                        throw new IllegalStateException("This transaction is already being added to the back stack");
                    }
                    fragTransaction.h = false;
                    fragTransaction.q.z(fragTransaction, true);
                } finally {
                    detaching = false;
                }
            }
            currentTransaction = null;
        }
    }

    @Override
    public final int c() {
        if (kind != 0) return fragments.size();
        return fragments.size();
    }

    @Override
    public final CharSequence d(int i) {
        if (kind != 0) return (CharSequence) titles.get(i);
        return (CharSequence) titles.get(i);
    }

    @Override
    public final void f(ViewPager container) {
        // -1 is View.NO_ID. The pager must have a real view id.
        if (container.getId() == -1) {
            throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
        }
    }

    /**
     * Fragments and titles grow together, so title i always belongs to fragment i.
     */
    public void addFragment(n1.p_2 fragment, String str) {
        fragments.add(fragment);
        titles.add(str);
    }
}
