/*
 * Holds a room's current and next level figures (points, level, diamond rate, member and admin
 * caps, and image strings) plus a map from ids to award lists, and carries them in the JCE tagged
 * binary format. Constructors fill a leading run of fields in tag order and leave the rest at
 * their declared defaults. writeTo emits each field under a fixed tag from 0 to 16, skipping null
 * strings and a null map. readFrom reads the same tags back, each one marked optional. readFrom is
 * the only user of the static sample map, which gives it the key and element types for tag 14; the
 * static block fills that sample when the class loads, before any read can run.
 */
package zenriza;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Mutable carrier with public fields, so callers may set any field directly after construction
 * instead of using one of the constructors.
 */
public class FriendKtvRoomLevelInfo extends JceStruct {

    private static final long serialVersionUID = 0L;

    /**
     * Fields are declared in the same order as their wire tags, from uCurPoints at tag 0 through
     * uNextLevelMaxAdminNum at tag 16. The zero and empty-string defaults are what writeTo sends
     * for any field left unset.
     */
    public long uCurPoints = 0L;
    public long uCurLevel = 0L;
    public double dCurDiamondRate = 0.0D;
    public long uCurMaxMemberNum = 0L;
    /**
     * String fields start as "" rather than null, so a fresh instance still writes tags 4 to 8 and
     * 13. Only a null assigned later, directly or through a constructor argument, makes writeTo
     * leave these tags out.
     */
    public String strCurLevelRoomBgUrl = "";
    public String strCurLevelStageBgUrl = "";
    public String strCurLevelSmallIcon = "";
    public String strCurLevelMiddleIcon = "";
    public String strCurLevelBigIcon = "";
    public long uCurLevelPoints = 0L;
    public long uNextLevelPoints = 0L;
    public double dNextLevelDiamondRate = 0.0D;
    public long uNextLevelMaxMemberNum = 0L;
    public String strNextLevelMiddleIcon = "";
    /**
     * Unlike the strings, the map starts as null, so writeTo omits tag 14 unless a constructor,
     * readFrom or a caller sets it.
     */
    public Map<Long, ArrayList<KtvLevelAward>> mapUid2Awards = null;
    public long uCurMaxAdminNum = 0L;
    public long uNextLevelMaxAdminNum = 0L;
    /**
     * One public static instance serves every readFrom call as the type sample for tag 14.
     * Replacing or clearing it therefore changes how every later read decodes that tag, across all
     * instances.
     */
    public static Map<Long, ArrayList<KtvLevelAward>> cache_mapUid2Awards = new HashMap<>();

    static {
        // Seeds the sample with one entry: a Long key and a list holding one default
        // KtvLevelAward. This gives the reader a concrete key type and list-element type to decode
        // into; the key value 0 and the award's contents carry no meaning.
        Long l = 0L;
        ArrayList<KtvLevelAward> arraylist = new ArrayList<>();
        arraylist.add(new KtvLevelAward());
        cache_mapUid2Awards.put(l, arraylist);
    }

    /**
     * Leaves every field at its declared default, which is the starting point when an instance is
     * to be filled by readFrom.
     */
    public FriendKtvRoomLevelInfo() {
    }

    /**
     * Each constructor from here on sets one more field than the previous one, in tag order. A
     * caller can therefore set just a prefix of the fields, and everything after the prefix keeps
     * its default.
     */
    public FriendKtvRoomLevelInfo(long uCurPoints) {
        this.uCurPoints = uCurPoints;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
    }

