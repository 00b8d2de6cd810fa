/*
 * Response holding one long level value under tag 0, defaulting to 0; writeTo always writes it,
 * and readFrom overwrites it with the result of the tag-0 read.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetUserValueLevelRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uUserValueLevel;

    public GetUserValueLevelRsp() {
        this.uUserValueLevel = 0L;
    }

    public GetUserValueLevelRsp(long uUserValueLevel) {
        this.uUserValueLevel = uUserValueLevel;
    }

    @Override
    public void readFrom(c_2 inputStream) {
        this.uUserValueLevel = inputStream.f(this.uUserValueLevel, 0, false);
    }

    @Override
    public void writeTo(d_2 outputStream) {
        outputStream.j(this.uUserValueLevel, 0);
    }
}
