/*
 * Combines d_2's queue methods with qd.b_2 and adds nothing of its own.
 */
package vd;

public interface c_2 extends d_2, qd.b_2 {
}
