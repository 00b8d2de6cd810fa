/*
 * Describes a recorded item by a file id, a string of view URLs, a begin time and a duration, and
 * moves them through JCE tags 0 to 3. Field initializers supply empty strings and zeros, and each
 * constructor overrides only a leading run of them. For example, the two-string constructor leaves
 * both longs at 0.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class ShowTapedInfo extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uBeginTime = 0;
    public long uDuration = 0;
    public String strVodFileId = "";
    public String strViewUrls = "";

    public ShowTapedInfo() {
    }

    public ShowTapedInfo(String strVodFileId) {
        this.strVodFileId = strVodFileId;
    }

    public ShowTapedInfo(String strVodFileId, String strViewUrls) {
        this.strVodFileId = strVodFileId;
        this.strViewUrls = strViewUrls;
    }

    public ShowTapedInfo(String strVodFileId, String strViewUrls, long uBeginTime) {
        this.strVodFileId = strVodFileId;
        this.strViewUrls = strViewUrls;
        this.uBeginTime = uBeginTime;
    }

    public ShowTapedInfo(String strVodFileId, String strViewUrls, long uBeginTime, long uDuration) {
        this.strVodFileId = strVodFileId;
        this.strViewUrls = strViewUrls;
        this.uBeginTime = uBeginTime;
        this.uDuration = uDuration;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strVodFileId = jceInputStream.readString(0, false);
        this.strViewUrls = jceInputStream.readString(1, false);
        this.uBeginTime = jceInputStream.readLong(this.uBeginTime, 2, false);
        this.uDuration = jceInputStream.readLong(this.uDuration, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strVodFileId = this.strVodFileId;
        if (strVodFileId != null) {
            jceOutputStream.writeString(strVodFileId, 0);
        }
        String strViewUrls = this.strViewUrls;
        if (strViewUrls != null) {
            jceOutputStream.writeString(strViewUrls, 1);
        }
        jceOutputStream.writeLong(this.uBeginTime, 2);
        jceOutputStream.writeLong(this.uDuration, 3);
    }
}
