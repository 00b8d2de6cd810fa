/*
 * Holds one share entry as a JCE struct and converts it to and from the tagged binary form used by
 * the JCE streams. readFrom and writeTo walk the same field-to-tag mapping, with tags 0 through 12
 * in declaration order. The two stay matched only if a field's tag is changed in both methods.
 * Tags 0 to 2 are required when reading, and tags 0 to 4 are always written. The other tags are
 * optional and are left out of the output while their field is null. The three static lists are
 * shared by every instance and serve only as element-type templates when the list fields are
 * decoded.
 */
package QzoneShare;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 分享
 */
public class AddShareInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    /**
     * Shared by all instances. readFrom hands them to the stream for tags 7, 8 and 9. The decoded
     * result is stored in the instance fields, not in these statics.
     */
    public static ArrayList<String> cache_vImgList;
    public static ArrayList<String> cache_vImgBList;
    public static ArrayList<String> cache_vFlashList;
    /**
     * Tag 0 is required when decoding and is always written. Every constructor except the full one
     * first sets it to 0 before storing its argument.
     */
    public long iShareUin;
    public String sReason;
    public String sSrcUrl;// 上报页面URL
    /**
     * Tags 3 and 4 are optional on read. A message without them leaves iType and iSubtype at their
     * current values, which is 0 after the no-argument constructor, because the current value is
     * passed to the stream as the default.
     */
    public long iType;
    public long iSubtype;
    public String sTitle;
    public String sSummary;
    /**
     * Tags 7, 8 and 9. Unlike the string fields these default to null, so writeTo leaves them out
     * of the message until a list is assigned.
     */
    public ArrayList<String> vImgList;
    public ArrayList<String> vImgBList;
    public ArrayList<String> vFlashList;
    public String sSourceName;
    public String sWapUrl;// 手机qq页面URL
    public String sFromUrl;//上游页面的Url

    /**
     * Runs once when the class is loaded, so the three templates are in place before any instance
     * can call readFrom.
     */
    static
    {
        // 放入一个样本元素, 供解码时确定元素类型
        (cache_vImgList = new ArrayList<>()).add("");
        (cache_vImgBList = new ArrayList<>()).add("");
        (cache_vFlashList = new ArrayList<>()).add("");
    }

    /**
     * Gives every string field an empty string and every list null. A fresh instance therefore
     * passes the null checks in writeTo for all string tags but writes no list tags.
     */
    public AddShareInfo()
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
    }
    /**
     * Resets all thirteen fields to the same defaults as the no-argument constructor, then stores
     * the argument. The 0 written to iShareUin first is at once replaced, and every field not
     * passed keeps its default.
     */
    public AddShareInfo(long iShareUin)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
    }
    /**
     * Example: new AddShareInfo(42L, "r") ends with iShareUin 42, sReason "r", sSrcUrl "", iType
     * and iSubtype 0, sTitle "", and all three lists null. The later shorter constructors follow
     * the same reset-then-overwrite pattern for more leading fields.
     */
    public AddShareInfo(long iShareUin, String sReason)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
    }
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
    }
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
    }
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
    }
    /**
     * Example: new AddShareInfo(1L, "a", "b", 2L, 3L, null) leaves sTitle null, so writeTo skips
     * tag 5. Tag 6 is still written, because the reset set sSummary to the empty string.
     */
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype,
        String sTitle)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
        this.sTitle = sTitle;
    }
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype,
        String sTitle, String sSummary)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
    }
    /**
     * The list is stored by reference and not copied. Elements the caller adds later are therefore
     * included the next time writeTo runs.
     */
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype,
        String sTitle, String sSummary, ArrayList<String> vImgList)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
    }
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype,
        String sTitle, String sSummary, ArrayList<String> vImgList, ArrayList<String> vImgBList)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.vImgBList = vImgBList;
    }
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype,
        String sTitle, String sSummary, ArrayList<String> vImgList, ArrayList<String> vImgBList,
        ArrayList<String> vFlashList)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.vImgBList = vImgBList;
        this.vFlashList = vFlashList;
    }
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype,
        String sTitle, String sSummary, ArrayList<String> vImgList, ArrayList<String> vImgBList,
        ArrayList<String> vFlashList, String sSourceName)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.vImgBList = vImgBList;
        this.vFlashList = vFlashList;
        this.sSourceName = sSourceName;
    }
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype,
        String sTitle, String sSummary, ArrayList<String> vImgList, ArrayList<String> vImgBList,
        ArrayList<String> vFlashList, String sSourceName, String sWapUrl)
    {
        this.iShareUin = 0L;
        this.sReason = "";
        this.sSrcUrl = "";
        this.iType = 0L;
        this.iSubtype = 0L;
        this.sTitle = "";
        this.sSummary = "";
        this.vImgList = null;
        this.vImgBList = null;
        this.vFlashList = null;
        this.sSourceName = "";
        this.sWapUrl = "";
        this.sFromUrl = "";
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.vImgBList = vImgBList;
        this.vFlashList = vFlashList;
        this.sSourceName = sSourceName;
        this.sWapUrl = sWapUrl;
    }

    /**
     * Assigns all thirteen fields directly without the reset pass, since every field receives a
     * parameter. Passing null here for any field with tag 5 or above makes writeTo leave that tag
     * out.
     */
    public AddShareInfo(long iShareUin, String sReason, String sSrcUrl, long iType, long iSubtype,
                        String sTitle, String sSummary, ArrayList<String> vImgList, ArrayList<String> vImgBList,
                        ArrayList<String> vFlashList, String sSourceName, String sWapUrl, String sFromUrl)
    {
        this.iShareUin = iShareUin;
        this.sReason = sReason;
        this.sSrcUrl = sSrcUrl;
        this.iType = iType;
        this.iSubtype = iSubtype;
        this.sTitle = sTitle;
        this.sSummary = sSummary;
        this.vImgList = vImgList;
        this.vImgBList = vImgBList;
        this.vFlashList = vFlashList;
        this.sSourceName = sSourceName;
        this.sWapUrl = sWapUrl;
        this.sFromUrl = sFromUrl;
    }


    /**
     * Reads tags 0 to 12 in ascending order, the same order writeTo emits them. The true flag on
     * tags 0 to 2 makes a missing tag a decode error. The false flag on the rest lets a message
     * that omits them still decode.
     */
    @Override
    public void readFrom(JceInputStream _is)
    {
        // The current field value is passed in as the fallback the stream returns when an optional
        // numeric tag is absent. For this required tag, it is simply the type hint for a long.
        this.iShareUin = _is.read(this.iShareUin, 0, true);
        this.sReason = _is.readString(1, true);
        this.sSrcUrl = _is.readString(2, true);
        this.iType = _is.read(this.iType, 3, false);
        this.iSubtype = _is.read(this.iSubtype, 4, false);
        this.sTitle = _is.readString(5, false);
        this.sSummary = _is.readString(6, false);
        // The cast to ArrayList<String> is unchecked. It relies on the template passed for each
        // tag being an ArrayList with a String sample element.
        this.vImgList = (ArrayList<String>)_is.read(cache_vImgList, 7, false);
        this.vImgBList = (ArrayList<String>)_is.read(cache_vImgBList, 8, false);
        this.vFlashList = (ArrayList<String>)_is.read(cache_vFlashList, 9, false);
        this.sSourceName = _is.readString(10, false);
        this.sWapUrl = _is.readString(11, false);
        this.sFromUrl = _is.readString(12, false);
    }
    
    /**
     * Tags 0 to 4 are written without checks. Every later tag is written only when its field is
     * non-null, so a reader sees an absent tag rather than a null value. The ascending order
     * matches what readFrom expects.
     */
    @Override
    public void writeTo(JceOutputStream _os)
    {
        _os.write(this.iShareUin, 0);
        _os.write(this.sReason, 1);
        _os.write(this.sSrcUrl, 2);
        _os.write(this.iType, 3);
        _os.write(this.iSubtype, 4);
        // A string that is empty but not null is still written under its tag. Only null removes
        // tag 5 and the tags after it from the message.
        if (null != this.sTitle)
        {
            _os.write(this.sTitle, 5);
        }
        if (null != this.sSummary)
        {
            _os.write(this.sSummary, 6);
        }
        // Lists are skipped only when null. An empty list is non-null and is still written under
        // tag 7, 8 or 9.
        if (null != this.vImgList)
        {
            _os.write(this.vImgList, 7);
        }
        if (null != this.vImgBList)
        {
            _os.write(this.vImgBList, 8);
        }
        if (null != this.vFlashList)
        {
            _os.write(this.vFlashList, 9);
        }
        if (null != this.sSourceName)
        {
            _os.write(this.sSourceName, 10);
        }
        if (null != this.sWapUrl)
        {
            _os.write(this.sWapUrl, 11);
        }
        if (null != this.sFromUrl)
        {
            _os.write(this.sFromUrl, 12);
        }
    }
    
}
