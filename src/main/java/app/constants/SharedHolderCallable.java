/*
 * Callable whose index chooses the holder instance that call returns: 0 gives SharedHolderA, 1
 * SharedHolderC, 2 SharedHolderD, and any other value, such as 3 or a negative number,
 * SharedHolderE.
 */
package app.constants;

import java.util.concurrent.Callable;

public final class SharedHolderCallable implements Callable {
    public final int index;

    public SharedHolderCallable(int index) {
        this.index = index;
    }

    @Override
    public final Object call() {
        switch (this.index) {
            case 0:
                return SharedHolderA.instance;
            case 1:
                return SharedHolderC.instance;
            case 2:
                return SharedHolderD.instance;
            default:
                return SharedHolderE.instance;
        }
    }
}
