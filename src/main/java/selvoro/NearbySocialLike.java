/*
 * Carries a liking user id, a liked user id, a mail text and a timestamp as JCE tags 0 to 3.
 * writeTo writes them in tag order and readFrom reads the same tags, so adding or renumbering a
 * field means changing both methods together. Each shorter constructor fills the leading fields
 * from its arguments and leaves the rest at 0 or the empty string.
 */
package selvoro;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class NearbySocialLike extends JceStruct {

    private static final long serialVersionUID = 0L;

    public long uUid;

    public long uBeLikedUid;

    public String strMailContent;

    public long uTimestamp;

    public NearbySocialLike() {
        this.uUid = 0L;
        this.uBeLikedUid = 0L;
        this.strMailContent = "";
        this.uTimestamp = 0L;
    }

    public NearbySocialLike(long uUid) {
        this.uBeLikedUid = 0L;
        this.strMailContent = "";
        this.uTimestamp = 0L;
        this.uUid = uUid;
    }

    public NearbySocialLike(long uUid, long uBeLikedUid) {
        this.strMailContent = "";
        this.uTimestamp = 0L;
        this.uUid = uUid;
        this.uBeLikedUid = uBeLikedUid;
    }

    public NearbySocialLike(long uUid, long uBeLikedUid, String strMailContent) {
        this.uTimestamp = 0L;
        this.uUid = uUid;
        this.uBeLikedUid = uBeLikedUid;
        this.strMailContent = strMailContent;
    }

    public NearbySocialLike(long uUid, long uBeLikedUid, String strMailContent, long uTimestamp) {
        this.uUid = uUid;
        this.uBeLikedUid = uBeLikedUid;
        this.strMailContent = strMailContent;
        this.uTimestamp = uTimestamp;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.uUid = inputStream.read(this.uUid, 0, false);
        this.uBeLikedUid = inputStream.read(this.uBeLikedUid, 1, false);
        // Unlike the three numeric reads around it, the string read takes no fallback value.
        this.strMailContent = inputStream.readString(2, false);
        this.uTimestamp = inputStream.read(this.uTimestamp, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(this.uUid, 0);
        outputStream.write(this.uBeLikedUid, 1);
        String strMailContent = this.strMailContent;
        // A null mail text is not written, but tag 3 still follows, since the stream is keyed by
        // tag rather than by position.
        if (strMailContent != null) {
            outputStream.write(strMailContent, 2);
        }
        outputStream.write(this.uTimestamp, 3);
    }
}
