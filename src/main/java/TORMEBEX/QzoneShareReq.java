/*
 * Share request whose eleven fields map one-to-one to JCE tags 0 through 10 in declaration order.
 * Each constructor fills a leading run of those fields and leaves the rest at their declared
 * defaults. readFrom and writeTo walk the same tags in the same order. Only iType is required on
 * read, and null strings are skipped on write, so writer and reader must agree on tag numbers
 * rather than on field names.
 */
package TORMEBEX;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class QzoneShareReq extends JceStruct
{	
    /**
     * Static, so one value is shared by every instance rather than held per request.
     */
    public static int cache_iType;
    private static final long serialVersionUID = 0L;
	
    public int iType = 0;
    public String sText = "";
    public float fLat = 0.0F;
    public float fLong = 0.0F;
    public String sPicUrl = "";
    public String sTitle = "";
    public String sAuthor = "";
    public String sAuthorUrl = "";
    public String sShareID = "";
    public int iScoreRank = 0;
    public String strRoomId = "";

    /**
     * The no-argument form leaves every field at its default: iType is 0, the floats are 0.0 and
     * the strings are empty.
     */
    public QzoneShareReq()
    {
    }

    /**
     * Each constructor takes one more argument than the last, adding fields in tag order. For
     * example, the three-argument form sets tags 0 to 2 and leaves sPicUrl onward empty and
     * iScoreRank at 0.
     */
    public QzoneShareReq(int iType)
    {
        this.iType = iType;
    }

    public QzoneShareReq(int iType, String sText)
    {
        this.iType = iType;
        this.sText = sText;
    }

    public QzoneShareReq(int iType, String sText, float fLat)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
    }

    public QzoneShareReq(int iType, String sText, float fLat, float fLong)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
        this.fLong = fLong;
    }

    public QzoneShareReq(int iType, String sText, float fLat, float fLong, String sPicUrl)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
    }

    public QzoneShareReq(int iType, String sText, float fLat, float fLong, String sPicUrl, String sTitle)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
    }

    public QzoneShareReq(int iType, String sText, float fLat, float fLong, String sPicUrl, String sTitle, String sAuthor)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
    }

    public QzoneShareReq(int iType, String sText, float fLat, float fLong, String sPicUrl,  String sTitle, String sAuthor, String sAuthorUrl)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
    }

    public QzoneShareReq(int iType, String sText, float fLat, float fLong, String sPicUrl,  String sTitle, String sAuthor, String sAuthorUrl, String sShareID)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
    }

    public QzoneShareReq(int iType, String sText, float fLat, float fLong, String sPicUrl,  String sTitle, String sAuthor, String sAuthorUrl, String sShareID, int iScoreRank)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
        this.iScoreRank = iScoreRank;
    }
    
    /**
     * The full form sets every field. A null string passed here is later left out of the stream by
     * writeTo rather than written.
     */
    public QzoneShareReq(int iType, String sText, float fLat, float fLong, String sPicUrl,  String sTitle, String sAuthor, String sAuthorUrl, String sShareID, int iScoreRank, String strRoomId)
    {
        this.iType = iType;
        this.sText = sText;
        this.fLat = fLat;
        this.fLong = fLong;
        this.sPicUrl = sPicUrl;
        this.sTitle = sTitle;
        this.sAuthor = sAuthor;
        this.sAuthorUrl = sAuthorUrl;
        this.sShareID = sShareID;
        this.iScoreRank = iScoreRank;
        this.strRoomId = strRoomId;
    }
    
    @Override
    public void readFrom(JceInputStream _is)
    {
        // Only iType is required, so a stream missing tag 0 fails, while any other missing tag is
        // treated as optional.
        this.iType = _is.read(this.iType, 0, true);
        // Strings are read without a fallback value, so unlike the numeric fields they do not keep
        // a constructor-set value when their tag is missing.
        this.sText = _is.readString(1, false);
        // For the optional numeric fields the current value is passed as the fallback, so an
        // absent tag 2, 3 or 9 keeps what the object already held.
        this.fLat =  _is.read(this.fLat, 2, false);
        this.fLong =  _is.read(this.fLong, 3, false);
        this.sPicUrl = _is.readString(4, false);
        this.sTitle = _is.readString(5, false);
        this.sAuthor = _is.readString(6, false);
        this.sAuthorUrl = _is.readString(7, false);
        this.sShareID = _is.readString(8, false);
        this.iScoreRank = _is.read(this.iScoreRank, 9, false);
        this.strRoomId = _is.readString(10, false);
    }

    @Override
    public void writeTo(JceOutputStream _os)
    {
        // Primitive fields are written every time, even at 0, because they cannot be null; only
        // the string fields are guarded.
        _os.write(this.iType, 0);
        // Skipping a null string leaves its tag out of the stream. readFrom accepts this because
        // tags 1, 4 to 8 and 10 are optional on read.
        if (this.sText != null) 
        {
            _os.write(this.sText, 1);
        }
        _os.write(this.fLat, 2);
        _os.write(this.fLong, 3);
        if (this.sPicUrl != null) 
        {
            _os.write(this.sPicUrl, 4);
        }
        if (this.sTitle != null) 
        {
            _os.write(this.sTitle, 5);
        }
        if (this.sAuthor != null) 
        {
            _os.write(this.sAuthor, 6);
        }
        if (this.sAuthorUrl != null) 
        {
            _os.write(this.sAuthorUrl, 7);
        }
        if (this.sShareID != null) 
        {
            _os.write(this.sShareID, 8);
        }
        _os.write(this.iScoreRank, 9);
        if (this.strRoomId != null) 
        {
            _os.write(this.strRoomId, 10);
        }
    }
}
