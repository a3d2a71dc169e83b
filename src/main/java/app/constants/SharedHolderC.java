/*
 * Holds a single h_2 created at class initialization, returned by SharedHolderCallable index 1.
 */
package app.constants;

import de.h_2;

public abstract class SharedHolderC {
    public static final h_2 instance = new h_2();
}
