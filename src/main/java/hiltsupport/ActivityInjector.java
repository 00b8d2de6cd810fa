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
}
