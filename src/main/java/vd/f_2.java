/*
 * A Callable subtype that adds no methods of its own.
 */
package vd;

import java.util.concurrent.Callable;

public interface f_2 extends Callable {
}
