/*
 * A response holding a list of LocalPushInfo under number 0 and a long uPushInterval under number
 * 1, with both reads passing false as their last argument.
 */
package BRIDEVO;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetLocalPushRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * A static sample list passed to the reader for number 0 and shared by all instances.
     */
    public static ArrayList<LocalPushInfo> cache_vecLocalPush = new ArrayList<>();
    public ArrayList<LocalPushInfo> vecLocalPush;
    public long uPushInterval;

    static {
        cache_vecLocalPush.add(new LocalPushInfo());
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        vecLocalPush = (ArrayList) jceInputStream.h(cache_vecLocalPush, 0, false);
        uPushInterval = jceInputStream.f(this.uPushInterval, 1, false);
    }

    /**
     * A null list is skipped but the interval is always written, so a response built with no
     * arguments writes only the interval, 0, under number 1.
     */
    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.vecLocalPush != null) {
            jceOutputStream.n(this.vecLocalPush, 0);
        }
        jceOutputStream.j(this.uPushInterval, 1);
    }

    public GetLocalPushRsp() {
        this.vecLocalPush = null;
        this.uPushInterval = 0;
    }

    public GetLocalPushRsp(ArrayList<LocalPushInfo> arrayList) {
        this.uPushInterval = 0;
        this.vecLocalPush = arrayList;
    }

    public GetLocalPushRsp(ArrayList<LocalPushInfo> arrayList, long pushInterval) {
        this.vecLocalPush = arrayList;
        this.uPushInterval = pushInterval;
    }
}
