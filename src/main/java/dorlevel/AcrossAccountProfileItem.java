/*
 * Holds one profile entry: numeric and string uids, nickname, home link, platform app id and the
 * lTmeId and strTmeId values, as JCE tags 0 to 7. AcrossAccountItem decodes a list of these at its
 * tag 2, so changing a tag here also changes that struct's wire layout.
 */
package dorlevel;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AcrossAccountProfileItem extends JceStruct {
    public long lUid = 0;
    public long lTmeId = 0;
    public long uPlatAppId = 0;
    public String strNickname = "";
    public String homeUrl = "";
    public String strEncrytUid = "";
    public String strUid = "";
    public String strTmeId = "";

    public AcrossAccountProfileItem() {
    }

    public AcrossAccountProfileItem(long lUid, String strNickname, long uPlatAppId, long lTmeId, String homeUrl, String strEncrytUid, String strUid, String strTmeId) {
        this.lUid = lUid;
        this.strNickname = strNickname;
        this.uPlatAppId = uPlatAppId;
        this.lTmeId = lTmeId;
        this.homeUrl = homeUrl;
        this.strEncrytUid = strEncrytUid;
        this.strUid = strUid;
        this.strTmeId = strTmeId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in rising order, the same order writeTo emits them. Numeric fields pass
        // their current value as the fallback, so a field missing from the stream stays 0 on a
        // fresh object.
        this.lUid = jceInputStream.read(this.lUid, 0, false);
        this.strNickname = jceInputStream.readString(1, false);
        this.uPlatAppId = jceInputStream.read(this.uPlatAppId, 2, false);
        this.lTmeId = jceInputStream.read(this.lTmeId, 3, false);
        this.homeUrl = jceInputStream.readString(4, false);
        this.strEncrytUid = jceInputStream.readString(5, false);
        this.strUid = jceInputStream.readString(6, false);
        this.strTmeId = jceInputStream.readString(7, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Numbers are always written. Each string is written only when non-null, so a null string
        // drops out of the encoded form and the reader sees that tag as absent.
        jceOutputStream.write(this.lUid, 0);
        if (this.strNickname != null) {
            jceOutputStream.write(this.strNickname, 1);
        }

        jceOutputStream.write(this.uPlatAppId, 2);
        jceOutputStream.write(this.lTmeId, 3);
        if (this.homeUrl != null) {
            jceOutputStream.write(this.homeUrl, 4);
        }

        if (this.strEncrytUid != null) {
            jceOutputStream.write(this.strEncrytUid, 5);
        }

        if (this.strUid != null) {
            jceOutputStream.write(this.strUid, 6);
        }

        if (this.strTmeId != null) {
            jceOutputStream.write(this.strTmeId, 7);
        }

    }
}
