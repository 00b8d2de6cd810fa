/*
 * Carries a feed read request for JCE streaming: user id, platform, optional FeedFiltParams, a
 * filter mask, a version int, two strings and a country id. writeTo and readFrom use the numbers
 * 0, 1 and 3 to 8 in the same order. Number 2 is used by neither method, so field order and
 * numbers do not line up one to one.
 */
package DALNOTIA;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class ReadFeedReq extends JceStruct {
    /**
     * A single sample object shared by all instances and handed to the reader for number 3;
     * readFrom casts the result to FeedFiltParams.
     */
    public static FeedFiltParams cache_stFilterParams = new FeedFiltParams();
    private static final long serialVersionUID = 0;
    public long uUid = 0;
    public long uPlatform = 0;
    /**
     * Null by default, and only the constructors with three or more arguments set it; while it is
     * null, writeTo omits number 3 entirely.
     */
    public FeedFiltParams stFilterParams = null;
    public long uFilterMask = 0;
    public int iNewVersion = 0;
    public String strQua = "";
    public String strSongMid = "";
    public int iCountryId = 0;

    /**
     * Constructors fill fields in parameter order and leave the rest at their defaults; new
     * ReadFeedReq(42, 1) has null filter params, mask 0, version 0 and empty strings.
     */
    public ReadFeedReq() {
    }

    public ReadFeedReq(long _uUid) {
        this.uUid = _uUid;
    }

    public ReadFeedReq(long _uUid, long _uPlatform) {
        this.uUid = _uUid;
        this.uPlatform = _uPlatform;
    }

    public ReadFeedReq(long _uUid, long _uPlatform, FeedFiltParams _stFilterParams) {
        this.uUid = _uUid;
        this.uPlatform = _uPlatform;
        this.stFilterParams = _stFilterParams;
    }

    public ReadFeedReq(long _uUid, long _uPlatform, FeedFiltParams _stFilterParams, long _uFilterMask) {
        this.uUid = _uUid;
        this.uPlatform = _uPlatform;
        this.stFilterParams = _stFilterParams;
        this.uFilterMask = _uFilterMask;
    }

    public ReadFeedReq(long _uUid, long _uPlatform, FeedFiltParams _stFilterParams, long _uFilterMask, int _iNewVersion) {
        this.uUid = _uUid;
        this.uPlatform = _uPlatform;
        this.stFilterParams = _stFilterParams;
        this.uFilterMask = _uFilterMask;
        this.iNewVersion = _iNewVersion;
    }

    public ReadFeedReq(long _uUid, long _uPlatform, FeedFiltParams _stFilterParams, long _uFilterMask, int _iNewVersion, String _strQua) {
        this.uUid = _uUid;
        this.uPlatform = _uPlatform;
        this.stFilterParams = _stFilterParams;
        this.uFilterMask = _uFilterMask;
        this.iNewVersion = _iNewVersion;
        this.strQua = _strQua;
    }

    public ReadFeedReq(long _uUid, long _uPlatform, FeedFiltParams _stFilterParams, long _uFilterMask, int _iNewVersion, String _strQua, String _strSongMid) {
        this.uUid = _uUid;
        this.uPlatform = _uPlatform;
        this.stFilterParams = _stFilterParams;
        this.uFilterMask = _uFilterMask;
        this.iNewVersion = _iNewVersion;
        this.strQua = _strQua;
        this.strSongMid = _strSongMid;
    }

    public ReadFeedReq(long _uUid, long _uPlatform, FeedFiltParams _stFilterParams, long _uFilterMask, int _iNewVersion, String _strQua, String _strSongMid, int _iCountryId) {
        this.uUid = _uUid;
        this.uPlatform = _uPlatform;
        this.stFilterParams = _stFilterParams;
        this.uFilterMask = _uFilterMask;
        this.iNewVersion = _iNewVersion;
        this.strQua = _strQua;
        this.strSongMid = _strSongMid;
        this.iCountryId = _iCountryId;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uPlatform, 1);
        // Numbering jumps from 1 to 3 here, and readFrom skips 2 the same way; a field given
        // number 2 must be added to both writeTo and readFrom.
        FeedFiltParams feedFiltParams = this.stFilterParams;
        if (feedFiltParams != null) {
            _os.k(feedFiltParams, 3);
        }
        // The mask, version and country id are always written, zero or not; only the filter struct
        // and the two strings are conditional.
        _os.j(this.uFilterMask, 4);
        _os.i(this.iNewVersion, 5);
        String strQua = this.strQua;
        if (strQua != null) {
            _os.m(strQua, 6);
        }
        String strSongMid = this.strSongMid;
        if (strSongMid != null) {
            _os.m(strSongMid, 7);
        }
        _os.i(this.iCountryId, 8);
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uUid = _is.f(this.uUid, 0, false);
        this.uPlatform = _is.f(this.uPlatform, 1, false);
        this.stFilterParams = (FeedFiltParams) _is.g(cache_stFilterParams, 3, false);
        this.uFilterMask = _is.f(this.uFilterMask, 4, false);
        this.iNewVersion = _is.e(this.iNewVersion, 5, false);
        this.strQua = _is.y(6, false);
        this.strSongMid = _is.y(7, false);
        this.iCountryId = _is.e(this.iCountryId, 8, false);
    }
}
