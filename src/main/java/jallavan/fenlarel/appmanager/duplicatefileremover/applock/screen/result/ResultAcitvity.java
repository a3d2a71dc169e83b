/*
 * Displays a completion screen for the feature whose id arrives in the launching intent. It sets
 * the titles, stores the current time as that feature's last-use time in shared preferences, plays
 * a done animation and lists the other suggested features. Several views start fully transparent,
 * a DoneAnimationListener is attached to the animation, an Event with code 3 goes to every
 * EventBus listener, and the ripple starts last. The header is hidden in landscape both at
 * creation and on configuration changes, and Back opens MainActivity.
 */
package jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.result;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.HomeSectionAdapter;
import app.features.Feature;
import app.features.FeatureUtils;
import app.ui.BaseActivity;

import app.bus.EventBus;
import app.events.EventListener;
import app.model.Event;

import com.airbnb.lottie.LottieAnimationView;
import com.skyfishjy.library.RippleBackground;

import transport.backend.CallbackDispatcher;

import java.util.ArrayList;

import jallavan.fenlarel.appmanager.duplicatefileremover.applock.R;
import jallavan.fenlarel.appmanager.duplicatefileremover.applock.screen.main.MainActivity;

import resultanim.DoneAnimationListener;

public class ResultAcitvity extends BaseActivity {
    /**
     * These view fields are filled by findViewById in onCreate; any of them is null if its id is
     * absent from the layout.
     */
    public RecyclerView rcv_function_suggest;
    public TextView tv_toolbar;
    public ImageView im_back_toolbar;
    public LinearLayout box_text_result;
    public ImageView ic_check;
    public LottieAnimationView imgDone;
    public NestedScrollView ll_infor;
    public View ll_main_result;
    public View ll_background;
    public View layout_padding;
    public TextView tv_title;
    public View ll_done;
    /**
     * Stays null when the intent is missing or the id matches no feature; titles and the last-use
     * timestamp are then skipped.
     */
    public Feature function;
    public RippleBackground ripple;
    public View header;

    @Override
    public final void onBackPressed() {
        // After the default back handling, MainActivity is started and this activity finished; any
        // exception from starting it is caught and discarded.
        super.onBackPressed();
        try {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        } catch (Exception e) {
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        // header is null when the layout has no layout_header_result view. This callback runs only
        // when the activity handles the change itself instead of being recreated.
        if (header == null) {
            return;
        }

        // Only landscape hides the header; portrait and undefined orientations show it.
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            header.setVisibility(View.GONE);
        } else {
            header.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivty_result);

        rcv_function_suggest = findViewById(R.id.rcv_funtion_suggest);
        tv_toolbar = findViewById(R.id.tv_toolbar);
        im_back_toolbar = findViewById(R.id.im_back_toolbar);
        box_text_result = findViewById(R.id.box_text_result);
        ic_check = findViewById(R.id.ic_check);
        imgDone = findViewById(R.id.imgDone);

        ll_infor = findViewById(R.id.ll_infor);
        ll_main_result = findViewById(R.id.ll_main_result);
        ll_background = findViewById(R.id.ll_background);
        layout_padding = findViewById(R.id.layout_padding);
        tv_title = findViewById(R.id.tv_title);
        ll_done = findViewById(R.id.ll_done);
        ripple = findViewById(R.id.ripple);

        header = findViewById(R.id.layout_header_result);
        // Applies the same landscape rule at creation, so the screen honours the orientation it
        // starts in.
        int orientation = getResources().getConfiguration().orientation;
        if (header != null) {
            if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                header.setVisibility(View.GONE);
            } else {
                header.setVisibility(View.VISIBLE);
            }
        }

        // These five views start fully transparent, and nothing in this method restores their
        // alpha.
        layout_padding.setAlpha(0);
        ll_infor.setAlpha(0);
        box_text_result.setAlpha(0);
        ic_check.setAlpha(0);
        ll_background.setAlpha(0);

        if (getIntent() != null) {
            Intent intent = getIntent();
            // Defaults to 0 when the extra is absent, and the lookup result is used as-is.
            int functionId = intent.getIntExtra("data open result screen", 0);
            function = FeatureUtils.findFeatureById(functionId);
        }

        if (function != null) {
            tv_toolbar.setText(getString(function.titleRes));
            tv_title.setText(getString(function.resultRes));
            // The key is the prefix joined to the feature key, and the value is the current time
            // in milliseconds; the suggestion loop below reads it back.
            FeatureUtils.preferences.edit().putLong("last time used function" + function.key, System.currentTimeMillis()).apply();
        }

        im_back_toolbar.setVisibility(View.VISIBLE);
        imgDone.playAnimation();
        imgDone.addAnimatorListener(new DoneAnimationListener(this));

        ArrayList<Feature> functions = new ArrayList<>();

        // Reads only the first eight entries of LST_SUGGEST, so that array needs at least eight.
        for (int i = 0; i < 8; i++) {
            Log.d("lstShow", "Config.LST_SUGGEST: " + FeatureUtils.LST_SUGGEST[i]);
            // Whether the function was last used more than five minutes ago.
            Log.d("lstShow", "checkLastTimeUseFunction: " + (System.currentTimeMillis()
                    - FeatureUtils.preferences.getLong("last time used function" + FeatureUtils.LST_SUGGEST[i].key, 0L) > 300000L));
            // The five-minute check above (300000 ms = 5 × 60 × 1000) only goes to the log.
            // Inclusion depends solely on an identity comparison, so a set function yields up to
            // seven suggestions and a null one yields all eight.
            if (function != null) {
                if (FeatureUtils.LST_SUGGEST[i] != function) {
                    Log.d("lstShow", "mFunction not null and is not " + function + " - add : " + FeatureUtils.LST_SUGGEST[i]);
                    functions.add(FeatureUtils.LST_SUGGEST[i]);
                    Log.d("lstShow", "ADDED");
                }
            } else {
                Log.d("lstShow", "mFunction is null - add : " + FeatureUtils.LST_SUGGEST[i]);
                functions.add(FeatureUtils.LST_SUGGEST[i]);
            }
        }

        Log.d("lstShow", "initData: " + functions);
        // Copies the list into an array, in the same order, for HomeSectionAdapter's constructor.
        Feature[] suggestions = new Feature[functions.size()];
        for (int i = 0; i < functions.size(); i++) {
            suggestions[i] = functions.get(i);
        }
        HomeSectionAdapter adapter = new HomeSectionAdapter(suggestions);
        // Item clicks go to a CallbackDispatcher built with this activity and code 19.
        adapter.listener = new CallbackDispatcher(this, 19);
        rcv_function_suggest.setAdapter(adapter);

        // Notify every registered callback.
        EventBus bus = EventBus.getInstance();
        // The size is read once before the loop, so listeners added during dispatch are not called
        // for this event.
        Event event = new Event(3);
        ArrayList listeners = bus.listeners;
        int size = listeners.size();
        for (int i = 0; i < size; i++) {
            ((EventListener) listeners.get(i)).onEvent(event);
        }
        // The ripple starts only after the list and the event dispatch are set up.
        ripple.startRippleAnimation();
    }
}
