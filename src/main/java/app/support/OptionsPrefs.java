/*
 * Static access to one SharedPreferences file, named "options.for." plus Global.n(), opened once
 * at class load, with one Editor that every put and remove shares.
 */
package app.support;

import android.content.SharedPreferences;

import com.tencent.base.Global;

public final class OptionsPrefs {

    public static final String prefsName = "options.for." + Global.n();
    public static SharedPreferences prefs = Global.q(prefsName, 0);
    /**
     * Edits stay pending until a caller commits or applies the returned editor, and the getters do
     * not see them before that; applying it also saves edits made by other callers.
     */
    public static SharedPreferences.Editor editor = prefs.edit();

    public static int getInt(String key, int def) {
        return (prefs.getInt(key, def));
    }

    public static long getLong(String key, long def) {
        return (prefs.getLong(key, def));
    }

    public static String getString(String key, String def) {
        return (prefs.getString(key, def));
    }

    public static SharedPreferences.Editor putInt(String key, int value) {
        return (editor.putInt(key, value));
    }

    public static SharedPreferences.Editor putString(String key, String value) {
        return (editor.putString(key, value));
    }

    public static SharedPreferences.Editor remove(String key) {
        return (editor.remove(key));
    }
}
