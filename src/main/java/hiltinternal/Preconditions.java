package hiltinternal;

/** The state checks of the injected classes. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean state, String message) {
        cp0.c_2.c(state, message);
    }
}
