/*
 * Wraps one ConnMikeInfo struct as JCE tag 0. readFrom decodes it using a shared template
 * instance, and writeTo writes it only when it is set.
 */
package cyvinix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.ConnMikeInfo;

public final class GetConnMikeStatusRsp extends JceStruct {
    /**
     * Static template shared by all instances. It is passed to read so the stream knows which
     * struct type to decode tag 0 into.
     */
    public static ConnMikeInfo cache_stConnMikeInfo = new ConnMikeInfo();
    public ConnMikeInfo stConnMikeInfo;

    public GetConnMikeStatusRsp() {
        // The no-arg constructor leaves this null, so writeTo emits no tag 0 until a value is
        // assigned.
        this.stConnMikeInfo = null;
    }

    public GetConnMikeStatusRsp(ConnMikeInfo stConnMikeInfo) {
        this.stConnMikeInfo = stConnMikeInfo;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.stConnMikeInfo = (ConnMikeInfo) jceInputStream.read(cache_stConnMikeInfo, 0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        ConnMikeInfo stConnMikeInfo = this.stConnMikeInfo;
        if (stConnMikeInfo != null) {
            jceOutputStream.write(stConnMikeInfo, 0);
        }
    }
}
