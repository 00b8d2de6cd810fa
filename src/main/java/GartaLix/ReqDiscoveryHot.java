/*
 * Request parameters for a hot-discovery page: user id, start index and item count, on tags 0 to
 * 2. All three are optional when read and always written.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * <pre>
 *  请求参数
 * </pre>
 */
public class ReqDiscoveryHot extends JceStruct {
    private static final long serialVersionUID = 0L;

    /**
     * <pre>
     * 用户id
     * </pre>
     */
    public long uiUid;

    /**
     * <pre>
     * 从第几条开始获取
     * </pre>
     */
    public long uiBeginIndex;

    /**
     * <pre>
     * 获取ugc条数
     * </pre>
     */
    public long uiNum;

    /**
     * All three fields start at 0; for example, ReqDiscoveryHot(5L, 20L) sets uid 5 and start
     * index 20 and leaves uiNum at 0.
     */
    public ReqDiscoveryHot() {
        this.uiUid = 0L;
        this.uiBeginIndex = 0L;
        this.uiNum = 0L;
    }

    public ReqDiscoveryHot(long uiUid) {
        this.uiBeginIndex = 0L;
        this.uiNum = 0L;
        this.uiUid = uiUid;
    }

    public ReqDiscoveryHot(long uiUid, long uiBeginIndex) {
        this.uiNum = 0L;
        this.uiUid = uiUid;
        this.uiBeginIndex = uiBeginIndex;
    }

    public ReqDiscoveryHot(long uiUid, long uiBeginIndex, long uiNum) {
        this.uiUid = uiUid;
        this.uiBeginIndex = uiBeginIndex;
        this.uiNum = uiNum;
    }

    /**
     * Each read passes the current value as the fallback, so on a freshly built request the absent
     * tags stay at 0.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uiUid = jceInputStream.read(this.uiUid, 0, false);
        this.uiBeginIndex = jceInputStream.read(this.uiBeginIndex, 1, false);
        this.uiNum = jceInputStream.read(this.uiNum, 2, false);
    }

    /**
     * All three fields are primitives, so no null checks are needed and every tag is written.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.uiUid, 0);
        jceOutputStream.write(this.uiBeginIndex, 1);
        jceOutputStream.write(this.uiNum, 2);
    }
}
