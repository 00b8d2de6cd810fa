/*
 * Holds nineteen values as a JCE struct: fourteen strings, one int, three longs and a nested
 * PopMsgRoomHorn. readFrom and writeTo convert these values to and from the tagged binary form.
 * Each field owns one fixed tag from 0 to 18, and both methods walk the fields in that same order.
 * A tag must therefore match in the two methods and never be reused for a different field.
 * Constructors fill a leading run of fields in tag order and leave the rest at their initializers.
 * The nested struct is decoded by handing the shared static cache_stPopMsgRoomHorn to the stream
 * as a type prototype.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * As a JceStruct subclass, it must supply readFrom and writeTo, which hold the whole wire mapping;
 * the constructors and public fields only prepare or expose the values those two methods move.
 */
public class PopWindowInfo extends JceStruct {
    /**
     * Shared by every readFrom call on every instance and only passed to the stream as a
     * prototype, so the stream knows which struct type tag 18 holds; it is built once in the
     * static block rather than once per read, and reassigning it changes decoding for all
     * instances.
     */
    public static PopMsgRoomHorn cache_stPopMsgRoomHorn;
    /**
     * Matters only to Java serialization, which is separate from the JCE tag encoding done by
     * readFrom and writeTo.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Tag 0. Every string field starts as an empty string rather than null, so a fresh instance
     * writes all fourteen string tags; only a null, assigned directly or passed to a constructor,
     * makes writeTo skip a tag.
     */
    public String strTitle = "";

    public String strButtonName = "";

    public String strText = "";

    public String strTextTitle = "";

    /**
     * Tag 4. Defaults to 1 instead of 0, the only numeric field with a nonzero start value;
     * writeTo always emits it, so an instance whose iJumpType was never set sends 1.
     */
    public int iJumpType = 1;

    public String strJumpUrl = "";

    public String strImageUrl = "";

    public String strPopBgImageUrl = "";

    public String strPopBgColor = "";

    public String strButtonBgColor = "";

    public String strButtonColor = "";

    public String strTitleTextColor = "";

    public String strButtonTextColor = "";

    public String strTextColor = "";

    /**
     * Tag 14. Numeric fields cannot be null, so unlike the strings they are never left out of the
     * output.
     */
    public long uCreateTime = 0L;

    /**
     * Tag 15, the last string, placed between the longs at tags 14 and 16; readFrom and writeTo
     * order it by tag, not by type.
     */
    public String strFrequencyKey = "";

    public long uLimitTimes = 0L;

    /**
     * Tag 17, stored as a long and written as is, 0 by default; nothing in this class reads its
     * value or ties it to whether stPopMsgRoomHorn is set.
     */
    public long uIsShowPopMsgRoomHorn = 0L;

    /**
     * Tag 18 and the only field that starts as null, so writeTo leaves tag 18 out until a
     * PopMsgRoomHorn is assigned.
     */
    public PopMsgRoomHorn stPopMsgRoomHorn = null;

    static {
        // Runs once when the class loads, so the prototype exists before the first readFrom needs
        // it.
        cache_stPopMsgRoomHorn = new PopMsgRoomHorn();
    }

    /**
     * Leaves every field at its initializer: strings empty, iJumpType 1, the three longs 0 and
     * stPopMsgRoomHorn null.
     */
    public PopWindowInfo() {
    }

    /**
     * Each constructor after the empty one takes one more argument than the one before, matching
     * fields in tag order, so every argument list covers a prefix of tags 0 to 18. Arguments are
     * stored as given, and a null string is kept and later makes writeTo skip that tag.
     */
    public PopWindowInfo(String strTitle) {
        this.strTitle = strTitle;
    }

