/*
 * Holds one solo album for JCE transfer: writeTo puts each field under its fixed tag, 0 to 10, and
 * readFrom reads the same tags back, so the tag numbers must stay as they are for the peer to read
 * them. Strings and lists that are null are left out of the output, while the three counters are
 * always written.
 */
package obmelin;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * One solo album as the album list, album detail, profile and UGC detail responses carry it:
 * its id, name, cover, description and share id, its songs, its first comments and its counters.
 */
public class WebappSoloAlbumInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * One-element lists that readFrom hands to the stream as examples, so that it knows which
     * struct type to build for each element of tags 9 and 10; they are shared by every instance,
     * and their element only gives the type.
     */
    public static ArrayList<WebappSoloAlbumLightUgcInfo> cache_vecUgcInfo = new ArrayList<>();
    public static ArrayList<WebappSoloAlbumUgcComment> cache_vecSoloAlbumCommentInfo = new ArrayList<>();
    public String strSoloAlbumId = "";
    public String strSoloAlbumName = "";
    public String strSoloAlbumPic = "";
    public String strSoloAlbumDesc = "";
    public String strSoloAlbumShareId = "";
    public String strCreateWelmeRel = "";
    public long i64CommentNum = 0L;
    public long i64GiftNum = 0L;
    public long i64CreateTime = 0L;
    public ArrayList<WebappSoloAlbumLightUgcInfo> vecUgcInfo = null;
    public ArrayList<WebappSoloAlbumUgcComment> vecSoloAlbumCommentInfo = null;

    static {
        // Each example list needs one element, since an empty list would give the stream no
        // element type to build.
        cache_vecUgcInfo.add(new WebappSoloAlbumLightUgcInfo());
        cache_vecSoloAlbumCommentInfo.add(new WebappSoloAlbumUgcComment());
    }

    public WebappSoloAlbumInfo() {
    }

    @Override
    public void writeTo(JceOutputStream outputStream) {
        if (this.strSoloAlbumId != null) {
            outputStream.write(this.strSoloAlbumId, 0);
        }
        if (this.strSoloAlbumName != null) {
            outputStream.write(this.strSoloAlbumName, 1);
        }
        if (this.strSoloAlbumPic != null) {
            outputStream.write(this.strSoloAlbumPic, 2);
        }
        if (this.strSoloAlbumDesc != null) {
            outputStream.write(this.strSoloAlbumDesc, 3);
        }
        if (this.strSoloAlbumShareId != null) {
            outputStream.write(this.strSoloAlbumShareId, 4);
        }
        if (this.strCreateWelmeRel != null) {
            outputStream.write(this.strCreateWelmeRel, 5);
        }
        outputStream.write(this.i64CommentNum, 6);
        outputStream.write(this.i64GiftNum, 7);
        outputStream.write(this.i64CreateTime, 8);
        if (this.vecUgcInfo != null) {
            outputStream.write(this.vecUgcInfo, 9);
        }
        if (this.vecSoloAlbumCommentInfo != null) {
            outputStream.write(this.vecSoloAlbumCommentInfo, 10);
        }
    }

    @Override
    public void readFrom(JceInputStream inputStream) {
        this.strSoloAlbumId = inputStream.readString(0, false);
        this.strSoloAlbumName = inputStream.readString(1, false);
        this.strSoloAlbumPic = inputStream.readString(2, false);
        this.strSoloAlbumDesc = inputStream.readString(3, false);
        this.strSoloAlbumShareId = inputStream.readString(4, false);
        this.strCreateWelmeRel = inputStream.readString(5, false);
        // All reads are optional (false); each counter's current value is passed in and comes back
        // unchanged when its tag is missing, so an absent counter stays 0.
        this.i64CommentNum = inputStream.read(this.i64CommentNum, 6, false);
        this.i64GiftNum = inputStream.read(this.i64GiftNum, 7, false);
        this.i64CreateTime = inputStream.read(this.i64CreateTime, 8, false);
        // The stream returns a list of the example's element type, which the raw cast turns into
        // the field's type.
        this.vecUgcInfo = (ArrayList) inputStream.read(cache_vecUgcInfo, 9, false);
        this.vecSoloAlbumCommentInfo = (ArrayList) inputStream.read(cache_vecSoloAlbumCommentInfo, 10, false);
    }
}
