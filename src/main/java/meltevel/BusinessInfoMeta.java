/*
 * Carries two long values, an ID and a frequency, as a JCE struct. writeTo puts them under tags 0
 * and 1, and readFrom reads those same tags back, so both sides must keep the same tag numbers.
 * Each read is optional and passes the current field value as its default.
 */
package meltevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class BusinessInfoMeta extends JceStruct {

    private static final long serialVersionUID = 0;

    public long uBizID = 0L;
    public long uFreq = 0L;


    public BusinessInfoMeta() {
    }

    public BusinessInfoMeta(long uBizID) {
        this.uBizID = uBizID;
    }

    public BusinessInfoMeta(long uBizID, long uFreq) {
        this.uBizID = uBizID;
        this.uFreq = uFreq;
    }


    @Override
    public void readFrom(JceInputStream jceInputStream) {

        this.uBizID = jceInputStream.read(this.uBizID, 0, false);
        this.uFreq = jceInputStream.read(this.uFreq, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {

        jceOutputStream.write(this.uBizID, 0);
        jceOutputStream.write(this.uFreq, 1);
    }
}
