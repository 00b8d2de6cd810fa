/*
 * Holds two strings and a long under tags 0, 1 and 2, all optional on read. writeTo skips a null
 * string but always writes the long.
 */
package renvolin;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class PromoteInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uActivityId = 0L;
    public String strImage = "";
    public String strLink = "";

    /**
     * The constructors take the image, then the link, then the id, matching tags 0, 1 and 2. The
     * field declarations put the id first.
     */
    public PromoteInfo() {
    }

    public PromoteInfo(String strImage) {
        this.strImage = strImage;
    }

    public PromoteInfo(String strImage, String strLink) {
        this.strImage = strImage;
        this.strLink = strLink;
    }

    public PromoteInfo(String strImage, String strLink, long uActivityId) {
        this.strImage = strImage;
        this.strLink = strLink;
        this.uActivityId = uActivityId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The string reads take no fallback, while the long read at tag 2 keeps the current id
        // when that tag is absent.
        this.strImage = jceInputStream.readString(0, false);
        this.strLink = jceInputStream.readString(1, false);
        this.uActivityId = jceInputStream.read(this.uActivityId, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The null checks let a caller leave a string tag out of the output entirely, as opposed
        // to sending an empty value.
        String strImage = this.strImage;
        if (strImage != null) {
            jceOutputStream.write(strImage, 0);
        }
        String strLink = this.strLink;
        if (strLink != null) {
            jceOutputStream.write(strLink, 1);
        }
        jceOutputStream.write(this.uActivityId, 2);
    }
}
