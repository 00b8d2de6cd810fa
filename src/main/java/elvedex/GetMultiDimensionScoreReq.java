/*
 * Carries a list of integer song ids as a JCE request, encoded at tag 0 and decoded back into an
 * ArrayList.
 */
package elvedex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class GetMultiDimensionScoreReq extends JceStruct {
    /**
     * The single element, added in the static block, gives the reader the element type to decode;
     * its value 0 is never sent.
     */
    public static ArrayList<Integer> cache_vctSongID = new ArrayList();
    private static final long serialVersionUID = 0;
    public ArrayList<Integer> vctSongID;

    static {
        cache_vctSongID.add(Integer.valueOf(0));
    }

    public GetMultiDimensionScoreReq() {
        this.vctSongID = null;
    }

    public GetMultiDimensionScoreReq(ArrayList<Integer> vctSongID) {
        this.vctSongID = vctSongID;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null list writes nothing, so tag 0 is absent on the wire.
        if (this.vctSongID != null) {
            _os.write(this.vctSongID, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vctSongID = (ArrayList) _is.read(cache_vctSongID, 0, false);
    }
}
