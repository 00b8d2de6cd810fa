package app.jump;

/**
 * Told once the start-up tasks have all run (at once if they already have).
 */
public interface EventListener {
    void onFinish();
}
