/*
 * Describes one picture as a string id, a long timestamp and a string URL, mapped to tags 0, 1 and
 * 2 in both readFrom and writeTo.
 */
package lornetix;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class Picture extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Has no initializer. The no-argument constructor sets it to an empty string, while the other
     * constructors store whatever they are given, null included.
     */
    public String strID;
    public long iTimestamp = 0;
    public String strURL = "";

    public Picture() {
        this.strID = "";
    }

    public Picture(String strId) {
        this.strID = strId;
    }

    public Picture(String strId, long timestamp) {
        this.strID = strId;
        this.iTimestamp = timestamp;
    }

    public Picture(String strId, long timestamp, String strUrl) {
        this.strID = strId;
        this.iTimestamp = timestamp;
        this.strURL = strUrl;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 jceInputStream) {
        this.strID = jceInputStream.y(0, false);
        this.iTimestamp = jceInputStream.f(this.iTimestamp, 1, false);
        this.strURL = jceInputStream.y(2, false);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 jceOutputStream) {
        // The two strings are guarded, so a null id or URL is skipped on write, while the
        // timestamp at tag 1 is always passed on.
        String id = this.strID;
        if (id != null) {
            jceOutputStream.m(id, 0);
        }
        jceOutputStream.j(this.iTimestamp, 1);
        String url = this.strURL;
        if (url != null) {
            jceOutputStream.m(url, 2);
        }
    }
}
