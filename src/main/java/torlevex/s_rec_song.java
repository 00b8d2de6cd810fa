/*
 * Describes one recommended song: a nested accompaniment record, reason text, two jump URLs, a
 * reason type and a String-to-byte-array extension map, held under tags 0 to 5. readFrom reads the
 * tags in order and passes static prototypes for the nested record and the map. writeTo writes the
 * same tags, skipping null objects but always writing iRecReasonType. Nesting goes two levels
 * deep, since s_accompany in turn holds s_picurl values.
 */
package torlevex;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class s_rec_song extends JceStruct
{
    private static final long serialVersionUID = 0;
    /**
     * Both prototypes are static and shared by every instance; cache_stAccompany is default-built,
     * so its cover map is null and its strings are empty.
     */
    public static s_accompany cache_stAccompany = new s_accompany();
    public static Map<String, byte[]> cache_mapExt = new HashMap<>();
    public s_accompany stAccompany = null;
    public String strRecReason = "";
    public String strCoverJumpUrl = "";
    public String strBtnJumpUrl = "";
    public int iRecReasonType = 0;
    public Map<String, byte[]> mapExt = null;

    /**
     * Seeds cache_mapExt at class load with one entry, an empty String key mapped to a one-element
     * byte array holding 0, so the map readFrom passes is never empty.
     */
    static
    {
        String key = "";

        byte[] defaultValue = new byte[1];
        defaultValue[0] = 0;

        cache_mapExt.put(key, defaultValue);
    }

    public s_rec_song()
    {
    }

    /**
     * Each longer constructor sets one more field in declaration order; stAccompany and mapExt
     * stay null unless passed, so writeTo then skips tags 0 and 5.
     */
    public s_rec_song(s_accompany stAccompany)
    {
        this.stAccompany = stAccompany;
    }

    public s_rec_song(s_accompany stAccompany, String strRecReason)
    {
        this.stAccompany = stAccompany;
        this.strRecReason = strRecReason;
    }

    public s_rec_song(s_accompany stAccompany, String strRecReason, String strCoverJumpUrl)
    {
        this.stAccompany = stAccompany;
        this.strRecReason = strRecReason;
        this.strCoverJumpUrl = strCoverJumpUrl;
    }

    public s_rec_song(s_accompany stAccompany, String strRecReason, String strCoverJumpUrl, String strBtnJumpUrl)
    {
        this.stAccompany = stAccompany;
        this.strRecReason = strRecReason;
        this.strCoverJumpUrl = strCoverJumpUrl;
        this.strBtnJumpUrl = strBtnJumpUrl;
    }

    public s_rec_song(s_accompany stAccompany, String strRecReason, String strCoverJumpUrl, String strBtnJumpUrl, int iRecReasonType)
    {
        this.stAccompany = stAccompany;
        this.strRecReason = strRecReason;
        this.strCoverJumpUrl = strCoverJumpUrl;
        this.strBtnJumpUrl = strBtnJumpUrl;
        this.iRecReasonType = iRecReasonType;
    }

    public s_rec_song(s_accompany stAccompany, String strRecReason, String strCoverJumpUrl, String strBtnJumpUrl, int iRecReasonType, Map<String, byte[]> mapExt)
    {
        this.stAccompany = stAccompany;
        this.strRecReason = strRecReason;
        this.strCoverJumpUrl = strCoverJumpUrl;
        this.strBtnJumpUrl = strBtnJumpUrl;
        this.iRecReasonType = iRecReasonType;
        this.mapExt = mapExt;
    }

    @Override
    public void readFrom(c_2 _os)
    {
        this.stAccompany = (s_accompany)_os.g(cache_stAccompany, 0, false);
        this.strRecReason = _os.y(1, false);
        this.strCoverJumpUrl = _os.y(2, false);
        this.strBtnJumpUrl = _os.y(3, false);
        this.iRecReasonType = _os.e(this.iRecReasonType, 4, false);
        // The raw cast is unchecked; a wrong key or value type shows up only when an entry is
        // later used as String or byte[].
        this.mapExt = (Map)_os.h(cache_mapExt, 5, false);
    }

    @Override
    public void writeTo(d_2 _os)
    {
        if (this.stAccompany != null)
        {
            _os.k(this.stAccompany, 0);
        }

        if (this.strRecReason != null)
        {
            _os.m(this.strRecReason, 1);
        }

        if (this.strCoverJumpUrl != null)
        {
            _os.m(this.strCoverJumpUrl, 2);
        }

        if (this.strBtnJumpUrl != null)
        {
            _os.m(this.strBtnJumpUrl, 3);
        }

        // Written even when it is 0, so output from this method always carries tag 4.
        _os.i(this.iRecReasonType, 4);

        if (this.mapExt != null)
        {
            _os.o(this.mapExt, 5);
        }
    }
}
