/*
 * Response that holds an int return code, a message, a map of CampusUgcGift values keyed by
 * strings, and two CampusRankInfo records. writeTo hands each field to _os under a fixed number
 * from 0 to 4 and skips any field that is null. readFrom reads the same numbers from _is in the
 * same order, passing static prototype objects for the map and the two records. Those numbers are
 * the only link between the two methods, so each field must keep the same number in both.
 */
package jalrania;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CampusGiftRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iRetCode = 0;
    public String strMsg = "";
    /**
     * Starts as null, like both rank records, and writeTo leaves out any of these three while they
     * are null. A default instance therefore passes only the code and the message.
     */
    public java.util.Map<String, CampusUgcGift> mapUgcFlower = null;
    public jalrania.CampusRankInfo rankInfo = null;
    public jalrania.CampusRankInfo prevRankInfo = null;

    public CampusGiftRsp() {
    }

    public CampusGiftRsp(int iRetCode) {
        this.iRetCode = iRetCode;
    }

    public CampusGiftRsp(int iRetCode, String strMsg) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
    }

    public CampusGiftRsp(int iRetCode, String strMsg, java.util.Map<String, CampusUgcGift> mapUgcFlower) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.mapUgcFlower = mapUgcFlower;
    }

    public CampusGiftRsp(int iRetCode, String strMsg, java.util.Map<String, CampusUgcGift> mapUgcFlower, jalrania.CampusRankInfo rankInfo) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.mapUgcFlower = mapUgcFlower;
        this.rankInfo = rankInfo;
    }

    public CampusGiftRsp(int iRetCode, String strMsg, java.util.Map<String, CampusUgcGift> mapUgcFlower, jalrania.CampusRankInfo rankInfo, jalrania.CampusRankInfo prevRankInfo) {
        this.iRetCode = iRetCode;
        this.strMsg = strMsg;
        this.mapUgcFlower = mapUgcFlower;
        this.rankInfo = rankInfo;
        this.prevRankInfo = prevRankInfo;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.i(iRetCode, 0);
        if (null != strMsg) {
            _os.m(strMsg, 1);
        }
        if (null != mapUgcFlower) {
            _os.o(mapUgcFlower, 2);
        }
        if (null != rankInfo) {
            _os.k(rankInfo, 3);
        }
        if (null != prevRankInfo) {
            _os.k(prevRankInfo, 4);
        }
    }

    /**
     * Static prototypes shared by every instance of this class and handed to the readers in
     * readFrom; they are built once, when the class loads.
     */
    public static CampusRankInfo cache_rankInfo;
    public static CampusRankInfo cache_prevRankInfo;
    public static java.util.Map<String, CampusUgcGift> cache_mapUgcFlower;

    static {
        // An empty map keeps no element types at run time because of generic erasure, so the
        // prototype gets one sample key with a CampusUgcGift value.
        cache_mapUgcFlower = new java.util.HashMap<String, CampusUgcGift>();
        CampusUgcGift _elem_cache_mapUgcFlower = new CampusUgcGift();
        cache_mapUgcFlower.put("", _elem_cache_mapUgcFlower);
        cache_rankInfo = new CampusRankInfo();
        cache_prevRankInfo = new CampusRankInfo();
    }

    @Override
    public void readFrom(c_2 _is) {
        iRetCode = _is.e(iRetCode, 0, false);
        strMsg = _is.y(1, false);
        // Each reader's result replaces the field outright. The casts back to the declared types
        // cannot check the map's generic parameters at run time.
        mapUgcFlower = (java.util.Map<String, CampusUgcGift>) _is.h(cache_mapUgcFlower, 2, false);
        rankInfo = (jalrania.CampusRankInfo) _is.g(cache_rankInfo, 3, false);
        prevRankInfo = (jalrania.CampusRankInfo) _is.g(cache_prevRankInfo, 4, false);
    }
}
