package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result;

import app.ui.BaseActivity;

/** Bare stand-in while the real screen in src/main/java does not compile yet. */
public class ResultAcitvity extends BaseActivity {
}
