// Stands in for OkHttp's headers under the shrunk name (t_2, t_2.a_2 its builder) that the http channel calls; hands on to okhttp3.Headers.
package okhttp3;

public final class t_2 {

    public static final class a_2 {
        private final Headers.Builder builder = new Headers.Builder();

        public a_2 a(String name, String value) {
            builder.add(name, value);
            return this;
        }

        public Headers d() {
            return builder.build();
        }
    }
}
