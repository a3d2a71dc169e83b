/*
 * Launches one activity the way a phone's launcher would and reports what shows: the class name
 * and the texts of the visible text views go to standard output, and a drawing of the window goes
 * to a PNG file. The intent comes either from a package-manager query for the launcher activity or
 * from a class name given as a system property. AppHost then follows every activity the app starts
 * and hands back the newest one still alive.
 */
package host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README's start command: launches the manifest's launcher activity (or the activity named by
 * -Dstart.activity), prints the screen that shows and its texts, and writes its picture to
 * -Dstart.png (default target/screen.png). Not a test: surefire runs it only when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent intent;
        // An absent or empty start.activity property selects the launcher query below.
        String name = System.getProperty("start.activity", "");
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
            // The first resolved activity is used; an empty result list makes get(0) throw.
            intent = main.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        } else {
            // The name must be a fully qualified class name, because AppHost loads it with
            // Class.forName.
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        AppHost host = new AppHost();
        // The activity returned can differ from the one named; a splash that starts another screen
        // and finishes gives back that other screen.
        Activity activity = host.launch(intent);
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + activity.getClass().getName());
        for (String text : AppHost.visibleTexts(root)) {
            System.out.println("  " + text);
        }
        // A decor view that was never laid out reports 0, so 480 by 800 is used to keep
        // createBitmap's sizes positive.
        int width = root.getWidth() > 0 ? root.getWidth() : 480;
        int height = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/screen.png"));
        // The absolute form keeps a bare name such as screen.png from having a null parent.
        png.getAbsoluteFile().getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
