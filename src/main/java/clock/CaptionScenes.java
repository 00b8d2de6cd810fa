package clock;

/** A clock that first arrives after a delay and then every interval. */
public class CaptionScenes extends DatingMessageCallback {
    private CaptionScenes(long interval, ActivityRouter listener) {
        super(interval, listener);
    }

    public static CaptionScenes schedule(long delay, long interval, ActivityRouter listener) {
        CaptionScenes clock = new CaptionScenes(interval, listener);
        clock.start(delay);
        return clock;
    }

    public static void cancel(CaptionScenes clock) {
        if (clock != null) {
            clock.cancel();
        }
    }
}
