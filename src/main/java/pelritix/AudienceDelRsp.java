/*
 * Response message with two long counters at JCE tags 0 and 1. Both are written unconditionally
 * and read as optional, so an input missing a tag keeps that field's prior value, 0 for a new
 * instance.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class AudienceDelRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long lNum = 0;
    public long lRealNum = 0;

    public AudienceDelRsp() {
    }

    public AudienceDelRsp(long lNum) {
        this.lNum = lNum;
    }

    public AudienceDelRsp(long lNum, long lRealNum) {
        this.lNum = lNum;
        this.lRealNum = lRealNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lNum = jceInputStream.read(this.lNum, 0, false);
        this.lRealNum = jceInputStream.read(this.lRealNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.lNum, 0);
        jceOutputStream.write(this.lRealNum, 1);
    }
}
