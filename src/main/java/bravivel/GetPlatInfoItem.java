/*
 * Holds one record of six text fields and one int and converts it to and from JCE tagged binary
 * form. Constructors fill the leading fields from their arguments in tag order and default the
 * rest. readFrom reads tags 0 to 6 back in, and writeTo emits them, skipping any string that is
 * null. Both methods must give each field the same tag, or data written by one lands in the wrong
 * field when read by the other.
 */
package bravivel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetPlatInfoItem extends JceStruct
{

    private static final long serialVersionUID = 0L;

    /**
     * Strings start as "" rather than null, so a default item writes all seven tags.
     */
    public GetPlatInfoItem() {
        strManagerName = "";
        strManagerUin = "";
        strPlatName = "";
        iPlatId = 0;
        strPlatInfo = "";
        strPlatMethod = "";
        strMethodInfo = "";
    }

    /**
     * Each longer constructor takes the next field in tag order, so k arguments set tags 0 to k-1;
     * new GetPlatInfoItem("a", "b") leaves strPlatName at "" and iPlatId at 0.
     */
    public GetPlatInfoItem(String strManagerName) {
        this.strManagerUin = "";
        this.strPlatName = "";
        this.iPlatId = 0;
        this.strPlatInfo = "";
        this.strPlatMethod = "";
        this.strMethodInfo = "";
        this.strManagerName = strManagerName;
    }

    public GetPlatInfoItem(String strManagerName, String strManagerUin) {
        this.strPlatName = "";
        this.iPlatId = 0;
        this.strPlatInfo = "";
        this.strPlatMethod = "";
        this.strMethodInfo = "";
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
    }

    public GetPlatInfoItem(String strManagerName, String strManagerUin, String strPlatName) {
        this.iPlatId = 0;
        this.strPlatInfo = "";
        this.strPlatMethod = "";
        this.strMethodInfo = "";
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
        this.strPlatName = strPlatName;
    }

    public GetPlatInfoItem(String strManagerName, String strManagerUin, String strPlatName, int iPlatId) {
        this.strPlatInfo = "";
        this.strPlatMethod = "";
        this.strMethodInfo = "";
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
    }

    public GetPlatInfoItem(String strManagerName, String strManagerUin, String strPlatName, int iPlatId, String strPlatInfo) {
        this.strPlatMethod = "";
        this.strMethodInfo = "";
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.strPlatInfo = strPlatInfo;
    }

    public GetPlatInfoItem(String strManagerName, String strManagerUin, String strPlatName, int iPlatId, String strPlatInfo, String strPlatMethod) {
        this.strMethodInfo = "";
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.strPlatInfo = strPlatInfo;
        this.strPlatMethod = strPlatMethod;
    }

    /**
     * Arguments are stored as given; a null string here makes writeTo drop that tag.
     */
    public GetPlatInfoItem(String strManagerName, String strManagerUin, String strPlatName, int iPlatId, String strPlatInfo, String strPlatMethod, String strMethodInfo) {
        this.strManagerName = strManagerName;
        this.strManagerUin = strManagerUin;
        this.strPlatName = strPlatName;
        this.iPlatId = iPlatId;
        this.strPlatInfo = strPlatInfo;
        this.strPlatMethod = strPlatMethod;
        this.strMethodInfo = strMethodInfo;
    }

    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // The false flag marks each tag as not required.
        strManagerName = jceinputstream.readString(0, false);
        strManagerUin = jceinputstream.readString(1, false);
        strPlatName = jceinputstream.readString(2, false);
        // The current iPlatId is passed as the value kept when tag 3 is absent. The string reads
        // take no such fallback, so each string field is overwritten with whatever the stream
        // yields for its tag.
        iPlatId = jceinputstream.readInt(iPlatId, 3, false);
        strPlatInfo = jceinputstream.readString(4, false);
        strPlatMethod = jceinputstream.readString(5, false);
        strMethodInfo = jceinputstream.readString(6, false);
    }

    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        if (strManagerName != null) {
            jceoutputstream.writeString(strManagerName, 0);
        }
        if (strManagerUin != null) {
            jceoutputstream.writeString(strManagerUin, 1);
        }
        if (strPlatName != null) {
            jceoutputstream.writeString(strPlatName, 2);
        }
        // An int has no null state, so tag 3 is written every time, even when it is 0.
        jceoutputstream.writeInt(iPlatId, 3);
        if (strPlatInfo != null) {
            jceoutputstream.writeString(strPlatInfo, 4);
        }
        if (strPlatMethod != null) {
            jceoutputstream.writeString(strPlatMethod, 5);
        }
        if (strMethodInfo != null) {
            jceoutputstream.writeString(strMethodInfo, 6);
        }
    }

    /**
     * Tag 0. The field is public and mutable, so setting it to null omits the tag on write.
     */
    public String strManagerName;

    public String strManagerUin;

    public String strPlatName;

    /**
     * Tag 3, the only numeric field and the only one always present in the output.
     */
    public int iPlatId;

    public String strPlatInfo;

    public String strPlatMethod;

    public String strMethodInfo;
}
