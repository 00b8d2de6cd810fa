/*
 * A response that describes a long lUid with two boolean flags and a long level, serialized as
 * tags 0 to 3 of a JceStruct. Any constructor that omits a flag sets it to true, and one that
 * omits the level sets it to 0.
 */
package selmevio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetGreenRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lUid;
    public boolean isGreen;
    public boolean isYearGreen;
    public long uGreenLevel;

    public GetGreenRsp() {
        this.lUid = 0L;
        // Both flags start as true, not false. An instance made with this constructor therefore
        // reports isGreen and isYearGreen as set until readFrom or a caller changes them.
        this.isGreen = true;
        this.isYearGreen = true;
        this.uGreenLevel = 0L;
    }

    public GetGreenRsp(long lUid) {
        this.isGreen = true;
        this.isYearGreen = true;
        this.uGreenLevel = 0L;
        this.lUid = lUid;
    }

    public GetGreenRsp(long lUid, boolean isGreen) {
        this.isYearGreen = true;
        this.uGreenLevel = 0L;
        this.lUid = lUid;
        this.isGreen = isGreen;
    }

    public GetGreenRsp(long lUid, boolean isGreen, boolean isYearGreen) {
        this.uGreenLevel = 0L;
        this.lUid = lUid;
        this.isGreen = isGreen;
        this.isYearGreen = isYearGreen;
    }

    public GetGreenRsp(long lUid, boolean isGreen, boolean isYearGreen, long uGreenLevel) {
        this.lUid = lUid;
        this.isGreen = isGreen;
        this.isYearGreen = isYearGreen;
        this.uGreenLevel = uGreenLevel;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.lUid = inputStream.f(this.lUid, 0, true);
        // The boolean tags 1 and 2 use their own read and write calls, separate from those for the
        // long tags 0 and 3. Tag numbers and order must match writeTo.
        this.isGreen = inputStream.j(this.isGreen, 1, true);
        this.isYearGreen = inputStream.j(this.isYearGreen, 2, true);
        this.uGreenLevel = inputStream.f(this.uGreenLevel, 3, true);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.lUid, 0);
        outputStream.q(this.isGreen, 1);
        outputStream.q(this.isYearGreen, 2);
        outputStream.j(this.uGreenLevel, 3);
    }
}
