package state;

import base.BaseActivity;

import java.util.ArrayList;

/**
 * Unlock state shared by the lock screens: verified lets the lock main screen through one resume
 * after an unlock; activities are the lock screens that are open.
 */
public class DetectionState {
    private static DetectionState instance;
    public static ArrayList<BaseActivity> activities = new ArrayList<>();
    public boolean verified;

    public static DetectionState getInstance() {
        if (instance == null) {
            instance = new DetectionState();
        }
        return instance;
    }
}
