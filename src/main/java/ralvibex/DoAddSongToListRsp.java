/*
 * Returns one string under JCE tag 0; a null value is omitted when writing, and readFrom treats
 * the tag as optional, so both directions tolerate the field being absent.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class DoAddSongToListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strShowId;

    public DoAddSongToListRsp() {
        this.strShowId = "";
    }

    public DoAddSongToListRsp(String strShowId) {
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.strShowId = jceInputStream.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 0);
        }
    }
}
