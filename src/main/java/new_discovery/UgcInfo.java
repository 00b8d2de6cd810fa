/*
 * Holds one item as a type code, four strings, three nested structs and two trailing ints, each
 * tied to a tag from 0 to 9. readFrom fills every field from a reader in tag order and passes the
 * three static cache_ objects for the nested structs. writeTo emits the fields under the same
 * tags, so the two methods must change together. The constructors differ only in how many leading
 * fields they take, and the rest fall back to empty strings, null structs and zero.
 */
package new_discovery;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

import obvitia.UgcDetailInfo;
import obvitia.UserDetailInfo;

/**
 * 片段/短视频信息
 */
public class UgcInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These are static and shared by every UgcInfo. They are created once when the class loads.
     * readFrom passes these same instances to the reader for tags 5, 6 and 7 and casts what comes
     * back.
     */
    public static UgcDetailInfo cache_ugcDetail = new UgcDetailInfo();
    public static UserDetailInfo cache_user_info = new UserDetailInfo();
    public static UserDetailInfo cache_half_user_info = new UserDetailInfo();
    public int iUgcType;    //表示是jce结构
    public String strName;    //片段名
    public String strUgcid;    //ugcid
    public String strAuthorName;    //上传者名字
    public String strImgUrl;    //图片
    public UgcDetailInfo ugcDetail;    //片段信息
    public UserDetailInfo user_info;
    /**
     * A second UserDetailInfo at tag 7, read with its own static cache_half_user_info. When it is
     * null, writeTo leaves tag 7 out.
     */
    public UserDetailInfo half_user_info;
    /**
     * A plain int at tag 8, written every time regardless of its value.
     */
    public int iReason;
    public int iRecPos;

    /**
     * Sets the same defaults as every shorter constructor. Strings are empty rather than null, so
     * writeTo still emits tags 1 to 4, while the three structs stay null and are skipped.
     */
    public UgcInfo() {
        this.iUgcType = 0;
        this.strName = "";
        this.strUgcid = "";
        this.strAuthorName = "";
        this.strImgUrl = "";
        this.ugcDetail = null;
        this.user_info = null;
        this.half_user_info = null;
        this.iReason = 0;
        this.iRecPos = 0;
    }

    public UgcInfo(int iUgcType) {
        this.strName = "";
        this.strUgcid = "";
        this.strAuthorName = "";
        this.strImgUrl = "";
        this.ugcDetail = null;
        this.user_info = null;
        this.half_user_info = null;
        this.iReason = 0;
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
    }

    public UgcInfo(int iUgcType, String strName) {
        this.strUgcid = "";
        this.strAuthorName = "";
        this.strImgUrl = "";
        this.ugcDetail = null;
        this.user_info = null;
        this.half_user_info = null;
        this.iReason = 0;
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
        this.strName = strName;
    }

    /**
     * Worked case: new UgcInfo(1, "a", "b") leaves the author and image as "" and the structs
     * null. writeTo therefore emits tags 0 to 4, 8 and 9, and skips 5, 6 and 7.
     */
    public UgcInfo(int iUgcType, String strName, String strUgcid) {
        this.strAuthorName = "";
        this.strImgUrl = "";
        this.ugcDetail = null;
        this.user_info = null;
        this.half_user_info = null;
        this.iReason = 0;
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
        this.strName = strName;
        this.strUgcid = strUgcid;
    }

    public UgcInfo(int iUgcType, String strName, String strUgcid, String strAuthorName) {
        this.strImgUrl = "";
        this.ugcDetail = null;
        this.user_info = null;
        this.half_user_info = null;
        this.iReason = 0;
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
        this.strName = strName;
        this.strUgcid = strUgcid;
        this.strAuthorName = strAuthorName;
    }

    public UgcInfo(int iUgcType, String strName, String strUgcid, String strAuthorName, String strImgUrl) {
        this.ugcDetail = null;
        this.user_info = null;
        this.half_user_info = null;
        this.iReason = 0;
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
        this.strName = strName;
        this.strUgcid = strUgcid;
        this.strAuthorName = strAuthorName;
        this.strImgUrl = strImgUrl;
    }

    /**
     * Struct arguments are stored by reference, so later changes to the passed UgcDetailInfo show
     * up in this object.
     */
    public UgcInfo(int iUgcType, String strName, String strUgcid, String strAuthorName, String strImgUrl, UgcDetailInfo ugcDetail) {
        this.user_info = null;
        this.half_user_info = null;
        this.iReason = 0;
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
        this.strName = strName;
        this.strUgcid = strUgcid;
        this.strAuthorName = strAuthorName;
        this.strImgUrl = strImgUrl;
        this.ugcDetail = ugcDetail;
    }

    public UgcInfo(int iUgcType, String strName, String strUgcid, String strAuthorName, String strImgUrl, UgcDetailInfo ugcDetail, UserDetailInfo user_info) {
        this.half_user_info = null;
        this.iReason = 0;
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
        this.strName = strName;
        this.strUgcid = strUgcid;
        this.strAuthorName = strAuthorName;
        this.strImgUrl = strImgUrl;
        this.ugcDetail = ugcDetail;
        this.user_info = user_info;
    }

    public UgcInfo(int iUgcType, String strName, String strUgcid, String strAuthorName, String strImgUrl, UgcDetailInfo ugcDetail, UserDetailInfo user_info, UserDetailInfo half_user_info) {
        this.iReason = 0;
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
        this.strName = strName;
        this.strUgcid = strUgcid;
        this.strAuthorName = strAuthorName;
        this.strImgUrl = strImgUrl;
        this.ugcDetail = ugcDetail;
        this.user_info = user_info;
        this.half_user_info = half_user_info;
    }

    public UgcInfo(int iUgcType, String strName, String strUgcid, String strAuthorName, String strImgUrl, UgcDetailInfo ugcDetail, UserDetailInfo user_info, UserDetailInfo half_user_info, int iReason) {
        this.iRecPos = 0;
        this.iUgcType = iUgcType;
        this.strName = strName;
        this.strUgcid = strUgcid;
        this.strAuthorName = strAuthorName;
        this.strImgUrl = strImgUrl;
        this.ugcDetail = ugcDetail;
        this.user_info = user_info;
        this.half_user_info = half_user_info;
        this.iReason = iReason;
    }

    /**
     * Nothing is defaulted here, so any null string or struct passed in is simply left out by
     * writeTo rather than replaced.
     */
    public UgcInfo(int iUgcType, String strName, String strUgcid, String strAuthorName, String strImgUrl, UgcDetailInfo ugcDetail, UserDetailInfo user_info, UserDetailInfo half_user_info, int iReason, int iRecPos) {
        this.iUgcType = iUgcType;
        this.strName = strName;
        this.strUgcid = strUgcid;
        this.strAuthorName = strAuthorName;
        this.strImgUrl = strImgUrl;
        this.ugcDetail = ugcDetail;
        this.user_info = user_info;
        this.half_user_info = half_user_info;
        this.iReason = iReason;
        this.iRecPos = iRecPos;
    }

    @Override
    public void readFrom(c_2 _is) {
        // Int fields pass their current value along with the tag, while the string fields below
        // pass only the tag and false.
        this.iUgcType = _is.e(this.iUgcType, 0, false);
        this.strName = _is.y(1, false);
        this.strUgcid = _is.y(2, false);
        this.strAuthorName = _is.y(3, false);
        this.strImgUrl = _is.y(4, false);
        // The reader receives the shared static cache object, not this.ugcDetail, and its result
        // is cast. A result of another type would throw ClassCastException at this line.
        this.ugcDetail = (UgcDetailInfo) _is.g(cache_ugcDetail, 5, false);
        this.user_info = (UserDetailInfo) _is.g(cache_user_info, 6, false);
        this.half_user_info = (UserDetailInfo) _is.g(cache_half_user_info, 7, false);
        this.iReason = _is.e(this.iReason, 8, false);
        this.iRecPos = _is.e(this.iRecPos, 9, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // iUgcType is primitive and written unconditionally, so tag 0 is always present in the
        // output.
        _os.i(this.iUgcType, 0);
        if (null != this.strName) {
            _os.m(this.strName, 1);
        }

        if (null != this.strUgcid) {
            _os.m(this.strUgcid, 2);
        }

        if (null != this.strAuthorName) {
            _os.m(this.strAuthorName, 3);
        }

        if (null != this.strImgUrl) {
            _os.m(this.strImgUrl, 4);
        }

        // Nested structs are written only when non-null, which matches the null defaults set by
        // the shorter constructors.
        if (null != this.ugcDetail) {
            _os.k(this.ugcDetail, 5);
        }

        if (null != this.user_info) {
            _os.k(this.user_info, 6);
        }

        if (null != this.half_user_info) {
            _os.k(this.half_user_info, 7);
        }

        // Both trailing ints are written even when 0, unlike the guarded strings and structs
        // above.
        _os.i(this.iReason, 8);
        _os.i(this.iRecPos, 9);
    }
}
