/*
 * Holds one recommendation entry as a JCE struct with ten fields at tags 0 to 9: five strings, an
 * int id, three longs and a byte array. A chain of constructors takes a growing prefix of those
 * fields in tag order and fills the rest with defaults. writeTo emits the fields in ascending tag
 * order, leaving out any null string or a null byte array. readFrom reads every tag as optional,
 * so a peer that sends only some fields still decodes.
 */
package market;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class RecInfo extends JceStruct {
    /**
     * Passed to read for tag 9 as a type template so that field is decoded as a byte array.
     */
    public static byte[] cache_vecActData = new byte[1];
    private static final long serialVersionUID = 0;
    public int iId;
    public String strButtonText;
    public String strContentText;
    public String strImageUrl;
    public String strJumpUrl;
    public String strTitleText;
    public long uActivityId;
    public long uActivityType;
    public long uCurrTimestamp;
    public byte[] vecActData;

    /**
     * Every string starts as "" and vecActData as null, so writeTo on a fresh instance emits tags
     * 0 through 8 and leaves out tag 9.
     */
    public RecInfo() {
        this.strImageUrl = "";
        this.strJumpUrl = "";
        this.iId = 0;
        this.uActivityType = 0;
        this.uActivityId = 0;
        this.strTitleText = "";
        this.strContentText = "";
        this.strButtonText = "";
        this.uCurrTimestamp = 0;
        this.vecActData = null;
    }

    /**
     * From here each constructor takes one more field in tag order and sets the others to "" for
     * strings, 0 for numbers and null for vecActData; passing null for a string makes writeTo drop
     * that tag.
     */
    public RecInfo(String strImageUrl) {
        this.strJumpUrl = "";
        this.iId = 0;
        this.uActivityType = 0;
        this.uActivityId = 0;
        this.strTitleText = "";
        this.strContentText = "";
        this.strButtonText = "";
        this.uCurrTimestamp = 0;
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
    }

    public RecInfo(String strImageUrl, String strJumpUrl) {
        this.iId = 0;
        this.uActivityType = 0;
        this.uActivityId = 0;
        this.strTitleText = "";
        this.strContentText = "";
        this.strButtonText = "";
        this.uCurrTimestamp = 0;
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
    }

    public RecInfo(String strImageUrl, String strJumpUrl, int iId) {
        this.uActivityType = 0;
        this.uActivityId = 0;
        this.strTitleText = "";
        this.strContentText = "";
        this.strButtonText = "";
        this.uCurrTimestamp = 0;
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
        this.iId = iId;
    }

    public RecInfo(String strImageUrl, String strJumpUrl, int iId, long uActivityType) {
        this.uActivityId = 0;
        this.strTitleText = "";
        this.strContentText = "";
        this.strButtonText = "";
        this.uCurrTimestamp = 0;
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
        this.iId = iId;
        this.uActivityType = uActivityType;
    }

    public RecInfo(String strImageUrl, String strJumpUrl, int iId, long uActivityType, long uActivityId) {
        this.strTitleText = "";
        this.strContentText = "";
        this.strButtonText = "";
        this.uCurrTimestamp = 0;
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
        this.iId = iId;
        this.uActivityType = uActivityType;
        this.uActivityId = uActivityId;
    }

    public RecInfo(String strImageUrl, String strJumpUrl, int iId, long uActivityType, long uActivityId, String strTitleText) {
        this.strContentText = "";
        this.strButtonText = "";
        this.uCurrTimestamp = 0;
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
        this.iId = iId;
        this.uActivityType = uActivityType;
        this.uActivityId = uActivityId;
        this.strTitleText = strTitleText;
    }

    public RecInfo(String strImageUrl, String strJumpUrl, int iId, long uActivityType, long uActivityId, String strTitleText, String strContentText) {
        this.strButtonText = "";
        this.uCurrTimestamp = 0;
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
        this.iId = iId;
        this.uActivityType = uActivityType;
        this.uActivityId = uActivityId;
        this.strTitleText = strTitleText;
        this.strContentText = strContentText;
    }

    public RecInfo(String strImageUrl, String strJumpUrl, int iId, long uActivityType, long uActivityId, String strTitleText, String strContentText, String strButtonText) {
        this.uCurrTimestamp = 0;
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
        this.iId = iId;
        this.uActivityType = uActivityType;
        this.uActivityId = uActivityId;
        this.strTitleText = strTitleText;
        this.strContentText = strContentText;
        this.strButtonText = strButtonText;
    }

    public RecInfo(String strImageUrl, String strJumpUrl, int iId, long uActivityType, long uActivityId, String strTitleText, String strContentText, String strButtonText, long uCurrTimestamp) {
        this.vecActData = null;
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
        this.iId = iId;
        this.uActivityType = uActivityType;
        this.uActivityId = uActivityId;
        this.strTitleText = strTitleText;
        this.strContentText = strContentText;
        this.strButtonText = strButtonText;
        this.uCurrTimestamp = uCurrTimestamp;
    }

    /**
     * Only this constructor sets vecActData to something other than null; the array reference is
     * stored as given, so later changes to the caller's array appear in what writeTo emits.
     */
    public RecInfo(String strImageUrl, String strJumpUrl, int iId, long uActivityType, long uActivityId, String strTitleText, String strContentText, String strButtonText, long uCurrTimestamp, byte[] vecActData) {
        this.strImageUrl = strImageUrl;
        this.strJumpUrl = strJumpUrl;
        this.iId = iId;
        this.uActivityType = uActivityType;
        this.uActivityId = uActivityId;
        this.strTitleText = strTitleText;
        this.strContentText = strContentText;
        this.strButtonText = strButtonText;
        this.uCurrTimestamp = uCurrTimestamp;
        this.vecActData = vecActData;
    }

    /**
     * Tags are written in ascending order from 0 to 9, the same order readFrom reads them.
     */
    @Override
    public void writeTo(JceOutputStream oos) {
        String strImageUrl = this.strImageUrl;
        // Null strings are skipped instead of written, and a reader then sees that tag as absent.
        if (strImageUrl != null) {
            oos.write(strImageUrl, 0);
        }
        String strJumpUrl = this.strJumpUrl;
        if (strJumpUrl != null) {
            oos.write(strJumpUrl, 1);
        }
        // The int and long fields have no null state, so they are written every time, even when 0.
        oos.write(this.iId, 2);
        oos.write(this.uActivityType, 3);
        oos.write(this.uActivityId, 4);
        String strTitleText = this.strTitleText;
        if (strTitleText != null) {
            oos.write(strTitleText, 5);
        }
        String strContentText = this.strContentText;
        if (strContentText != null) {
            oos.write(strContentText, 6);
        }
        String strButtonText = this.strButtonText;
        if (strButtonText != null) {
            oos.write(strButtonText, 7);
        }
        oos.write(this.uCurrTimestamp, 8);
        // vecActData is null unless the ten-argument constructor or readFrom set it; when null,
        // tag 9 is left out.
        byte[] vecActData = this.vecActData;
        if (vecActData != null) {
            oos.write(vecActData, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream ois) {
        // Every field is read as optional, so a stream that holds only some of tags 0 to 9 still
        // decodes.
        this.strImageUrl = ois.readString(0, false);
        this.strJumpUrl = ois.readString(1, false);
        // Numeric reads pass the current value as the fallback, so a fresh RecInfo keeps iId 0
        // when tag 2 is missing.
        this.iId = ois.read(this.iId, 2, false);
        this.uActivityType = ois.read(this.uActivityType, 3, false);
        this.uActivityId = ois.read(this.uActivityId, 4, false);
        this.strTitleText = ois.readString(5, false);
        this.strContentText = ois.readString(6, false);
        this.strButtonText = ois.readString(7, false);
        this.uCurrTimestamp = ois.read(this.uCurrTimestamp, 8, false);
        // The cache array only tells the reader to decode tag 9 as bytes.
        this.vecActData = ois.read(cache_vecActData, 9, false);
    }

    static {
        // Runs once when the class loads, before any readFrom can pass the template to the reader.
        cache_vecActData[0] = 0;
    }
}
