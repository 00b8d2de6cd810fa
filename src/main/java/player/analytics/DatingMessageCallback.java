package player.analytics;

/**
 * The player's error reports: ActionRegistry is the kind of error that ErrorListener,
 * PrepareErrorListener and RetryErrorListener are told of, beside the exception itself.
 */
public final class DatingMessageCallback {
    private DatingMessageCallback() {
    }

    /** The kind of a player error: a code and a short name for logs and reports. */
    public static final class ActionRegistry {
        public final int code;
        public final String name;

        public ActionRegistry(int code, String name) {
            this.code = code;
            this.name = name;
        }

        @Override
        public String toString() {
            return name + "(" + code + ")";
        }
    }
}
