package app.transfer;

import com.tencent.wns.transfer.Request;

/**
 * Holds a request with its error code and message so that one Message object delivers them to
 * SenderHandler.
 */
public class ErrorPair {
    public Request request;
    public int errorCode;
    public String errorMsg;

    public ErrorPair(Request request, int errorCode, String errorMsg) {
        this.request = request;
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public Request getRequest() {
        return request;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
