/*
 * Carries one page of audit entries plus a has-more value and a total count, encoded as JCE tags
 * 0, 1 and 2. readFrom and writeTo must use the same tag for each field. The static prototype list
 * tells the decoder which element type to build for tag 0.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaAnchorAuditInfo;

public final class RalroZaGetAuditListRsp extends JceStruct {
    public ArrayList<RalroZaAnchorAuditInfo> vctAuditInfo;
    public long uHasMore;
    public long uTotalNum;
    /**
     * This shared decode template holds one element, and the read at tag 0 builds each entry as
     * that element's type, so it must stay non-empty.
     */
    public static ArrayList<RalroZaAnchorAuditInfo> cache_vctAuditInfo;

    public RalroZaGetAuditListRsp() {
        this.vctAuditInfo = null;
        this.uHasMore = 0L;
        this.uTotalNum = 0L;
    }

    public RalroZaGetAuditListRsp(ArrayList<RalroZaAnchorAuditInfo> vctAuditInfo, long uHasMore, long uTotalNum) {
        this.vctAuditInfo = vctAuditInfo;
        this.uHasMore = uHasMore;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vctAuditInfo = (ArrayList) _os.read(cache_vctAuditInfo, 0, false);
        this.uHasMore = _os.read(this.uHasMore, 1, false);
        this.uTotalNum = _os.read(this.uTotalNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vctAuditInfo) {
            _os.write(this.vctAuditInfo, 0);
        }
        _os.write(this.uHasMore, 1);
        _os.write(this.uTotalNum, 2);
    }

    static {
        cache_vctAuditInfo = new ArrayList();
        cache_vctAuditInfo.add(new RalroZaAnchorAuditInfo());
    }
}
