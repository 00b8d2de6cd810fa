package loginmonitor;

import com.tencent.component.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the results of the login tasks per login type: LoginTask reports each success, failure
 * and cancel.
 */
public class LoginMonitor {
    private static final String TAG = "LoginMonitor";
    private static final LoginMonitor INSTANCE = new LoginMonitor();

    private final Map<Integer, int[]> results = new HashMap<>();

    public static LoginMonitor getInstance() {
        return INSTANCE;
    }

    /** Adds one result of a login of the given type. */
    public synchronized void reportLoginResult(int loginType, boolean success) {
        int[] counts = results.get(loginType);
        if (counts == null) {
            counts = new int[2];
            results.put(loginType, counts);
        }
        counts[success ? 0 : 1]++;
        LogUtil.i(TAG, "reportLoginResult type " + loginType + " success " + success
                + " (" + counts[0] + " succeeded, " + counts[1] + " failed)");
    }
}
