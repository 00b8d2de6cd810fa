/*
 * Holds one prize's configuration as a JCE struct and converts it to and from the tagged binary
 * stream. Fields are filled either by one of the telescoping constructors or by readFrom, and
 * writeTo sends them back out. Each of the 21 fields has a fixed tag from 0 to 20. The tag order
 * matches the order of the field declarations, the constructor parameters, the reads and the
 * writes. readFrom and writeTo share only the fields, so both must use the same tag number and
 * type for every field, or a written struct will not read back as the same values.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Mem奖品配置
 */
public class PrizeItem extends JceStruct
{
    private static final long serialVersionUID = 0;

    //奖品名称
    public String strPrizeName = "";

    /**
     * 中奖类型
     */
    public int iActLevel = 0;

    //奖品类型
    public int iPrizeType = 0;

    /**
     * Carried on tag 3 as an int. It starts at 0 and is read and written like the other numeric
     * fields, with no special handling.
     */
    public int iVirtualId = 0;

    /**
     * Carried on tag 4. writeTo leaves this tag out when the value is null; the empty-string
     * initializer prevents that for an object that was not given a null explicitly.
     */
    public String strMPMA = "";

    /**
     * Carried on tag 5, with the same null rule as tag 4.
     */
    public String strMPPID = "";

    /** 领取等级 */
    public int iMPLevel = 1;

    /** 礼包内含物品数量 */

    public long uPkgAmount = 0;

    /** 礼包大小 */

    public long uPkgSize = 1;

    /** 每日限制数量 */

    public int iDayLimit = 0;

    /** 每周限制数量 */

    public int iWekLimit = 0;

    /** 每月限制数量 */

    public int iMonLimit = 0;

    /** 总限制数量 */

    public int iTolLimit = 0;

    /**
     * Carried on tag 13 as an int, between the total limit on tag 12 and the luck type on tag 14.
     * It starts at 0, and an overload with fewer than 14 parameters leaves it there.
     */
    public int iLuckLimit = 0;

    /** 幸运类型 */

    public int iLuckType = 0;

    /** 参与人数 */

    public int iJoinNum = 0;

    /** 图片url */

    public String strImgUrl = "";

    /** 中奖公告 */

    public String strWinMsg = "";

    /** 邮件消息 */

    public String strMailMsg = "";

    /** 推送消息 */

    public String strPushMsg = "";

    /**
     * 是否重点奖项
     */
    public boolean bImportant = false;

    /**
     * Leaves every field at its initializer: empty strings, zero numbers and false, except
     * iMPLevel and uPkgSize, which start at 1. readFrom starts from this state when an instance is
     * created only to be decoded into.
     */
    public PrizeItem()
    {
    }

    /**
     * Each constructor sets a prefix of the fields in tag order and leaves the rest at their
     * initializers. For example, new PrizeItem("x", 2) gives iActLevel 2, iPrizeType 0, iMPLevel
     * 1, uPkgSize 1 and bImportant false.
     */
    public PrizeItem(String strPrizeName)
    {
        this.strPrizeName = strPrizeName;
    }

