/*
 * Holds the settings of one chorus activity as a JceStruct with sixteen fields, tagged 0 to 15 in
 * declaration order. readFrom and writeTo use the same tag for each field. Numeric fields start at
 * 0, strings at "" and the two lists at null. The overloaded constructors fill a leading run of
 * those fields and leave the rest at their defaults. writeTo always emits the numeric tags but
 * emits string and list tags only when the field is non-null, so what goes out depends on which
 * constructor or read last set each field.
 */
package cyvotro;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class StarChorusAct extends JceStruct
{
    /**
     * Shared by every instance and only ever passed to the tag 5 read call. The static block gives
     * it a single 0 element so it is not empty when used there.
     */
    public static ArrayList<Integer> cache_vctCountry = new ArrayList();
    /**
     * Has no initializer here. The static block below assigns and fills it, and static
     * initializers run before any instance can call readFrom.
     */
    public static ArrayList<String> cache_vctLang;
    private static final long serialVersionUID = 0L;
    public long uActivityId = 0L;
    public String strBgTune = "";
    public String strBackground = "";
    public long uStarUid = 0L;
    public int iTimezone = 0;
    /**
     * Unlike the string fields, the two lists default to null rather than to an empty value, so a
     * fresh instance writes no tag 5 or tag 6.
     */
    public ArrayList<Integer> vctCountry = null;
    public ArrayList<String> vctLang = null;
    public long uFollowUid = 0L;
    public String strLoveValueIcon = "";
    public String strRoomId = "";
    public String strOutShareMv = "";
    public long uStartTime = 0L;
    public long uEndTime = 0L;
    public long uUTime = 0L;
    public String strActWebUrl = "";
    public String strStarProfileImageUrl = "";

    static {
        cache_vctCountry.add(Integer.valueOf(0));
        cache_vctLang = new ArrayList();
        cache_vctLang.add("");
    }

    /**
     * Leaves every field at its declared default: all numbers 0, all strings "", both lists null.
     */
    public StarChorusAct()
    {
    }

    /**
     * Each longer constructor sets the same fields as the previous one plus the next field in
     * declaration order. For example, new StarChorusAct(5L, "x") sets uActivityId to 5 and
     * strBgTune to "x". strBackground keeps "" and vctCountry and vctLang stay null, so writeTo
     * later emits tags 0 to 4 and 7 to 15 but not 5 or 6.
     */
    public StarChorusAct(long uActivityId)
    {
        this.uActivityId = uActivityId;
    }

    public StarChorusAct(long uActivityId, String strBgTune)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
    }

    /**
     * The list is stored by reference, not copied, so later changes made through the caller's list
     * are seen by this object and by writeTo.
     */
    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid, String strLoveValueIcon)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
        this.strLoveValueIcon = strLoveValueIcon;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid, String strLoveValueIcon, String strRoomId)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
        this.strLoveValueIcon = strLoveValueIcon;
        this.strRoomId = strRoomId;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid, String strLoveValueIcon, String strRoomId, String strOutShareMv)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
        this.strLoveValueIcon = strLoveValueIcon;
        this.strRoomId = strRoomId;
        this.strOutShareMv = strOutShareMv;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid, String strLoveValueIcon, String strRoomId, String strOutShareMv, long uStartTime)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
        this.strLoveValueIcon = strLoveValueIcon;
        this.strRoomId = strRoomId;
        this.strOutShareMv = strOutShareMv;
        this.uStartTime = uStartTime;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid, String strLoveValueIcon, String strRoomId, String strOutShareMv, long uStartTime, long uEndTime)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
        this.strLoveValueIcon = strLoveValueIcon;
        this.strRoomId = strRoomId;
        this.strOutShareMv = strOutShareMv;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid, String strLoveValueIcon, String strRoomId, String strOutShareMv, long uStartTime, long uEndTime, long uUTime)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
        this.strLoveValueIcon = strLoveValueIcon;
        this.strRoomId = strRoomId;
        this.strOutShareMv = strOutShareMv;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uUTime = uUTime;
    }

    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid, String strLoveValueIcon, String strRoomId, String strOutShareMv, long uStartTime, long uEndTime, long uUTime, String strActWebUrl)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
        this.strLoveValueIcon = strLoveValueIcon;
        this.strRoomId = strRoomId;
        this.strOutShareMv = strOutShareMv;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uUTime = uUTime;
        this.strActWebUrl = strActWebUrl;
    }

    /**
     * The only constructor that sets all sixteen fields. A null string passed here is kept as
     * null, and writeTo then leaves that tag out instead of writing "".
     */
    public StarChorusAct(long uActivityId, String strBgTune, String strBackground, long uStarUid, int iTimezone, ArrayList<Integer> vctCountry, ArrayList<String> vctLang, long uFollowUid, String strLoveValueIcon, String strRoomId, String strOutShareMv, long uStartTime, long uEndTime, long uUTime, String strActWebUrl, String strStarProfileImageUrl)
    {
        this.uActivityId = uActivityId;
        this.strBgTune = strBgTune;
        this.strBackground = strBackground;
        this.uStarUid = uStarUid;
        this.iTimezone = iTimezone;
        this.vctCountry = vctCountry;
        this.vctLang = vctLang;
        this.uFollowUid = uFollowUid;
        this.strLoveValueIcon = strLoveValueIcon;
        this.strRoomId = strRoomId;
        this.strOutShareMv = strOutShareMv;
        this.uStartTime = uStartTime;
        this.uEndTime = uEndTime;
        this.uUTime = uUTime;
        this.strActWebUrl = strActWebUrl;
        this.strStarProfileImageUrl = strStarProfileImageUrl;
    }

    /**
     * Reads the fields in ascending tag order, 0 through 15, each with the flag false. The tag
     * numbers must stay equal to those in writeTo for a written object to read back into the same
     * fields.
     */
    @Override
    public void readFrom(JceInputStream inputStream) {
        // The numeric read calls receive the field's current value along with the tag, so whatever
        // the field held before the call is passed in.
        this.uActivityId = inputStream.f(this.uActivityId, 0, false);
        // The string read calls get only the tag and flag, with no current value, unlike the
        // numeric ones.
        this.strBgTune = inputStream.y(1, false);
        this.strBackground = inputStream.y(2, false);
        this.uStarUid = inputStream.f(this.uStarUid, 3, false);
        this.iTimezone = inputStream.e(this.iTimezone, 4, false);
        // Passes the shared static cache list rather than this instance's field, then casts the
        // result to a raw ArrayList.
        this.vctCountry = ((ArrayList)inputStream.h(cache_vctCountry, 5, false));
        this.vctLang = ((ArrayList)inputStream.h(cache_vctLang, 6, false));
        this.uFollowUid = inputStream.f(this.uFollowUid, 7, false);
        this.strLoveValueIcon = inputStream.y(8, false);
        this.strRoomId = inputStream.y(9, false);
        this.strOutShareMv = inputStream.y(10, false);
        this.uStartTime = inputStream.f(this.uStartTime, 11, false);
        this.uEndTime = inputStream.f(this.uEndTime, 12, false);
        this.uUTime = inputStream.f(this.uUTime, 13, false);
        this.strActWebUrl = inputStream.y(14, false);
        this.strStarProfileImageUrl = inputStream.y(15, false);
    }

    /**
     * Writes in the same ascending tag order as readFrom. uActivityId, uStarUid, iTimezone,
     * uFollowUid and the three time fields are written unconditionally because they are primitives
     * and cannot be null.
     */
    @Override
    public void writeTo(JceOutputStream outputStream) {
        outputStream.j(this.uActivityId, 0);
        // A null string skips its tag entirely. An empty string "" is non-null and is still
        // written.
        if (this.strBgTune != null)
            outputStream.m(this.strBgTune, 1);
        if (this.strBackground != null)
            outputStream.m(this.strBackground, 2);
        outputStream.j(this.uStarUid, 3);
        outputStream.i(this.iTimezone, 4);
        // A null list skips tag 5 entirely. An empty but non-null list is still passed to the
        // write call.
        if (this.vctCountry != null)
            outputStream.n(this.vctCountry, 5);
        if (this.vctLang != null)
            outputStream.n(this.vctLang, 6);
        outputStream.j(this.uFollowUid, 7);
        if (this.strLoveValueIcon != null)
            outputStream.m(this.strLoveValueIcon, 8);
        if (this.strRoomId != null)
            outputStream.m(this.strRoomId, 9);
        if (this.strOutShareMv != null)
            outputStream.m(this.strOutShareMv, 10);
        // uStartTime, uEndTime and uUTime are written even when they are still 0.
        outputStream.j(this.uStartTime, 11);
        outputStream.j(this.uEndTime, 12);
        outputStream.j(this.uUTime, 13);
        if (this.strActWebUrl != null)
            outputStream.m(this.strActWebUrl, 14);
        if (this.strStarProfileImageUrl != null)
            outputStream.m(this.strStarProfileImageUrl, 15);
    }
}
