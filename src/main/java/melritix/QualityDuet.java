/*
 * One duet entry: a content id string, two counts, a user-type number, a follow flag and a double
 * score at tags 0 to 5. Its constructors assign their arguments in order and reset the rest to the
 * field defaults. Note that bFromFollow defaults to true, not false. GetQualityDuetsRsp decodes
 * lists of these using a default instance as the template.
 */
package melritix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QualityDuet extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcID = "";
    public long uHcNum = 0L;
    public long uPlayNum = 0L;
    public long uUserType = 0L;
    /**
     * Defaults to true, and each shorter constructor resets it to true as well. Decoding a stream
     * without tag 4 therefore keeps true.
     */
    public boolean bFromFollow = true;
    public double dScore = 0.0;
    public QualityDuet() {
    }
    /**
     * For instance, QualityDuet("x", 5) gives uHcNum 5, uPlayNum 0, uUserType 0, bFromFollow true
     * and dScore 0.0.
     */
    public QualityDuet(String strUgcID) {
        this.uHcNum = 0L;
        this.uPlayNum = 0L;
        this.uUserType = 0L;
        this.bFromFollow = true;
        this.dScore = 0.0;
        this.strUgcID = strUgcID;
    }
    public QualityDuet(String strUgcID, long uHcNum) {
        this.uPlayNum = 0L;
        this.uUserType = 0L;
        this.bFromFollow = true;
        this.dScore = 0.0;
        this.strUgcID = strUgcID;
        this.uHcNum = uHcNum;
    }
    public QualityDuet(String strUgcID, long uHcNum, long uPlayNum) {
        this.uUserType = 0L;
        this.bFromFollow = true;
        this.dScore = 0.0;
        this.strUgcID = strUgcID;
        this.uHcNum = uHcNum;
        this.uPlayNum = uPlayNum;
    }
    public QualityDuet(String strUgcID, long uHcNum, long uPlayNum, long uUserType) {
        this.bFromFollow = true;
        this.dScore = 0.0;
        this.strUgcID = strUgcID;
        this.uHcNum = uHcNum;
        this.uPlayNum = uPlayNum;
        this.uUserType = uUserType;
    }
    public QualityDuet(String strUgcID, long uHcNum, long uPlayNum, long uUserType, boolean bFromFollow) {
        this.dScore = 0.0;
        this.strUgcID = strUgcID;
        this.uHcNum = uHcNum;
        this.uPlayNum = uPlayNum;
        this.uUserType = uUserType;
        this.bFromFollow = bFromFollow;
    }
    public QualityDuet(String strUgcID, long uHcNum, long uPlayNum, long uUserType, boolean bFromFollow, double dScore) {
        this.strUgcID = strUgcID;
        this.uHcNum = uHcNum;
        this.uPlayNum = uPlayNum;
        this.uUserType = uUserType;
        this.bFromFollow = bFromFollow;
        this.dScore = dScore;
    }
    @Override
    public void readFrom(JceInputStream is) {
        // Every tag is optional, and each numeric read passes the current value as its fallback,
        // so missing tags keep the field defaults.
        this.strUgcID = is.readString(0, false);
        this.uHcNum = is.read(this.uHcNum, 1, false);
        this.uPlayNum = is.read(this.uPlayNum, 2, false);
        this.uUserType = is.read(this.uUserType, 3, false);
        this.bFromFollow = is.read(this.bFromFollow, 4, false);
        // The score travels as a JCE double at tag 5.
        this.dScore = is.read(this.dScore, 5, false);
    }
    @Override
    public void writeTo(JceOutputStream os) {
        // Only the id string can be null; when it is, tag 0 is left out and a reader keeps its
        // default.
        if (this.strUgcID != null) {
            os.write(this.strUgcID, 0);
        }
        // The five primitive fields are written every time, so tags 1 to 5 are always present.
        os.write(this.uHcNum, 1);
        os.write(this.uPlayNum, 2);
        os.write(this.uUserType, 3);
        os.write(this.bFromFollow, 4);
        os.write(this.dScore, 5);
    }
}
