/*
 * Returns one page of JooxAnchorAuditInfo records, a has-more flag and a total count under JCE
 * tags 0 to 2.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import solteza.JooxAnchorAuditInfo;

public final class JooxGetAuditListRsp
extends JceStruct {
    /**
     * Static list holding one JooxAnchorAuditInfo, added in the static block and shared by all
     * instances. It is passed to the reader as the element-type sample for tag 0.
     */
    public static ArrayList<JooxAnchorAuditInfo> cache_vctAuditInfo = new ArrayList();
    public ArrayList<JooxAnchorAuditInfo> vctAuditInfo = null;
    public long uHasMore = 0L;
    public long uTotalNum = 0L;

    public JooxGetAuditListRsp() {
    }

    public JooxGetAuditListRsp(ArrayList<JooxAnchorAuditInfo> vctAuditInfo, long uHasMore, long uTotalNum) {
        this.vctAuditInfo = vctAuditInfo;
        this.uHasMore = uHasMore;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctAuditInfo = (ArrayList)jceInputStream.read(cache_vctAuditInfo, 0, false);
        this.uHasMore = jceInputStream.read(this.uHasMore, 1, false);
        this.uTotalNum = jceInputStream.read(this.uTotalNum, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // When the list is null, only tags 1 and 2 are written, so a reader sees no entry for tag
        // 0 at all.
        if (this.vctAuditInfo != null) {
            jceOutputStream.write(this.vctAuditInfo, 0);
        }
        jceOutputStream.write(this.uHasMore, 1);
        jceOutputStream.write(this.uTotalNum, 2);
    }

    static {
        cache_vctAuditInfo.add(new JooxAnchorAuditInfo());
    }
}