    /**
     * Example: new FriendKtvRoomLevelInfo(500, 3, 1.5) sets tags 0 to 2. writeTo then still emits
     * tags 3 to 13, 15 and 16 with their defaults (0, 0.0 and empty strings), and skips tag 14
     * because the map is still null.
     */
    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon, long uCurLevelPoints) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
        this.uCurLevelPoints = uCurLevelPoints;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon, long uCurLevelPoints, long uNextLevelPoints) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
        this.uCurLevelPoints = uCurLevelPoints;
        this.uNextLevelPoints = uNextLevelPoints;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon, long uCurLevelPoints, long uNextLevelPoints, double dNextLevelDiamondRate) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
        this.uCurLevelPoints = uCurLevelPoints;
        this.uNextLevelPoints = uNextLevelPoints;
        this.dNextLevelDiamondRate = dNextLevelDiamondRate;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon, long uCurLevelPoints, long uNextLevelPoints, double dNextLevelDiamondRate, long uNextLevelMaxMemberNum) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
        this.uCurLevelPoints = uCurLevelPoints;
        this.uNextLevelPoints = uNextLevelPoints;
        this.dNextLevelDiamondRate = dNextLevelDiamondRate;
        this.uNextLevelMaxMemberNum = uNextLevelMaxMemberNum;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon, long uCurLevelPoints, long uNextLevelPoints, double dNextLevelDiamondRate, long uNextLevelMaxMemberNum, String strNextLevelMiddleIcon) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
        this.uCurLevelPoints = uCurLevelPoints;
        this.uNextLevelPoints = uNextLevelPoints;
        this.dNextLevelDiamondRate = dNextLevelDiamondRate;
        this.uNextLevelMaxMemberNum = uNextLevelMaxMemberNum;
        this.strNextLevelMiddleIcon = strNextLevelMiddleIcon;
    }

    /**
     * The map is stored by reference, not copied. Any later change the caller makes to that map or
     * its lists shows up in what writeTo sends.
     */
    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon, long uCurLevelPoints, long uNextLevelPoints, double dNextLevelDiamondRate, long uNextLevelMaxMemberNum, String strNextLevelMiddleIcon, Map<Long, ArrayList<KtvLevelAward>> mapUid2Awards) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
        this.uCurLevelPoints = uCurLevelPoints;
        this.uNextLevelPoints = uNextLevelPoints;
        this.dNextLevelDiamondRate = dNextLevelDiamondRate;
        this.uNextLevelMaxMemberNum = uNextLevelMaxMemberNum;
        this.strNextLevelMiddleIcon = strNextLevelMiddleIcon;
        this.mapUid2Awards = mapUid2Awards;
    }

    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon, long uCurLevelPoints, long uNextLevelPoints, double dNextLevelDiamondRate, long uNextLevelMaxMemberNum, String strNextLevelMiddleIcon, Map<Long, ArrayList<KtvLevelAward>> mapUid2Awards, long uCurMaxAdminNum) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
        this.uCurLevelPoints = uCurLevelPoints;
        this.uNextLevelPoints = uNextLevelPoints;
        this.dNextLevelDiamondRate = dNextLevelDiamondRate;
        this.uNextLevelMaxMemberNum = uNextLevelMaxMemberNum;
        this.strNextLevelMiddleIcon = strNextLevelMiddleIcon;
        this.mapUid2Awards = mapUid2Awards;
        this.uCurMaxAdminNum = uCurMaxAdminNum;
    }

    /**
     * Covers all 17 fields, tags 0 to 16, so an instance built here writes every tag as long as no
     * string or map argument is null.
     */
    public FriendKtvRoomLevelInfo(long uCurPoints, long uCurLevel, double dCurDiamondRate, long uCurMaxMemberNum, String strCurLevelRoomBgUrl, String strCurLevelStageBgUrl, String strCurLevelSmallIcon, String strCurLevelMiddleIcon, String strCurLevelBigIcon, long uCurLevelPoints, long uNextLevelPoints, double dNextLevelDiamondRate, long uNextLevelMaxMemberNum, String strNextLevelMiddleIcon, Map<Long, ArrayList<KtvLevelAward>> mapUid2Awards, long uCurMaxAdminNum, long uNextLevelMaxAdminNum) {
        this.uCurPoints = uCurPoints;
        this.uCurLevel = uCurLevel;
        this.dCurDiamondRate = dCurDiamondRate;
        this.uCurMaxMemberNum = uCurMaxMemberNum;
        this.strCurLevelRoomBgUrl = strCurLevelRoomBgUrl;
        this.strCurLevelStageBgUrl = strCurLevelStageBgUrl;
        this.strCurLevelSmallIcon = strCurLevelSmallIcon;
        this.strCurLevelMiddleIcon = strCurLevelMiddleIcon;
        this.strCurLevelBigIcon = strCurLevelBigIcon;
        this.uCurLevelPoints = uCurLevelPoints;
        this.uNextLevelPoints = uNextLevelPoints;
        this.dNextLevelDiamondRate = dNextLevelDiamondRate;
        this.uNextLevelMaxMemberNum = uNextLevelMaxMemberNum;
        this.strNextLevelMiddleIcon = strNextLevelMiddleIcon;
        this.mapUid2Awards = mapUid2Awards;
        this.uCurMaxAdminNum = uCurMaxAdminNum;
        this.uNextLevelMaxAdminNum = uNextLevelMaxAdminNum;
    }

    /**
     * Decodes fields in ascending tag order, matching writeTo. Every read passes false, so a tag
     * missing from the stream raises no error. readFrom and writeTo must use the same tag numbers
     * for data written by one side to be read by the other; renumbering a tag on only one side
     * breaks that pairing.
     */
    @Override
    public void readFrom(JceInputStream jceinputstream) {
        // For numeric fields, the current value is passed in as the fallback, so when a tag is
        // absent the field keeps what it held before the call. For example, an instance built with
        // uCurLevel 3 and then read from a stream carrying only tag 0 still has uCurLevel 3.
        this.uCurPoints = jceinputstream.read(this.uCurPoints, 0, false);
        this.uCurLevel = jceinputstream.read(this.uCurLevel, 1, false);
        this.dCurDiamondRate = jceinputstream.read(this.dCurDiamondRate, 2, false);
        this.uCurMaxMemberNum = jceinputstream.read(this.uCurMaxMemberNum, 3, false);
        // String reads take no fallback argument, so unlike the numeric lines, the result here
        // does not depend on the field's previous value.
        this.strCurLevelRoomBgUrl = jceinputstream.readString(4, false);
        this.strCurLevelStageBgUrl = jceinputstream.readString(5, false);
        this.strCurLevelSmallIcon = jceinputstream.readString(6, false);
        this.strCurLevelMiddleIcon = jceinputstream.readString(7, false);
        this.strCurLevelBigIcon = jceinputstream.readString(8, false);
        this.uCurLevelPoints = jceinputstream.read(this.uCurLevelPoints, 9, false);
        this.uNextLevelPoints = jceinputstream.read(this.uNextLevelPoints, 10, false);
        this.dNextLevelDiamondRate = jceinputstream.read(this.dNextLevelDiamondRate, 11, false);
        this.uNextLevelMaxMemberNum = jceinputstream.read(this.uNextLevelMaxMemberNum, 12, false);
        this.strNextLevelMiddleIcon = jceinputstream.readString(13, false);
        // The static sample is passed instead of the field because its one entry tells the reader
        // which key and value types to build. The cast is unchecked and relies on that sample
        // matching the field's declared type.
        this.mapUid2Awards = (Map<Long, ArrayList<KtvLevelAward>>)jceinputstream.read(cache_mapUid2Awards, 14, false);
        this.uCurMaxAdminNum = jceinputstream.read(this.uCurMaxAdminNum, 15, false);
        this.uNextLevelMaxAdminNum = jceinputstream.read(this.uNextLevelMaxAdminNum, 16, false);
    }

    /**
     * Writes in ascending tag order. The twelve primitive fields are always written, even at 0 or
     * 0.0, while the six strings and the map are written only when non-null.
     */
    @Override
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.uCurPoints, 0);
        jceoutputstream.write(this.uCurLevel, 1);
        jceoutputstream.write(this.dCurDiamondRate, 2);
        jceoutputstream.write(this.uCurMaxMemberNum, 3);
        // Skipping a null string leaves tag 4 out of the output entirely rather than writing an
        // empty value. The reader then handles it as a missing optional field.
        if (this.strCurLevelRoomBgUrl != null)
            jceoutputstream.write(this.strCurLevelRoomBgUrl, 4);
        if (this.strCurLevelStageBgUrl != null)
            jceoutputstream.write(this.strCurLevelStageBgUrl, 5);
        if (this.strCurLevelSmallIcon != null)
            jceoutputstream.write(this.strCurLevelSmallIcon, 6);
        if (this.strCurLevelMiddleIcon != null)
            jceoutputstream.write(this.strCurLevelMiddleIcon, 7);
        if (this.strCurLevelBigIcon != null)
            jceoutputstream.write(this.strCurLevelBigIcon, 8);
        jceoutputstream.write(this.uCurLevelPoints, 9);
        jceoutputstream.write(this.uNextLevelPoints, 10);
        jceoutputstream.write(this.dNextLevelDiamondRate, 11);
        jceoutputstream.write(this.uNextLevelMaxMemberNum, 12);
        if (this.strNextLevelMiddleIcon != null)
            jceoutputstream.write(this.strNextLevelMiddleIcon, 13);
        // A null map omits tag 14 entirely, but an empty non-null map is still written under the
        // tag.
        if (this.mapUid2Awards != null)
            jceoutputstream.write(this.mapUid2Awards, 14);
        // The admin caps are always written, so even an instance whose strings and map are all
        // null still ends its output with tags 15 and 16.
        jceoutputstream.write(this.uCurMaxAdminNum, 15);
        jceoutputstream.write(this.uNextLevelMaxAdminNum, 16);
    }
}
