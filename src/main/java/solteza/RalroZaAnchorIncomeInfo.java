/*
 * Carries thirteen long income counters for one anchor and converts them to and from the JCE wire
 * form. readFrom and writeTo visit the same fields in the same ascending tag order, so an instance
 * written by writeTo reads back field for field. Every field is a primitive long, so writeTo never
 * skips a tag and needs no null checks. RalroZaAnchorRevenueInfo nests this struct at its tag 1.
 */
package solteza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Income figures for one anchor, sent as JCE tags 0 to 12. Tags are the wire contract with the
 * peer, so never renumber or reuse one. RalroZaGuildIncomeInfo shares many of these names but puts
 * lJooxTotalIncome and lUgcIncome at tags 10 and 11 instead of 11 and 12. The two structs are
 * therefore not interchangeable on the wire.
 */
public final class RalroZaAnchorIncomeInfo extends JceStruct {
    /**
     * Each counter starts at 0, which is the value a fresh instance keeps for any tag the stream
     * lacks.
     */
    public long lTotalIncome = 0L;
    public long lTotalDiamondIncome = 0L;
    public long lLiveDiamondIncome = 0L;
    public long lLiveStarIncome = 0L;
    public long lKtvDiamondIncome = 0L;
    public long lKtvHostDiamond = 0L;
    public long lOtherDiamondIncome = 0L;
    public long lActivityDiamondIncome = 0L;
    public long lExchangeCoinDiamond = 0L;
    public long lLiveTotalIncome = 0L;
    public long lKtvTotalIncome = 0L;
    public long lJooxTotalIncome = 0L;
    public long lUgcIncome = 0L;

    public RalroZaAnchorIncomeInfo() {
    }

    /**
     * Parameters follow tag order 0 to 12 and all have type long, so swapping two arguments still
     * compiles and silently moves income from one counter to another.
     */
    public RalroZaAnchorIncomeInfo(long lTotalIncome, long lTotalDiamondIncome, long lLiveDiamondIncome, long lLiveStarIncome, long lKtvDiamondIncome, long lKtvHostDiamond, long lOtherDiamondIncome, long lActivityDiamondIncome, long lExchangeCoinDiamond, long lLiveTotalIncome, long lKtvTotalIncome, long lJooxTotalIncome, long lUgcIncome) {
        this.lTotalIncome = 0L;
        this.lTotalDiamondIncome = 0L;
        this.lLiveDiamondIncome = 0L;
        this.lLiveStarIncome = 0L;
        this.lKtvDiamondIncome = 0L;
        this.lKtvHostDiamond = 0L;
        this.lOtherDiamondIncome = 0L;
        this.lActivityDiamondIncome = 0L;
        this.lExchangeCoinDiamond = 0L;
        this.lLiveTotalIncome = 0L;
        this.lKtvTotalIncome = 0L;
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
        this.lLiveTotalIncome = lLiveTotalIncome;
        this.lKtvTotalIncome = lKtvTotalIncome;
        this.lJooxTotalIncome = lJooxTotalIncome;
        this.lUgcIncome = lUgcIncome;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read gets the field's current value as its default and required set to false, so a
        // missing tag is not an error and leaves the field as it was; for example, a stream
        // holding only tags 0 and 12 leaves tags 1 to 11 at 0 on a fresh instance.
        this.lTotalIncome = jceInputStream.read(this.lTotalIncome, 0, false);
        this.lTotalDiamondIncome = jceInputStream.read(this.lTotalDiamondIncome, 1, false);
        this.lLiveDiamondIncome = jceInputStream.read(this.lLiveDiamondIncome, 2, false);
        this.lLiveStarIncome = jceInputStream.read(this.lLiveStarIncome, 3, false);
        this.lKtvDiamondIncome = jceInputStream.read(this.lKtvDiamondIncome, 4, false);
        this.lKtvHostDiamond = jceInputStream.read(this.lKtvHostDiamond, 5, false);
        this.lOtherDiamondIncome = jceInputStream.read(this.lOtherDiamondIncome, 6, false);
        this.lActivityDiamondIncome = jceInputStream.read(this.lActivityDiamondIncome, 7, false);
        this.lExchangeCoinDiamond = jceInputStream.read(this.lExchangeCoinDiamond, 8, false);
        this.lLiveTotalIncome = jceInputStream.read(this.lLiveTotalIncome, 9, false);
        this.lKtvTotalIncome = jceInputStream.read(this.lKtvTotalIncome, 10, false);
        this.lJooxTotalIncome = jceInputStream.read(this.lJooxTotalIncome, 11, false);
        this.lUgcIncome = jceInputStream.read(this.lUgcIncome, 12, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes follow the same ascending tag order that readFrom reads, and no tag is
        // conditional, so all thirteen values are written even when they are 0.
        jceOutputStream.write(this.lTotalIncome, 0);
        jceOutputStream.write(this.lTotalDiamondIncome, 1);
        jceOutputStream.write(this.lLiveDiamondIncome, 2);
        jceOutputStream.write(this.lLiveStarIncome, 3);
        jceOutputStream.write(this.lKtvDiamondIncome, 4);
        jceOutputStream.write(this.lKtvHostDiamond, 5);
        jceOutputStream.write(this.lOtherDiamondIncome, 6);
        jceOutputStream.write(this.lActivityDiamondIncome, 7);
        jceOutputStream.write(this.lExchangeCoinDiamond, 8);
        jceOutputStream.write(this.lLiveTotalIncome, 9);
        jceOutputStream.write(this.lKtvTotalIncome, 10);
        jceOutputStream.write(this.lJooxTotalIncome, 11);
        jceOutputStream.write(this.lUgcIncome, 12);
    }
}
