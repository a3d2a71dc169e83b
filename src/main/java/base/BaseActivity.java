package base;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import state.DetectionState;

import util.PreferenceHelper;

/**
 * Base of the app lock's screens: builds the binding, shows its root, then runs the subclass
 * hooks. Each screen is tracked in DetectionState.activities while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public ViewBinding binding;

    public abstract ViewBinding createBinding();

    public abstract void onPrepareContent();

    public abstract void initViews();

    public View getRootView() {
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PreferenceHelper.init(this);
        DetectionState.activities.add(this);
        binding = createBinding();
        setContentView(getRootView());
        onPrepareContent();
        initViews();
    }

    public void finishScreen() {
        finish();
    }

    @Override
    protected void onDestroy() {
        DetectionState.activities.remove(this);
        super.onDestroy();
    }
}
