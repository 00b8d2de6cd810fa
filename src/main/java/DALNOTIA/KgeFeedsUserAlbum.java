/*
 * Holds one user album feed entry for JCE streaming: owner id, creation time, album id and name,
 * four display strings, a list of UserAlbumUgc items and a separate int. writeTo hands fields to
 * the output under the numbers 0 to 9, and readFrom requests the same numbers in the same order.
 * Reading the list relies on the shared static cache_vecUgc, which a static block fills with one
 * UserAlbumUgc when the class initializes.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class KgeFeedsUserAlbum extends JceStruct {
    /**
     * One list shared by every instance and every readFrom call. It is created here, above the
     * static block in the text, so it already exists when the block adds its element. It holds
     * that single element before any readFrom can run.
     */
    public static ArrayList<UserAlbumUgc> cache_vecUgc = new ArrayList<>();
    private static final long serialVersionUID = 0;
    /**
     * Set only by the ten-argument constructor or by readFrom; nothing here derives it from the
     * size of vecUgc.
     */
    public int iUgcNum = 0;
    public long i64Uid = 0;
    public long uCreateTime = 0;
    public String strSoloAlbumId = "";
    public String strSoloAlbumName = "";
    public String strFeedDesc = "";
    public String strFeedPicUrl = "";
    public String strFeedJumpUrl = "";
    public String strFeedTitle = "";
    /**
     * Starts as null rather than an empty list, and only the nine- and ten-argument constructors
     * set it; writeTo leaves number 8 out while it is null.
     */
    public ArrayList<UserAlbumUgc> vecUgc = null;

    /**
     * Each constructor sets a leading run of fields in parameter order and leaves the rest at 0,
     * the empty string or null; new KgeFeedsUserAlbum(7, 1000, "a1") keeps strSoloAlbumName empty,
     * vecUgc null and iUgcNum 0.
     */
    public KgeFeedsUserAlbum() {
    }

    public KgeFeedsUserAlbum(long _i64Uid) {
        this.i64Uid = _i64Uid;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime, String _strSoloAlbumId) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
        this.strSoloAlbumId = _strSoloAlbumId;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime, String _strSoloAlbumId, String _strSoloAlbumName) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
        this.strSoloAlbumId = _strSoloAlbumId;
        this.strSoloAlbumName = _strSoloAlbumName;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime, String _strSoloAlbumId, String _strSoloAlbumName, String _strFeedDesc) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
        this.strSoloAlbumId = _strSoloAlbumId;
        this.strSoloAlbumName = _strSoloAlbumName;
        this.strFeedDesc = _strFeedDesc;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime, String _strSoloAlbumId, String _strSoloAlbumName, String _strFeedDesc, String _strFeedPicUrl) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
        this.strSoloAlbumId = _strSoloAlbumId;
        this.strSoloAlbumName = _strSoloAlbumName;
        this.strFeedDesc = _strFeedDesc;
        this.strFeedPicUrl = _strFeedPicUrl;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime, String _strSoloAlbumId, String _strSoloAlbumName, String _strFeedDesc, String _strFeedPicUrl, String _strFeedJumpUrl) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
        this.strSoloAlbumId = _strSoloAlbumId;
        this.strSoloAlbumName = _strSoloAlbumName;
        this.strFeedDesc = _strFeedDesc;
        this.strFeedPicUrl = _strFeedPicUrl;
        this.strFeedJumpUrl = _strFeedJumpUrl;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime, String _strSoloAlbumId, String _strSoloAlbumName, String _strFeedDesc, String _strFeedPicUrl, String _strFeedJumpUrl, String _strFeedTitle) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
        this.strSoloAlbumId = _strSoloAlbumId;
        this.strSoloAlbumName = _strSoloAlbumName;
        this.strFeedDesc = _strFeedDesc;
        this.strFeedPicUrl = _strFeedPicUrl;
        this.strFeedJumpUrl = _strFeedJumpUrl;
        this.strFeedTitle = _strFeedTitle;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime, String _strSoloAlbumId, String _strSoloAlbumName, String _strFeedDesc, String _strFeedPicUrl, String _strFeedJumpUrl, String _strFeedTitle, ArrayList<UserAlbumUgc> _vecUgc) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
        this.strSoloAlbumId = _strSoloAlbumId;
        this.strSoloAlbumName = _strSoloAlbumName;
        this.strFeedDesc = _strFeedDesc;
        this.strFeedPicUrl = _strFeedPicUrl;
        this.strFeedJumpUrl = _strFeedJumpUrl;
        this.strFeedTitle = _strFeedTitle;
        // The list reference is stored as given, so later changes made through the caller's list
        // show up here and in what writeTo sends.
        this.vecUgc = _vecUgc;
    }

    public KgeFeedsUserAlbum(long _i64Uid, long _uCreateTime, String _strSoloAlbumId, String _strSoloAlbumName, String _strFeedDesc, String _strFeedPicUrl, String _strFeedJumpUrl, String _strFeedTitle, ArrayList<UserAlbumUgc> _vecUgc, int _iUgcNum) {
        this.i64Uid = _i64Uid;
        this.uCreateTime = _uCreateTime;
        this.strSoloAlbumId = _strSoloAlbumId;
        this.strSoloAlbumName = _strSoloAlbumName;
        this.strFeedDesc = _strFeedDesc;
        this.strFeedPicUrl = _strFeedPicUrl;
        this.strFeedJumpUrl = _strFeedJumpUrl;
        this.strFeedTitle = _strFeedTitle;
        this.vecUgc = _vecUgc;
        this.iUgcNum = _iUgcNum;
    }

    @Override
    public void writeTo(d_2 _os) {
        // The two longs go out unconditionally. The six strings and the list that follow are
        // written only when non-null, and iUgcNum is always written last under 9.
        _os.j(this.i64Uid, 0);
        _os.j(this.uCreateTime, 1);
        String strSoloAlbumId = this.strSoloAlbumId;
        if (strSoloAlbumId != null) {
            _os.m(strSoloAlbumId, 2);
        }
        String strSoloAlbumName = this.strSoloAlbumName;
        if (strSoloAlbumName != null) {
            _os.m(strSoloAlbumName, 3);
        }
        String strFeedDesc = this.strFeedDesc;
        if (strFeedDesc != null) {
            _os.m(strFeedDesc, 4);
        }
        String strFeedPicUrl = this.strFeedPicUrl;
        if (strFeedPicUrl != null) {
            _os.m(strFeedPicUrl, 5);
        }
        String strFeedJumpUrl = this.strFeedJumpUrl;
        if (strFeedJumpUrl != null) {
            _os.m(strFeedJumpUrl, 6);
        }
        String strFeedTitle = this.strFeedTitle;
        if (strFeedTitle != null) {
            _os.m(strFeedTitle, 7);
        }
        ArrayList<UserAlbumUgc> vecUgc = this.vecUgc;
        if (vecUgc != null) {
            _os.n(vecUgc, 8);
        }
        _os.i(this.iUgcNum, 9);
    }

    static {
        // Template element that tells the reader what the list holds
        UserAlbumUgc ugc = new UserAlbumUgc();
        cache_vecUgc.add(ugc);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.i64Uid = _is.f(this.i64Uid, 0, false);
        this.uCreateTime = _is.f(this.uCreateTime, 1, false);
        this.strSoloAlbumId = _is.y(2, false);
        this.strSoloAlbumName = _is.y(3, false);
        this.strFeedDesc = _is.y(4, false);
        this.strFeedPicUrl = _is.y(5, false);
        this.strFeedJumpUrl = _is.y(6, false);
        this.strFeedTitle = _is.y(7, false);
        // cache_vecUgc is passed in with number 8, and the result is cast to a raw ArrayList, so
        // the element type is not checked at this assignment.
        this.vecUgc = (ArrayList) _is.h(cache_vecUgc, 8, false);
        // Read after the list, matching the order used in writeTo.
        this.iUgcNum = _is.e(this.iUgcNum, 9, false);
    }
}
