/*
 * Holds one carve-up record for an activity as a JceStruct with nine fields, tagged 0 to 8 in
 * declaration order. readFrom and writeTo use the same tag for each field. The overloaded
 * constructors fill a leading run of fields and leave the rest at 0 or "". writeTo writes every
 * numeric field unconditionally but skips either string tag while that string is null.
 */
package cyvotro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarChorusCarveup extends JceStruct
{
    public static int cache_eGiftType;
    private static final long serialVersionUID = 0L;
    public long uActivityId = 0L;
    public int eGiftType = 0;
    public long uGiftId = 0L;
    public String strGiftIcon = "";
    public long uTotal = 0L;
    public long uQualification = 0L;
    public long uCarveupTime = 0L;
    public long uUTime = 0L;
    public String strCarveupUnit = "";

    /**
     * All numbers stay 0 and both strings stay "", so writeTo emits all nine tags for a default
     * instance.
     */
    public StarChorusCarveup()
    {
    }

    /**
     * Each longer constructor sets the fields of the previous one plus the next field in
     * declaration order. For example, new StarChorusCarveup(7L, 2, 9L, null) stores a null
     * strGiftIcon. writeTo then emits tags 0, 1, 2 and 4 to 8, skipping tag 3, and strCarveupUnit
     * still writes its default "".
     */
    public StarChorusCarveup(long uActivityId)
    {
        this.uActivityId = uActivityId;
    }

    public StarChorusCarveup(long uActivityId, int eGiftType)
    {
        this.uActivityId = uActivityId;
        this.eGiftType = eGiftType;
    }

    public StarChorusCarveup(long uActivityId, int eGiftType, long uGiftId)
    {
        this.uActivityId = uActivityId;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
    }

    public StarChorusCarveup(long uActivityId, int eGiftType, long uGiftId, String strGiftIcon)
    {
        this.uActivityId = uActivityId;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
    }

    public StarChorusCarveup(long uActivityId, int eGiftType, long uGiftId, String strGiftIcon, long uTotal)
    {
        this.uActivityId = uActivityId;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTotal = uTotal;
    }

    public StarChorusCarveup(long uActivityId, int eGiftType, long uGiftId, String strGiftIcon, long uTotal, long uQualification)
    {
        this.uActivityId = uActivityId;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTotal = uTotal;
        this.uQualification = uQualification;
    }

    public StarChorusCarveup(long uActivityId, int eGiftType, long uGiftId, String strGiftIcon, long uTotal, long uQualification, long uCarveupTime)
    {
        this.uActivityId = uActivityId;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTotal = uTotal;
        this.uQualification = uQualification;
        this.uCarveupTime = uCarveupTime;
    }

    public StarChorusCarveup(long uActivityId, int eGiftType, long uGiftId, String strGiftIcon, long uTotal, long uQualification, long uCarveupTime, long uUTime)
    {
        this.uActivityId = uActivityId;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTotal = uTotal;
        this.uQualification = uQualification;
        this.uCarveupTime = uCarveupTime;
        this.uUTime = uUTime;
    }

    public StarChorusCarveup(long uActivityId, int eGiftType, long uGiftId, String strGiftIcon, long uTotal, long uQualification, long uCarveupTime, long uUTime, String strCarveupUnit)
    {
        this.uActivityId = uActivityId;
        this.eGiftType = eGiftType;
        this.uGiftId = uGiftId;
        this.strGiftIcon = strGiftIcon;
        this.uTotal = uTotal;
        this.uQualification = uQualification;
        this.uCarveupTime = uCarveupTime;
        this.uUTime = uUTime;
        this.strCarveupUnit = strCarveupUnit;
    }

    /**
     * Reads tags 0 to 8 in ascending order with the flag false. The numeric calls receive the
     * current field value, while the string calls receive only the tag and flag.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uActivityId = inputStream.f(this.uActivityId, 0, false);
        this.eGiftType = inputStream.e(this.eGiftType, 1, false);
        this.uGiftId = inputStream.f(this.uGiftId, 2, false);
        this.strGiftIcon = inputStream.y(3, false);
        this.uTotal = inputStream.f(this.uTotal, 4, false);
        this.uQualification = inputStream.f(this.uQualification, 5, false);
        this.uCarveupTime = inputStream.f(this.uCarveupTime, 6, false);
        this.uUTime = inputStream.f(this.uUTime, 7, false);
        this.strCarveupUnit = inputStream.y(8, false);
    }

    /**
     * Keeps the same tag-to-field mapping as readFrom. Changing a tag on one side only would make
     * written data read back into the wrong field.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.j(this.uActivityId, 0);
        outputStream.i(this.eGiftType, 1);
        outputStream.j(this.uGiftId, 2);
        // Only strGiftIcon and strCarveupUnit can be null, so they are the only guarded writes.
        if (this.strGiftIcon != null)
            outputStream.m(this.strGiftIcon, 3);
        outputStream.j(this.uTotal, 4);
        outputStream.j(this.uQualification, 5);
        outputStream.j(this.uCarveupTime, 6);
        outputStream.j(this.uUTime, 7);
        if (this.strCarveupUnit != null)
            outputStream.m(this.strCarveupUnit, 8);
    }
}
