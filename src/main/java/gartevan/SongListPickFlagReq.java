/*
 * Encodes a room ID, a list of song strings and a user ID as a JCE struct at tags 0 to 2; here
 * lUID sits at tag 2, not at tag 3 as in the other requests.
 */
package gartevan;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SongListPickFlagReq extends JceStruct {
    public String strRoomID;
    public ArrayList<String> vecSongList;
    public long lUID;

    public SongListPickFlagReq() {
        strRoomID = "";
        vecSongList = null;
        lUID = 0L;
    }

    public SongListPickFlagReq(String strRoomID, ArrayList<String> vecSongList, long lUID) {
        this.strRoomID = strRoomID;
        this.vecSongList = vecSongList;
        this.lUID = lUID;
    }

    @Override
    public void readFrom(JceInputStream _is) {
        strRoomID = _is.readString(0, false);
        // The one-element string list serves only as a type template, telling the stream that tag
        // 1 is a list of strings.
        vecSongList = (ArrayList<String>) _is.read(cache_vecSongList, 1, false);
        lUID = _is.read(lUID, 2, false);
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != strRoomID) {
            _os.write(strRoomID, 0);
        }
        if (null != vecSongList) {
            _os.write(vecSongList, 1);
        }
        _os.write(lUID, 2);
    }

    public static ArrayList<String> cache_vecSongList;

    static {
        cache_vecSongList = new ArrayList<String>();
        String item = "";
        cache_vecSongList.add(item);
    }
}
