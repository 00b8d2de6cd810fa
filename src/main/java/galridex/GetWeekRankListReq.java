/*
 * A request with four longs, uRankMask, uPage, uSize and uWeekDistance, encoded under JCE tags 0
 * to 3 in that order. Constructors take a leading run of the fields and zero the rest. writeTo
 * always writes all four, and readFrom reads them back from the same tags, keeping current values
 * for any that are missing.
 */
package galridex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetWeekRankListReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uRankMask;
    public long uPage;
    public long uSize;
    public long uWeekDistance;

    public GetWeekRankListReq() {
        this.uRankMask = 0L;
        this.uPage = 0L;
        this.uSize = 0L;
        this.uWeekDistance = 0L;
    }

    public GetWeekRankListReq(long uRankMask) {
        this.uPage = 0L;
        this.uSize = 0L;
        this.uWeekDistance = 0L;
        this.uRankMask = uRankMask;
    }

    public GetWeekRankListReq(long uRankMask, long uPage) {
        this.uSize = 0L;
        this.uWeekDistance = 0L;
        this.uRankMask = uRankMask;
        this.uPage = uPage;
    }

    /**
     * For example, new GetWeekRankListReq(1L, 2L, 10L) leaves uWeekDistance 0, and writeTo still
     * sends that 0 as an explicit tag 3.
     */
    public GetWeekRankListReq(long uRankMask, long uPage, long uSize) {
        this.uWeekDistance = 0L;
        this.uRankMask = uRankMask;
        this.uPage = uPage;
        this.uSize = uSize;
    }

    public GetWeekRankListReq(long uRankMask, long uPage, long uSize, long uWeekDistance) {
        this.uRankMask = uRankMask;
        this.uPage = uPage;
        this.uSize = uSize;
        this.uWeekDistance = uWeekDistance;
    }

    /**
     * Reading in ascending tag order matches the write order. Changing a tag number on one side
     * only would make that field decode as its default.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uRankMask = jceInputStream.read(this.uRankMask, 0, false);
        this.uPage = jceInputStream.read(this.uPage, 1, false);
        this.uSize = jceInputStream.read(this.uSize, 2, false);
        this.uWeekDistance = jceInputStream.read(this.uWeekDistance, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uRankMask, 0);
        jceOutputStream.write(this.uPage, 1);
        jceOutputStream.write(this.uSize, 2);
        jceOutputStream.write(this.uWeekDistance, 3);
    }
}
