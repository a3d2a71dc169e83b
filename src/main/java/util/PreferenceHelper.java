/*
 * Wraps one static SharedPreferences file named "app lock" that init opens. init must run before
 * any getter or setter, or preferences is null. Every write uses apply, so it changes the
 * in-memory values at once and reaches disk asynchronously.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app lock's settings, kept in one SharedPreferences file under the keys the screens use.
 */
public class PreferenceHelper {
    public static SharedPreferences preferences;

    public static void init(Context context) {
        // Taking the application context keeps the static field from holding an activity.
        preferences = context.getApplicationContext().getSharedPreferences("app lock", Context.MODE_PRIVATE);
    }

    /** The lock type: pattern (the first setup's type) unless a PIN has been set. */
    public static boolean isPatternLock() {
        return preferences.getBoolean("pattern lock", true);
    }

    public static void setPatternLock(boolean patternLock) {
        preferences.edit().putBoolean("pattern lock", patternLock).apply();
    }

    public static String getPassword() {
        // Gives the empty string when no password has been saved.
        return preferences.getString("password", "");
    }

    public static void setPassword(String password) {
        preferences.edit().putString("password", password).apply();
    }

    public static boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

    /**
     * Takes the value first and the key second, the reverse of SharedPreferences.
     */
    public static void putBoolean(boolean value, String key) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /**
     * Takes the default first; it is returned when the key is absent.
     */
    public static int getInt(int defaultValue, String key) {
        return preferences.getInt(key, defaultValue);
    }

    public static void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public static void putString(String value, String key) {
        preferences.edit().putString(key, value).apply();
    }
}
