/*
 * Carries yearly-member details, an expiry date string and an int flag, encoded as JCE tags 0 and
 * 1. Both tags are required when reading.
 */
package TORVAVEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * 年度专享的信息
 */
public class YearMsg extends JceStruct {
    private static final long serialVersionUID = 0L;

    //到期日期
    public String sOverDate = "";

    //是否是LZIOS用户
    public int is_LZIOS = 0;

    public YearMsg() {
    }

    public YearMsg(String sOverDate) {
        this.sOverDate = sOverDate;
    }

    public YearMsg(String sOverDate, int is_LZIOS) {
        this.sOverDate = sOverDate;
        this.is_LZIOS = is_LZIOS;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // A stream missing either tag fails to decode. There is no fallback to the field defaults.
        this.sOverDate = jceInputStream.readString(0, true);
        this.is_LZIOS = jceInputStream.read(this.is_LZIOS, 1, true);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.sOverDate, 0);
        jceOutputStream.write(this.is_LZIOS, 1);
    }
}
