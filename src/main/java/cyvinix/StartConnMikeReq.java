/*
 * Carries a connection-mike ID, a list of ConnMikeUserInfo entries and lConnMikeStartTs as JCE
 * tags 0, 1 and 2. readFrom and writeTo must keep these tag numbers paired.
 */
package cyvinix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.ConnMikeUserInfo;

public final class StartConnMikeReq extends JceStruct {
    /**
     * Static prototype list shared by all instances. read uses its single element to learn what
     * element type to decode the tag-1 list into.
     */
    public static ArrayList<ConnMikeUserInfo> cache_vecConnMikeUserInfo = new ArrayList<>();
    public long lConnMikeStartTs;
    public String strConnMikeID;
    public ArrayList<ConnMikeUserInfo> vecConnMikeUserInfo;

    static {
        // Without this one entry, the prototype list would carry no element type for read to
        // follow.
        cache_vecConnMikeUserInfo.add(new ConnMikeUserInfo());
    }

    public StartConnMikeReq() {
        this.strConnMikeID = "";
        this.vecConnMikeUserInfo = null;
        this.lConnMikeStartTs = 0;
    }

    public StartConnMikeReq(String strConnMikeID, ArrayList<ConnMikeUserInfo> vecConnMikeUserInfo, long lConnMikeStartTs) {
        this.strConnMikeID = strConnMikeID;
        this.vecConnMikeUserInfo = vecConnMikeUserInfo;
        this.lConnMikeStartTs = lConnMikeStartTs;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strConnMikeID = jceInputStream.readString(0, false);
        // The result comes back untyped, so the raw ArrayList cast is what assigns it to the typed
        // field.
        this.vecConnMikeUserInfo = (ArrayList) jceInputStream.read(cache_vecConnMikeUserInfo, 1, false);
        // The current field value is passed as the default that read uses for the long.
        this.lConnMikeStartTs = jceInputStream.read(this.lConnMikeStartTs, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strConnMikeID = this.strConnMikeID;
        if (strConnMikeID != null) {
            jceOutputStream.writeString(strConnMikeID, 0);
        }
        ArrayList<ConnMikeUserInfo> vecConnMikeUserInfo = this.vecConnMikeUserInfo;
        if (vecConnMikeUserInfo != null) {
            jceOutputStream.write(vecConnMikeUserInfo, 1);
        }
        // The long is a primitive, so it is always written, including a value of 0.
        jceOutputStream.write(this.lConnMikeStartTs, 2);
    }
}
