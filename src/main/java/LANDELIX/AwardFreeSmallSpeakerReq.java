/*
 * Carries a request as a Jce struct: three longs under tags 0 to 2 and two strings under tags 3
 * and 4, all optional. Constructors set a leading run of fields in that tag order. writeTo and
 * readFrom use the same tag numbers, so a change to one needs the same change in the other.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class AwardFreeSmallSpeakerReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long uHostUid = 0;

    public long uAmount = 0;

    public long uBusinessType = 0;

    /**
     * Defaults to the empty string, which writeTo still sends; only null suppresses tag 3.
     */
    public String strUniqueID = "";

    public String strReason = "";

    public AwardFreeSmallSpeakerReq()
    {

    }
    public AwardFreeSmallSpeakerReq(
        long uHostUid
    )
    {
        this.uHostUid = uHostUid;
    }
    public AwardFreeSmallSpeakerReq(
        long uHostUid,
        long uAmount
    )
    {
        this.uHostUid = uHostUid;
        this.uAmount = uAmount;
    }
    public AwardFreeSmallSpeakerReq(
        long uHostUid,
        long uAmount,
        long uBusinessType
    )
    {
        this.uHostUid = uHostUid;
        this.uAmount = uAmount;
        this.uBusinessType = uBusinessType;
    }
    public AwardFreeSmallSpeakerReq(
        long uHostUid,
        long uAmount,
        long uBusinessType,
        String strUniqueID
    )
    {
        this.uHostUid = uHostUid;
        this.uAmount = uAmount;
        this.uBusinessType = uBusinessType;
        this.strUniqueID = strUniqueID;
    }
    public AwardFreeSmallSpeakerReq(
        long uHostUid,
        long uAmount,
        long uBusinessType,
        String strUniqueID,
        String strReason
    )
    {
        this.uHostUid = uHostUid;
        this.uAmount = uAmount;
        this.uBusinessType = uBusinessType;
        this.strUniqueID = strUniqueID;
        this.strReason = strReason;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // Absent numeric tags leave the fields unchanged, so a reused instance can carry over
        // values from an earlier decode.
        this.uHostUid = _os.read(this.uHostUid, 0, false);
        this.uAmount = _os.read(this.uAmount, 1, false);
        this.uBusinessType = _os.read(this.uBusinessType, 2, false);
        this.strUniqueID = _os.readString(3, false);
        this.strReason = _os.readString(4, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uHostUid, 0);
        _os.write(this.uAmount, 1);
        _os.write(this.uBusinessType, 2);
        // Each string tag is written only when its field is non-null. The three longs are written
        // unconditionally, 0 included.
        if (this.strUniqueID != null) {
            _os.write(this.strUniqueID, 3);
        }
        if (this.strReason != null) {
            _os.write(this.strReason, 4);
        }
    }

}
