package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen;

import android.app.Activity;
import android.os.Bundle;

public class ExitActivity extends Activity {

    /**
     * Sets no layout. Opening this activity only ends the task it runs in, so it never shows a
     * screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Ends the task and removes it from the recent apps list
        finishAndRemoveTask();
    }
}
