/*
 * Pairs uScoreTime with uScoreValue as a JCE struct under tags 0 and 1, and serves as the value
 * type in CkvScoreLimit's map.
 */
package DraroTra;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CkvScoreLimitItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uScoreTime;
    public long uScoreValue;

    public CkvScoreLimitItem() {
        this.uScoreTime = 0L;
        this.uScoreValue = 0L;
    }

    /**
     * CkvScoreLimitItem(4) gives uScoreTime 4 and uScoreValue 0.
     */
    public CkvScoreLimitItem(long uScoreTime) {
        this.uScoreValue = 0L;
        this.uScoreTime = uScoreTime;
    }

    public CkvScoreLimitItem(long uScoreTime, long uScoreValue) {
        this.uScoreTime = uScoreTime;
        this.uScoreValue = uScoreValue;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both tags are required on read, so each encoded item must carry both fields.
        this.uScoreTime = jceInputStream.read(this.uScoreTime, 0, true);
        this.uScoreValue = jceInputStream.read(this.uScoreValue, 1, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes both longs every time, matching readFrom's required tags.
        jceOutputStream.write(this.uScoreTime, 0);
        jceOutputStream.write(this.uScoreValue, 1);
    }
}
