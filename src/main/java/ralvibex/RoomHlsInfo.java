/*
 * Carries an int, a long channel id, an optional list of strings and a string as a JCE struct
 * under tags 0 to 3. The static cache_vecUrl list is handed to readFrom as a type sample for
 * decoding the list at tag 2. writeTo omits the list and the string when they are null.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class RoomHlsInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iNeedHls;
    public long channelID;
    public static ArrayList<String> cache_vecUrl;
    public ArrayList<String> vecUrl;
    public String strShowId;

    static {
        ArrayList<String> arrayList = new ArrayList<>();
        cache_vecUrl = arrayList;
        arrayList.add("");
    }

    public RoomHlsInfo() {
        this.iNeedHls = 0;
        this.channelID = 0L;
        this.vecUrl = null;
        this.strShowId = "";
    }

    public RoomHlsInfo(int iNeedHls) {
        this.channelID = 0L;
        this.vecUrl = null;
        this.strShowId = "";
        this.iNeedHls = iNeedHls;
    }

    public RoomHlsInfo(int iNeedHls, long channelID) {
        this.vecUrl = null;
        this.strShowId = "";
        this.iNeedHls = iNeedHls;
        this.channelID = channelID;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show up in what
     * writeTo sends.
     */
    public RoomHlsInfo(int iNeedHls, long channelID, ArrayList<String> vecUrl) {
        this.strShowId = "";
        this.iNeedHls = iNeedHls;
        this.channelID = channelID;
        this.vecUrl = vecUrl;
    }

    public RoomHlsInfo(int iNeedHls, long channelID, ArrayList<String> vecUrl, String strShowId) {
        this.iNeedHls = iNeedHls;
        this.channelID = channelID;
        this.vecUrl = vecUrl;
        this.strShowId = strShowId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.iNeedHls = jceInputStream.read(this.iNeedHls, 0, false);
        this.channelID = jceInputStream.read(this.channelID, 1, false);
        this.vecUrl = (ArrayList) jceInputStream.read(cache_vecUrl, 2, false);
        this.strShowId = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.iNeedHls, 0);
        jceOutputStream.write(this.channelID, 1);
        ArrayList<String> vecUrl = this.vecUrl;
        if (vecUrl != null) {
            jceOutputStream.write(vecUrl, 2);
        }
        String strShowId = this.strShowId;
        if (strShowId != null) {
            jceOutputStream.write(strShowId, 3);
        }
    }
}
