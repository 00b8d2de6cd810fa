/*
 * Helpers for crash handling. clearQueuedWork starts the SpWaitKiller on a context, with a
 * callback that only logs. The other two methods test whether a throwable, or any throwable in its
 * cause chain, has a stack frame whose "Class.method" name is in a given set. matchesAnyFrame
 * turns its varargs into a set and delegates to matchesStackTrace.
 */
package app.crash;

import android.content.Context;

import com.tencent.component.utils.LogUtil;
import com.ralroza.reborn.spwaitkiller.SpWaitCallback;
import com.ralroza.reborn.spwaitkiller.SpWaitKillerBuilder;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public class CrashUtils {

    /**
     * Shared by every builder that clearQueuedWork creates; it logs the exception message and does
     * not rethrow it.
     */
    public static final SpWaitCallback loggingCallback = new SpWaitCallback() {
        @Override
        public void onException(Throwable throwable) {
            LogUtil.e("ExceptionChecker", "clearQueuedWork, exception = " + throwable.getMessage());
        }
    };

    /**
     * Returns true once the killer has been built and started, and false if any Exception escapes
     * the builder chain; an Error is not caught here.
     */
    public static boolean clearQueuedWork(Context context) {
        try {
            LogUtil.i("ExceptionChecker", "clearQueuedWork, enter");
            SpWaitKillerBuilder.with(context)
                    .setCallback(loggingCallback)
                    .build().start();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * A frame in method run of class a.B matches only the set entry "a.B.run". The cause chain is
     * walked by recursion, and a null cause ends the walk with false.
     */
    public static boolean matchesStackTrace(Throwable throwable, Set<String> stackElements) {
        if (throwable == null || stackElements == null || stackElements.isEmpty()) {
            return false;
        }
        Throwable currentThrowable = throwable;
        for (StackTraceElement element : currentThrowable.getStackTrace()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(element.getClassName());
            stringBuilder.append(".");
            stringBuilder.append(element.getMethodName());
            if (stackElements.contains(stringBuilder.toString())) {
                return true;
            }
        }
        return matchesStackTrace(currentThrowable.getCause(), stackElements);
    }

    /**
     * An empty argument list gives an empty set, so the result is false.
     */
    public static boolean matchesAnyFrame(Throwable throwable, String... methodNames) {
        return matchesStackTrace(throwable, new HashSet<>(Arrays.asList(methodNames)));
    }
}
