/*
 * Carries only a ugc id and an add time, on tags 0 and 1; RecInfo holds the same pair on tags 0
 * and 3 but also has rank and address.
 */
package GartaLix;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * <pre>
 * ugc 排序劵
 * </pre>
 */

public class RecInfoV2 extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * <pre>
     * 歌曲ugcid
     * </pre>
     */
    public String strUgcID;

    /**
     * <pre>
     * 上下线时间
     * </pre>
     */
    public int iAddTime;

    public RecInfoV2() {
        this.strUgcID = "";
        this.iAddTime = 0;
    }

    public RecInfoV2(String strUgcID) {
        this.iAddTime = 0;
        this.strUgcID = strUgcID;
    }

    public RecInfoV2(String strUgcID, int iAddTime) {
        this.strUgcID = strUgcID;
        this.iAddTime = iAddTime;
    }

    /**
     * Tag 0 is required and tag 1 is optional, and the read of iAddTime passes its current value
     * as the fallback.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strUgcID = jceInputStream.readString(0, true);
        this.iAddTime = jceInputStream.read(this.iAddTime, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.strUgcID, 0);
        jceOutputStream.write(this.iAddTime, 1);
    }
}
