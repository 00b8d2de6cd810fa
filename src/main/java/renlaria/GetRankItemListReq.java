/*
 * Request record for a paged item list: rankId, rankKey and rankTime, a pass-back string and a
 * page size, encoded under JCE tags 0 to 4. The response class carries a string field of the same
 * name. Constructors take growing prefixes of the tag order and set the remaining fields to 0 or
 * the empty string.
 */
package renlaria;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetRankItemListReq extends JceStruct {
    public long rankId;
    public String rankKey;
    public long rankTime;
    public String strPassBack;
    public long uPageSize;
    private static final long serialVersionUID = 0L;

    /**
     * The strings here are empty rather than null, so a default request writes all five tags.
     */
    public GetRankItemListReq() {
        this.rankId = 0L;
        this.rankKey = "";
        this.rankTime = 0L;
        this.strPassBack = "";
        this.uPageSize = 0L;
    }

    public GetRankItemListReq(long rankId) {
        this.rankKey = "";
        this.rankTime = 0L;
        this.strPassBack = "";
        this.uPageSize = 0L;
        this.rankId = rankId;
    }

    public GetRankItemListReq(long rankId, String rankKey) {
        this.rankTime = 0L;
        this.strPassBack = "";
        this.uPageSize = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
    }

    public GetRankItemListReq(long rankId, String rankKey, long rankTime) {
        this.strPassBack = "";
        this.uPageSize = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
    }

    public GetRankItemListReq(long rankId, String rankKey, long rankTime, String strPassBack) {
        this.uPageSize = 0L;
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.strPassBack = strPassBack;
    }

    public GetRankItemListReq(long rankId, String rankKey, long rankTime, String strPassBack, long uPageSize) {
        this.rankId = rankId;
        this.rankKey = rankKey;
        this.rankTime = rankTime;
        this.strPassBack = strPassBack;
        this.uPageSize = uPageSize;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The three numeric reads keep the current value when their tag is absent. The two string
        // reads replace their fields with whatever readString returns.
        this.rankId = jceInputStream.read(this.rankId, 0, false);
        this.rankKey = jceInputStream.readString(1, false);
        this.rankTime = jceInputStream.read(this.rankTime, 2, false);
        this.strPassBack = jceInputStream.readString(3, false);
        this.uPageSize = jceInputStream.read(this.uPageSize, 4, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // rankId, rankTime and uPageSize are always written. The strings are written only when
        // non-null, so a null strPassBack leaves tag 3 off the wire.
        jceOutputStream.write(this.rankId, 0);
        if (this.rankKey != null) {
            jceOutputStream.write(this.rankKey, 1);
        }

        jceOutputStream.write(this.rankTime, 2);
        if (this.strPassBack != null) {
            jceOutputStream.write(this.strPassBack, 3);
        }

        jceOutputStream.write(this.uPageSize, 4);
    }
}
