/*
 * Describes one item identified by strUgcID, with a picture URL, name, share ID, mask, timing and
 * ticket fields, and encodes it as JCE tags 0 to 11. Tags 0 to 4 are required on read, while tags
 * 5 to 11 are read as optional, so a stream carrying only the first five tags still decodes.
 * writeTo mirrors this split: it skips tags 5 and 6 when those strings are null but always writes
 * 7 to 11. The constructors form a ladder from zero up to all twelve fields, each adding the next
 * field in tag order.
 */
package TALRAVIK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class UgcInfo extends JceStruct
{
    private static final long serialVersionUID = 0L;
    public String strUgcID;
    public String strPicUrl;
    public String strName;
    public String strShareID;
    /**
     * Last of the required tags; every field declared below it is optional on read.
     */
    public int iUgcMask;
    /**
     * Optional tag 5; when this field is null, writeTo leaves the tag out of its output instead of
     * writing it.
     */
    public String strVid;
    public String strPriviNixMid;
    /**
     * Tags 7 to 11 are long values that are optional on read but always written, defaulting to 0.
     */
    public long uActivityId;
    public long uScore;
    public long uTime;
    public long uiTicketNum;
    public long uiPeriod;
    
    /**
     * Sets every string to empty and every number to zero, so writeTo emits all twelve tags from a
     * fresh instance.
     */
    public UgcInfo() {
        this.strUgcID = "";
        this.strPicUrl = "";
        this.strName = "";
        this.strShareID = "";
        this.iUgcMask = 0;
        this.strVid = "";
        this.strPriviNixMid = "";
        this.uActivityId = 0L;
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
    }
    
    /**
     * Each longer constructor fills a prefix of the fields in tag order, and the rest keep the
     * no-argument defaults. Arguments are stored as given, and only strVid and strPriviNixMid are
     * null-checked in writeTo.
     */
    public UgcInfo(final String strUgcID) {
        this.strPicUrl = "";
        this.strName = "";
        this.strShareID = "";
        this.iUgcMask = 0;
        this.strVid = "";
        this.strPriviNixMid = "";
        this.uActivityId = 0L;
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
    }
    
    public UgcInfo(final String strUgcID, final String strPicUrl) {
        this.strName = "";
        this.strShareID = "";
        this.iUgcMask = 0;
        this.strVid = "";
        this.strPriviNixMid = "";
        this.uActivityId = 0L;
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
    }
    
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName) {
        this.strShareID = "";
        this.iUgcMask = 0;
        this.strVid = "";
        this.strPriviNixMid = "";
        this.uActivityId = 0L;
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
    }
    
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID) {
        this.iUgcMask = 0;
        this.strVid = "";
        this.strPriviNixMid = "";
        this.uActivityId = 0L;
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
    }
    
    /**
     * With five arguments all required tags are covered: new UgcInfo("a", "p", "n", "s", 1) writes
     * tags 0 to 4 from the arguments, and empty strings and zeros for tags 5 to 11.
     */
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID, final int iUgcMask) {
        this.strVid = "";
        this.strPriviNixMid = "";
        this.uActivityId = 0L;
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
    }
    
    /**
     * Passing null for strVid here makes writeTo omit tag 5; the string arguments for tags 0 to 3
     * have no such check in writeTo.
     */
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID, final int iUgcMask, final String strVid) {
        this.strPriviNixMid = "";
        this.uActivityId = 0L;
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
    }
    
    /**
     * A null strPriviNixMid is handled the same way, with tag 6 omitted on write.
     */
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID, final int iUgcMask, final String strVid, final String strPriviNixMid) {
        this.uActivityId = 0L;
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
    }
    
    /**
     * From here on each added argument is a long for the next tag from 7 onward, starting with
     * uActivityId at tag 7.
     */
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID, final int iUgcMask, final String strVid, final String strPriviNixMid, final long uActivityId) {
        this.uScore = 0L;
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
    }
    
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID, final int iUgcMask, final String strVid, final String strPriviNixMid, final long uActivityId, final long uScore) {
        this.uTime = 0L;
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
        this.uScore = uScore;
    }
    
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID, final int iUgcMask, final String strVid, final String strPriviNixMid, final long uActivityId, final long uScore, final long uTime) {
        this.uiTicketNum = 0L;
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
        this.uScore = uScore;
        this.uTime = uTime;
    }
    
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID, final int iUgcMask, final String strVid, final String strPriviNixMid, final long uActivityId, final long uScore, final long uTime, final long uiTicketNum) {
        this.uiPeriod = 0L;
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
        this.uScore = uScore;
        this.uTime = uTime;
        this.uiTicketNum = uiTicketNum;
    }
    
    /**
     * The full form sets all twelve fields directly, with no defaults applied.
     */
    public UgcInfo(final String strUgcID, final String strPicUrl, final String strName, final String strShareID, final int iUgcMask, final String strVid, final String strPriviNixMid, final long uActivityId, final long uScore, final long uTime, final long uiTicketNum, final long uiPeriod) {
        this.strUgcID = strUgcID;
        this.strPicUrl = strPicUrl;
        this.strName = strName;
        this.strShareID = strShareID;
        this.iUgcMask = iUgcMask;
        this.strVid = strVid;
        this.strPriviNixMid = strPriviNixMid;
        this.uActivityId = uActivityId;
        this.uScore = uScore;
        this.uTime = uTime;
        this.uiTicketNum = uiTicketNum;
        this.uiPeriod = uiPeriod;
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        // Tags 0 to 3 are required strings; readString takes no default, so the stream value
        // replaces whatever the constructor set.
        this.strUgcID = jceInputStream.readString(0, true);
        this.strPicUrl = jceInputStream.readString(1, true);
        this.strName = jceInputStream.readString(2, true);
        this.strShareID = jceInputStream.readString(3, true);
        this.iUgcMask = jceInputStream.read(this.iUgcMask, 4, true);
        // From tag 5 on, required is false, so a stream that stops after tag 4 still decodes.
        this.strVid = jceInputStream.readString(5, false);
        this.strPriviNixMid = jceInputStream.readString(6, false);
        // For optional numeric tags the current field value is the fallback, so a missing tag 7
        // leaves uActivityId as it was, for example 0 on a new instance.
        this.uActivityId = jceInputStream.read(this.uActivityId, 7, false);
        this.uScore = jceInputStream.read(this.uScore, 8, false);
        this.uTime = jceInputStream.read(this.uTime, 9, false);
        this.uiTicketNum = jceInputStream.read(this.uiTicketNum, 10, false);
        this.uiPeriod = jceInputStream.read(this.uiPeriod, 11, false);
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Tags 0 to 3 are written without null checks, unlike tags 5 and 6.
        jceOutputStream.write(this.strUgcID, 0);
        jceOutputStream.write(this.strPicUrl, 1);
        jceOutputStream.write(this.strName, 2);
        jceOutputStream.write(this.strShareID, 3);
        jceOutputStream.write(this.iUgcMask, 4);
        // A null strVid drops tag 5 from the output; the reader accepts this because tag 5 is
        // optional there.
        if (this.strVid != null) {
            jceOutputStream.write(this.strVid, 5);
        }
        // The same rule applies to tag 6: null means the tag is omitted, and readFrom then sees it
        // as absent.
        if (this.strPriviNixMid != null) {
            jceOutputStream.write(this.strPriviNixMid, 6);
        }
        // Tags 7 to 11 hold primitives, so they always have a value to write, even though they are
        // optional on read.
        jceOutputStream.write(this.uActivityId, 7);
        jceOutputStream.write(this.uScore, 8);
        jceOutputStream.write(this.uTime, 9);
        jceOutputStream.write(this.uiTicketNum, 10);
        jceOutputStream.write(this.uiPeriod, 11);
    }
}
