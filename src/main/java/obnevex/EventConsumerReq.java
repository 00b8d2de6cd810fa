/*
 * Request that wraps an opaque event body as bytes under tag 0 and a numeric event type under tag
 * 1. readFrom passes a shared static one-byte array along with tag 0 when reading the body, and
 * writeTo leaves out a null body.
 */
package obnevex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * 请求端接收异步EVENT TAF 代理消息
 */
public class EventConsumerReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public byte[] vecData = null;//protogenmsgbody

    public long uEventType = 0L;//EventType

    public EventConsumerReq() {

    }

    public EventConsumerReq(byte[] vecData) {
        this.vecData = vecData;
    }

    public EventConsumerReq(byte[] vecData, long uEventType) {
        this.vecData = vecData;
        this.uEventType = uEventType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vecData = jceInputStream.k(cache_vecData, 0, false);
        uEventType = jceInputStream.f(uEventType, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (null != vecData) {
            jceOutputStream.r(vecData, 0);
        }
        jceOutputStream.j(uEventType, 1);
    }

    /**
     * Public and static, so every instance and every readFrom call shares this single array.
     */
    public static byte[] cache_vecData = new byte[1];

    static {
        cache_vecData[0] = 0;
    }

}
