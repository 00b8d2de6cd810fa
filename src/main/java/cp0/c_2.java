package cp0;

/** State checks of the generated component code. */
public final class c_2 {
    private c_2() {
    }

    /** Throws IllegalStateException with the message when the state does not hold. */
    public static void c(boolean state, String message) {
        if (!state) {
            throw new IllegalStateException(message);
        }
    }
}
