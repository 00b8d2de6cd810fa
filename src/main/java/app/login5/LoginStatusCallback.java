/*
 * Reports login progress, success by login type, and a result with error and info.
 */
package app.login5;

public interface LoginStatusCallback {
    void onResult(int type, int error, String info);

    void onProgress(int loginType);

    /**
     * 成功时候回调
     * @param type 哪一种登录方式，
     */
    void onSuccess( int type);

}
