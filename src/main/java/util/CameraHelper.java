/*
 * Captures one still into a 640x480 JPEG ImageReader and writes its bytes to a file under the
 * app's files directory. takePicture picks a camera and opens it. The open callback, session
 * callback and image listener then follow each other on a main-looper handler. onOpened stores the
 * device, builds a session on the reader's surface and sends one still request. The reader
 * listener saves the image and then calls close, which releases the stored device.
 */
package util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.Image;
import android.media.ImageReader;
import android.os.Handler;
import android.os.Looper;
import android.view.TextureView;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Collections;

/**
 * Intruder selfie: takes one photo with the front camera (camera2) and saves it as a JPEG in
 * files/intruder, named by the time and the wrong code. The TextureView is the screen's hidden
 * preview surface; the photo goes to an ImageReader, so it is not drawn on.
 */
public class CameraHelper {
    /**
     * Set in onOpened and cleared by close; null means this helper holds no open device.
     */
    public CameraDevice cameraDevice;
    private final Activity activity;

    public CameraHelper(TextureView textureView, Activity activity) {
        this.activity = activity;
    }

    public void takePicture(String code) {
        // Without camera permission it returns silently: no file is written and nothing is
        // reported.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        CameraManager manager = (CameraManager) activity.getSystemService(Context.CAMERA_SERVICE);
        // Every camera and reader callback below runs on the main thread, including the file
        // write.
        Handler handler = new Handler(Looper.getMainLooper());
        try {
            String cameraId = null;
            for (String id : manager.getCameraIdList()) {
                Integer facing = manager.getCameraCharacteristics(id).get(CameraCharacteristics.LENS_FACING);
                // The first listed id is kept until a front-facing one appears, and any later
                // front id overwrites it. For ids "0" (back) and "1" (front) the result is "1";
                // with no front camera it is "0"; with two front cameras the last one wins.
                if (cameraId == null || (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT)) {
                    cameraId = id;
                }
            }
            if (cameraId == null) {
                return;
            }
            // Holds at most one image, which matches the single capture request sent below.
            ImageReader reader = ImageReader.newInstance(640, 480, ImageFormat.JPEG, 1);
            // The name is fixed when takePicture is called, before the camera opens: millis 5000
            // and code 1234 give intruder/5000_1234.jpg.
            File file = new File(activity.getFilesDir(), "intruder/" + System.currentTimeMillis() + "_" + code + ".jpg");
            reader.setOnImageAvailableListener(r -> {
                // A JPEG image has one plane holding the compressed bytes. They are copied out so
                // the image can be closed and its buffer freed before the file IO.
                Image image = r.acquireLatestImage();
                ByteBuffer buffer = image.getPlanes()[0].getBuffer();
                byte[] bytes = new byte[buffer.remaining()];
                buffer.get(bytes);
                image.close();
                // Creates the intruder directory on first use; an existing directory is left as it
                // is.
                file.getParentFile().mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Runs whether or not the write succeeded, so the device is released after every
                // delivered image.
                close();
            }, handler);
            manager.openCamera(cameraId, new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice camera) {
                    // Stored here so that close, reached from the listener or a failure path, can
                    // release this device.
                    cameraDevice = camera;
                    try {
                        // The reader's surface is the session's only output.
                        camera.createCaptureSession(Collections.singletonList(reader.getSurface()), new CameraCaptureSession.StateCallback() {
                            @Override
                            public void onConfigured(CameraCaptureSession session) {
                                try {
                                    CaptureRequest.Builder request = camera.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                                    request.addTarget(reader.getSurface());
                                    // No capture listener is passed, because the result arrives
                                    // through the reader's listener.
                                    session.capture(request.build(), null, handler);
                                } catch (CameraAccessException | IllegalStateException e) {
                                    close();
                                }
                            }

                            @Override
                            public void onConfigureFailed(CameraCaptureSession session) {
                                close();
                            }
                        }, handler);
                    } catch (CameraAccessException e) {
                        close();
                    }
                }

                @Override
                public void onDisconnected(CameraDevice camera) {
                    // Closes the device handed to the callback rather than going through close.
                    camera.close();
                }

                @Override
                public void onError(CameraDevice camera, int error) {
                    camera.close();
                }
            }, handler);
        } catch (CameraAccessException | SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check and reset make repeated calls harmless when a failure path and the listener
     * both reach here.
     */
    private void close() {
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
    }
}
