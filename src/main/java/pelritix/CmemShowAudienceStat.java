/*
 * Carries audience statistics for one room within a show as a JCE struct: the room ID, current and
 * peak counts in three pairs, the time the peak was recorded, and PV figures. The constructors
 * fill a leading run of the ten fields in declaration order and leave the rest at their defaults.
 * writeTo emits the fields under tags 0 to 9, and readFrom reads the same tags back in the same
 * ascending order. Unlike the room-level struct, the string field here sits at tag 0, ahead of
 * every counter.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemShowAudienceStat extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String sRoomId = ""; // 房间ID
    public long lMaxNum = 0; // 最大人数
    public long lCurrNum = 0; // 当前人数
    public long lUpdateTime = 0; // 最大人数的记录时间
    /**
     * lCurrRealNum and lMaxRealNum form a current and peak pair on tags 4 and 5, alongside the
     * overall pair on tags 1 and 2 and the guest pair on tags 6 and 7.
     */
    public long lCurrRealNum = 0;
    public long lMaxRealNum = 0;
    public long lCurrGuestNum = 0; // 当前游客群人数(根据timestamp扫)
    public long lMaxGuestNum = 0; // 最大游客群人数
    public long lPVNum = 0; // 总PV
    public int iUsePVNum = 0; // 本次请求使用的PV数目

    /**
     * Every counter starts at 0 and sRoomId starts as an empty string; readFrom falls back to
     * these values for absent numeric tags.
     */
    public CmemShowAudienceStat()
    {
    }

    public CmemShowAudienceStat( String sRoomId )
    {
        this.sRoomId = sRoomId;
    }

    /**
     * As in every constructor here, arguments map to fields in declaration order, so new
     * CmemShowAudienceStat("r", 50) sets sRoomId to "r" and lMaxNum to 50 and leaves lCurrNum,
     * lUpdateTime and the rest at 0.
     */
    public CmemShowAudienceStat( String sRoomId,  long lMaxNum )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
    }

    public CmemShowAudienceStat( String sRoomId,  long lMaxNum,  long lCurrNum )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
        this.lCurrNum = lCurrNum;
    }

    public CmemShowAudienceStat( String sRoomId,  long lMaxNum,  long lCurrNum,  long lUpdateTime )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
        this.lCurrNum = lCurrNum;
        this.lUpdateTime = lUpdateTime;
    }

    public CmemShowAudienceStat( String sRoomId,  long lMaxNum,  long lCurrNum,  long lUpdateTime,  long lCurrRealNum )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
        this.lCurrNum = lCurrNum;
        this.lUpdateTime = lUpdateTime;
        this.lCurrRealNum = lCurrRealNum;
    }

    public CmemShowAudienceStat( String sRoomId,  long lMaxNum,  long lCurrNum,  long lUpdateTime,  long lCurrRealNum,
                                 long lMaxRealNum )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
        this.lCurrNum = lCurrNum;
        this.lUpdateTime = lUpdateTime;
        this.lCurrRealNum = lCurrRealNum;
        this.lMaxRealNum = lMaxRealNum;
    }

    public CmemShowAudienceStat( String sRoomId,  long lMaxNum,  long lCurrNum,  long lUpdateTime,  long lCurrRealNum,
                                 long lMaxRealNum,  long lCurrGuestNum )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
        this.lCurrNum = lCurrNum;
        this.lUpdateTime = lUpdateTime;
        this.lCurrRealNum = lCurrRealNum;
        this.lMaxRealNum = lMaxRealNum;
        this.lCurrGuestNum = lCurrGuestNum;
    }

    public CmemShowAudienceStat( String sRoomId,  long lMaxNum,  long lCurrNum,  long lUpdateTime,  long lCurrRealNum,
                                 long lMaxRealNum,  long lCurrGuestNum,  long lMaxGuestNum )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
        this.lCurrNum = lCurrNum;
        this.lUpdateTime = lUpdateTime;
        this.lCurrRealNum = lCurrRealNum;
        this.lMaxRealNum = lMaxRealNum;
        this.lCurrGuestNum = lCurrGuestNum;
        this.lMaxGuestNum = lMaxGuestNum;
    }

    public CmemShowAudienceStat( String sRoomId,  long lMaxNum,  long lCurrNum,  long lUpdateTime,  long lCurrRealNum,
                                 long lMaxRealNum,  long lCurrGuestNum,  long lMaxGuestNum,  long lPVNum )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
        this.lCurrNum = lCurrNum;
        this.lUpdateTime = lUpdateTime;
        this.lCurrRealNum = lCurrRealNum;
        this.lMaxRealNum = lMaxRealNum;
        this.lCurrGuestNum = lCurrGuestNum;
        this.lMaxGuestNum = lMaxGuestNum;
        this.lPVNum = lPVNum;
    }

    /**
     * The fullest constructor sets all ten fields; no constructor skips an earlier field, so to
     * set only a later field, assign the public field directly after construction.
     */
    public CmemShowAudienceStat( String sRoomId,  long lMaxNum,  long lCurrNum,  long lUpdateTime,  long lCurrRealNum,
                                 long lMaxRealNum,  long lCurrGuestNum,  long lMaxGuestNum,  long lPVNum,  int iUsePVNum )
    {
        this.sRoomId = sRoomId;
        this.lMaxNum = lMaxNum;
        this.lCurrNum = lCurrNum;
        this.lUpdateTime = lUpdateTime;
        this.lCurrRealNum = lCurrRealNum;
        this.lMaxRealNum = lMaxRealNum;
        this.lCurrGuestNum = lCurrGuestNum;
        this.lMaxGuestNum = lMaxGuestNum;
        this.lPVNum = lPVNum;
        this.iUsePVNum = iUsePVNum;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // readString takes no fallback, so the room ID is replaced by whatever the stream yields
        // for tag 0, even when that tag is absent; each readLong and readInt below keeps the
        // current field value if its tag is missing.
        this.sRoomId = _is.readString(0, false);
        this.lMaxNum = _is.readLong(this.lMaxNum, 1, false);
        this.lCurrNum = _is.readLong(this.lCurrNum, 2, false);
        this.lUpdateTime = _is.readLong(this.lUpdateTime, 3, false);
        this.lCurrRealNum = _is.readLong(this.lCurrRealNum, 4, false);
        this.lMaxRealNum = _is.readLong(this.lMaxRealNum, 5, false);
        this.lCurrGuestNum = _is.readLong(this.lCurrGuestNum, 6, false);
        this.lMaxGuestNum = _is.readLong(this.lMaxGuestNum, 7, false);
        this.lPVNum = _is.readLong(this.lPVNum, 8, false);
        this.iUsePVNum = _is.readInt(this.iUsePVNum, 9, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // A null room ID leaves tag 0 out of the output entirely, while the counters are always
        // written because primitives cannot be null.
        if (null != this.sRoomId) {
            _os.writeString(this.sRoomId, 0);
        }
        _os.writeLong(this.lMaxNum, 1);
        _os.writeLong(this.lCurrNum, 2);
        _os.writeLong(this.lUpdateTime, 3);
        _os.writeLong(this.lCurrRealNum, 4);
        _os.writeLong(this.lMaxRealNum, 5);
        _os.writeLong(this.lCurrGuestNum, 6);
        _os.writeLong(this.lMaxGuestNum, 7);
        _os.writeLong(this.lPVNum, 8);
        // Tag 9 is the only int field, so if its type ever changes, writeInt here and readInt in
        // readFrom must change together.
        _os.writeInt(this.iUsePVNum, 9);
    }


}
