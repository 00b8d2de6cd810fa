/*
 * Logging contract with four level methods, each taking an optional tag and throwable, plus a
 * level query. The one-letter defaults forward to the matching full method, so an implementer
 * writes only the four.
 */
package app.log2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AppLogger {

    /**
     * What the level value means is left to implementations; none of the defaults below consult
     * it.
     */
    int getLevel();

    void debug(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex);

    void warn(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex);

    void error(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex);

    void info(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex);


    /** The short forms facade.Logger2 calls. */
    default void d(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex) {
        debug(tag, msg, ex);
    }

    default void i(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex) {
        info(tag, msg, ex);
    }

    default void w(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex) {
        warn(tag, msg, ex);
    }

    default void e(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex) {
        error(tag, msg, ex);
    }
}
