package http;

import org.apache.http.HttpResponse;
import org.apache.http.impl.DefaultConnectionReuseStrategy;
import org.apache.http.protocol.HttpContext;

/**
 * Connection reuse for the download client: a connection is kept only for a successful answer
 * that the server itself lets stay open.
 */
public class KeepAliveStrategy2 extends DefaultConnectionReuseStrategy {
    @Override
    public boolean keepAlive(HttpResponse response, HttpContext context) {
        if (response == null || response.getStatusLine() == null
                || response.getStatusLine().getStatusCode() >= 300) {
            return false;
        }
        return super.keepAlive(response, context);
    }
}
