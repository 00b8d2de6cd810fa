/*
 * A one-field JCE request struct that carries a song identifier string at tag 0; readFrom treats
 * the tag as optional.
 */
package pellavik;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class GetSingSameGroupSongRoomReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public String strSongMid = "";

    public GetSingSameGroupSongRoomReq() {
    }

    public GetSingSameGroupSongRoomReq(String strSongMid) {
        this.strSongMid = strSongMid;
    }

    @Override
    public void readFrom(JceInputStream _os) {
        this.strSongMid = _os.readString(0, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null string is left out of the stream entirely rather than written as an empty tag.
        if (this.strSongMid != null) {
            _os.write(this.strSongMid, 0);
        }

    }
}
