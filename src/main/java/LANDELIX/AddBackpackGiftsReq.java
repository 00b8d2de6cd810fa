/*
 * Carries a request as a Jce struct: three longs, two strings, a nested MailContent and one more
 * long under tags 0 to 6, all optional. Constructors fill a leading run of fields in tag order and
 * leave the rest at their defaults. readFrom and writeTo walk the same tags in ascending order,
 * and the static MailContent prototype is shared by every decode.
 */
package LANDELIX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

import cytetro.MailContent;

public class AddBackpackGiftsReq extends JceStruct
{
    private static final long serialVersionUID = 0;

    public long uUid = 0;

    public long uGiftId = 0;

    public long uNum = 0;

    public String strFrom = "";

    public String strBillNo = "";

    /**
     * Stays null unless it is set or decoded, and writeTo omits tag 5 while it is null.
     */
    public MailContent stMailContent = null;

    public long uValidTime = 0;

    public AddBackpackGiftsReq()
    {

    }
    public AddBackpackGiftsReq(
        long uUid
    )
    {
        this.uUid = uUid;
    }
    public AddBackpackGiftsReq(
        long uUid,
        long uGiftId
    )
    {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
    }
    public AddBackpackGiftsReq(
        long uUid,
        long uGiftId,
        long uNum
    )
    {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
    }
    public AddBackpackGiftsReq(
        long uUid,
        long uGiftId,
        long uNum,
        String strFrom
    )
    {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strFrom = strFrom;
    }
    public AddBackpackGiftsReq(
        long uUid,
        long uGiftId,
        long uNum,
        String strFrom,
        String strBillNo
    )
    {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strFrom = strFrom;
        this.strBillNo = strBillNo;
    }
    public AddBackpackGiftsReq(
        long uUid,
        long uGiftId,
        long uNum,
        String strFrom,
        String strBillNo,
        MailContent stMailContent
    )
    {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strFrom = strFrom;
        this.strBillNo = strBillNo;
        this.stMailContent = stMailContent;
    }
    /**
     * The shorter overloads set the same fields in the same order but stop earlier. For example,
     * the four-argument form leaves strBillNo as "", stMailContent null and uValidTime 0.
     */
    public AddBackpackGiftsReq(
        long uUid,
        long uGiftId,
        long uNum,
        String strFrom,
        String strBillNo,
        MailContent stMailContent,
        long uValidTime
    )
    {
        this.uUid = uUid;
        this.uGiftId = uGiftId;
        this.uNum = uNum;
        this.strFrom = strFrom;
        this.strBillNo = strBillNo;
        this.stMailContent = stMailContent;
        this.uValidTime = uValidTime;
    }
    @Override
    public void readFrom(JceInputStream _os)
    {
        // When a numeric tag is absent, the stream returns the value passed in, so the field keeps
        // what it held before the call.
        this.uUid = _os.read(this.uUid, 0, false);
        this.uGiftId = _os.read(this.uGiftId, 1, false);
        this.uNum = _os.read(this.uNum, 2, false);
        this.strFrom = _os.readString(3, false);
        this.strBillNo = _os.readString(4, false);
        // The shared cache_stMailContent instance tells the stream which struct type to build for
        // tag 5.
        this.stMailContent = (MailContent)  _os.read(cache_stMailContent, 5, false);
        this.uValidTime = _os.read(this.uValidTime, 6, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.uUid, 0);
        _os.write(this.uGiftId, 1);
        _os.write(this.uNum, 2);
        // Null strings and a null mail content are skipped, so their tags are absent from the
        // output. The three leading longs and uValidTime are always written.
        if (this.strFrom != null) {
            _os.write(this.strFrom, 3);
        }
        if (this.strBillNo != null) {
            _os.write(this.strBillNo, 4);
        }
        if (this.stMailContent != null) {
            _os.write(this.stMailContent, 5);
        }
        _os.write(this.uValidTime, 6);
    }
    /**
     * This prototype is created once in the static initializer and passed to every readFrom call
     * across all instances.
     */
    public static MailContent cache_stMailContent;
    static
    {
        cache_stMailContent = new MailContent();
    }

}
