/*
 * Carries the solo album list reply, a list of album records plus a long album count, and
 * serializes them under JCE tags 0 and 1.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumGetListRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element template list whose default album record tells the reader which element type to
     * build when decoding tag 0.
     */
    public static ArrayList<WebappSoloAlbumInfo> cache_vecSoloAlbumInfo = new ArrayList();
    public ArrayList<WebappSoloAlbumInfo> vecSoloAlbumInfo = null;
    public long uAlbumNum = 0L;

    static {
        cache_vecSoloAlbumInfo.add(new WebappSoloAlbumInfo());
    }

    public WebappSoloAlbumGetListRsp() {
    }

    public WebappSoloAlbumGetListRsp(ArrayList<WebappSoloAlbumInfo> vecSoloAlbumInfo) {
        this.vecSoloAlbumInfo = vecSoloAlbumInfo;
    }

    public WebappSoloAlbumGetListRsp(ArrayList<WebappSoloAlbumInfo> vecSoloAlbumInfo, long uAlbumNum) {
        this.vecSoloAlbumInfo = vecSoloAlbumInfo;
        this.uAlbumNum = uAlbumNum;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<WebappSoloAlbumInfo> vecSoloAlbumInfo = this.vecSoloAlbumInfo;
        if (vecSoloAlbumInfo != null) {
            _os.write(vecSoloAlbumInfo, 0);
        }

        _os.write(this.uAlbumNum, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The raw ArrayList cast relies on the reader returning a list of the template's element
        // type. The count falls back to its current value if tag 1 is absent.
        this.vecSoloAlbumInfo = (ArrayList) _is.read(cache_vecSoloAlbumInfo, 0, false);
        this.uAlbumNum = _is.read(this.uAlbumNum, 1, false);
    }
}
