/*
 * Runs the duplicate-finder start screen. Each of five category cards starts a ScanTask with its
 * own category code, after clearing the static scannedFiles list; a tap while the previous task is
 * still running only shows a wait message. onCreate first secures storage access: on API 30 and
 * above it sends the user to the all-files settings screen, and below that it asks for read and
 * write permissions. onRequestPermissionsResult then either finishes the activity or makes sure
 * StoragePaths.rootPath exists. categorizeFiles sorts a directory tree into per-extension lists
 * held in fileCategories, and the static filesAreIdentical judges whether two files match.
 */
package com.welrozo.duplicatefileremover;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;
import app.ui.ClickListener;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;

import core.InsetsListener;
import core.ScanTask;

import storage.StoragePaths;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Tappable category cards, each wired to onClick in onCreate; the layout ids they are found by
     * are also what onClick tests.
     */
    public RelativeLayout imageCard, audioCard, videoCard, docCard, otherCard;
    public TextView scanStatusText;
    /**
     * Most recent task started by startScan, kept so the next tap can tell whether it is still
     * running.
     */
    public ScanTask scanTask;
    public final HashMap auxMapOne = new HashMap(), auxMapTwo = new HashMap(), auxMapThree = new HashMap(), auxMapFour = new HashMap(), auxMapFive = new HashMap();
    /**
     * Static, so it is shared by every instance of this activity and outlives any one of them;
     * startScan empties it before each new task, which drops the previous scan's results.
     */
    public static final ArrayList scannedFiles = new ArrayList();
    public HashMap fileCategories;
    /**
     * Handle to the flashing "analyzing" animation started by startScan; each new scan overwrites
     * it.
     */
    public YoYo.YoYoString scanAnimation;

    /**
     * Static route to the default back behaviour. Code outside the class cannot call
     * super.onBackPressed on an instance, so it calls the private wrapper at the end of the class.
     */
    public static void callSuperBackPressed(MainActivity activity) {
        activity.superOnBackPressed();
    }

    /**
     * Only a task whose status is RUNNING blocks a new scan; a task that is PENDING or FINISHED is
     * replaced. The steps run in order: clear the results, show the status text and flash, then
     * execute. This way the list is empty before the new task can write to it.
     */
    public final void startScan(int category) {
        ScanTask scanTask = this.scanTask;
        if (scanTask != null && scanTask.getStatus() == AsyncTask.Status.RUNNING) {
            Toast.makeText(this, getString(R.string.scan_wait), Toast.LENGTH_LONG).show();
            return;
        }
        scannedFiles.clear();
        this.scanStatusText.setText(getString(R.string.analyzing));
        // A 2000 ms flash repeated 1000 times, which in practice keeps the status text flashing
        // for as long as a scan lasts.
        this.scanAnimation = YoYo.with(Techniques.Flash).duration(2000).repeat(1000).playOn(this.scanStatusText);
        ScanTask task = new ScanTask(this, category);
        this.scanTask = task;
        // The task gets an empty String array as its parameters; the category travels in the
        // constructor instead.
        task.execute(new String[0]);
    }

    @Override
    public void onClick(View v) {
        // Card-to-code mapping is image 1, video 2, audio 3, document 4, other 5; the codes do not
        // follow the order in which the cards are checked.
        if (v.getId() == R.id.cvImage) {
            startScan(1);
        } else if (v.getId() == R.id.cvAudio) {
            startScan(3);
        } else if (v.getId() == R.id.cvVideo) {
            startScan(2);
        } else if (v.getId() == R.id.cvDoc) {
            startScan(4);
        } else if (v.getId() == R.id.cvOther) {
            startScan(5);
        }
    }



    /**
     * Recursive walk: a directory's children are fed back into this method, so recursion depth
     * equals the depth of the tree. A null array, such as listFiles returns when a directory
     * cannot be read, is skipped quietly.
     */
    public final void categorizeFiles(File[] files) {
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    // The entry is rebuilt from its path and tested again; if it is no longer a
                    // directory by then, an empty array is passed and the recursion ends there.
                    File file = new File(files[i].getPath());
                    File[] children;
                    if (!file.isDirectory()) {
                        children = new File[0];
                    } else {
                        children = file.listFiles();
                    }
                    categorizeFiles(children);
                } else {
                    // Matching is by case-sensitive suffix, so "PHOTO.JPG" fits no branch. A file
                    // whose name matches none of the suffixes is left out. ".jpeg" and ".docx" do
                    // not end with ".jpg" or ".doc", so each reaches its own branch.
                    File file = files[i];
                    String name = file.getName();
                    if (name.endsWith(".apk")) {
                        // Lists are looked up by the localized string for the extension, on every
                        // file. If no list is stored under that key, the file is dropped silently,
                        // and onCreate leaves fileCategories empty. So the lists must be put into
                        // the map before this walk can collect anything.
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.apk));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".zip")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.zip));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".vcf")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.vcf));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".mp3")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.mp3));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".aac")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.aac));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".amr")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.amr));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".m4a")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.m4a));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".ogg")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.ogg));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".opus")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.opus));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".wav")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.wav));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".flac")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.flac));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".3gp")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string._3gp));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".mp4")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.mp4));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".mkv")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.mkv));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".webm")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.webm));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".jpg")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.jpg));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".jpeg")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.jpeg));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".png")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.png));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".bmp")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.bmp));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".gif")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.gif));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".doc")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.doc));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".docx")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.docx));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".html")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.html));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".pdf")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.pdf));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".txt")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.txt));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".xml")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.xml));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".xlsx")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.xlsx));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".js")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.js));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".css")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.css));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".dat")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.dat));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".cache")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.cache));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".nomedia")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.nomedia));
                        if (list != null) {
                            list.add(file);
                        }
                    } else if (name.endsWith(".emptyshow")) {
                        ArrayList list = (ArrayList) this.fileCategories.get(getString(R.string.emptyshow));
                        if (list != null) {
                            list.add(file);
                        }
                    }
                }
            }
        }
    }

    /**
     * Filled only on the pre-API-30 path in onCreate; on newer systems it stays null.
     */
    public ArrayList missingPermissions;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_dupicate_main);
        AdManager.getInstance().loadAppOpenAd(this);

        Window window = getWindow();
        // Lets the layout draw behind the system bars; onPostCreate's insets listener is what
        // keeps content clear of the status bar.
        WindowCompat.setDecorFitsSystemWindows(window, false );

        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);

        View decorView = window.getDecorView();
        WindowInsetsControllerCompat windowInsetsControllerCompat = new WindowInsetsControllerCompat(window, decorView);

        // Passing false asks for light bar icons, suited to the dark content drawn under the
        // transparent bars.
        windowInsetsControllerCompat.setAppearanceLightStatusBars(false);
        windowInsetsControllerCompat.setAppearanceLightNavigationBars(false);
        ImageView backButton = findViewById(R.id.im_back_toolbar);
        // The back button is optional in the layout; without it no listener is attached and no
        // error is raised.
        if (backButton != null) {
            backButton.setOnClickListener(new ClickListener(this, 9));
        }
        this.scanStatusText = (TextView) findViewById(R.id.tv_text_scan);
        this.imageCard = (RelativeLayout) findViewById(R.id.cvImage);
        this.audioCard = (RelativeLayout) findViewById(R.id.cvAudio);
        this.videoCard = (RelativeLayout) findViewById(R.id.cvVideo);
        this.docCard = (RelativeLayout) findViewById(R.id.cvDoc);
        this.otherCard = (RelativeLayout) findViewById(R.id.cvOther);
        this.imageCard.setOnClickListener(this);
        this.audioCard.setOnClickListener(this);
        this.videoCard.setOnClickListener(this);
        this.docCard.setOnClickListener(this);
        this.otherCard.setOnClickListener(this);
        // API 30 and above rely on the all-files access grant instead of the runtime storage
        // permissions.
        if (Build.VERSION.SDK_INT >= 30) {
            if (Environment.isExternalStorageManager()) {
                Log.d("ccheckPermission:", "444 ");
            } else {
                Log.d("ccheckPermission:", "555 ");
                // Opens the settings page for this package only; the activity does not wait for a
                // result, so the grant is checked again only the next time onCreate runs.
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", getPackageName(), null));
                startActivity(intent);
            }
        }else {
            this.missingPermissions = new ArrayList();
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.d("ccheckPermission:", "111 ");
                this.missingPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Log.d("ccheckPermission:", "222 ");
                this.missingPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            // The request is made only when at least one permission is missing; its code 100 is
            // the one onRequestPermissionsResult reacts to.
            if (!this.missingPermissions.isEmpty()) {
                Log.d("ccheckPermission:", "333 ");
                requestPermissions((String[]) this.missingPermissions.toArray(new String[0]), 100);
            }
        }
        // Created last and empty; categorizeFiles can only add to lists placed in it afterwards.
        this.fileCategories = new HashMap();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each result is handled on its own. A denial shows the error and finishes the activity,
        // and a grant creates StoragePaths.rootPath with any missing parents. With write granted
        // and read denied, the folder is made and then the activity finishes. An empty results
        // array, as when the request is cancelled, does nothing.
        if (requestCode == 100) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults.length <= 0 || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(this, getString(R.string.permission_error), Toast.LENGTH_LONG).show();
                    finish();
                } else {
                    File file = new File( StoragePaths.rootPath);
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
            }
        }
    }

    // Small files are compared whole; larger ones by 512-byte samples from the start, middle and end.
    public static boolean filesAreIdentical(File first, File second) throws IOException {
        // Missing files and files of unequal length are never identical, so only equal-length
        // pairs of existing files reach a byte comparison.
        if (first.exists() && second.exists() && first.length() == second.length()) {
            // Up to 3000 bytes the full content is compared; an I/O error while reading counts as
            // a mismatch.
            if (first.length() <= 3000L) {
                try {
                    return FileUtils.contentEquals(first, second);
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            try {
                if (first.exists()) {
                    // If the first file cannot be opened, the FileNotFoundException is caught by
                    // the outer handler and the method returns false.
                    FileInputStream firstStream = new FileInputStream(first);
                    // Starts as null so the finally block can close the first stream even when
                    // opening the second fails.
                    FileInputStream secondStream = null;
                    try {
                        secondStream = new FileInputStream(second);
                        byte[] firstHeadBytes = new byte[512];
                        // readFully throws EOFException if fewer than 512 bytes can be read, as
                        // when a file shrinks after its length was taken. The inner catch turns
                        // that into false.
                        IOUtils.readFully(firstStream, firstHeadBytes);
                        // Samples become one-char-per-byte ISO-8859-1 Strings only to compare them with
                        // equals.
                        String firstHead = new String(firstHeadBytes, StandardCharsets.ISO_8859_1);
                        // Middle sample starts half a block before the midpoint, e.g. a
                        // 10,000-byte file gives 5000 - 256 = 4744.
                        // Skips are relative, so each one leaves out the bytes already read.
                        IOUtils.skipFully(firstStream, first.length() / 2L - 256L - 512L);
                        byte[] firstMiddleBytes = new byte[512];
                        IOUtils.readFully(firstStream, firstMiddleBytes);
                        String firstMiddle = new String(firstMiddleBytes, StandardCharsets.ISO_8859_1);
                        // After the middle sample the stream sits at length/2 + 256, so this skip
                        // lands exactly 512 bytes before the end. For 10,000 bytes it is 10000 -
                        // 512 - 5256 = 4232, reaching 9488. For any length above 3000 both skips
                        // are positive: at 3001 they are 732 and 733.
                        IOUtils.skipFully(firstStream, first.length() - 512L - (first.length() / 2L + 256L));
                        byte[] firstTailBytes = new byte[512];
                        IOUtils.readFully(firstStream, firstTailBytes);
                        String firstTail = new String(firstTailBytes, StandardCharsets.ISO_8859_1);
                        byte[] secondHeadBytes = new byte[512];
                        IOUtils.readFully(secondStream, secondHeadBytes);
                        String secondHead = new String(secondHeadBytes, StandardCharsets.ISO_8859_1);
                        IOUtils.skipFully(secondStream, second.length() / 2L - 256L - 512L);
                        byte[] secondMiddleBytes = new byte[512];
                        IOUtils.readFully(secondStream, secondMiddleBytes);
                        String secondMiddle = new String(secondMiddleBytes, StandardCharsets.ISO_8859_1);
                        IOUtils.skipFully(secondStream, second.length() - 512L - (second.length() / 2L + 256L));
                        byte[] secondTailBytes = new byte[512];
                        IOUtils.readFully(secondStream, secondTailBytes);
                        String secondTail = new String(secondTailBytes, StandardCharsets.ISO_8859_1);
                        // All three samples must match; pairs that differ only outside these 1536
                        // bytes still count as identical.
                        return firstHead.equals(secondHead) && firstMiddle.equals(secondMiddle) && firstTail.equals(secondTail);
                    } catch (IOException e) {
                        return false;
                    } finally {
                        // An IOException thrown by either close is not caught here and leaves the
                        // method through its throws clause.
                        firstStream.close();
                        if (secondStream != null) {
                            secondStream.close();
                        }
                    }
                }
            } catch (FileNotFoundException e) {
                // a file that cannot be opened counts as not identical
            }
        }
        return false;
    }

    @Override
    public final void onPostCreate(Bundle bundle) {
        super.onPostCreate(bundle);
        // The insets listener is attached only when both the root container and the status-bar
        // spacer exist in the layout.
        View rootContainer = findViewById(R.id.root_container);
        View statusBarSpacer = findViewById(R.id.status_bar_spacer);
        if (rootContainer != null && statusBarSpacer != null) {
            InsetsListener insetsListener = new InsetsListener(statusBarSpacer, 1);
            ViewCompat.setOnApplyWindowInsetsListener(rootContainer, insetsListener);
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    /**
     * Private bridge to the inherited onBackPressed; callSuperBackPressed is its only caller shown
     * here.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }
}
