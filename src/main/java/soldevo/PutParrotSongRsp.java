/*
 * Response with three int fields at tags 0 to 2, all read as optional and all written
 * unconditionally in the JCE tagged format.
 */
package soldevo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class PutParrotSongRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iPutTimes = 0;   // 当前上调用第多少次上传
    public int iLeftPut = 0;    // 剩余可上传次数
    /**
     * This field has no accompanying comment; it is carried as a plain int with a default of 0.
     */
    public int iOverLimit = 0;

    public PutParrotSongRsp() {
    }

    public PutParrotSongRsp(int iPutTimes) {
        this.iPutTimes = iPutTimes;
    }

    public PutParrotSongRsp(int iPutTimes, int iLeftPut) {
        this.iPutTimes = iPutTimes;
        this.iLeftPut = iLeftPut;
    }

    public PutParrotSongRsp(int iPutTimes, int iLeftPut, int iOverLimit) {
        this.iPutTimes = iPutTimes;
        this.iLeftPut = iLeftPut;
        this.iOverLimit = iOverLimit;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes the current value as the default, so tags missing from the input leave
        // the fields at 0.
        this.iPutTimes = jceInputStream.read(this.iPutTimes, 0, false);
        this.iLeftPut = jceInputStream.read(this.iLeftPut, 1, false);
        this.iOverLimit = jceInputStream.read(this.iOverLimit, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The tag numbers here must match readFrom exactly, or the values would end up in
        // different fields.
        jceOutputStream.write(this.iPutTimes, 0);
        jceOutputStream.write(this.iLeftPut, 1);
        jceOutputStream.write(this.iOverLimit, 2);
    }
}
