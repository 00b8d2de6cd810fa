/*
 * JCE record of settlement figures: two int codes, a long for the anchor and one for the settle
 * group, bill and amount totals, amounts already settled to anchor and to guild, a makeup amount,
 * and a free-form string map. readFrom and writeTo visit the fields in the same order with
 * matching tags, so the two must be edited together. Every numeric field is always written; only
 * mapExtra is optional on output. The static block builds the map template that decoding tag 10
 * depends on.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorBaseIncome extends JceStruct {
    public static int cache_eSettleId;
    public static int cache_emPt;
    /**
     * Decoding template for tag 10; the static block gives it one empty-string key and value so
     * the reader knows the map holds String keys and String values.
     */
    public static Map<String, String> cache_mapExtra;

    public int emPt;
    public int eSettleId;
    public long lAnchor;
    public long lSettleGid;
    public long lTotalBill;
    public long lTotalAmt;
    public long lHasSettToAnchor;
    public long lHasSettToGuild;
    public long lMakupAmt;
    public Map<String, String> mapExtra;

    /**
     * Zeros every number and leaves mapExtra null, so a default instance sends only the numeric
     * tags.
     */
    public AnchorBaseIncome() {
        this.emPt = 0;
        this.eSettleId = 0;
        this.lAnchor = 0L;
        this.lSettleGid = 0L;
        this.lTotalBill = 0L;
        this.lTotalAmt = 0L;
        this.lHasSettToAnchor = 0L;
        this.lHasSettToGuild = 0L;
        this.lMakupAmt = 0L;
        this.mapExtra = null;
    }

    public AnchorBaseIncome(final int emPt, final int eSettleId, final long lAnchor, final long lSettleGid,
            final long lTotalBill, final long lTotalAmt, final long lHasSettToAnchor, final long lHasSettToGuild,
            final long lMakupAmt, final Map<String, String> mapExtra) {
        this.emPt = emPt;
        this.eSettleId = eSettleId;
        this.lAnchor = lAnchor;
        this.lSettleGid = lSettleGid;
        this.lTotalBill = lTotalBill;
        this.lTotalAmt = lTotalAmt;
        this.lHasSettToAnchor = lHasSettToAnchor;
        this.lHasSettToGuild = lHasSettToGuild;
        this.lMakupAmt = lMakupAmt;
        this.mapExtra = mapExtra;
    }

    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.emPt = jceInputStream.read(this.emPt, 0, false);
        this.eSettleId = jceInputStream.read(this.eSettleId, 1, false);
        this.lAnchor = jceInputStream.read(this.lAnchor, 2, false);
        this.lSettleGid = jceInputStream.read(this.lSettleGid, 3, false);
        // Tags jump from 3 to 5: tag 4 is neither read nor written here, and writeTo keeps the
        // same gap, so both methods stay aligned.
        this.lTotalBill = jceInputStream.read(this.lTotalBill, 5, false);
        this.lTotalAmt = jceInputStream.read(this.lTotalAmt, 6, false);
        this.lHasSettToAnchor = jceInputStream.read(this.lHasSettToAnchor, 7, false);
        this.lHasSettToGuild = jceInputStream.read(this.lHasSettToGuild, 8, false);
        this.lMakupAmt = jceInputStream.read(this.lMakupAmt, 9, false);
        // Unchecked cast of the decoded map; its key and value types come from the template, so
        // changing the template changes what lands here.
        this.mapExtra = (Map<String, String>) jceInputStream.read(AnchorBaseIncome.cache_mapExtra, 10, false);
    }

    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.emPt, 0);
        jceOutputStream.write(this.eSettleId, 1);
        jceOutputStream.write(this.lAnchor, 2);
        jceOutputStream.write(this.lSettleGid, 3);
        jceOutputStream.write(this.lTotalBill, 5);
        jceOutputStream.write(this.lTotalAmt, 6);
        jceOutputStream.write(this.lHasSettToAnchor, 7);
        jceOutputStream.write(this.lHasSettToGuild, 8);
        jceOutputStream.write(this.lMakupAmt, 9);
        // A null mapExtra leaves tag 10 out of the encoding entirely.
        if (this.mapExtra != null) {
            jceOutputStream.write(this.mapExtra, 10);
        }
    }

    static {
        (cache_mapExtra = new HashMap<String, String>()).put("", "");
    }
}
