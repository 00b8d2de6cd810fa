/*
 * Holds nine numeric ad counters and converts them to and from the JCE tagged binary format: seven
 * longs and two floats. Each field is bound to a fixed tag from 0 to 8 in both readFrom and
 * writeTo. The two methods must keep the same tag for each field, or a written struct will read
 * back into the wrong fields. Instances share no state.
 */
package evvivex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Extends JceStruct so that a container, such as the lists in AdvertisementDatas, can encode and
 * decode it as a nested struct.
 */
public class AdvertisementData extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * The order of these declarations is not the wire order. Tags are assigned only in readFrom
     * and writeTo, where ExpoCnt is tag 0 and ClickCnt is tag 2.
     */
    public long ClickCnt = 0;
    public long ClickPeopleCnt = 0;
    public long ExpoCnt = 0;
    public long ExpoPeopleCnt = 0;
    public float fPvClickPercent = 0.0f;
    public float fUvClickPercent = 0.0f;
    public long uDay = 0;
    public long uMonth = 0;
    public long uYear = 0;

    public AdvertisementData() {
    }

    /**
     * The constructors add fields one at a time in tag order, and any field not passed keeps its
     * zero default. For example, new AdvertisementData(5, 3) sets ExpoCnt to 5 and ExpoPeopleCnt
     * to 3 and leaves the other seven fields at 0.
     */
    public AdvertisementData(long expoCnt) {
        this.ExpoCnt = expoCnt;
    }

    public AdvertisementData(long expoCnt, long expoPeopleCnt) {
        this.ExpoCnt = expoCnt;
        this.ExpoPeopleCnt = expoPeopleCnt;
    }

    public AdvertisementData(long expoCnt, long expoPeopleCnt, long clickCnt) {
        this.ExpoCnt = expoCnt;
        this.ExpoPeopleCnt = expoPeopleCnt;
        this.ClickCnt = clickCnt;
    }

    public AdvertisementData(long expoCnt, long expoPeopleCnt, long clickCnt, long clickPeopleCnt) {
        this.ExpoCnt = expoCnt;
        this.ExpoPeopleCnt = expoPeopleCnt;
        this.ClickCnt = clickCnt;
        this.ClickPeopleCnt = clickPeopleCnt;
    }

    public AdvertisementData(long expoCnt, long expoPeopleCnt, long clickCnt, long clickPeopleCnt, long uYear) {
        this.ExpoCnt = expoCnt;
        this.ExpoPeopleCnt = expoPeopleCnt;
        this.ClickCnt = clickCnt;
        this.ClickPeopleCnt = clickPeopleCnt;
        this.uYear = uYear;
    }

    public AdvertisementData(long expoCnt, long expoPeopleCnt, long clickCnt, long clickPeopleCnt, long uYear, long uMonth) {
        this.ExpoCnt = expoCnt;
        this.ExpoPeopleCnt = expoPeopleCnt;
        this.ClickCnt = clickCnt;
        this.ClickPeopleCnt = clickPeopleCnt;
        this.uYear = uYear;
        this.uMonth = uMonth;
    }

    public AdvertisementData(long expoCnt, long expoPeopleCnt, long clickCnt, long clickPeopleCnt, long uYear, long uMonth, long uDay) {
        this.ExpoCnt = expoCnt;
        this.ExpoPeopleCnt = expoPeopleCnt;
        this.ClickCnt = clickCnt;
        this.ClickPeopleCnt = clickPeopleCnt;
        this.uYear = uYear;
        this.uMonth = uMonth;
        this.uDay = uDay;
    }

    /**
     * The float parameters come last, with fUvClickPercent before fPvClickPercent. This matches
     * tags 7 and 8, even though the fields are declared the other way round.
     */
    public AdvertisementData(long expoCnt, long expoPeopleCnt, long clickCnt, long clickPeopleCnt, long uYear, long uMonth, long uDay, float fUvClickPercent) {
        this.ExpoCnt = expoCnt;
        this.ExpoPeopleCnt = expoPeopleCnt;
        this.ClickCnt = clickCnt;
        this.ClickPeopleCnt = clickPeopleCnt;
        this.uYear = uYear;
        this.uMonth = uMonth;
        this.uDay = uDay;
        this.fUvClickPercent = fUvClickPercent;
    }

    public AdvertisementData(long expoCnt, long expoPeopleCnt, long clickCnt, long clickPeopleCnt, long uYear, long uMonth, long uDay, float fUvClickPercent, float fPvClickPercent) {
        this.ExpoCnt = expoCnt;
        this.ExpoPeopleCnt = expoPeopleCnt;
        this.ClickCnt = clickCnt;
        this.ClickPeopleCnt = clickPeopleCnt;
        this.uYear = uYear;
        this.uMonth = uMonth;
        this.uDay = uDay;
        this.fUvClickPercent = fUvClickPercent;
        this.fPvClickPercent = fPvClickPercent;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read is optional and receives the field's current value as its fallback, so a
        // missing tag leaves that field unchanged. For example, a stream that carries only tags 0
        // and 2 updates ExpoCnt and ClickCnt and keeps whatever the constructor set for the rest.
        this.ExpoCnt = jceInputStream.read(this.ExpoCnt, 0, false);
        this.ExpoPeopleCnt = jceInputStream.read(this.ExpoPeopleCnt, 1, false);
        this.ClickCnt = jceInputStream.read(this.ClickCnt, 2, false);
        this.ClickPeopleCnt = jceInputStream.read(this.ClickPeopleCnt, 3, false);
        this.uYear = jceInputStream.read(this.uYear, 4, false);
        this.uMonth = jceInputStream.read(this.uMonth, 5, false);
        this.uDay = jceInputStream.read(this.uDay, 6, false);
        this.fUvClickPercent = jceInputStream.read(this.fUvClickPercent, 7, false);
        this.fPvClickPercent = jceInputStream.read(this.fPvClickPercent, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Every field is a primitive and can never be null, so all nine tags are written each
        // time. A tag changed here without the matching change in readFrom breaks round trips.
        jceOutputStream.write(this.ExpoCnt, 0);
        jceOutputStream.write(this.ExpoPeopleCnt, 1);
        jceOutputStream.write(this.ClickCnt, 2);
        jceOutputStream.write(this.ClickPeopleCnt, 3);
        jceOutputStream.write(this.uYear, 4);
        jceOutputStream.write(this.uMonth, 5);
        jceOutputStream.write(this.uDay, 6);
        jceOutputStream.write(this.fUvClickPercent, 7);
        jceOutputStream.write(this.fPvClickPercent, 8);
    }
}
