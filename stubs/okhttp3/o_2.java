// Stands in for OkHttp's dispatcher under the shrunk name (o_2) that the download package calls; hands on to okhttp3.Dispatcher.
package okhttp3;

public class o_2 {

    public final Dispatcher dispatcher = new Dispatcher();

    public void j(int maxRequests) {
        dispatcher.setMaxRequests(maxRequests);
    }

    public void k(int maxRequestsPerHost) {
        dispatcher.setMaxRequestsPerHost(maxRequestsPerHost);
    }
}
