package app.log2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AppLogger {

    int getLevel();

    /**
     * Tag and throwable may be null; the message must not be.
     */
    void debug(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex);

    void warn(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex);

    void error(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex);

    void info(@Nullable String tag, @NonNull String msg, @Nullable Throwable ex);

}
