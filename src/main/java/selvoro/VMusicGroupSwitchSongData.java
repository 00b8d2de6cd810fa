/*
 * Carries a room id and a song id, both strings, as a JCE struct on tags 0 and 1.
 */
package selvoro;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public class VMusicGroupSwitchSongData extends JceStruct {
    private static final long serialVersionUID = 0L;

    public java.lang.String strRoomId = "";

    public java.lang.String strSongMid = "";

    public VMusicGroupSwitchSongData() {

    }

    public VMusicGroupSwitchSongData(java.lang.String strRoomId) {

        this.strRoomId = strRoomId;
    }

    public VMusicGroupSwitchSongData(java.lang.String strRoomId, java.lang.String strSongMid) {

        this.strRoomId = strRoomId;
        this.strSongMid = strSongMid;
    }


    @Override
    public void readFrom(JceInputStream _is) {

        // Neither string read passes a default, so both fields are replaced by what the stream
        // returns.
        this.strRoomId = _is.readString(0, false);


        this.strSongMid = _is.readString(1, false);

    }


    @Override
    public void writeTo(JceOutputStream _os) {

        // Each string is written only if it is non-null, so a struct with both fields null
        // serializes to no tags at all.
        if (this.strRoomId != null) {
            _os.write(this.strRoomId, 0);
        }


        if (this.strSongMid != null) {
            _os.write(this.strSongMid, 1);
        }

    }


}
