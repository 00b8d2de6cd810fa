/*
 * Returns a list of JooxGuildSignupInfo records under JCE tag 0 and a total count under tag 1.
 * Unlike the other list replies, it has no has-more flag.
 */
package zenneno;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import solteza.JooxGuildSignupInfo;

public final class JooxGetGuildListRsp
extends JceStruct {
    /**
     * Static sample list with one JooxGuildSignupInfo, added in the static block, that readFrom
     * hands to the reader as the element type for tag 0.
     */
    public static ArrayList<JooxGuildSignupInfo> cache_vctGuildSignupInfo = new ArrayList();
    public ArrayList<JooxGuildSignupInfo> vctGuildSignupInfo = null;
    public long uTotalNum = 0L;

    public JooxGetGuildListRsp() {
    }

    public JooxGetGuildListRsp(ArrayList<JooxGuildSignupInfo> vctGuildSignupInfo, long uTotalNum) {
        this.vctGuildSignupInfo = vctGuildSignupInfo;
        this.uTotalNum = uTotalNum;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.vctGuildSignupInfo = (ArrayList)jceInputStream.read(cache_vctGuildSignupInfo, 0, false);
        this.uTotalNum = jceInputStream.read(this.uTotalNum, 1, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is omitted, so the output then holds only the total count.
        if (this.vctGuildSignupInfo != null) {
            jceOutputStream.write(this.vctGuildSignupInfo, 0);
        }
        jceOutputStream.write(this.uTotalNum, 1);
    }

    static {
        cache_vctGuildSignupInfo.add(new JooxGuildSignupInfo());
    }
}
