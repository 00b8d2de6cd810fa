/*
 * Describes one cover as a JceStruct of fifteen fields numbered 0 to 14: four strings, ten longs
 * and one string-to-string map. writeTo always passes the ten longs but skips any string or the
 * map when null, and readFrom reassigns all fifteen by the same numbers. HotCoverItem and
 * UploadBusinessParam each nest one CoverItem, and CoverItemStore uses the same numbers and types
 * with two fields renamed.
 */
package garritor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class CoverItem extends JceStruct
{
    public String strID = "";
    public String strURL = "";
    public long lUid = 0L;
    public long uType = 0L;
    public long uSubType = 0L;
    public long lUploadTs = 0L;
    public long lLastModifyTs = 0L;
    public long uVerifyStatus = 0L;
    public long uStatus = 0L;
    public long uCtrLevel = 0L;
    /**
     * Null by default, so writeTo leaves number 10 out for an object made with the no-argument
     * constructor.
     */
    public Map<String, String> mapExt = null;
    public long uVideoLengthSec = 0L;
    public long uCoverExpireTs = 0L;
    public String strURLWithSound = "";
    public String strFileId = "";
    public CoverItem()
    {
    }

    public CoverItem(String strID, String strURL, long lUid, long uType, long uSubType, long lUploadTs, long lLastModifyTs, long uVerifyStatus, long uStatus, long uCtrLevel, Map<String, String> mapExt, long uVideoLengthSec, long uCoverExpireTs, String strURLWithSound, String strFileId)
    {
        this.strID = strID;
        this.strURL = strURL;
        this.lUid = lUid;
        this.uType = uType;
        this.uSubType = uSubType;
        this.lUploadTs = lUploadTs;
        this.lLastModifyTs = lLastModifyTs;
        this.uVerifyStatus = uVerifyStatus;
        this.uStatus = uStatus;
        this.uCtrLevel = uCtrLevel;
        this.mapExt = mapExt;
        this.uVideoLengthSec = uVideoLengthSec;
        this.uCoverExpireTs = uCoverExpireTs;
        this.strURLWithSound = strURLWithSound;
        this.strFileId = strFileId;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Strings go out only when non-null; a null passed through the full constructor drops that
        // number from the output.
        if (null != this.strID) {
            _os.m(this.strID, 0);
        }
        if (null != this.strURL) {
            _os.m(this.strURL, 1);
        }
        // The ten long fields are written regardless of value, in number order 2 to 9, then 11 and
        // 12 after the map.
        _os.j(this.lUid, 2);
        _os.j(this.uType, 3);
        _os.j(this.uSubType, 4);
        _os.j(this.lUploadTs, 5);
        _os.j(this.lLastModifyTs, 6);
        _os.j(this.uVerifyStatus, 7);
        _os.j(this.uStatus, 8);
        _os.j(this.uCtrLevel, 9);
        if (null != this.mapExt) {
            _os.o(this.mapExt, 10);
        }
        _os.j(this.uVideoLengthSec, 11);
        _os.j(this.uCoverExpireTs, 12);
        if (null != this.strURLWithSound) {
            _os.m(this.strURLWithSound, 13);
        }
        if (null != this.strFileId) {
            _os.m(this.strFileId, 14);
        }
    }


    @Override
    public void readFrom(c_2 _is)
    {
        // String reads take only the number and false, with no current value, unlike the long
        // reads below which pass the field itself.
        this.strID =  _is.y(0, false);
        this.strURL =  _is.y(1, false);
        this.lUid =  _is.f(this.lUid, 2, false);
        this.uType =  _is.f(this.uType, 3, false);
        this.uSubType =  _is.f(this.uSubType, 4, false);
        this.lUploadTs =  _is.f(this.lUploadTs, 5, false);
        this.lLastModifyTs =  _is.f(this.lLastModifyTs, 6, false);
        this.uVerifyStatus =  _is.f(this.uVerifyStatus, 7, false);
        this.uStatus =  _is.f(this.uStatus, 8, false);
        this.uCtrLevel =  _is.f(this.uCtrLevel, 9, false);
        // The map read receives the shared cache_mapExt rather than the field, and the untyped
        // result is cast to a string map.
        this.mapExt = (Map<String, String>)  _is.h(cache_mapExt, 10, false);

        this.uVideoLengthSec =  _is.f(this.uVideoLengthSec, 11, false);
        this.uCoverExpireTs =  _is.f(this.uCoverExpireTs, 12, false);
        this.strURLWithSound =  _is.y(13, false);
        this.strFileId =  _is.y(14, false);
    }

    public static Map<String, String> cache_mapExt;
    static {
        // Built once at class load with a single entry and shared by every CoverItem's readFrom.
        cache_mapExt = new HashMap<>();

        cache_mapExt.put("", "");
    }
}
