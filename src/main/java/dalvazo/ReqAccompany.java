/*
 * Builds and parses an accompaniment request as a JCE struct with nine tagged fields, tags 0
 * through 8. Each shorter constructor sets the leading fields in declaration order and leaves the
 * rest at their field defaults, so every overload is a prefix of the longest one. writeTo emits
 * the fields in tag order and skips vctField, vctMID and strQua when they are null. readFrom
 * decodes the same tags, using the static cache lists as element-type templates. It reads tags 0
 * to 2 as required and the rest as optional.
 */
package dalvazo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ReqAccompany extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String               strProgram              = "";
    public long                 iUid                    = 0;
    /**
     * Left null by the constructors with fewer than three arguments. readFrom reads tag 2 as
     * required.
     */
    public ArrayList<Long>      vctID                   = null;
    public ArrayList<String>    vctField                = null;
    public ArrayList<String>    vctMID                  = null;
    public int                  iUserCountry            = 0;
    public String               strQua                  = "";
    public int                  iFileRateMask           = 0;
    public int                  iWnsAppId               = 0;

    public ReqAccompany()
    {
    }

    /**
     * Each argument goes to the field of the same name. The lists are stored by reference, so
     * later changes to a list passed in show up in this request.
     */
    public ReqAccompany(String strProgram, long iUid, ArrayList<Long> vctID,
            ArrayList<String> vctField, ArrayList<String> vctMID,
            int iUserCountry, String strQua, int iFileRateMask, int iWnsAppId)
    {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        this.vctField = vctField;
        this.vctMID = vctMID;
        this.iUserCountry = iUserCountry;
        this.strQua = strQua;
        this.iFileRateMask = iFileRateMask;
        this.iWnsAppId = iWnsAppId;
    }

    public ReqAccompany(String strProgram, long iUid, ArrayList<Long> vctID,
            ArrayList<String> vctField, ArrayList<String> vctMID,
            int iUserCountry, String strQua, int iFileRateMask)
    {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        this.vctField = vctField;
        this.vctMID = vctMID;
        this.iUserCountry = iUserCountry;
        this.strQua = strQua;
        this.iFileRateMask = iFileRateMask;
    }

    public ReqAccompany(String strProgram, long iUid, ArrayList<Long> vctID,
            ArrayList<String> vctField, ArrayList<String> vctMID,
            int iUserCountry, String strQua)
    {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        this.vctField = vctField;
        this.vctMID = vctMID;
        this.iUserCountry = iUserCountry;
        this.strQua = strQua;
    }

    public ReqAccompany(String strProgram, long iUid, ArrayList<Long> vctID,
            ArrayList<String> vctField, ArrayList<String> vctMID,
            int iUserCountry)
    {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        this.vctField = vctField;
        this.vctMID = vctMID;
        this.iUserCountry = iUserCountry;
    }

    public ReqAccompany(String strProgram, long iUid, ArrayList<Long> vctID,
            ArrayList<String> vctField, ArrayList<String> vctMID)
    {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        this.vctField = vctField;
        this.vctMID = vctMID;
    }

    public ReqAccompany(String strProgram, long iUid, ArrayList<Long> vctID,
            ArrayList<String> vctField)
    {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
        this.vctField = vctField;
    }

    public ReqAccompany(String strProgram, long iUid, ArrayList<Long> vctID)
    {
        this.strProgram = strProgram;
        this.iUid = iUid;
        this.vctID = vctID;
    }

    public ReqAccompany(String strProgram, long iUid)
    {
        this.strProgram = strProgram;
        this.iUid = iUid;
    }

    /**
     * Smallest overload: only strProgram is set, so iUid stays 0, the three lists stay null and
     * the ints and strQua keep their defaults.
     */
    public ReqAccompany(String strProgram)
    {
        this.strProgram = strProgram;
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // The order of these writes fixes the tag sequence in the output. Tags 0, 1 and 2 and the
        // three int fields are written unconditionally, while null optional fields are left out.
        _os.write(strProgram, 0);
        _os.write(iUid, 1);
        _os.write(vctID, 2);
        if (null != vctField) {
            _os.write(vctField, 3);
        }
        if (null != vctMID) {
            _os.write(vctMID, 4);
        }
        _os.write(iUserCountry, 5);
        if (null != strQua) {
            _os.write(strQua, 6);
        }
        _os.write(iFileRateMask, 7);
        _os.write(iWnsAppId, 8);
    }

    /**
     * Static and shared by all instances. readFrom passes each one to the reader only as the type
     * template for its list tag.
     */
    public static ArrayList<Long>          cache_vctID             = new ArrayList<Long>();
    public static ArrayList<String>        cache_vctField          = new ArrayList<String>();
    public static ArrayList<String>        cache_vctMID            = new ArrayList<String>();

    // Sample elements that tell the reader the element type of each list
    static {
        cache_vctID.add(0L);
        cache_vctField.add("");
        cache_vctMID.add("");
    }

    @Override
    public void readFrom(JceInputStream _is)
    {
        // The true flag marks tags 0 to 2 as required, so the reader treats a stream missing any
        // of them as an error rather than filling in a default.
        strProgram = _is.readString(0, true);
        iUid = _is.read(iUid, 1, true);

        vctID = (ArrayList<Long>) _is.read(cache_vctID, 2, true);

        vctField = (ArrayList<String>) _is.read(cache_vctField, 3, false);

        vctMID = (ArrayList<String>) _is.read(cache_vctMID, 4, false);

        // For these optional tags the current field value is passed as the default. When a tag is
        // absent, a fresh instance therefore keeps 0 for the ints.
        iUserCountry = _is.read(iUserCountry, 5, false);
        strQua = _is.readString(6, false);
        iFileRateMask = _is.read(iFileRateMask, 7, false);
        iWnsAppId = _is.read(iWnsAppId, 8, false);
    }

}
