package systemleak;

import android.app.Application;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import com.tencent.component.utils.LogUtil;

import java.lang.reflect.Field;

/**
 * Clears the input method manager's hold on the last focused view, which keeps a destroyed
 * activity alive on Android 8 and older.
 */
public final class SystemLeakFixer {

    private SystemLeakFixer() {
    }

    public static void fix(Application application) {
        if (application == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) application.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        for (String name : new String[]{"mLastSrvView", "mServedView", "mNextServedView"}) {
            try {
                Field f = InputMethodManager.class.getDeclaredField(name);
                f.setAccessible(true);
                f.set(imm, null);
            } catch (Throwable t) {
                LogUtil.w("SystemLeakFixer", "skip " + name + ": " + t.getMessage());
            }
        }
    }
}
