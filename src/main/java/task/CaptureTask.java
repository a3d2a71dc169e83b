package task;

import com.security.applock.ui.password.PatternCodeFragment;
import com.security.applock.ui.password.PinCodeFragment;

/**
 * Intruder selfie run off the UI thread after too many wrong entries: case 1 for the PIN screen,
 * case 4 for the pattern screen; the wrong code goes into the photo's name.
 */
public class CaptureTask implements Runnable {
    private final int kind;
    private final Object target;
    private final String code;

    public CaptureTask(int kind, Object target, String code) {
        this.kind = kind;
        this.target = target;
        this.code = code;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((PinCodeFragment) target).intruderCamera.takePicture(code);
                break;
            case 4:
                ((PatternCodeFragment) target).cameraHelper.takePicture(code);
                break;
        }
    }
}
