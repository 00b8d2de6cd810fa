/*
 * Describes one media item as a JceStruct: an int media type at tag 0, followed by a list of
 * PicInfo, a play URL, a duration, an action URL, a jump type and a list of GiftItem at tags 1 to
 * 6. The constructors add fields in that same order, so the parameter order of each constructor is
 * also the tag order, and any field not passed keeps its initializer.
 */
package EVTATIA;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class MediaInfo extends JceStruct {
    /**
     * Both cache lists are static, shared by every instance, and seeded in the static block with
     * one default-constructed element each; readFrom passes them for tags 1 and 6 and casts each
     * result to ArrayList.
     */
    public static ArrayList<PicInfo> cache_vecPicData = new ArrayList<>();
    public static ArrayList<GiftItem> cache_vecGifts = new ArrayList<>();
    private static final long serialVersionUID = 0;
    public int iJumpActionType = 0;
    public int iMediaType = 0;
    public long uiDuration = 0;
    public String strVideoPlayUrl = "";
    public String strActionUrl = "";
    /**
     * Both lists start null rather than empty, so writeTo leaves tags 1 and 6 out until a list is
     * set.
     */
    public ArrayList<PicInfo> vecPicData = null;
    public ArrayList<GiftItem> vecGifts = null;

    static {
        cache_vecPicData.add(new PicInfo());
        cache_vecGifts.add(new GiftItem());
    }

    public MediaInfo() {
    }

    public MediaInfo(int iMediaType2) {
        this.iMediaType = iMediaType2;
    }

    public MediaInfo(int iMediaType2, ArrayList<PicInfo> vecPicData2) {
        this.iMediaType = iMediaType2;
        this.vecPicData = vecPicData2;
    }

    public MediaInfo(int iMediaType2, ArrayList<PicInfo> vecPicData2, String strVideoPlayUrl2) {
        this.iMediaType = iMediaType2;
        this.vecPicData = vecPicData2;
        this.strVideoPlayUrl = strVideoPlayUrl2;
    }

    public MediaInfo(int iMediaType2, ArrayList<PicInfo> vecPicData2, String strVideoPlayUrl2, long uiDuration2) {
        this.iMediaType = iMediaType2;
        this.vecPicData = vecPicData2;
        this.strVideoPlayUrl = strVideoPlayUrl2;
        this.uiDuration = uiDuration2;
    }

    public MediaInfo(int iMediaType2, ArrayList<PicInfo> vecPicData2, String strVideoPlayUrl2, long uiDuration2, String strActionUrl2) {
        this.iMediaType = iMediaType2;
        this.vecPicData = vecPicData2;
        this.strVideoPlayUrl = strVideoPlayUrl2;
        this.uiDuration = uiDuration2;
        this.strActionUrl = strActionUrl2;
    }

    public MediaInfo(int iMediaType2, ArrayList<PicInfo> vecPicData2, String strVideoPlayUrl2, long uiDuration2, String strActionUrl2, int iJumpActionType2) {
        this.iMediaType = iMediaType2;
        this.vecPicData = vecPicData2;
        this.strVideoPlayUrl = strVideoPlayUrl2;
        this.uiDuration = uiDuration2;
        this.strActionUrl = strActionUrl2;
        this.iJumpActionType = iJumpActionType2;
    }

    public MediaInfo(int iMediaType2, ArrayList<PicInfo> vecPicData2, String strVideoPlayUrl2, long uiDuration2, String strActionUrl2, int iJumpActionType2, ArrayList<GiftItem> vecGifts2) {
        this.iMediaType = iMediaType2;
        this.vecPicData = vecPicData2;
        this.strVideoPlayUrl = strVideoPlayUrl2;
        this.uiDuration = uiDuration2;
        this.strActionUrl = strActionUrl2;
        this.iJumpActionType = iJumpActionType2;
        this.vecGifts = vecGifts2;
    }

    @Override
    public void readFrom(c_2 _os) {
        // Tag 0 is the only one read here with the flag true, and writeTo emits it without any
        // check; every other tag is read with false.
        this.iMediaType = _os.e(this.iMediaType, 0, true);
        this.vecPicData = (ArrayList) _os.h(cache_vecPicData, 1, false);
        this.strVideoPlayUrl = _os.y(2, false);
        // uiDuration is a long and goes through a different reader call than the int fields at
        // tags 0 and 5.
        this.uiDuration = _os.f(this.uiDuration, 3, false);
        this.strActionUrl = _os.y(4, false);
        this.iJumpActionType = _os.e(this.iJumpActionType, 5, false);
        this.vecGifts = (ArrayList) _os.h(cache_vecGifts, 6, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // The ints and the long duration are written even at 0, while the lists and strings are
        // skipped when null.
        _os.i(this.iMediaType, 0);
        if (this.vecPicData != null) {
            _os.n(this.vecPicData, 1);
        }
        if (this.strVideoPlayUrl != null) {
            _os.m(this.strVideoPlayUrl, 2);
        }
        _os.j(this.uiDuration, 3);
        if (this.strActionUrl != null) {
            _os.m(this.strActionUrl, 4);
        }
        _os.i(this.iJumpActionType, 5);
        if (this.vecGifts != null) {
            _os.n(this.vecGifts, 6);
        }
    }
}
