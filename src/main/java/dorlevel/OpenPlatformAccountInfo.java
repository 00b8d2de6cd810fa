/*
 * Record of four strings that JCE encodes under tags 0 to 3. readFrom reads each string with
 * readString in tag order. writeTo writes them back in the same order and skips any string that is
 * null. A record with only some strings set therefore encodes just those tags.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class OpenPlatformAccountInfo extends JceStruct {
    public String strTmeId = "";
    public String strUidInQyin = "";
    public String strUidInKge = "";
    public String strUidInLazy = "";

    public OpenPlatformAccountInfo() {
    }

    /**
     * The constructor stores the references as given, nulls included, and a null here means that
     * tag is left out on write.
     */
    public OpenPlatformAccountInfo(String strTmeId, String strUidInQyin, String strUidInKge, String strUidInLazy) {
        this.strTmeId = strTmeId;
        this.strUidInQyin = strUidInQyin;
        this.strUidInKge = strUidInKge;
        this.strUidInLazy = strUidInLazy;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Each read passes false for required, so an absent tag raises no error.
        this.strTmeId = jceInputStream.readString(0, false);
        this.strUidInQyin = jceInputStream.readString(1, false);
        this.strUidInKge = jceInputStream.readString(2, false);
        this.strUidInLazy = jceInputStream.readString(3, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String strTmeId = this.strTmeId;
        if (strTmeId != null) {
            jceOutputStream.write(strTmeId, 0);
        }
        String strUidInQyin = this.strUidInQyin;
        if (strUidInQyin != null) {
            jceOutputStream.write(strUidInQyin, 1);
        }
        String strUidInKge = this.strUidInKge;
        if (strUidInKge != null) {
            jceOutputStream.write(strUidInKge, 2);
        }
        String strUidInLazy = this.strUidInLazy;
        if (strUidInLazy != null) {
            jceOutputStream.write(strUidInLazy, 3);
        }
    }
}
