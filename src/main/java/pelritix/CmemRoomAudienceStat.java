/*
 * Holds one room's audience counters and PV figures as a JCE struct that can be written to a
 * tagged binary stream and read back from one. A caller builds it with one of the constructors,
 * each of which fills a leading run of fields in declaration order. writeTo then emits every field
 * under tags 0 to 7, and readFrom restores the fields by the same tags. Both methods must keep the
 * same tag for each field, because the tag is what pairs a written value with its field.
 */
package pelritix;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class CmemRoomAudienceStat extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public long lNum = 0; // 最大人数
    public long lUpdateTime = 0; // 最大人数的记录时间
    public long lRealNum = 0; // 当前观众人数(根据timestamp扫)
    public long lStrangeNum = 0; // 当前陌生人人数
    public long lGuestNum = 0; // 当前游客人数
    public long lPVNum = 0; // 总PV
    public int iUsePVNum = 0; // 本次请求使用的PV数目
    public String sShowId = ""; // 秀场ID

    /**
     * Leaves every field at its declared default, zero for the counters and an empty show ID;
     * readFrom falls back to these for absent numeric tags.
     */
    public CmemRoomAudienceStat()
    {
    }

    public CmemRoomAudienceStat( long lNum )
    {
        this.lNum = lNum;
    }

    public CmemRoomAudienceStat( long lNum,  long lUpdateTime )
    {
        this.lNum = lNum;
        this.lUpdateTime = lUpdateTime;
    }

    public CmemRoomAudienceStat( long lNum,  long lUpdateTime,  long lRealNum )
    {
        this.lNum = lNum;
        this.lUpdateTime = lUpdateTime;
        this.lRealNum = lRealNum;
    }

    public CmemRoomAudienceStat( long lNum,  long lUpdateTime,  long lRealNum,  long lStrangeNum )
    {
        this.lNum = lNum;
        this.lUpdateTime = lUpdateTime;
        this.lRealNum = lRealNum;
        this.lStrangeNum = lStrangeNum;
    }

    public CmemRoomAudienceStat( long lNum,  long lUpdateTime,  long lRealNum,  long lStrangeNum,  long lGuestNum )
    {
        this.lNum = lNum;
        this.lUpdateTime = lUpdateTime;
        this.lRealNum = lRealNum;
        this.lStrangeNum = lStrangeNum;
        this.lGuestNum = lGuestNum;
    }

    public CmemRoomAudienceStat( long lNum,  long lUpdateTime,  long lRealNum,  long lStrangeNum,  long lGuestNum,  long lPVNum )
    {
        this.lNum = lNum;
        this.lUpdateTime = lUpdateTime;
        this.lRealNum = lRealNum;
        this.lStrangeNum = lStrangeNum;
        this.lGuestNum = lGuestNum;
        this.lPVNum = lPVNum;
    }

    public CmemRoomAudienceStat( long lNum,  long lUpdateTime,  long lRealNum,  long lStrangeNum,  long lGuestNum,  long lPVNum, int iUsePVNum )
    {
        this.lNum = lNum;
        this.lUpdateTime = lUpdateTime;
        this.lRealNum = lRealNum;
        this.lStrangeNum = lStrangeNum;
        this.lGuestNum = lGuestNum;
        this.lPVNum = lPVNum;
        this.iUsePVNum = iUsePVNum;
    }

    /**
     * Fills all eight fields, while the shorter constructors above stop earlier; for example,
     * passing only lNum and lUpdateTime leaves lRealNum through iUsePVNum at 0 and sShowId empty.
     */
    public CmemRoomAudienceStat( long lNum,  long lUpdateTime,  long lRealNum,  long lStrangeNum,  long lGuestNum,  long lPVNum, int iUsePVNum, String sShowId )
    {
        this.lNum = lNum;
        this.lUpdateTime = lUpdateTime;
        this.lRealNum = lRealNum;
        this.lStrangeNum = lStrangeNum;
        this.lGuestNum = lGuestNum;
        this.lPVNum = lPVNum;
        this.iUsePVNum = iUsePVNum;
        this.sShowId = sShowId;
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // Each numeric read passes the field's current value as the fallback, so when an optional
        // tag is absent the field stays unchanged and nothing fails.
        this.lNum = _is.readLong(this.lNum, 0, false);
        this.lUpdateTime = _is.readLong(this.lUpdateTime, 1, false);
        this.lRealNum = _is.readLong(this.lRealNum, 2, false);
        this.lStrangeNum = _is.readLong(this.lStrangeNum, 3, false);
        this.lGuestNum = _is.readLong(this.lGuestNum, 4, false);
        this.lPVNum = _is.readLong(this.lPVNum, 5, false);
        this.iUsePVNum = _is.readInt(this.iUsePVNum, 6, false);
        // Unlike the numeric reads, readString gets no fallback argument, so whatever it returns
        // for a missing tag 7 replaces the current show ID.
        this.sShowId = _is.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.writeLong(this.lNum, 0);
        _os.writeLong(this.lUpdateTime, 1);
        _os.writeLong(this.lRealNum, 2);
        _os.writeLong(this.lStrangeNum, 3);
        _os.writeLong(this.lGuestNum, 4);
        _os.writeLong(this.lPVNum, 5);
        _os.writeInt(this.iUsePVNum, 6);
        // A null show ID is skipped, so tag 7 is absent from the output instead of being written.
        if (null != this.sShowId) {
            _os.writeString(this.sShowId, 7);
        }
    }


}
