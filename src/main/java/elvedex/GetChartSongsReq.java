/*
 * JCE request for one page of chart songs. It carries a chart config struct (tag 0), a passback
 * struct (tag 1), a count (tag 2), a user id (tag 3) and a country code (tag 4). The constructors
 * form a chain, each adding one more field in tag order and leaving the rest at null or 0. writeTo
 * skips the two structs when they are null but always writes the three longs, and readFrom reads
 * the same tags back. A caller paging through a chart would copy the passback from the last
 * response into the next request; this class itself only holds it.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import jalvirix.ChartConfigItem;
import jalvirix.ChartPassback;

public class GetChartSongsReq extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Static prototypes that readStruct decodes into. They are shared by every instance, so any
     * change to them changes decoding everywhere.
     */
    public static ChartConfigItem cache_stChartConfigItem;
    public static ChartPassback cache_stPassback;
    public ChartConfigItem stChartConfigItem;
    /**
     * Opaque paging state at tag 1. It is null on a first request, and writeTo then leaves tag 1
     * out.
     */
    public ChartPassback stPassback;
    public long uJtCountryCode;
    /**
     * Requested item count at tag 2. When a caller leaves it at 0, the stream still gets 0,
     * because the longs are always written.
     */
    public long uNum;
    public long uUid;

    static {
        cache_stChartConfigItem = new ChartConfigItem();
        cache_stPassback = new ChartPassback();
    }

    public GetChartSongsReq() {
        this.stChartConfigItem = null;
        this.stPassback = null;
        this.uNum = 0L;
        this.uUid = 0L;
        this.uJtCountryCode = 0L;
    }

    /**
     * Sets only the chart config; the passback stays null and all three longs stay 0.
     */
    public GetChartSongsReq(ChartConfigItem chartConfigItem) {
        this.stPassback = null;
        this.uNum = 0L;
        this.uUid = 0L;
        this.uJtCountryCode = 0L;
        this.stChartConfigItem = chartConfigItem;
    }

    public GetChartSongsReq(ChartConfigItem chartConfigItem, ChartPassback chartPassback) {
        this.uNum = 0L;
        this.uUid = 0L;
        this.uJtCountryCode = 0L;
        this.stChartConfigItem = chartConfigItem;
        this.stPassback = chartPassback;
    }

    public GetChartSongsReq(ChartConfigItem chartConfigItem, ChartPassback chartPassback, long uNum) {
        this.uUid = 0L;
        this.uJtCountryCode = 0L;
        this.stChartConfigItem = chartConfigItem;
        this.stPassback = chartPassback;
        this.uNum = uNum;
    }

    public GetChartSongsReq(ChartConfigItem chartConfigItem, ChartPassback chartPassback, long uNum, long uUid) {
        this.uJtCountryCode = 0L;
        this.stChartConfigItem = chartConfigItem;
        this.stPassback = chartPassback;
        this.uNum = uNum;
        this.uUid = uUid;
    }

    /**
     * Full constructor that assigns every field exactly as given, with no validation or range
     * checks.
     */
    public GetChartSongsReq(ChartConfigItem chartConfigItem, ChartPassback chartPassback, long uNum, long uUid, long uJtCountryCode) {
        this.stChartConfigItem = chartConfigItem;
        this.stPassback = chartPassback;
        this.uNum = uNum;
        this.uUid = uUid;
        this.uJtCountryCode = uJtCountryCode;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Both structs are optional, so a stream missing tag 0 or tag 1 yields the shared
        // prototype passed as the default, not null.
        this.stChartConfigItem = (ChartConfigItem) jceInputStream.readStruct(cache_stChartConfigItem, 0, false);
        this.stPassback = (ChartPassback) jceInputStream.readStruct(cache_stPassback, 1, false);
        // The longs use their current values as defaults, so missing tags 2 to 4 leave the fields
        // untouched.
        this.uNum = jceInputStream.readLong(this.uNum, 2, false);
        this.uUid = jceInputStream.readLong(this.uUid, 3, false);
        this.uJtCountryCode = jceInputStream.readLong(this.uJtCountryCode, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        ChartConfigItem chartConfigItem = this.stChartConfigItem;
        if (chartConfigItem != null) {
            // Null structs are skipped, which a reader sees as the tag being absent.
            jceOutputStream.writeStruct(chartConfigItem, 0);
        }
        ChartPassback chartPassback = this.stPassback;
        if (chartPassback != null) {
            jceOutputStream.writeStruct(chartPassback, 1);
        }
        // The longs are written unconditionally, so tags 2, 3 and 4 are present even when they are
        // 0.
        jceOutputStream.writeLong(this.uNum, 2);
        jceOutputStream.writeLong(this.uUid, 3);
        jceOutputStream.writeLong(this.uJtCountryCode, 4);
    }
}
