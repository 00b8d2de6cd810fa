/*
 * Pairs a left and a right double value for one int data type with an int verify status, as a JCE
 * struct with tags 0 to 3. The constructors fill a prefix of dataType, verifyStatus, leftValue and
 * rightValue, in that order, and leave the rest at 0.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SingleRankItemDiff extends JceStruct {
    public static int cache_verifyStatus;
    private static final long serialVersionUID = 0L;
    /**
     * dataType is an int here, while SingleRankItem stores it as a long, so values above
     * Integer.MAX_VALUE cannot be carried in this struct.
     */
    public int dataType;
    public double leftValue;
    public double rightValue;
    public int verifyStatus;

    public SingleRankItemDiff() {
        this.dataType = 0;
        this.verifyStatus = 0;
        this.leftValue = 0.0d;
        this.rightValue = 0.0d;
    }

    public SingleRankItemDiff(int dataType) {
        this.verifyStatus = 0;
        this.leftValue = 0.0d;
        this.rightValue = 0.0d;
        this.dataType = dataType;
    }

    public SingleRankItemDiff(int dataType, int verifyStatus) {
        this.leftValue = 0.0d;
        this.rightValue = 0.0d;
        this.dataType = dataType;
        this.verifyStatus = verifyStatus;
    }

    public SingleRankItemDiff(int dataType, int verifyStatus, double leftValue) {
        this.rightValue = 0.0d;
        this.dataType = dataType;
        this.verifyStatus = verifyStatus;
        this.leftValue = leftValue;
    }

    public SingleRankItemDiff(int dataType, int verifyStatus, double leftValue, double rightValue) {
        this.dataType = dataType;
        this.verifyStatus = verifyStatus;
        this.leftValue = leftValue;
        this.rightValue = rightValue;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jce_is) {
        // Each tag is optional and falls back to the current field. So a default-built diff read
        // from a stream holding only tag 0 keeps both values at 0.0 and verifyStatus at 0.
        this.dataType = _jce_is.read(this.dataType, 0, false);
        this.verifyStatus = _jce_is.read(this.verifyStatus, 1, false);
        this.leftValue = _jce_is.read(this.leftValue, 2, false);
        this.rightValue = _jce_is.read(this.rightValue, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _jce_os) {
        // Every field is a primitive and is written unconditionally, so an encoded diff carries
        // all four tags.
        _jce_os.write(this.dataType, 0);
        _jce_os.write(this.verifyStatus, 1);
        _jce_os.write(this.leftValue, 2);
        _jce_os.write(this.rightValue, 3);
    }
}
