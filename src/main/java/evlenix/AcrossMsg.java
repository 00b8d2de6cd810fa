/*
 * A message record holding a type, room and show IDs, anchor and sender user info, a source app
 * value, a sequence ID, extra parameters and a timestamp, serialized as a JCE struct. writeTo
 * emits each field under a fixed tag from 0 to 8, and readFrom reads the same tags back in the
 * same order, so the two methods must change together. String and struct fields are left out of
 * the output when null, but the three long fields are always written. Three shared static
 * instances, created once at class load, are handed to the struct reads at tags 3, 4 and 7.
 */
package evlenix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AcrossMsg extends JceStruct {
    public static Uinfo cache_stAnchor;
    public static Uinfo cache_stSender;
    public static MsgParam cache_stParam;
    public long iMsgType = 0;
    public String strRoomID = "";
    public String strShowID = "";
    public Uinfo stAnchor = null;
    public Uinfo stSender = null;
    public long uSourcePlatApp = 0;
    public String strSeqID = "";
    public MsgParam stParam = null;
    public long lTs = 0;

    public AcrossMsg() {
    }

    public AcrossMsg(long iMsgType, String strRoomID, String strShowID, Uinfo stAnchor, Uinfo stSender, long uSourcePlatApp, String strSeqID, MsgParam stParam, long lTs) {
        this.iMsgType = iMsgType;
        this.strRoomID = strRoomID;
        this.strShowID = strShowID;
        this.stAnchor = stAnchor;
        this.stSender = stSender;
        this.uSourcePlatApp = uSourcePlatApp;
        this.strSeqID = strSeqID;
        this.stParam = stParam;
        this.lTs = lTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes its tag along with either the field's current value or a cached
        // instance, and each tag must stay equal to the one writeTo uses for the same field.
        this.iMsgType = jceInputStream.f(this.iMsgType, 0, false);
        this.strRoomID = jceInputStream.y(1, false);
        this.strShowID = jceInputStream.y(2, false);
        this.stAnchor = (Uinfo) jceInputStream.g(cache_stAnchor, 3, false);
        this.stSender = (Uinfo) jceInputStream.g(cache_stSender, 4, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 5, false);
        this.strSeqID = jceInputStream.y(6, false);
        this.stParam = (MsgParam) jceInputStream.g(cache_stParam, 7, false);
        this.lTs = jceInputStream.f(this.lTs, 8, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The longs at tags 0, 5 and 8 are written on every call with no null check, because they
        // are primitives.
        jceOutputStream.j(this.iMsgType, 0);
        String str = this.strRoomID;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        String str2 = this.strShowID;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
        Uinfo uinfo = this.stAnchor;
        if (uinfo != null) {
            jceOutputStream.k(uinfo, 3);
        }
        Uinfo uinfo2 = this.stSender;
        if (uinfo2 != null) {
            jceOutputStream.k(uinfo2, 4);
        }
        jceOutputStream.j(this.uSourcePlatApp, 5);
        String str3 = this.strSeqID;
        if (str3 != null) {
            jceOutputStream.m(str3, 6);
        }
        MsgParam msgParam = this.stParam;
        if (msgParam != null) {
            jceOutputStream.k(msgParam, 7);
        }
        jceOutputStream.j(this.lTs, 8);
    }

    static {
        cache_stAnchor = new Uinfo();
        cache_stSender = new Uinfo();
        cache_stParam = new MsgParam();
    }
}
