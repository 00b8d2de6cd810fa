package transport;

/**
 * transport 工厂
 * */
public interface TransportFactory {
    /**
     * 获取 transport
     * */
    <T> EventSink<T> getTransport(
        String name, Class<T> payloadType, Encoding payloadEncoding,
        AudienceVideoController<T, byte[]> payloadTransformer);
}
