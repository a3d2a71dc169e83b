/*
 * Declares a, which takes no arguments and returns an od.i_2.
 */
package vd;

import od.i_2;

public interface b_2 {
    i_2 a();
}
