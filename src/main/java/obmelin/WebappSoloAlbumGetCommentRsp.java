/*
 * Carries the comments returned for a solo album plus an int more-results flag, and serializes
 * them in JCE tagged form, with the list under tag 0 and the flag under tag 1.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumGetCommentRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Template list holding one default comment, passed to the reader so it knows which element
     * type to decode. It is static, so every instance shares it, and it must keep that element.
     */
    public static ArrayList<WebappSoloAlbumUgcComment> cache_vecSoloAlbumCommentInfo = new ArrayList();
    public ArrayList<WebappSoloAlbumUgcComment> vecSoloAlbumCommentInfo = null;
    public int iHasMore = 0;

    static {
        cache_vecSoloAlbumCommentInfo.add(new WebappSoloAlbumUgcComment());
    }

    public WebappSoloAlbumGetCommentRsp() {
    }

    public WebappSoloAlbumGetCommentRsp(ArrayList<WebappSoloAlbumUgcComment> vecSoloAlbumCommentInfo) {
        this.vecSoloAlbumCommentInfo = vecSoloAlbumCommentInfo;
    }

    public WebappSoloAlbumGetCommentRsp(ArrayList<WebappSoloAlbumUgcComment> vecSoloAlbumCommentInfo, int iHasMore) {
        this.vecSoloAlbumCommentInfo = vecSoloAlbumCommentInfo;
        this.iHasMore = iHasMore;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        ArrayList<WebappSoloAlbumUgcComment> vecSoloAlbumCommentInfo = this.vecSoloAlbumCommentInfo;
        // A null list writes no tag 0 at all, while the flag is always written.
        if (vecSoloAlbumCommentInfo != null) {
            _os.write(vecSoloAlbumCommentInfo, 0);
        }

        _os.write(this.iHasMore, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.vecSoloAlbumCommentInfo = (ArrayList) _is.read(cache_vecSoloAlbumCommentInfo, 0, false);
        this.iHasMore = _is.read(this.iHasMore, 1, false);
    }
}
