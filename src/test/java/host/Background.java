package host;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Waits for work a screen does on its own thread and then posts to the main thread. */
public final class Background {
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("background work did not finish", done.getAsBoolean());
        Thread.sleep(100); // lets a second, like load finish too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
