/*
 * Carries a guild's income counters and a date string and converts them to and from JCE tags 0 to
 * 11, with readFrom and writeTo using the same order. The eleven long fields are always written,
 * and strDate is written only when non-null. RalroZaGuildRevenueInfo nests this struct at tag 1.
 */
package solteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Guild income totals, sent as JCE tags 0 to 11. Unlike RalroZaAnchorIncomeInfo, tag 9 here is the
 * string strDate and there are no live or KTV totals. As a result lJooxTotalIncome sits at 10 and
 * lUgcIncome at 11, each one below its tag in the anchor struct.
 */
public final class RalroZaGuildIncomeInfo extends JceStruct {
    public long lTotalIncome = 0L;
    public long lTotalDiamondIncome = 0L;
    public long lLiveDiamondIncome = 0L;
    public long lLiveStarIncome = 0L;
    public long lKtvDiamondIncome = 0L;
    public long lKtvHostDiamond = 0L;
    public long lOtherDiamondIncome = 0L;
    public long lActivityDiamondIncome = 0L;
    public long lExchangeCoinDiamond = 0L;
    /**
     * strDate is the only field that can be null; it starts as an empty string, so a default
     * instance still writes tag 9.
     */
    public String strDate = "";
    public long lJooxTotalIncome = 0L;
    public long lUgcIncome = 0L;

    public RalroZaGuildIncomeInfo() {
    }

    /**
     * Parameters follow tag order, with the String strDate in tenth place among the long counters;
     * all other arguments are long, so swapping two of them still compiles.
     */
    public RalroZaGuildIncomeInfo(long lTotalIncome, long lTotalDiamondIncome, long lLiveDiamondIncome, long lLiveStarIncome, long lKtvDiamondIncome, long lKtvHostDiamond, long lOtherDiamondIncome, long lActivityDiamondIncome, long lExchangeCoinDiamond, String strDate, long lJooxTotalIncome, long lUgcIncome) {
        this.lTotalIncome = 0L;
        this.lTotalDiamondIncome = 0L;
        this.lLiveDiamondIncome = 0L;
        this.lLiveStarIncome = 0L;
        this.lKtvDiamondIncome = 0L;
        this.lKtvHostDiamond = 0L;
        this.lOtherDiamondIncome = 0L;
        this.lActivityDiamondIncome = 0L;
        this.lExchangeCoinDiamond = 0L;
        this.strDate = "";
        this.lJooxTotalIncome = 0L;
        this.lUgcIncome = 0L;
        this.lTotalIncome = lTotalIncome;
        this.lTotalDiamondIncome = lTotalDiamondIncome;
        this.lLiveDiamondIncome = lLiveDiamondIncome;
        this.lLiveStarIncome = lLiveStarIncome;
        this.lKtvDiamondIncome = lKtvDiamondIncome;
        this.lKtvHostDiamond = lKtvHostDiamond;
        this.lOtherDiamondIncome = lOtherDiamondIncome;
        this.lActivityDiamondIncome = lActivityDiamondIncome;
        this.lExchangeCoinDiamond = lExchangeCoinDiamond;
        this.strDate = strDate;
        this.lJooxTotalIncome = lJooxTotalIncome;
        this.lUgcIncome = lUgcIncome;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each long read passes the field as its default with required set to false, so a stream
        // holding only tags 0 and 11 leaves tags 1 to 8 and tag 10 at their present values.
        this.lTotalIncome = jceInputStream.read(this.lTotalIncome, 0, false);
        this.lTotalDiamondIncome = jceInputStream.read(this.lTotalDiamondIncome, 1, false);
        this.lLiveDiamondIncome = jceInputStream.read(this.lLiveDiamondIncome, 2, false);
        this.lLiveStarIncome = jceInputStream.read(this.lLiveStarIncome, 3, false);
        this.lKtvDiamondIncome = jceInputStream.read(this.lKtvDiamondIncome, 4, false);
        this.lKtvHostDiamond = jceInputStream.read(this.lKtvHostDiamond, 5, false);
        this.lOtherDiamondIncome = jceInputStream.read(this.lOtherDiamondIncome, 6, false);
        this.lActivityDiamondIncome = jceInputStream.read(this.lActivityDiamondIncome, 7, false);
        this.lExchangeCoinDiamond = jceInputStream.read(this.lExchangeCoinDiamond, 8, false);
        // The date is read without a default, so its prior value is replaced by whatever
        // readString returns for tag 9.
        this.strDate = jceInputStream.readString(9, false);
        this.lJooxTotalIncome = jceInputStream.read(this.lJooxTotalIncome, 10, false);
        this.lUgcIncome = jceInputStream.read(this.lUgcIncome, 11, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Tags are written in ascending order, matching readFrom.
        jceOutputStream.write(this.lTotalIncome, 0);
        jceOutputStream.write(this.lTotalDiamondIncome, 1);
        jceOutputStream.write(this.lLiveDiamondIncome, 2);
        jceOutputStream.write(this.lLiveStarIncome, 3);
        jceOutputStream.write(this.lKtvDiamondIncome, 4);
        jceOutputStream.write(this.lKtvHostDiamond, 5);
        jceOutputStream.write(this.lOtherDiamondIncome, 6);
        jceOutputStream.write(this.lActivityDiamondIncome, 7);
        jceOutputStream.write(this.lExchangeCoinDiamond, 8);
        // If strDate is null, tag 9 is skipped and the output goes from tag 8 straight to tag 10.
        if (this.strDate != null) {
            jceOutputStream.write(this.strDate, 9);
        }
        // These two tags are written unconditionally after the date, so their numbers stay fixed
        // whether or not tag 9 is present.
        jceOutputStream.write(this.lJooxTotalIncome, 10);
        jceOutputStream.write(this.lUgcIncome, 11);
    }
}