    public PopWindowInfo(String strTitle, String strButtonName) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
    }

    /**
     * Sets tags 0 to 4. For example, the call with iJumpType 2 leaves strJumpUrl through
     * strTextColor and strFrequencyKey as empty strings, uCreateTime, uLimitTimes and
     * uIsShowPopMsgRoomHorn at 0, and stPopMsgRoomHorn null.
     */
    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor, String strTitleTextColor) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
        this.strTitleTextColor = strTitleTextColor;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor, String strTitleTextColor, String strButtonTextColor) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
        this.strTitleTextColor = strTitleTextColor;
        this.strButtonTextColor = strButtonTextColor;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor, String strTitleTextColor, String strButtonTextColor, String strTextColor) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
        this.strTitleTextColor = strTitleTextColor;
        this.strButtonTextColor = strButtonTextColor;
        this.strTextColor = strTextColor;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor, String strTitleTextColor, String strButtonTextColor, String strTextColor, long uCreateTime) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
        this.strTitleTextColor = strTitleTextColor;
        this.strButtonTextColor = strButtonTextColor;
        this.strTextColor = strTextColor;
        this.uCreateTime = uCreateTime;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor, String strTitleTextColor, String strButtonTextColor, String strTextColor, long uCreateTime, String strFrequencyKey) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
        this.strTitleTextColor = strTitleTextColor;
        this.strButtonTextColor = strButtonTextColor;
        this.strTextColor = strTextColor;
        this.uCreateTime = uCreateTime;
        this.strFrequencyKey = strFrequencyKey;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor, String strTitleTextColor, String strButtonTextColor, String strTextColor, long uCreateTime, String strFrequencyKey, long uLimitTimes) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
        this.strTitleTextColor = strTitleTextColor;
        this.strButtonTextColor = strButtonTextColor;
        this.strTextColor = strTextColor;
        this.uCreateTime = uCreateTime;
        this.strFrequencyKey = strFrequencyKey;
        this.uLimitTimes = uLimitTimes;
    }

    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor, String strTitleTextColor, String strButtonTextColor, String strTextColor, long uCreateTime, String strFrequencyKey, long uLimitTimes, long uIsShowPopMsgRoomHorn) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
        this.strTitleTextColor = strTitleTextColor;
        this.strButtonTextColor = strButtonTextColor;
        this.strTextColor = strTextColor;
        this.uCreateTime = uCreateTime;
        this.strFrequencyKey = strFrequencyKey;
        this.uLimitTimes = uLimitTimes;
        this.uIsShowPopMsgRoomHorn = uIsShowPopMsgRoomHorn;
    }

    /**
     * The only constructor that sets all nineteen fields. The nested struct is stored by
     * reference, so later changes to that PopMsgRoomHorn object appear in this instance's output.
     */
    public PopWindowInfo(String strTitle, String strButtonName, String strText, String strTextTitle, int iJumpType, String strJumpUrl, String strImageUrl, String strPopBgImageUrl, String strPopBgColor, String strButtonBgColor, String strButtonColor, String strTitleTextColor, String strButtonTextColor, String strTextColor, long uCreateTime, String strFrequencyKey, long uLimitTimes, long uIsShowPopMsgRoomHorn, PopMsgRoomHorn stPopMsgRoomHorn) {
        this.strTitle = strTitle;
        this.strButtonName = strButtonName;
        this.strText = strText;
        this.strTextTitle = strTextTitle;
        this.iJumpType = iJumpType;
        this.strJumpUrl = strJumpUrl;
        this.strImageUrl = strImageUrl;
        this.strPopBgImageUrl = strPopBgImageUrl;
        this.strPopBgColor = strPopBgColor;
        this.strButtonBgColor = strButtonBgColor;
        this.strButtonColor = strButtonColor;
        this.strTitleTextColor = strTitleTextColor;
        this.strButtonTextColor = strButtonTextColor;
        this.strTextColor = strTextColor;
        this.uCreateTime = uCreateTime;
        this.strFrequencyKey = strFrequencyKey;
        this.uLimitTimes = uLimitTimes;
        this.uIsShowPopMsgRoomHorn = uIsShowPopMsgRoomHorn;
        this.stPopMsgRoomHorn = stPopMsgRoomHorn;
    }

    /**
     * Fills the fields from the stream in tag order 0 to 18. Every read passes false as the
     * required flag, so a tag missing from the input is not treated as an error.
     */
    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // String reads receive no current value, so the field's empty-string initializer is not
        // offered as a fallback; for tag 0 the field takes whatever readString returns.
        this.strTitle = jceInputStream.readString(0, false);
        this.strButtonName = jceInputStream.readString(1, false);
        this.strText = jceInputStream.readString(2, false);
        this.strTextTitle = jceInputStream.readString(3, false);
        // Numeric reads hand the field's current value to the stream as the fallback for an absent
        // tag. A fresh instance reading input without tag 4 keeps iJumpType at 1.
        this.iJumpType = jceInputStream.read(this.iJumpType, 4, false);
        this.strJumpUrl = jceInputStream.readString(5, false);
        this.strImageUrl = jceInputStream.readString(6, false);
        this.strPopBgImageUrl = jceInputStream.readString(7, false);
        this.strPopBgColor = jceInputStream.readString(8, false);
        this.strButtonBgColor = jceInputStream.readString(9, false);
        this.strButtonColor = jceInputStream.readString(10, false);
        this.strTitleTextColor = jceInputStream.readString(11, false);
        this.strButtonTextColor = jceInputStream.readString(12, false);
        this.strTextColor = jceInputStream.readString(13, false);
        // Same pattern for the longs at tags 14, 16 and 17: an absent tag leaves the value the
        // field held before the call.
        this.uCreateTime = jceInputStream.read(this.uCreateTime, 14, false);
        this.strFrequencyKey = jceInputStream.readString(15, false);
        this.uLimitTimes = jceInputStream.read(this.uLimitTimes, 16, false);
        this.uIsShowPopMsgRoomHorn = jceInputStream.read(this.uIsShowPopMsgRoomHorn, 17, false);
        // The prototype only tells the stream what to decode; the returned struct is cast back to
        // PopMsgRoomHorn, so tag 18 in the input must hold an encoding of that type.
        this.stPopMsgRoomHorn = (PopMsgRoomHorn) jceInputStream.read(cache_stPopMsgRoomHorn, 18, false);
    }

    /**
     * Emits fields in ascending tag order from 0 to 18, using the same tags as readFrom. Moving a
     * tag in one method but not the other would put values into the wrong fields on the reading
     * side.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Each reference field is read once into a local, and that same local is both null-checked
        // and written. A null string emits nothing for its tag. For example, with strTitle null
        // and strButtonName set, the output begins at tag 1.
        String strTitle = this.strTitle;
        if (strTitle != null) {
            jceOutputStream.write(strTitle, 0);
        }
        String strButtonName = this.strButtonName;
        if (strButtonName != null) {
            jceOutputStream.write(strButtonName, 1);
        }
        String strText = this.strText;
        if (strText != null) {
            jceOutputStream.write(strText, 2);
        }
        String strTextTitle = this.strTextTitle;
        if (strTextTitle != null) {
            jceOutputStream.write(strTextTitle, 3);
        }
        // Written with no check, like the longs at tags 14, 16 and 17, so those four tags appear
        // in every output, even when they hold their defaults.
        jceOutputStream.write(this.iJumpType, 4);
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            jceOutputStream.write(strJumpUrl, 5);
        }
        String strImageUrl = this.strImageUrl;
        if (strImageUrl != null) {
            jceOutputStream.write(strImageUrl, 6);
        }
        String strPopBgImageUrl = this.strPopBgImageUrl;
        if (strPopBgImageUrl != null) {
            jceOutputStream.write(strPopBgImageUrl, 7);
        }
        String strPopBgColor = this.strPopBgColor;
        if (strPopBgColor != null) {
            jceOutputStream.write(strPopBgColor, 8);
        }
        String strButtonBgColor = this.strButtonBgColor;
        if (strButtonBgColor != null) {
            jceOutputStream.write(strButtonBgColor, 9);
        }
        String strButtonColor = this.strButtonColor;
        if (strButtonColor != null) {
            jceOutputStream.write(strButtonColor, 10);
        }
        String strTitleTextColor = this.strTitleTextColor;
        if (strTitleTextColor != null) {
            jceOutputStream.write(strTitleTextColor, 11);
        }
        String strButtonTextColor = this.strButtonTextColor;
        if (strButtonTextColor != null) {
            jceOutputStream.write(strButtonTextColor, 12);
        }
        String strTextColor = this.strTextColor;
        if (strTextColor != null) {
            jceOutputStream.write(strTextColor, 13);
        }
        jceOutputStream.write(this.uCreateTime, 14);
        String strFrequencyKey = this.strFrequencyKey;
        if (strFrequencyKey != null) {
            // When strFrequencyKey is null, tag 15 is skipped, and the output goes straight from
            // tag 14 to tag 16.
            jceOutputStream.write(strFrequencyKey, 15);
        }
        jceOutputStream.write(this.uLimitTimes, 16);
        jceOutputStream.write(this.uIsShowPopMsgRoomHorn, 17);
        // Writes the nested struct under tag 18 only when it is present. Output from a default
        // instance therefore has no tag 18, and reading it back leaves stPopMsgRoomHorn with
        // whatever the stream returns for a missing optional struct.
        PopMsgRoomHorn stPopMsgRoomHorn = this.stPopMsgRoomHorn;
        if (stPopMsgRoomHorn != null) {
            jceOutputStream.write(stPopMsgRoomHorn, 18);
        }
    }
}
