/*
 * Pairs a tips string, JCE tag 0, with a numeric weight, tag 1.
 */
package seltanex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class CmemTipsItem extends JceStruct {

    private static final long serialVersionUID = 0L;

    public String tips = "";
    public long weight = 0;

    public CmemTipsItem()
    {

    }
    public CmemTipsItem(String tips, long weight)
    {
        this.tips = tips;
        this.weight = weight;
    }

    public CmemTipsItem(String tips)
    {
        this.tips = tips;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        tips = _is.readString(0, false);
        weight = _is.read(weight, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jos) {
        // A null tips is skipped on write, leaving only tag 1. weight is written unconditionally,
        // even when it is 0.
        if (null != tips) {
            jos.write(tips, 0);
        }
        jos.write(weight, 1);
    }

}
