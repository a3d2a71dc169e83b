/*
 * Holds a single q_2 created at class initialization, returned by SharedHolderCallable for indices
 * other than 0, 1 and 2.
 */
package app.constants;

import de.q_2;

public abstract class SharedHolderE {
    public static final q_2 instance = new q_2();
}
