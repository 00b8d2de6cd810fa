package settings2;

/**
 * 处理网络请求信息
 */

public interface MessageListener {
    /**
     * 消息更新通知
     */
    void onMessage(final String channel);

    /**
     * 用来接收通知
     */
    void onNotify(final String channel);
}
