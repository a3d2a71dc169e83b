/*
 * Adds a boolean method e, taking an Object, to od.f_2.
 */
package vd;

public interface a_2 extends od.f_2 {
    boolean e(Object value);
}
