package hiltsupport;

/**
 * Casts an injected object to the type its component's inject method takes.
 */
public final class ActivityInjector {
    private ActivityInjector() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T cast(Object obj) {
        return (T) obj;
    }

    /** The same cast, under the name the injected fragments call. */
    public static <T> T unsafeCast(Object obj) {
        return cast(obj);
    }

    /** The same cast, under the name the injected activities call. */
    public static <T> T get(Object obj) {
        return cast(obj);
    }

    /** The same cast, under the name the injected publish activity calls. */
    public static <T> T getActivity(Object obj) {
        return cast(obj);
    }
}
