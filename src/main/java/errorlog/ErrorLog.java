package errorlog;

import com.tencent.component.utils.LogUtil;

/** Errors that are caught and only need to be recorded. */
public final class ErrorLog {

    private ErrorLog() {
    }

    public static void report(Throwable throwable) {
        LogUtil.e("ErrorLog", "caught error", throwable);
    }
}
