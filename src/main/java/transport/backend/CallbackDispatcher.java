/*
 * Routes three kinds of callback to the object given as target, casting it to the activity each
 * callback expects, so a cast fails if the target is any other type. The first-run screen's
 * consent result starts the ads SDK only when allowed, then moves to the splash screen. A feature
 * picked on the result screen opens the main screen with that feature's id. An image picked on the
 * compress screen is previewed with its type and size, then handed to a background task while a
 * loading dialog is shown.
 */
package transport.backend;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.adapter.ItemSelectListener;
import app.ads.MultiHolder;
import app.ads.ResultCallback;
import app.features.Feature;

import dialogs.LoadingDialog;

import helpers.BackgroundTask;

import java.io.InputStream;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.imageCompress.CompressImageActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result.ResultAcitvity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.FirstTimeActivity;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.splash.SplashActivity;

public final class CallbackDispatcher implements ActivityResultCallback<Uri>, ItemSelectListener, ResultCallback {
    public final Object target;
    public final int type;

    public CallbackDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onResult(boolean canRequestAds) {
        // The splash screen replaces this activity either way; the ads SDK is initialised only
        // when ads may be requested.
        FirstTimeActivity activity = (FirstTimeActivity) this.target;
        if (canRequestAds) {
            MultiHolder.getInstance().initializeAds(activity.getApplicationContext());
        }
        Intent intent = new Intent(activity, SplashActivity.class);
        // CLEAR_TOP removes any activities above an existing splash instance, so the stack
        // restarts from it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        // Zero for both animations makes the switch to the splash screen instant.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    @Override
    public final void onItemSelected(Feature item) {
        Context context = (ResultAcitvity) this.target;
        Intent intent = new Intent(context, MainActivity.class);
        // The extra is keyed by this literal string, so whatever reads it must use identical text.
        intent.putExtra("data open function", item.id);
        context.startActivity(intent);
    }

    @Override
    public final void onActivityResult(Uri uri) {
        CompressImageActivity activity = (CompressImageActivity) this.target;
        // A null URI, as when the picker is dismissed, leaves the screen as it was.
        if (uri == null) {
            return;
        }
        activity.originalPath = activity.getContentResolver().getType(uri);
        // The MIME type is turned into a file extension, e.g. "image/jpeg" gives "jpg", which is
        // later shown as "original.jpg".
        activity.compressedPath = MimeTypeMap.getSingleton().getExtensionFromMimeType(activity.originalPath);
        // Try-with-resources closes the stream. A failure while decoding, reading the length or
        // updating views jumps to the catch, skipping the remaining preview steps.
        try (InputStream inputStream = activity.getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            activity.originalImage.setImageBitmap(bitmap);
            AssetFileDescriptor descriptor = activity.getContentResolver().openAssetFileDescriptor(uri, "r");
            long length = descriptor.getLength();
            descriptor.close();
            activity.originalInfo.setText("original." + activity.compressedPath);
            activity.originalSize.setText("(" + CompressImageActivity.formatFileSize(length) + ")");
            activity.originalImage.setVisibility(View.VISIBLE);
            activity.originalInfo.setVisibility(View.VISIBLE);
            activity.originalSize.setVisibility(View.VISIBLE);
            activity.findViewById(R.id.image_container).setVisibility(View.VISIBLE);
        } catch (Exception e) {
            activity.errorText.setText(activity.getString(R.string.error_img_original));
        }
        // Output from an earlier compression is hidden before the new image is processed.
        activity.compressedImage.setVisibility(View.GONE);
        activity.compressedInfo.setVisibility(View.GONE);
        activity.compressedSize.setVisibility(View.GONE);
        activity.pickButton.setText(activity.getString(R.string.choose_new_image));
        activity.errorText.setText(activity.getString(R.string.compressing));
        activity.errorText.setTextColor(ContextCompat.getColor(activity, R.color.color_a8a8a8));
        // The dialog is shown before the task is queued and is handed to the task together with
        // the activity and URI.
        DialogFragment loadingDialog = new LoadingDialog();
        loadingDialog.show(activity.supportFragments(), "loading");
        activity.executor.execute(new BackgroundTask(activity, uri, loadingDialog, 1));
    }

}
