/*
 * Carries the detail reply for a solo album: the album record, its owner's user record, a
 * more-results flag and a byte flag, all mapped to JCE tags 0 to 3. The two nested records are JCE
 * structs themselves. They are written only when non-null and are decoded using the static
 * templates as prototypes.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class WebappSoloAlbumGetDetailRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Static prototype objects handed to the reader for tags 0 and 1, shared across all instances
     * rather than held per object.
     */
    public static WebappSoloAlbumInfo cache_stSoloAlbumInfo = new WebappSoloAlbumInfo();
    public static UserInfo cache_stAlbumOwnerInfo = new UserInfo();
    public WebappSoloAlbumInfo stSoloAlbumInfo = null;
    public UserInfo stAlbumOwnerInfo = null;
    public int iHasMore = 0;
    /**
     * Written as a single byte under tag 3.
     */
    public byte collect_flag = 0;

    public WebappSoloAlbumGetDetailRsp() {
    }

    public WebappSoloAlbumGetDetailRsp(WebappSoloAlbumInfo stSoloAlbumInfo) {
        this.stSoloAlbumInfo = stSoloAlbumInfo;
    }

    public WebappSoloAlbumGetDetailRsp(WebappSoloAlbumInfo stSoloAlbumInfo, UserInfo stAlbumOwnerInfo) {
        this.stSoloAlbumInfo = stSoloAlbumInfo;
        this.stAlbumOwnerInfo = stAlbumOwnerInfo;
    }

    public WebappSoloAlbumGetDetailRsp(WebappSoloAlbumInfo stSoloAlbumInfo, UserInfo stAlbumOwnerInfo, int iHasMore) {
        this.stSoloAlbumInfo = stSoloAlbumInfo;
        this.stAlbumOwnerInfo = stAlbumOwnerInfo;
        this.iHasMore = iHasMore;
    }

    public WebappSoloAlbumGetDetailRsp(WebappSoloAlbumInfo stSoloAlbumInfo, UserInfo stAlbumOwnerInfo, int iHasMore, byte collect_flag) {
        this.stSoloAlbumInfo = stSoloAlbumInfo;
        this.stAlbumOwnerInfo = stAlbumOwnerInfo;
        this.iHasMore = iHasMore;
        this.collect_flag = collect_flag;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        WebappSoloAlbumInfo stSoloAlbumInfo = this.stSoloAlbumInfo;
        if (stSoloAlbumInfo != null) {
            _os.write(stSoloAlbumInfo, 0);
        }

        UserInfo stAlbumOwnerInfo = this.stAlbumOwnerInfo;
        if (stAlbumOwnerInfo != null) {
            _os.write(stAlbumOwnerInfo, 1);
        }

        _os.write(this.iHasMore, 2);
        _os.write(this.collect_flag, 3);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The casts hold because the reader decodes into a new object of the same class as the
        // prototype it is given.
        this.stSoloAlbumInfo = (WebappSoloAlbumInfo) _is.read(cache_stSoloAlbumInfo, 0, false);
        this.stAlbumOwnerInfo = (UserInfo) _is.read(cache_stAlbumOwnerInfo, 1, false);
        // Tags are read in the same ascending order in which writeTo emits them.
        this.iHasMore = _is.read(this.iHasMore, 2, false);
        this.collect_flag = _is.read(this.collect_flag, 3, false);
    }
}
