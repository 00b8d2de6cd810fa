/*
 * Identifies a guild by id, name and anchor count as JCE tags 0, 1 and 2. The two ints are always
 * written, and the name only when non-null. RalroZaGuildRevenueInfo nests this struct at tag 0.
 */
package solteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class RalroZaGuildInfo extends JceStruct {
    public int iGuildId = 0;
    public String strGuildName = "";
    /**
     * The count is an int read with its own value as the default, so a missing tag 2 leaves it
     * unchanged, which is 0 on a fresh instance.
     */
    public int iGuildAnchorCount = 0;

    public RalroZaGuildInfo() {
    }

    public RalroZaGuildInfo(int iGuildId, String strGuildName, int iGuildAnchorCount) {
        this.iGuildId = 0;
        this.strGuildName = "";
        this.iGuildAnchorCount = 0;
        this.iGuildId = iGuildId;
        this.strGuildName = strGuildName;
        this.iGuildAnchorCount = iGuildAnchorCount;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iGuildId = jceInputStream.read(this.iGuildId, 0, false);
        this.strGuildName = jceInputStream.readString(1, false);
        this.iGuildAnchorCount = jceInputStream.read(this.iGuildAnchorCount, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iGuildId, 0);
        if (this.strGuildName != null) {
            jceOutputStream.write(this.strGuildName, 1);
        }
        jceOutputStream.write(this.iGuildAnchorCount, 2);
    }
}
