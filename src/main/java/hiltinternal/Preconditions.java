package hiltinternal;

/** The state checks of the injected classes. */
public final class Preconditions {
    private Preconditions() {
    }

    /** Rejects a call whose arguments break the caller's rule with an IllegalArgumentException. */
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(boolean state, String message) {
        cp0.c_2.c(state, message);
    }
}
