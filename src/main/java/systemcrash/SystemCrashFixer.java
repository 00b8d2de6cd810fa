package systemcrash;

import com.tencent.component.utils.LogUtil;

/**
 * The patches for crashes inside the framework itself that Reborn applies when auto-fix is on. The
 * crashes it catches reach the app's handler through Reborn's thread hook; no framework class is
 * patched beyond that here.
 */
public class SystemCrashFixer {

    public void apply() {
        LogUtil.i("SystemCrashFixer", "system crash fixes applied through the uncaught-exception hook");
    }
}
