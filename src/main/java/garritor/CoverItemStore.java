/*
 * Mirrors CoverItem field for field as a JceStruct with the same fifteen numbers 0 to 14 and the
 * same types; only lVerifyStatus and lCoverExpireTs are spelled differently. CoverCollect keeps
 * three lists of these. writeTo always passes the ten longs and skips null strings and a null map,
 * while readFrom reassigns every field.
 */
package garritor;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public final class CoverItemStore extends JceStruct
{
    public String strID = "";
    public String strURL = "";
    public long lUid = 0L;
    public long uType = 0L;
    public long uSubType = 0L;
    public long lUploadTs = 0L;
    public long lLastModifyTs = 0L;
    /**
     * Carries number 7, the same slot that CoverItem names uVerifyStatus, so both classes put this
     * value in the same place.
     */
    public long lVerifyStatus = 0L;
    public long uStatus = 0L;
    public long uCtrLevel = 0L;
    public Map<String, String> mapExt = null;
    public long uVideoLengthSec = 0L;
    /**
     * Number 12 here matches uCoverExpireTs in CoverItem.
     */
    public long lCoverExpireTs = 0L;
    public String strURLWithSound = "";
    public String strFileId = "";
    public CoverItemStore()
    {
    }

    public CoverItemStore(String strID, String strURL, long lUid, long uType, long uSubType, long lUploadTs, long lLastModifyTs, long lVerifyStatus, long uStatus, long uCtrLevel, Map<String, String> mapExt, long uVideoLengthSec, long lCoverExpireTs, String strURLWithSound, String strFileId)
    {
        this.strID = strID;
        this.strURL = strURL;
        this.lUid = lUid;
        this.uType = uType;
        this.uSubType = uSubType;
        this.lUploadTs = lUploadTs;
        this.lLastModifyTs = lLastModifyTs;
        this.lVerifyStatus = lVerifyStatus;
        this.uStatus = uStatus;
        this.uCtrLevel = uCtrLevel;
        this.mapExt = mapExt;
        this.uVideoLengthSec = uVideoLengthSec;
        this.lCoverExpireTs = lCoverExpireTs;
        this.strURLWithSound = strURLWithSound;
        this.strFileId = strFileId;
    }

    @Override
    public void writeTo(d_2 _os)
    {
        // Each string is written only when non-null.
        if (null != this.strID) {
            _os.m(this.strID, 0);
        }
        if (null != this.strURL) {
            _os.m(this.strURL, 1);
        }
        _os.j(this.lUid, 2);
        _os.j(this.uType, 3);
        _os.j(this.uSubType, 4);
        _os.j(this.lUploadTs, 5);
        _os.j(this.lLastModifyTs, 6);
        _os.j(this.lVerifyStatus, 7);
        _os.j(this.uStatus, 8);
        _os.j(this.uCtrLevel, 9);
        // mapExt starts null, so an object from the no-argument constructor goes out without
        // number 10.
        if (null != this.mapExt) {
            _os.o(this.mapExt, 10);
        }
        _os.j(this.uVideoLengthSec, 11);
        _os.j(this.lCoverExpireTs, 12);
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
        // Strings are read by number alone, while each long read also receives the field's current
        // value.
        this.strID =  _is.y(0, false);
        this.strURL =  _is.y(1, false);
        this.lUid =  _is.f(this.lUid, 2, false);
        this.uType =  _is.f(this.uType, 3, false);
        this.uSubType =  _is.f(this.uSubType, 4, false);
        this.lUploadTs =  _is.f(this.lUploadTs, 5, false);
        this.lLastModifyTs =  _is.f(this.lLastModifyTs, 6, false);
        this.lVerifyStatus =  _is.f(this.lVerifyStatus, 7, false);
        this.uStatus =  _is.f(this.uStatus, 8, false);
        this.uCtrLevel =  _is.f(this.uCtrLevel, 9, false);
        // Takes this class's own cache_mapExt, separate from the one in CoverItem, and casts the
        // result to a string map.
        this.mapExt = (Map<String, String>)  _is.h(cache_mapExt, 10, false);

        this.uVideoLengthSec =  _is.f(this.uVideoLengthSec, 11, false);
        this.lCoverExpireTs =  _is.f(this.lCoverExpireTs, 12, false);
        this.strURLWithSound =  _is.y(13, false);
        this.strFileId =  _is.y(14, false);
    }

    public static Map<String, String> cache_mapExt;
    static {
        // Filled once at class load with one entry and shared across all instances.
        cache_mapExt = new HashMap<>();

        cache_mapExt.put("", "");
    }
}
