/*
 * Intercepts a chain step: it hands the chain's call to the shared monitor, asks it to report,
 * then proceeds and returns only the response body.
 */
package interceptor;

import service.ServiceLocator;
import http.Interceptor2;
import model.Response2;
import pipeline.Chain;

import java.io.IOException;

public class ChainInterceptor implements Interceptor2 {

    @Override
    public Response2.Body intercept(Chain chain) throws IOException {
        // Tracking and reporting happen before proceed, so the monitor records the call even if
        // proceed throws.
        ServiceLocator.getInstance().monitor.track(chain.call);
        ServiceLocator.getInstance().monitor.report();
        return chain.proceed()
                .body();
    }
}
