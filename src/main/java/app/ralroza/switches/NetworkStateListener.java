package app.ralroza.switches;

/**
 * 网络状态变更监听接口 <br>
 */
public interface NetworkStateListener {

    /**
     * 网络状态信息变更回调
     *
     * @param oldState 老的状态
     * @param newState 新的状态
     */
    void onNetworkStateChanged(final NetworkState2 oldState,
                               final NetworkState2 newState);
}
