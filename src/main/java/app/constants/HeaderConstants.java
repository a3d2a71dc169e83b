/*
 * Static initializer hands sf.b_2.b a SharedHolderCallable for indices 3, 0, 1 and 2, in that
 * order, and keeps the results for 0 and 1 as the two fields.
 */
package app.constants;

import de.r_2;

import od.m_2;

public abstract class HeaderConstants {
    public static final m_2 firstHeader;
    public static final m_2 secondHeader;

    static {
        sf.b_2.b(new SharedHolderCallable(3));
        firstHeader = sf.b_2.b(new SharedHolderCallable(0));
        secondHeader = sf.b_2.b(new SharedHolderCallable(1));
        int i = r_2.a;
        sf.b_2.b(new SharedHolderCallable(2));
    }
}
