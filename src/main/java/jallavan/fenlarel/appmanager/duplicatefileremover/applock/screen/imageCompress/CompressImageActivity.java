/*
 * Runs the image compression screen. onCreate finds the before and after views, registers a
 * GetContent picker whose result goes to CallbackDispatcher, and opens the picker for any image
 * type from the button. Compression runs on a one-thread executor, so the main thread only shows
 * the results. formatFileSize turns byte counts into the size labels.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.imageCompress;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import app.ui.BaseActivity;

import java.text.DecimalFormat;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import transport.backend.CallbackDispatcher;

/**
 * Image compressor: the button picks an image (CallbackDispatcher.onActivityResult shows it and
 * starts helpers.BackgroundTask on the executor), then the compressed copy is shown beside it.
 */
public class CompressImageActivity extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * With a single worker, picks made in quick succession are compressed one after another, in
     * order.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();
    // Set by CallbackDispatcher: the picked image's MIME type and its file extension.
    public String originalPath;
    public String compressedPath;
    public Button pickButton;
    public TextView errorText;
    public ImageView originalImage;
    public TextView originalInfo;
    public TextView originalSize;
    public ImageView compressedImage;
    public TextView compressedInfo;
    public TextView compressedSize;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compress_image);
        pickButton = findViewById(R.id.pick_button);
        errorText = findViewById(R.id.error_text);
        originalImage = findViewById(R.id.original_image);
        originalInfo = findViewById(R.id.original_info);
        originalSize = findViewById(R.id.original_size);
        compressedImage = findViewById(R.id.compressed_image);
        compressedInfo = findViewById(R.id.compressed_info);
        compressedSize = findViewById(R.id.compressed_size);
        // The launcher has to be registered while the activity is being created, before it starts,
        // so it is made here rather than inside the click handler.
        ActivityResultLauncher<String> picker = registerForActivityResult(new ActivityResultContracts.GetContent(), new CallbackDispatcher(this, 20));
        pickButton.setOnClickListener(view -> picker.launch("image/*"));
    }

    public final FragmentManager supportFragments() {
        return getSupportFragmentManager();
    }

    /** Size with 1024-based units, e.g. 1536 gives "1.5 KB". */
    public static String formatFileSize(long size) {
        // Zero and negative sizes would break the logarithm below, so they return early.
        if (size <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unit index is the floor of log base 1024: for 1536, 3.186 / 3.010 gives about 1.06,
        // so index 1 (KB), and 1536 / 1024 formats as 1.5.
        int unit = (int) (Math.log10(size) / Math.log10(1024));
        return new DecimalFormat("#,##0.#").format(size / Math.pow(1024, unit)) + " " + units[unit];
    }
}
