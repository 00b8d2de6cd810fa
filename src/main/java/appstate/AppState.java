package appstate;

/**
 * App-wide start state: whether the main page has been shown (its window first took focus).
 */
public final class AppState {

    public static volatile boolean mainPageShown = false;

    private AppState() {
    }
}
