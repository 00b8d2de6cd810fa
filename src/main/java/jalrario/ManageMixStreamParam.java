/*
 * Serializes five fields as a JCE struct under tags 0 through 4: a long, three strings and another
 * long. writeTo and readFrom must give each field the same tag, because a peer matches fields by
 * tag rather than by name or position, so renumbering a tag breaks decoding on the other side.
 * Every tag is read as optional, so a message that lacks some fields still decodes.
 */
package jalrario;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ManageMixStreamParam extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long llSdkAppId = 0;
    public String strPrimaryRoomId = "";
    public String strPrimaryUserId = "";
    public String strOutputStreamId = "";
    public long llPrimaryRoomType = 0;

    public ManageMixStreamParam() {
    }

    /**
     * Each constructor fills a leading run of fields in tag order. Fields left out keep their
     * initializers, 0 for the longs and the empty string for the strings, so all three strings are
     * written unless a caller passes null.
     */
    public ManageMixStreamParam(long llSdkAppId) {
        this.llSdkAppId = llSdkAppId;
    }

    public ManageMixStreamParam(long llSdkAppId, String strPrimaryRoomId) {
        this.llSdkAppId = llSdkAppId;
        this.strPrimaryRoomId = strPrimaryRoomId;
    }

    public ManageMixStreamParam(long llSdkAppId, String strPrimaryRoomId, String strPrimaryUserId) {
        this.llSdkAppId = llSdkAppId;
        this.strPrimaryRoomId = strPrimaryRoomId;
        this.strPrimaryUserId = strPrimaryUserId;
    }

    public ManageMixStreamParam(long llSdkAppId, String strPrimaryRoomId, String strPrimaryUserId, String strOutputStreamId) {
        this.llSdkAppId = llSdkAppId;
        this.strPrimaryRoomId = strPrimaryRoomId;
        this.strPrimaryUserId = strPrimaryUserId;
        this.strOutputStreamId = strOutputStreamId;
    }

    public ManageMixStreamParam(long llSdkAppId, String strPrimaryRoomId, String strPrimaryUserId, String strOutputStreamId, long llPrimaryRoomType) {
        this.llSdkAppId = llSdkAppId;
        this.strPrimaryRoomId = strPrimaryRoomId;
        this.strPrimaryUserId = strPrimaryUserId;
        this.strOutputStreamId = strOutputStreamId;
        this.llPrimaryRoomType = llPrimaryRoomType;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream _jis) {
        // Each long read passes the field's current value as the fallback for an absent tag, so
        // decoding into a reused object keeps old values for any fields the message lacks.
        this.llSdkAppId = _jis.read(this.llSdkAppId, 0, false);
        this.strPrimaryRoomId = _jis.readString(1, false);
        this.strPrimaryUserId = _jis.readString(2, false);
        this.strOutputStreamId = _jis.readString(3, false);
        this.llPrimaryRoomType = _jis.read(this.llPrimaryRoomType, 4, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream _os) {
        _os.write(this.llSdkAppId, 0);
        // A null string is skipped rather than written, leaving its tag out of the output. The
        // longs at tags 0 and 4 are always written.
        String strPrimaryRoomId = this.strPrimaryRoomId;
        if (strPrimaryRoomId != null) {
            _os.write(strPrimaryRoomId, 1);
        }
        String strPrimaryUserId = this.strPrimaryUserId;
        if (strPrimaryUserId != null) {
            _os.write(strPrimaryUserId, 2);
        }
        String strOutputStreamId = this.strOutputStreamId;
        if (strOutputStreamId != null) {
            _os.write(strOutputStreamId, 3);
        }
        _os.write(this.llPrimaryRoomType, 4);
    }
}
