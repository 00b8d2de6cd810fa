/*
 * Request struct carrying two strings, a ugc id under tag 0 and a song mid under tag 1, which
 * readFrom and writeTo handle with matching tag numbers.
 */
package cylerix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UpdateReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strUgcId = "";// 歌曲ugcid

    public String strPriviNixMid = "";// 歌曲songmid

    public UpdateReq() {

    }


    public UpdateReq(String strUgcId) {
        this.strUgcId = strUgcId;
    }

    public UpdateReq(String strUgcId, String strPriviNixMid) {
        this.strUgcId = strUgcId;
        this.strPriviNixMid = strPriviNixMid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        strUgcId = jceInputStream.y(0, false);
        strPriviNixMid = jceInputStream.y(1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // writeTo skips either string when it is null, so a null field leaves its tag out of the
        // output. The constructors store null unchanged, so this case can arise.
        if (null != strUgcId) {
            jceOutputStream.m(strUgcId, 0);
        }
        if (null != strPriviNixMid) {
            jceOutputStream.m(strPriviNixMid, 1);
        }
    }

}
