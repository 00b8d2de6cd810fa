/*
 * Describes a push message between two users: platform, sender id and nickname, receiver id and
 * nickname, push type and a string-to-string extension map, as JCE tags 0 to 6. The longs are
 * always written, while the two nicknames and the map are written only when not null. A peer may
 * therefore see any of tags 2, 4 and 6 absent, and readString then yields null for a missing
 * nickname.
 */
package welvelin;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class SendPushMsgReq extends JceStruct {
    public long uPlat;
    public long lSendUid;
    public String strSendNick;
    public long lRecvUid;
    public String strRecvNick;
    public long uPushType;
    public Map<String, String> mapExt;
    public SendPushMsgReq()
    {
        uPlat = 0L;
        lSendUid = 0L;
        strSendNick = "";
        lRecvUid = 0L;
        strRecvNick = "";
        uPushType = 0L;
        mapExt = null;
    }
    public SendPushMsgReq(long uPlat, long lSendUid, String strSendNick, long lRecvUid, String strRecvNick, long uPushType, Map<String, String> mapExt)
    {
        this.uPlat = uPlat;
        this.lSendUid = lSendUid;
        this.strSendNick = strSendNick;
        this.lRecvUid = lRecvUid;
        this.strRecvNick = strRecvNick;
        this.uPushType = uPushType;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream)
    {
        uPlat = jceInputStream.read( uPlat, 0, false);
        lSendUid = jceInputStream.read( lSendUid, 1, false);
        strSendNick = jceInputStream.readString( 2, false);
        lRecvUid = jceInputStream.read( lRecvUid, 3, false);
        strRecvNick = jceInputStream.readString( 4, false);
        uPushType = jceInputStream.read( uPushType, 5, false);
        // The cached map tells the reader to decode both the keys and the values of tag 6 as
        // strings.
        mapExt = (Map<String, String>)jceInputStream.read( cache_mapExt, 6, false);
    }


    @Override
    public void writeTo(JceOutputStream jceOutputStream)
    {
        jceOutputStream.write(uPlat, 0);
        jceOutputStream.write(lSendUid, 1);
        if (null != strSendNick) {
            jceOutputStream.write(strSendNick, 2);
        }
        jceOutputStream.write(lRecvUid, 3);
        if (null != strRecvNick) {
            jceOutputStream.write(strRecvNick, 4);
        }
        jceOutputStream.write(uPushType, 5);
        if (null != mapExt) {
            jceOutputStream.write(mapExt, 6);
        }
    }
    public static Map<String, String> cache_mapExt;
    static {
        cache_mapExt = new HashMap<String, String>();
        cache_mapExt.put("", "");
    }
}// class SendPushMsgReq
