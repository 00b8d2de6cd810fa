/*
 * Describes a request through public url, method and parameter fields, which the getters return as
 * set. It reports a fixed priority of 2 and returns null for both the body and the request
 * parameter.
 */
package app.request;

import app.request2.BaseRequest;

import com.lordaren.module.network.param.RequestParameter;

public class RequestConfig extends BaseRequest {

    public String url;

    public String method;

    public Object parameter;

    public String getUrl() {
        return this.url;
    }

    public String getMethod() {
        return this.method;
    }

    public Object getParameter() {
        return this.parameter;
    }

    @Override
    public int getPriority() {
        return 2;
    }

    public String getBody() {
        return null;
    }

    @Override
    public RequestParameter getRequestParameter() {
        return null;
    }
}
