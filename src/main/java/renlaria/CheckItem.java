package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Check record for one rank: rankId at tag 0, rankKey at tag 1 and checkTime at tag 2.
 */
public class CheckItem extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long rankId = 0L;
    public String rankKey = "";
    public long checkTime = 0L;

    public CheckItem() {
    }

    public CheckItem(long rankId) {
        this.rankKey = "";
        this.checkTime = 0L;
        this.rankId = rankId;
    }

    public CheckItem(long rankId, String rankKey) {
        this.checkTime = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
    }

    public CheckItem(long rankId, String rankKey, long checkTime) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.checkTime = checkTime;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        this.rankKey = jceInputStream.readString(1, false);
        this.checkTime = jceInputStream.read(this.checkTime, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Only rankKey can be left out, and only when it is null. The two longs are always
        // written, so a zero value still occupies its tag.
        jceOutputStream.write(this.rankId, 0);
        if (null != this.rankKey) {
            jceOutputStream.write(this.rankKey, 1);
        }

        jceOutputStream.write(this.checkTime, 2);
    }
}
