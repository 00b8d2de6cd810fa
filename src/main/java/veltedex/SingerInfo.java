/*
 * Describes one singer as a JCE struct: an id string under tag 0, a name under tag 1 and an
 * optional RecReason under tag 2. writeTo skips any field that is null, so each tag appears only
 * when it is set. readFrom reads the strings directly and reads the RecReason through a shared
 * template instance.
 */
package veltedex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import torvimex.RecReason;

// 单个热门歌手
public class SingerInfo extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strSingerMid = "";
    public String strSingerName = "";
    public RecReason stRecReason = null;

    public SingerInfo() {

    }

    public SingerInfo(String strSingerMid) {
        this.strSingerMid = strSingerMid;
    }

    public SingerInfo(String strSingerMid, String strSingerName) {
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
    }

    public SingerInfo(String strSingerMid, String strSingerName, RecReason stRecReason) {
        this.strSingerMid = strSingerMid;
        this.strSingerName = strSingerName;
        this.stRecReason = stRecReason;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The field's initial value is not passed to readString, so it is not the fallback for a
        // missing tag.
        this.strSingerMid = jceInputStream.readString(0, false);
        this.strSingerName = jceInputStream.readString(1, false);
        this.stRecReason = (RecReason) jceInputStream.read(cache_stRecReason, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.strSingerMid != null) {
            jceOutputStream.write(this.strSingerMid, 0);
        }
        if (this.strSingerName != null) {
            jceOutputStream.write(this.strSingerName, 1);
        }
        if (this.stRecReason != null) {
            jceOutputStream.write(this.stRecReason, 2);
        }
    }

    /**
     * A shared template that tells readFrom which struct type to decode for tag 2.
     */
    public static RecReason cache_stRecReason = new RecReason();

}
