/*
 * Bundles a request with its response so both travel as one Message payload from the transfer
 * callback to SenderThread's handler, which unpacks them with the getters.
 */
package app.transfer;

import com.tencent.wns.transfer.Request;
import com.tencent.wns.transfer.Response;

public class ResponsePair {
    public Request request;
    public Response response;

    public ResponsePair(Request request, Response response) {
        this.request = request;
        this.response = response;
    }

    public Request getRequest() {
        return request;
    }

    public Response getResponse() {
        return response;
    }
}
