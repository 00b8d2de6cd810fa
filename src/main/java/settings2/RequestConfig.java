/*
 * Holds mutable request settings behind plain getters and setters that store any value without
 * checks. A subclass starts with a 5000 timeout, zero retries, disabled, and no listener until
 * these are set.
 */
package settings2;

/**
 * 用来定义请求参数
 */

public abstract class RequestConfig {
    // 是否启用
    public boolean enabled;
    // 超时时间
    public int timeout = 5000;
    // 执行次数
    public int retries = 0;
    // 消息监听
    public MessageListener listener;

    public int getTimeout() {
        return timeout;
    }

    public int getRetries() {
        return retries;
    }

    public MessageListener getListener() {
        return listener;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setTimeout(final int timeout) {
        this.timeout = timeout;
    }

    public void setRetries(final int retries) {
        this.retries = retries;
    }

    public void setListener(MessageListener listener) {
        this.listener = listener;
    }

}
