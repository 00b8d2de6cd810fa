/*
 * Carries a list of AcrossMsg items under JCE tag 0 and a target app id under tag 1, and readFrom
 * and writeTo must use the same tag numbers.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import evlenix.AcrossMsg;

public final class RoomSendMsgReq extends JceStruct {
    public ArrayList<AcrossMsg> vctMsg;
    public long uToAppId;

    public RoomSendMsgReq() {
        vctMsg = null;
        uToAppId = 0L;
    }

    public RoomSendMsgReq(ArrayList<AcrossMsg> vctMsg, long uToAppId) {
        this.vctMsg = vctMsg;
        this.uToAppId = uToAppId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The cached list serves only as a type template, telling the reader that each element is
        // an AcrossMsg.
        vctMsg = (ArrayList<AcrossMsg>)jceInputStream.read(cache_vctMsg, 0, false);
        uToAppId = jceInputStream.read(uToAppId, 1, false);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != vctMsg) {
            jceOutputStream.write(vctMsg, 0);
        }
        jceOutputStream.write(uToAppId, 1);
    }

    public static ArrayList<AcrossMsg> cache_vctMsg;
    static {
        cache_vctMsg = new ArrayList<AcrossMsg>();
        AcrossMsg acrossMsg = new AcrossMsg();
        cache_vctMsg.add(acrossMsg);
    }
}
