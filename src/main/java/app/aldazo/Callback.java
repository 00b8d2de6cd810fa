/*
 * Two-way result listener: success carries response text, failure carries an error message.
 */
package app.aldazo;

public interface Callback {
    void onSuccess(int errCode, String rsp);

    void onFailure(int errCode, String errMsg);
}
