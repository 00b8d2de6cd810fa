package cp0;

/** Casts an object to the type its component's inject method takes. */
public final class d_2 {
    private d_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T a(Object obj) {
        return (T) obj;
    }
}
