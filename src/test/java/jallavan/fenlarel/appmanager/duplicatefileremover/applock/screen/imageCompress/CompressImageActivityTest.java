package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.imageCompress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.core.content.FileProvider;

import app.features.Feature;

import host.Background;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompressImageActivityTest {

    /** Picks file with the screen's button, answered with a content:// URI as the system picker does. */
    private static void pick(CompressImageActivity activity, File file) {
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured paths, so both tests create their files in external storage.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".duplicatefile.provider", file);
        activity.pickButton.performClick();
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // receiveResult hands the picker's answer to the screen as if the user had chosen the
        // file.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
    }

    @Test
    public void compressesThePickedImageIntoASmallerFileItShows() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        // Seed 1 gives the same pixels on every run, so the file sizes compared below do not
        // change between runs.
        Random random = new Random(1);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                bitmap.setPixel(x, y, Color.rgb(x, y, random.nextInt(256)));
            }
        }
        // External storage is mounted by the test application, so the file can be created here and
        // served by the provider.
        File png = File.createTempFile("photo", ".png", Environment.getExternalStorageDirectory());
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.openFeature(Feature.COMPRESS_IMAGE);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(CompressImageActivity.class.getName(), started.getComponent().getClassName());
        CompressImageActivity activity = Robolectric.buildActivity(CompressImageActivity.class, started).setup().get();

        pick(activity, png);
        // The compressed image becomes visible only once the background work has posted its
        // result.
        Background.await(() -> activity.compressedImage.getVisibility() == View.VISIBLE);

        assertEquals("(" + CompressImageActivity.formatFileSize(png.length()) + ")", activity.originalSize.getText().toString());
        // The compressedInfo text holds the path of the compressed file, which is read back to get
        // its real length.
        File compressed = new File(activity.compressedInfo.getText().toString());
        assertTrue(compressed.length() > 0 && compressed.length() < png.length());
        assertEquals("(" + CompressImageActivity.formatFileSize(compressed.length()) + ")", activity.compressedSize.getText().toString());
        // The compressed bitmap keeps the original width of 300.
        assertEquals(300, ((BitmapDrawable) activity.compressedImage.getDrawable()).getBitmap().getWidth());
        assertEquals(activity.getString(R.string.choose_new_image), activity.pickButton.getText().toString());
        assertEquals("", activity.errorText.getText().toString());
        // The "loading" fragment must be gone by the time the result shows.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }

    @Test
    public void aFileThatIsNoImageShowsTheError() throws Exception {
        File text = File.createTempFile("notes", ".txt", Environment.getExternalStorageDirectory());
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        CompressImageActivity activity = Robolectric.buildActivity(CompressImageActivity.class).setup().get();

        pick(activity, text);
        String error = activity.getString(R.string.error_compress);
        // The awaited condition is the error text itself, because the compressed image stays
        // hidden when decoding fails.
        Background.await(() -> error.contentEquals(activity.errorText.getText()));

        assertEquals(View.GONE, activity.compressedImage.getVisibility());
        // The error text must use the color_f4695f colour from the app's resources.
        assertEquals(activity.getColor(R.color.color_f4695f), activity.errorText.getCurrentTextColor());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
    }
}