    public PrizeItem(String strPrizeName, int iActLevel)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
    }

    /**
     * From this overload on, iMPLevel comes from the caller. Shorter overloads keep its initial
     * value of 1, not 0, so a struct built with them still writes 1 on tag 6.
     */
    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
    }

    /**
     * This is the first overload that takes uPkgSize. Every shorter overload keeps it at 1, while
     * uPkgAmount, set one overload earlier, otherwise stays 0.
     */
    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
    }

    /**
     * The limit fields begin here: tags 9 to 12 hold the day, week, month and total counts. Each
     * one is 0 when an overload stops before it, and writeTo still writes that 0.
     */
    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit, int iLuckLimit)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
        this.iLuckLimit = iLuckLimit;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit, int iLuckLimit, int iLuckType)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
        this.iLuckLimit = iLuckLimit;
        this.iLuckType = iLuckType;
    }

    /**
     * Adds iJoinNum on tag 15, the last int before the string block. An overload that stops here
     * leaves all four message and image strings empty rather than null.
     */
    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit, int iLuckLimit, int iLuckType, int iJoinNum)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
        this.iLuckLimit = iLuckLimit;
        this.iLuckType = iLuckType;
        this.iJoinNum = iJoinNum;
    }

    /**
     * String parameters resume at tag 16. A null argument here or in the longer overloads is
     * stored as given, which later makes writeTo omit that tag.
     */
    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit, int iLuckLimit, int iLuckType, int iJoinNum, String strImgUrl)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
        this.iLuckLimit = iLuckLimit;
        this.iLuckType = iLuckType;
        this.iJoinNum = iJoinNum;
        this.strImgUrl = strImgUrl;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit, int iLuckLimit, int iLuckType, int iJoinNum, String strImgUrl, String strWinMsg)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
        this.iLuckLimit = iLuckLimit;
        this.iLuckType = iLuckType;
        this.iJoinNum = iJoinNum;
        this.strImgUrl = strImgUrl;
        this.strWinMsg = strWinMsg;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit, int iLuckLimit, int iLuckType, int iJoinNum, String strImgUrl, String strWinMsg, String strMailMsg)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
        this.iLuckLimit = iLuckLimit;
        this.iLuckType = iLuckType;
        this.iJoinNum = iJoinNum;
        this.strImgUrl = strImgUrl;
        this.strWinMsg = strWinMsg;
        this.strMailMsg = strMailMsg;
    }

    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit, int iLuckLimit, int iLuckType, int iJoinNum, String strImgUrl, String strWinMsg, String strMailMsg, String strPushMsg)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
        this.iLuckLimit = iLuckLimit;
        this.iLuckType = iLuckType;
        this.iJoinNum = iJoinNum;
        this.strImgUrl = strImgUrl;
        this.strWinMsg = strWinMsg;
        this.strMailMsg = strMailMsg;
        this.strPushMsg = strPushMsg;
    }

    /**
     * This is the only overload that sets all 21 fields. Any string passed as null is kept as
     * null, not replaced by the empty default.
     */
    public PrizeItem(String strPrizeName, int iActLevel, int iPrizeType, int iVirtualId, String strMPMA, String strMPPID, int iMPLevel, long uPkgAmount, long uPkgSize, int iDayLimit, int iWekLimit, int iMonLimit, int iTolLimit, int iLuckLimit, int iLuckType, int iJoinNum, String strImgUrl, String strWinMsg, String strMailMsg, String strPushMsg, boolean bImportant)
    {
        this.strPrizeName = strPrizeName;
        this.iActLevel = iActLevel;
        this.iPrizeType = iPrizeType;
        this.iVirtualId = iVirtualId;
        this.strMPMA = strMPMA;
        this.strMPPID = strMPPID;
        this.iMPLevel = iMPLevel;
        this.uPkgAmount = uPkgAmount;
        this.uPkgSize = uPkgSize;
        this.iDayLimit = iDayLimit;
        this.iWekLimit = iWekLimit;
        this.iMonLimit = iMonLimit;
        this.iTolLimit = iTolLimit;
        this.iLuckLimit = iLuckLimit;
        this.iLuckType = iLuckType;
        this.iJoinNum = iJoinNum;
        this.strImgUrl = strImgUrl;
        this.strWinMsg = strWinMsg;
        this.strMailMsg = strMailMsg;
        this.strPushMsg = strPushMsg;
        this.bImportant = bImportant;
    }

    /**
     * Reads tags 0 to 20 with the required flag false, so a stream missing a tag does not throw.
     * Each numeric read passes the field's current value as the fallback. A missing tag 6
     * therefore leaves iMPLevel at 1 on a new instance, but on a reused instance it keeps whatever
     * an earlier decode or constructor stored.
     */
    @Override
    public void readFrom(JceInputStream _is)
    {
        // The string reads take no fallback argument, unlike the numeric ones. For a missing
        // string tag, the result comes from the stream library rather than from the field's
        // current value.
        this.strPrizeName = _is.readString(0, false);
        this.iActLevel = _is.read(this.iActLevel, 1, false);
        this.iPrizeType = _is.read(this.iPrizeType, 2, false);
        this.iVirtualId = _is.read(this.iVirtualId, 3, false);
        this.strMPMA = _is.readString(4, false);
        this.strMPPID = _is.readString(5, false);
        this.iMPLevel = _is.read(this.iMPLevel, 6, false);
        // Tags 7 and 8 are read as longs, matching the long writes on the same tags. Changing the
        // type on only one side would make the two methods disagree on what those tags hold.
        this.uPkgAmount = _is.read(this.uPkgAmount, 7, false);
        this.uPkgSize = _is.read(this.uPkgSize, 8, false);
        this.iDayLimit = _is.read(this.iDayLimit, 9, false);
        this.iWekLimit = _is.read(this.iWekLimit, 10, false);
        this.iMonLimit = _is.read(this.iMonLimit, 11, false);
        this.iTolLimit = _is.read(this.iTolLimit, 12, false);
        this.iLuckLimit = _is.read(this.iLuckLimit, 13, false);
        this.iLuckType = _is.read(this.iLuckType, 14, false);
        this.iJoinNum = _is.read(this.iJoinNum, 15, false);
        this.strImgUrl = _is.readString(16, false);
        this.strWinMsg = _is.readString(17, false);
        this.strMailMsg = _is.readString(18, false);
        this.strPushMsg = _is.readString(19, false);
        // Tag 20 is read as a boolean, with the current value as the fallback; that value is false
        // unless a constructor or an earlier decode set it.
        this.bImportant = _is.read(this.bImportant, 20, false);
    }

    /**
     * Writes every numeric and boolean field unconditionally, even when it is zero or false. A
     * string is written only when it is non-null, so a null string produces output with that tag
     * absent, and a reader then falls back as readFrom does for any missing tag.
     */
    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The null check matters because the fields are public and the constructors accept null. A
        // string can therefore be null even though its initializer is an empty string.
        if (null != this.strPrizeName)
        {
            _os.write(this.strPrizeName, 0);
        }
        // Fields are written in ascending tag order, the same order readFrom reads them, with each
        // int going to the tag its read uses.
        _os.write(this.iActLevel, 1);
        _os.write(this.iPrizeType, 2);
        _os.write(this.iVirtualId, 3);
        if (null != this.strMPMA)
        {
            _os.write(this.strMPMA, 4);
        }
        if (null != this.strMPPID)
        {
            _os.write(this.strMPPID, 5);
        }
        _os.write(this.iMPLevel, 6);
        // uPkgAmount and uPkgSize are written as longs on tags 7 and 8, so their full long range
        // is kept on the wire.
        _os.write(this.uPkgAmount, 7);
        _os.write(this.uPkgSize, 8);
        _os.write(this.iDayLimit, 9);
        _os.write(this.iWekLimit, 10);
        _os.write(this.iMonLimit, 11);
        _os.write(this.iTolLimit, 12);
        _os.write(this.iLuckLimit, 13);
        _os.write(this.iLuckType, 14);
        _os.write(this.iJoinNum, 15);
        // Tags 16 to 19 follow the same skip-if-null rule as tags 0, 4 and 5. For example, a null
        // strWinMsg leaves tag 17 out while tags 16, 18 and 19 are still written if non-null.
        if (null != this.strImgUrl)
        {
            _os.write(this.strImgUrl, 16);
        }
        if (null != this.strWinMsg)
        {
            _os.write(this.strWinMsg, 17);
        }
        if (null != this.strMailMsg)
        {
            _os.write(this.strMailMsg, 18);
        }
        if (null != this.strPushMsg)
        {
            _os.write(this.strPushMsg, 19);
        }
        // Tag 20 is the last and highest. A new field would need a tag above 20 in both readFrom
        // and writeTo, with the same type on each side, to keep the pairing between them intact.
        _os.write(this.bImportant, 20);
    }
}
