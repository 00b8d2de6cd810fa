/*
 * Holds iScoreTime, uScoreValue and iReachMaxTime as a JCE struct under tags 0, 1 and 2. On read
 * it requires every tag, unlike the optional-tag structs beside it.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvScoreFrequency extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iReachMaxTime;
    public int iScoreTime;
    public long uScoreValue;

    public CkvScoreFrequency() {
        this.iScoreTime = 0;
        this.uScoreValue = 0L;
        this.iReachMaxTime = 0;
    }

    public CkvScoreFrequency(int iScoreTime) {
        this.uScoreValue = 0L;
        this.iReachMaxTime = 0;
        this.iScoreTime = iScoreTime;
    }

    public CkvScoreFrequency(int iScoreTime, long uScoreValue) {
        this.iReachMaxTime = 0;
        this.iScoreTime = iScoreTime;
        this.uScoreValue = uScoreValue;
    }

    /**
     * Parameters follow tag order; shorter constructors leave the trailing fields at 0.
     */
    public CkvScoreFrequency(int iScoreTime, long uScoreValue, int iReachMaxTime) {
        this.iScoreTime = iScoreTime;
        this.uScoreValue = uScoreValue;
        this.iReachMaxTime = iReachMaxTime;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The true flag makes each tag mandatory: a message lacking tag 0, 1 or 2 causes the JCE
        // reader to fail instead of keeping a default.
        this.iScoreTime = jceInputStream.read(this.iScoreTime, 0, true);
        this.uScoreValue = jceInputStream.read(this.uScoreValue, 1, true);
        this.iReachMaxTime = jceInputStream.read(this.iReachMaxTime, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Always writes all three tags, so data produced here satisfies readFrom's required reads.
        jceOutputStream.write(this.iScoreTime, 0);
        jceOutputStream.write(this.uScoreValue, 1);
        jceOutputStream.write(this.iReachMaxTime, 2);
    }
}
