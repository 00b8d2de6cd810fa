package storage;

import android.content.Context;
import android.content.SharedPreferences;

import app.AppContext;

/**
 * Keeps the serialised report params across starts, in the app's shared preferences.
 */
public final class ReportStorage {
    private static final String PREFS = "report_params";
    private static final String KEY = "params";
    private static final ReportStorage INSTANCE = new ReportStorage();

    private ReportStorage() {
    }

    public static ReportStorage getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        return AppContext.getContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public String loadParams() {
        return prefs().getString(KEY, null);
    }

    public void saveParams(String params) {
        prefs().edit().putString(KEY, params).apply();
    }

    public String getStoredParams() {
        return loadParams();
    }

    public void setStoredParams(String params) {
        saveParams(params);
    }
}
