/*
 * Drives the app-lock screens end to end under Robolectric, reading and seeding the "app lock"
 * shared preferences that the screens share. Each test seeds a saved lock or starts from an empty
 * one. It builds activities from the intents the previous screen started and feeds them simulated
 * pattern strokes or PIN key presses. Between steps it advances the main looper, so the screens'
 * posted work runs. It then checks the stored keys, the next started intent, whether the screen is
 * finishing, and the shared DetectionState flag.
 */
package com.security.applock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.security.applock.ui.forgotpassword.ForgotPasswordActivity;
import com.security.applock.ui.main.MainActivity;
import com.security.applock.ui.password.PasswordActivity;
import com.security.applock.ui.password.PinCodeFragment;
import com.security.applock.ui.splash.SplashActivity;
import com.security.applock.widget.PatternLockView;

import java.time.Duration;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import state.DetectionState;

@RunWith(RobolectricTestRunner.class)
public class AppLockJobsTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // Clearing verified before each test keeps an unlock from one test from being seen by the
        // next.
        DetectionState.getInstance().verified = false;
        // Tests seed and assert keys in this preferences file, so it must be the same file the
        // screens use.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app lock", Context.MODE_PRIVATE);
    }

    /**
     * idleFor moves the paused main looper's clock forward and runs every task that falls due in
     * that window.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Drags a finger over the given nodes (0..8, row by row) and lifts it. */
    private static void draw(PatternLockView view, int... nodes) {
        // The grid is a centred square of three cells per side. For example, in a 300x600 view the
        // cell is 100, so node 5 (column 2, row 1) lands at x = 0 + 100*2.5 = 250 and y =
        // (600-300)/2 + 100*1.5 = 300.
        float cell = Math.min(view.getWidth(), view.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < nodes.length; i++) {
            float x = (view.getWidth() - 3 * cell) / 2 + cell * (nodes[i] % 3 + 0.5f);
            float y = (view.getHeight() - 3 * cell) / 2 + cell * (nodes[i] / 3 + 0.5f);
            // The first node starts the gesture with DOWN and later nodes extend it with MOVE; all
            // events share one timestamp.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == nodes.length - 1) {
                // UP at the last node ends the stroke, which is what makes the view report the
                // pattern.
                view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
            }
        }
        // This gives delayed reactions to the finished stroke 1.5 s of looper time, so they settle
        // before the next stroke starts.
        idle(1500);
    }

    private static void type(Activity activity, String pin) {
        int[] keys = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9};
        for (char c : pin.toCharArray()) {
            // c - '0' turns a digit character into an index into keys, so the pin must contain
            // digits only or the lookup goes out of range.
            activity.findViewById(keys[c - '0']).performClick();
        }
        idle(100);
    }

    private static Intent nextStarted(Activity activity) {
        // Each call takes one intent off Robolectric's queue of started activities; it returns
        // null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() moves the activity through create, start and resume, so views exist and
        // launch-time logic has run.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle(100);
        return activity;
    }

    /** Saved lock as the first setup leaves it: pattern 0-4-8 and an answer. */
    private void savedPatternLock() {
        // commit() writes synchronously, so the values are there before any activity reads them.
        prefs.edit().putString("password", "0-4-8").putBoolean("pattern lock", true)
                .putString("question anser", "blue").commit();
    }

    private ActivityController<MainActivity> openMainFromSplash() {
        // With a saved lock in place, the splash screen routes straight to MainActivity.
        SplashActivity splash = start(SplashActivity.class, null);
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, main).setup();
        idle(100);
        return controller;
    }

    @Test
    public void firstSetupDrawsTwiceStartsOverOnMismatchThenSavesAnswerAndOpensMain() {
        SplashActivity splash = start(SplashActivity.class, null);
        Intent setup = nextStarted(splash);
        assertEquals("action set up pattern code", setup.getAction());
        PasswordActivity password = start(PasswordActivity.class, setup);
        PatternLockView pattern = password.findViewById(R.id.pattern_code);

        // The first two strokes differ, so nothing is saved and setup starts over with the next
        // stroke as a new first entry.
        draw(pattern, 0, 1, 2, 5);
        draw(pattern, 0, 3, 6, 7);
        assertEquals("", prefs.getString("password", ""));
        draw(pattern, 0, 1, 2, 5);
        // After only one matching stroke, the security-answer field is not yet shown.
        assertNull(password.findViewById(R.id.edt_answer));
        draw(pattern, 0, 1, 2, 5);

        ((EditText) password.findViewById(R.id.edt_answer)).setText("pizza");
        password.findViewById(R.id.btn_ok).performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(password).getComponent().getClassName());
        assertTrue(password.isFinishing());
        // The saved pattern is the node indices joined by "-".
        assertEquals("0-1-2-5", prefs.getString("password", ""));
        assertTrue(prefs.getBoolean("pattern lock", false));
        assertEquals("pizza", prefs.getString("question anser", ""));

        // Once a lock is saved, a fresh launch skips setup and opens the main screen.
        Intent later = nextStarted(start(SplashActivity.class, null));
        assertEquals(MainActivity.class.getName(), later.getComponent().getClassName());
    }

    @Test
    public void mainAsksOnEveryResumeAndOnlyTheRightPatternUnlocks() {
        savedPatternLock();
        ActivityController<MainActivity> controller = openMainFromSplash();
        MainActivity main = controller.get();
        Intent check = nextStarted(main);
        assertEquals("action check pattern code", check.getAction());
        PasswordActivity password = start(PasswordActivity.class, check);
        PatternLockView pattern = password.findViewById(R.id.pattern_code);

        // A wrong pattern keeps the lock screen open and reveals the forgot-password link.
        draw(pattern, 2, 4, 6);
        assertFalse(password.isFinishing());
        assertEquals(View.VISIBLE, password.findViewById(R.id.tv_forgot_password).getVisibility());
        assertFalse(DetectionState.getInstance().verified);

        draw(pattern, 0, 4, 8);
        assertTrue(password.isFinishing());
        // The first pause and resume after an unlock does not ask again; the next resume does, so
        // one unlock covers one resume.
        controller.pause().resume();
        assertNull(nextStarted(main));
        controller.pause().resume();
        assertEquals("action check pattern code", nextStarted(main).getAction());
    }

    @Test
    public void forgotLinkAsksTheSavedQuestionAndTheRightAnswerSetsANewPatternThatUnlocks() {
        savedPatternLock();
        prefs.edit().putString("question", "Favourite colour?").commit();
        // The check screen can be started directly by its action, without going through the main
        // screen.
        PasswordActivity check = start(PasswordActivity.class, new Intent("action check pattern code"));
        draw((PatternLockView) check.findViewById(R.id.pattern_code), 2, 4, 6);
        check.findViewById(R.id.tv_forgot_password).performClick();
        ForgotPasswordActivity forgot = start(ForgotPasswordActivity.class, nextStarted(check));
        assertEquals("Favourite colour?", ((TextView) forgot.findViewById(R.id.tv_question)).getText().toString());

        EditText answer = forgot.findViewById(R.id.edt_answer);
        answer.setText("red");
        forgot.findViewById(R.id.btn_ok).performClick();
        // A wrong answer only marks the field with an error and starts no screen.
        assertNotNull(answer.getError());
        assertNull(nextStarted(forgot));

        answer.setText("blue");
        forgot.findViewById(R.id.btn_ok).performClick();
        Intent setUp = nextStarted(forgot);
        PasswordActivity password = start(PasswordActivity.class, setUp);
        // Drawing the same new pattern twice completes setup in this flow.
        draw((PatternLockView) password.findViewById(R.id.pattern_code), 1, 4, 7, 8);
        draw((PatternLockView) password.findViewById(R.id.pattern_code), 1, 4, 7, 8);
        // Activities built separately do not pass results to each other, so the setup screen's
        // result code is handed to the forgot screen by hand.
        shadowOf(forgot).receiveResult(setUp, shadowOf(password).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), nextStarted(forgot).getComponent().getClassName());
        assertTrue(DetectionState.getInstance().verified);

        PasswordActivity again = start(PasswordActivity.class, new Intent("action check pattern code"));
        // The old pattern 0-4-8 no longer unlocks, showing the new one replaced it.
        draw((PatternLockView) again.findViewById(R.id.pattern_code), 0, 4, 8);
        assertFalse(again.isFinishing());
        draw((PatternLockView) again.findViewById(R.id.pattern_code), 1, 4, 7, 8);
        assertTrue(again.isFinishing());
    }

    @Test
    public void switchToPinSetsItTwiceWithConfirmThenChecksIt() {
        savedPatternLock();
        // This action first checks the saved pattern, then switches the lock to PIN setup.
        PasswordActivity password = start(PasswordActivity.class,
                new Intent("action check pattern code switch"));
        draw((PatternLockView) password.findViewById(R.id.pattern_code), 0, 4, 8);

        type(password, "1234");
        // A second PIN that differs from the first is rejected with the confirm-error title, and
        // entry starts over.
        type(password, "5678");
        assertEquals(password.getString(R.string.error_message_confirm_pin_code),
                ((TextView) password.findViewById(R.id.title)).getText().toString());
        type(password, "1234");
        assertFalse(password.isFinishing());
        type(password, "1234");
        assertTrue(password.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(password).getResultCode());
        // The PIN replaces the pattern under the same "password" key, and the pattern flag is
        // cleared.
        assertEquals("1234", prefs.getString("password", ""));
        assertFalse(prefs.getBoolean("pattern lock", true));

        // The key is spelled with a trailing space, exactly as the app reads it.
        prefs.edit().putBoolean("intruder selfie ", true).commit();
        PasswordActivity check = start(PasswordActivity.class, new Intent("action check pin code"));
        type(check, "4321");
        assertFalse(check.isFinishing());
        assertEquals(View.VISIBLE, check.findViewById(R.id.tv_forgot_password).getVisibility());
        // One wrong PIN is one of the intruder-selfie limit's wrong entries.
        assertEquals(1, ((PinCodeFragment) ((NavHostFragment) check.getSupportFragmentManager()
                .findFragmentById(R.id.nav_host_fragment)).getChildFragmentManager().getFragments().get(0)).intruderAttempts);
        type(check, "1234");
        assertTrue(check.isFinishing());
    }

    @Test
    public void hidePatternSwitchIsStoredAndReadBack() {
        savedPatternLock();
        MainActivity main = openMainFromSplash().get();
        // Clicking the row toggles the setting and stores it at once.
        main.findViewById(R.id.func_hide_pattern).performClick();
        assertTrue(prefs.getBoolean("hide pattern ", false));

        MainActivity again = openMainFromSplash().get();
        // The row's second child is its switch, which a newly created main screen sets from the
        // stored value.
        assertTrue(((CompoundButton) ((ViewGroup) again.findViewById(R.id.func_hide_pattern)).getChildAt(1)).isChecked());
        PasswordActivity password = start(PasswordActivity.class, new Intent("action check pattern code"));
        // With hiding on, the lock view has no normal node image to draw.
        assertNull(((PatternLockView) password.findViewById(R.id.pattern_code)).normalImage);
    }

    @Test
    public void chosenThemeIsStoredAndShownAsCurrent() {
        savedPatternLock();
        MainActivity main = openMainFromSplash().get();
        main.findViewById(R.id.func_themes).performClick();
        idle(100);
        RecyclerView themes = main.findViewById(R.id.rcvTheme);
        // The fourth row (position 3) is stored as R.drawable.bg_theme_2.
        themes.findViewHolderForAdapterPosition(3).itemView.performClick();
        main.findViewById(R.id.tvSave).performClick();
        idle(100);
        assertEquals(R.drawable.bg_theme_2, prefs.getInt("setting value theme", 0));

        main.findViewById(R.id.func_themes).performClick();
        idle(100);
        RecyclerView reopened = main.findViewById(R.id.rcvTheme);
        // On reopening, only the stored theme's row shows the selected mark.
        assertEquals(View.VISIBLE, reopened.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.im_selected).getVisibility());
        assertEquals(View.GONE, reopened.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.im_selected).getVisibility());
    }
}
