/*
 * A two-field cursor of long indexes, written as tags 0 and 1, that both GetQualityDuetsReq and
 * GetQualityDuetsRsp carry. Both fields default to 0, and a default instance serves as those
 * classes' decoding template.
 */
package melritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QualityDuetPassback extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uLastIndex = 0L;
    public long uRelationLastIndex = 0L;
    public QualityDuetPassback() {
    }
    public QualityDuetPassback(long uLastIndex) {
        this.uRelationLastIndex = 0L;
        this.uLastIndex = uLastIndex;
    }
    public QualityDuetPassback(long uLastIndex, long uRelationLastIndex) {
        this.uLastIndex = uLastIndex;
        this.uRelationLastIndex = uRelationLastIndex;
    }
    @Override
    public void readFrom(JceInputStream is) {
        // Both tags are optional, and a missing one keeps the field's current value, 0 on a fresh
        // object.
        this.uLastIndex = is.read(this.uLastIndex, 0, false);
        this.uRelationLastIndex = is.read(this.uRelationLastIndex, 1, false);
    }
    @Override
    public void writeTo(JceOutputStream os) {
        // Both longs are always written, so an encoded cursor always has tags 0 and 1, even when
        // they are 0.
        os.write(this.uLastIndex, 0);
        os.write(this.uRelationLastIndex, 1);
    }
}
