// Stand-in for the device security SDK's result callback (TMESec answers through it).
package result;

public interface ResultCallback {
    void onSuccess(String message);

    void onError(int errorCode, String message);
}
