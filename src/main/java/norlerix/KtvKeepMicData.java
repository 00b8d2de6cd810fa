/*
 * Holds a room id, a show id, a list of string ids and a map from string id to long score as a JCE
 * struct under tags 0 to 3. readFrom decodes the list and map using static sample containers, and
 * writeTo leaves out any field that is null. The collection fields start null, so they are left
 * out of the output until they are set.
 */
package norlerix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class KtvKeepMicData extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRoomId = "";
    public String strShowId = "";
    public ArrayList<String> vctMikeId = null;
    public Map<String, Long> mapMikeId2Score = null;
    /**
     * These static containers are shared by every instance and are passed to read as type samples
     * for tags 2 and 3.
     */
    public static ArrayList<String> cache_vctMikeId = new ArrayList();
    public static Map<String, Long> cache_mapMikeId2Score = new HashMap();

    public KtvKeepMicData() {
    }

    public KtvKeepMicData(String strRoomId) {
        this.strRoomId = strRoomId;
    }

    public KtvKeepMicData(String strRoomId, String strShowId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
    }

    public KtvKeepMicData(String strRoomId, String strShowId, ArrayList<String> vctMikeId) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vctMikeId = vctMikeId;
    }

    public KtvKeepMicData(String strRoomId, String strShowId, ArrayList<String> vctMikeId, Map<String, Long> mapMikeId2Score) {
        this.strRoomId = strRoomId;
        this.strShowId = strShowId;
        this.vctMikeId = vctMikeId;
        this.mapMikeId2Score = mapMikeId2Score;
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strRoomId = inputStream.readString(0, false);
        this.strShowId = inputStream.readString(1, false);
        // The unchecked casts assign whatever the stream decodes for each tag, using the static
        // samples to guide the decoding.
        this.vctMikeId = (ArrayList)inputStream.read(cache_vctMikeId, 2, false);
        this.mapMikeId2Score = (Map)inputStream.read(cache_mapMikeId2Score, 3, false);
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strRoomId != null) {
            outputStream.write(this.strRoomId, 0);
        }

        if (this.strShowId != null) {
            outputStream.write(this.strShowId, 1);
        }

        // A null collection leaves its tag out of the output, while an empty, non-null one is
        // still written.
        if (this.vctMikeId != null) {
            outputStream.write(this.vctMikeId, 2);
        }

        if (this.mapMikeId2Score != null) {
            outputStream.write(this.mapMikeId2Score, 3);
        }

    }

    static {
        // Gives each sample one entry, so the list holds a String element and the map a
        // String-to-Long pair for read to take its element types from.
        cache_vctMikeId.add("");
        cache_mapMikeId2Score = new HashMap();
        cache_mapMikeId2Score.put("", 0L);
    }
}
