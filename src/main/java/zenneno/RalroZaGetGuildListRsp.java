/*
 * Guild-list response pairing a list of RalroZaGuildSignupInfo entries at tag 0 with a total count
 * at tag 1. A null list is left out on write, while the count is always written. On read, the
 * static one-element list supplies the element type.
 */
package zenneno;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import solteza.RalroZaGuildSignupInfo;

public final class RalroZaGetGuildListRsp extends JceStruct {
    public ArrayList<RalroZaGuildSignupInfo> vctGuildSignupInfo;
    public long uTotalNum;
    public static ArrayList<RalroZaGuildSignupInfo> cache_vctGuildSignupInfo;

    public RalroZaGetGuildListRsp() {
        this.vctGuildSignupInfo = null;
        this.uTotalNum = 0L;
    }

    public RalroZaGetGuildListRsp(ArrayList<RalroZaGuildSignupInfo> vctGuildSignupInfo, long uTotalNum) {
        this.vctGuildSignupInfo = vctGuildSignupInfo;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.vctGuildSignupInfo = (ArrayList) _os.read(cache_vctGuildSignupInfo, 0, false);
        // The count is read independently of the list, and nothing here ties it to the list size,
        // so a page of 20 entries may report a total of 135.
        this.uTotalNum = _os.read(this.uTotalNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.vctGuildSignupInfo) {
            _os.write(this.vctGuildSignupInfo, 0);
        }
        _os.write(this.uTotalNum, 1);
    }

    static {
        cache_vctGuildSignupInfo = new ArrayList();
        cache_vctGuildSignupInfo.add(new RalroZaGuildSignupInfo());
    }
}
