package transport;

/**
 * Event sink
 * */
public interface EventSink<T> {

    /**
     * 发送事件
     * */
    void send(Event<T> data);
}
