/*
 * Pairs a long anchor ID with room and show ID strings at tags 0, 1 and 2. The long is always
 * written; each string is written only when non-null, and readFrom restores the fields by the same
 * tags.
 */
package welrivik;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public final class AnchorInfo extends JceStruct {
    /**
     * Defaults to 0, so an unset anchor is still written at tag 0 with value 0 rather than left
     * out.
     */
    public long lAnchorId = 0;
    public String strRoomId = "";
    public String strShowId = "";

    public AnchorInfo() {
    }

    public AnchorInfo(long lAnchorId, String strRoomId, String strShowId) {
        this.lAnchorId = lAnchorId;
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.lAnchorId = jceInputStream.f(this.lAnchorId, 0, false);
        this.strRoomId = jceInputStream.y(1, false);
        this.strShowId = jceInputStream.y(2, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.j(this.lAnchorId, 0);
        String str = this.strRoomId;
        if (str != null) {
            jceOutputStream.m(str, 1);
        }
        String str2 = this.strShowId;
        if (str2 != null) {
            jceOutputStream.m(str2, 2);
        }
    }
}
