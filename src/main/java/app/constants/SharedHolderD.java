/*
 * Holds a single i_2 created at class initialization, returned by SharedHolderCallable index 2.
 */
package app.constants;

import de.i_2;

public abstract class SharedHolderD {
    public static final i_2 instance = new i_2();
}
