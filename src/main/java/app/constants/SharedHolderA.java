/*
 * Holds a single d_2 created at class initialization, returned by SharedHolderCallable index 0.
 */
package app.constants;

import de.d_2;

public abstract class SharedHolderA {
    public static final d_2 instance = new d_2();
}
