/*
 * Carries a connection id, a source value, a list of ConnMikeUserInfo and a start value as numbers
 * 0 to 3, through readFrom and writeTo. The list is read with the static one-element
 * cache_vecConnMikeUserInfo template. The static block fills that template once, and all instances
 * share it.
 */
package velrorex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import dorlevel.ConnMikeUserInfo;

public final class StartConnMikeReq extends JceStruct {
    public static ArrayList<ConnMikeUserInfo> cache_vecConnMikeUserInfo = new ArrayList<>();
    public long lConnMikeStartTs = 0;
    public String strConnMikeID = "";
    public long uSourcePlatApp = 0;
    public ArrayList<ConnMikeUserInfo> vecConnMikeUserInfo = null;

    static {
        cache_vecConnMikeUserInfo.add(new ConnMikeUserInfo());
    }

    public StartConnMikeReq() {
    }

    /**
     * Parameters follow the numbered order, so lConnMikeStartTs comes last even though it is
     * declared first.
     */
    public StartConnMikeReq(String strConnMikeID, long uSourcePlatApp, ArrayList<ConnMikeUserInfo> vecConnMikeUserInfo, long lConnMikeStartTs) {
        this.strConnMikeID = strConnMikeID;
        this.uSourcePlatApp = uSourcePlatApp;
        this.vecConnMikeUserInfo = vecConnMikeUserInfo;
        this.lConnMikeStartTs = lConnMikeStartTs;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.strConnMikeID = jceInputStream.y(0, false);
        this.uSourcePlatApp = jceInputStream.f(this.uSourcePlatApp, 1, false);
        // Entry 2 takes whatever the read call returns, replacing any list set earlier.
        this.vecConnMikeUserInfo = (ArrayList) jceInputStream.h(cache_vecConnMikeUserInfo, 2, false);
        this.lConnMikeStartTs = jceInputStream.f(this.lConnMikeStartTs, 3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strConnMikeID = this.strConnMikeID;
        if (strConnMikeID != null) {
            jceOutputStream.m(strConnMikeID, 0);
        }
        jceOutputStream.j(this.uSourcePlatApp, 1);
        // Only the string and the list can be null, and each is skipped when null. Both longs are
        // always written.
        ArrayList<ConnMikeUserInfo> vecConnMikeUserInfo = this.vecConnMikeUserInfo;
        if (vecConnMikeUserInfo != null) {
            jceOutputStream.n(vecConnMikeUserInfo, 2);
        }
        jceOutputStream.j(this.lConnMikeStartTs, 3);
    }
}
