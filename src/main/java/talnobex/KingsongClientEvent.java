/*
 * Envelope for one client event: an integer event type, sender and receiver ids, and an opaque
 * byte payload, converted to and from a Jce stream by readFrom and writeTo. Each field uses the
 * same tag number in both methods, 0 to 3 in declaration order. The payload bytes are not
 * interpreted here.
 */
package talnobex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class KingsongClientEvent extends JceStruct {

    /**
     * Shared one-element array built once in the static block and passed as the first argument of
     * the tag-3 read, where the primitive fields pass their own current value instead.
     */
    public static byte[] cache_vctEventData;
    static {
        cache_vctEventData = new byte[1];
        cache_vctEventData[0] = 0;
    }
    public int iEventType = 0;
    public long lFromUid = 0L;
    public long lToUid = 0L;
    public byte[] vctEventData = null;

    public KingsongClientEvent() {
    }

    public KingsongClientEvent(int iEventType, long lFromUid, long lToUid, byte[] vctEventData) {
        this.iEventType = iEventType;
        this.lFromUid = lFromUid;
        this.lToUid = lToUid;
        this.vctEventData = vctEventData;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Only tags 0 and 3 pass true as the third read argument; tags 1 and 2 pass false.
        this.iEventType = jceInputStream.e(this.iEventType, 0, true);
        this.lFromUid = jceInputStream.f(this.lFromUid, 1, false);
        this.lToUid = jceInputStream.f(this.lToUid, 2, false);
        this.vctEventData = jceInputStream.k(cache_vctEventData, 3, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.iEventType, 0);
        jceOutputStream.j(this.lFromUid, 1);
        jceOutputStream.j(this.lToUid, 2);
        jceOutputStream.r(this.vctEventData, 3);
    }

}
