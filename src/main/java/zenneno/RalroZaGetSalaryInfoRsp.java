/*
 * Salary-info response holding a page of RalroZaAnchorSalaryInfo entries at tag 0, a has-more
 * value at tag 1 and a total count at tag 2. A static template list is used for decoding the
 * entries.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaAnchorSalaryInfo;

public final class RalroZaGetSalaryInfoRsp extends JceStruct {
    public ArrayList<RalroZaAnchorSalaryInfo> vctSalaryInfo;
    public long uHasMore;
    public long uTotalNum;
    /**
     * In this single-element template, the stream reads each tag 0 element as this element's type.
     */
    public static ArrayList<RalroZaAnchorSalaryInfo> cache_vctSalaryInfo;

    public RalroZaGetSalaryInfoRsp() {
        this.vctSalaryInfo = null;
        this.uHasMore = 0L;
        this.uTotalNum = 0L;
    }

    public RalroZaGetSalaryInfoRsp(ArrayList<RalroZaAnchorSalaryInfo> vctSalaryInfo, long uHasMore, long uTotalNum) {
        this.vctSalaryInfo = vctSalaryInfo;
        this.uHasMore = uHasMore;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vctSalaryInfo = (ArrayList) _os.read(cache_vctSalaryInfo, 0, false);
        this.uHasMore = _os.read(this.uHasMore, 1, false);
        this.uTotalNum = _os.read(this.uTotalNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Omitting a null list still writes both longs, so a receiver can get counts with no
        // entries.
        if (null != this.vctSalaryInfo) {
            _os.write(this.vctSalaryInfo, 0);
        }

        _os.write(this.uHasMore, 1);
        _os.write(this.uTotalNum, 2);
    }

    static {
        cache_vctSalaryInfo = new ArrayList();
        cache_vctSalaryInfo.add(new RalroZaAnchorSalaryInfo());
    }
}
