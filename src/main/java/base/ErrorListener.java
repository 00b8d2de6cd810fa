package base;

/** What a business request's listener is told when the request fails: the message to show. */
public interface ErrorListener {
    void sendErrorMessage(String errMsg);
}
