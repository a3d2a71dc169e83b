/*
 * Combines d_2's queue methods with tf.b_2 and adds nothing of its own.
 */
package vd;

public interface e_2 extends d_2, tf.b_2 {
}
