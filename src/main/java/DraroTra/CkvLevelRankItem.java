/*
 * Describes one entry of a level rank list: a level, a user count and a float percentage, stored
 * under tags 0, 1 and 2 and used as the element type of CkvLevelRank's list.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvLevelRankItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public float fRankPercent;
    public long uLevel;
    public long uUserNum;

    /**
     * Constructors fill parameters left to right and any trailing field not given stays 0, so
     * CkvLevelRankItem(5, 12) has uLevel 5, uUserNum 12 and fRankPercent 0.0.
     */
    public CkvLevelRankItem() {
        this.uLevel = 0L;
        this.uUserNum = 0L;
        this.fRankPercent = 0.0f;
    }

    public CkvLevelRankItem(long uLevel) {
        this.uUserNum = 0L;
        this.fRankPercent = 0.0f;
        this.uLevel = uLevel;
    }

    public CkvLevelRankItem(long uLevel, long uUserNum) {
        this.fRankPercent = 0.0f;
        this.uLevel = uLevel;
        this.uUserNum = uUserNum;
    }

    public CkvLevelRankItem(long uLevel, long uUserNum, float fRankPercent) {
        this.uLevel = uLevel;
        this.uUserNum = uUserNum;
        this.fRankPercent = fRankPercent;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // All three tags are optional on read; a missing one keeps the field's current value.
        this.uLevel = jceInputStream.read(this.uLevel, 0, false);
        this.uUserNum = jceInputStream.read(this.uUserNum, 1, false);
        this.fRankPercent = jceInputStream.read(this.fRankPercent, 2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uLevel, 0);
        jceOutputStream.write(this.uUserNum, 1);
        jceOutputStream.write(this.fRankPercent, 2);
    }
}
