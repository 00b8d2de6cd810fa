/*
 * Login UI listener; implementers must supply onDismiss, onSuccess and onFailure, while
 * onStateChanged defaults to doing nothing.
 */
package app.login.data

public interface  LoginStateListener{
    /**
     * 登录状态变化回调，默认空实现
     */
    public fun onStateChanged(state:Int){

    }
    /**
     * 登录关闭的回调
     */
    public fun onDismiss()
    /**
     * 登录成功
     */
    public fun onSuccess(request: LoginRequest)

    /**
     * 登录失败
     */
    public fun onFailure(request: LoginRequest)
}
