/*
 * Describes one activity as a JceStruct of fifteen public fields: an id, a name and description,
 * start and end timestamps, an Integer-keyed PrizeItem map, several int and long settings, a URL,
 * a boolean flag, a list of task ids, a mask image URL and a competition id. Sixteen constructors
 * build it, taking from none to all fifteen fields as a prefix in declaration order and defaulting
 * the rest. readFrom and writeTo visit the fields in the same order with tags 0 to 14, so each
 * field's tag must stay equal in both methods.
 */
package obdezo;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class ActivityBaseInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public int iActId;
    public String strActName;
    public String strDesc;
    public long uStartTs;
    public long uEndTs;
    public Map<Integer, PrizeItem> mapPrize;
    public int iFlowerLevel;
    public int iFreeChanceType;
    public long uFreeChanceNum;
    public int iTimeZone;
    public String strActUrl;
    /**
     * Unlike every other field, this defaults to true rather than to zero, empty or null in each
     * constructor that does not take it. A freshly built object therefore already carries true at
     * tag 11.
     */
    public boolean bUseFakeLatest;
    public ArrayList<Integer> vctTaskIds;
    public String strMaskImgUrl;
    public int iCompetitionId;
    /**
     * Static prototype passed with tag 5 in readFrom. The static block gives it one entry, 0
     * mapped to a new PrizeItem, and all instances share it.
     */
    public static Map<Integer, PrizeItem> cache_mapPrize = new HashMap<>();
    /**
     * Static list passed with tag 12 in readFrom. The static block fills it with a single 0, and
     * every instance shares it.
     */
    public static ArrayList<Integer> cache_vctTaskIds;

    static {
        cache_mapPrize.put(0, new PrizeItem());
        cache_vctTaskIds = new ArrayList<>();
        cache_vctTaskIds.add(0);
    }

    /**
     * Strings start as empty strings, but mapPrize and vctTaskIds start as null, and writeTo
     * treats these apart. The empty strings are still written at tags 1, 2, 10 and 13, while the
     * null collections at tags 5 and 12 are skipped.
     */
    public ActivityBaseInfo() {
        this.iActId = 0;
        this.strActName = "";
        this.strDesc = "";
        this.uStartTs = 0L;
        this.uEndTs = 0L;
        this.mapPrize = null;
        this.iFlowerLevel = 0;
        this.iFreeChanceType = 0;
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
    }

    /**
     * Every constructor after the first repeats the no-argument defaults for the fields it does
     * not take and then assigns its arguments. None calls another, so changing a default means
     * editing each constructor that does not take that field.
     */
    public ActivityBaseInfo(int iActId) {
        this.strActName = "";
        this.strDesc = "";
        this.uStartTs = 0L;
        this.uEndTs = 0L;
        this.mapPrize = null;
        this.iFlowerLevel = 0;
        this.iFreeChanceType = 0;
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
    }

    public ActivityBaseInfo(int iActId, String strActName) {
        this.strDesc = "";
        this.uStartTs = 0L;
        this.uEndTs = 0L;
        this.mapPrize = null;
        this.iFlowerLevel = 0;
        this.iFreeChanceType = 0;
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
    }

    public ActivityBaseInfo(int iActId, String strActName, String strDesc) {
        this.uStartTs = 0L;
        this.uEndTs = 0L;
        this.mapPrize = null;
        this.iFlowerLevel = 0;
        this.iFreeChanceType = 0;
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
    }

    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs) {
        this.uEndTs = 0L;
        this.mapPrize = null;
        this.iFlowerLevel = 0;
        this.iFreeChanceType = 0;
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
    }

    /**
     * For example, new ActivityBaseInfo(7, "a", "b", 100L, 200L) sets tags 0 to 4 from its
     * arguments. It leaves mapPrize and vctTaskIds null, bUseFakeLatest true, the two URLs empty
     * and every other number 0.
     */
    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs) {
        this.mapPrize = null;
        this.iFlowerLevel = 0;
        this.iFreeChanceType = 0;
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
    }

    /**
     * From this form on, mapPrize holds the caller's own map reference. Later changes the caller
     * makes to that map show in this object and in what writeTo emits.
     */
    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize) {
        this.iFlowerLevel = 0;
        this.iFreeChanceType = 0;
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
    }

    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel) {
        this.iFreeChanceType = 0;
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
    }

    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel, int iFreeChanceType) {
        this.uFreeChanceNum = 0L;
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
        this.iFreeChanceType = iFreeChanceType;
    }

    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel, int iFreeChanceType, long uFreeChanceNum) {
        this.iTimeZone = 0;
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
        this.iFreeChanceType = iFreeChanceType;
        this.uFreeChanceNum = uFreeChanceNum;
    }

    /**
     * iTimeZone, taken from this form on, is stored as given with no range check.
     */
    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel, int iFreeChanceType, long uFreeChanceNum, int iTimeZone) {
        this.strActUrl = "";
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
        this.iFreeChanceType = iFreeChanceType;
        this.uFreeChanceNum = uFreeChanceNum;
        this.iTimeZone = iTimeZone;
    }

    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel, int iFreeChanceType, long uFreeChanceNum, int iTimeZone, String strActUrl) {
        this.bUseFakeLatest = true;
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
        this.iFreeChanceType = iFreeChanceType;
        this.uFreeChanceNum = uFreeChanceNum;
        this.iTimeZone = iTimeZone;
        this.strActUrl = strActUrl;
    }

    /**
     * From this form on the caller chooses bUseFakeLatest; every shorter form sets it to true.
     */
    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel, int iFreeChanceType, long uFreeChanceNum, int iTimeZone, String strActUrl, boolean bUseFakeLatest) {
        this.vctTaskIds = null;
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
        this.iFreeChanceType = iFreeChanceType;
        this.uFreeChanceNum = uFreeChanceNum;
        this.iTimeZone = iTimeZone;
        this.strActUrl = strActUrl;
        this.bUseFakeLatest = bUseFakeLatest;
    }

    /**
     * vctTaskIds likewise keeps the caller's list itself rather than a copy.
     */
    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel, int iFreeChanceType, long uFreeChanceNum, int iTimeZone, String strActUrl, boolean bUseFakeLatest, ArrayList<Integer> vctTaskIds) {
        this.strMaskImgUrl = "";
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
        this.iFreeChanceType = iFreeChanceType;
        this.uFreeChanceNum = uFreeChanceNum;
        this.iTimeZone = iTimeZone;
        this.strActUrl = strActUrl;
        this.bUseFakeLatest = bUseFakeLatest;
        this.vctTaskIds = vctTaskIds;
    }

    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel, int iFreeChanceType, long uFreeChanceNum, int iTimeZone, String strActUrl, boolean bUseFakeLatest, ArrayList<Integer> vctTaskIds, String strMaskImgUrl) {
        this.iCompetitionId = 0;
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
        this.iFreeChanceType = iFreeChanceType;
        this.uFreeChanceNum = uFreeChanceNum;
        this.iTimeZone = iTimeZone;
        this.strActUrl = strActUrl;
        this.bUseFakeLatest = bUseFakeLatest;
        this.vctTaskIds = vctTaskIds;
        this.strMaskImgUrl = strMaskImgUrl;
    }

    /**
     * Only this full form sets iCompetitionId; every shorter constructor leaves it at 0.
     */
    public ActivityBaseInfo(int iActId, String strActName, String strDesc, long uStartTs, long uEndTs, Map<Integer, PrizeItem> mapPrize, int iFlowerLevel, int iFreeChanceType, long uFreeChanceNum, int iTimeZone, String strActUrl, boolean bUseFakeLatest, ArrayList<Integer> vctTaskIds, String strMaskImgUrl, int iCompetitionId) {
        this.iActId = iActId;
        this.strActName = strActName;
        this.strDesc = strDesc;
        this.uStartTs = uStartTs;
        this.uEndTs = uEndTs;
        this.mapPrize = mapPrize;
        this.iFlowerLevel = iFlowerLevel;
        this.iFreeChanceType = iFreeChanceType;
        this.uFreeChanceNum = uFreeChanceNum;
        this.iTimeZone = iTimeZone;
        this.strActUrl = strActUrl;
        this.bUseFakeLatest = bUseFakeLatest;
        this.vctTaskIds = vctTaskIds;
        this.strMaskImgUrl = strMaskImgUrl;
        this.iCompetitionId = iCompetitionId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        // Fields are filled in tag order 0 to 14. The numeric and boolean reads get the field's
        // current value with its tag and false. The string reads at tags 1, 2, 10 and 13 get only
        // the tag and false, and the two collection reads get the matching static prototype.
        this.iActId = jceInputStream.e(this.iActId, 0, false);
        this.strActName = jceInputStream.y(1, false);
        this.strDesc = jceInputStream.y(2, false);
        this.uStartTs = jceInputStream.f(this.uStartTs, 3, false);
        this.uEndTs = jceInputStream.f(this.uEndTs, 4, false);
        this.mapPrize = (Map) jceInputStream.h(cache_mapPrize, 5, false);
        // Each int field pairs e in readFrom with i in writeTo, and each long pairs f with j.
        // Changing a field between int and long therefore means changing both calls.
        this.iFlowerLevel = jceInputStream.e(this.iFlowerLevel, 6, false);
        this.iFreeChanceType = jceInputStream.e(this.iFreeChanceType, 7, false);
        this.uFreeChanceNum = jceInputStream.f(this.uFreeChanceNum, 8, false);
        this.iTimeZone = jceInputStream.e(this.iTimeZone, 9, false);
        this.strActUrl = jceInputStream.y(10, false);
        this.bUseFakeLatest = jceInputStream.j(this.bUseFakeLatest, 11, false);
        // The list read is cast to ArrayList, matching the declared field type, and gets
        // cache_vctTaskIds rather than the field's current list.
        this.vctTaskIds = (ArrayList) jceInputStream.h(cache_vctTaskIds, 12, false);
        this.strMaskImgUrl = jceInputStream.y(13, false);
        this.iCompetitionId = jceInputStream.e(this.iCompetitionId, 14, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        // The primitive fields at tags 0, 3, 4, 6 to 9, 11 and 14 are written every time. Each
        // String, map and list field is written only when it is non-null.
        jceOutputStream.i(this.iActId, 0);
        String actName = this.strActName;
        // A String set to null by a caller is skipped, so its tag is absent from the output,
        // whereas an empty-string default is still written.
        if (actName != null) {
            jceOutputStream.m(actName, 1);
        }
        String desc = this.strDesc;
        if (desc != null) {
            jceOutputStream.m(desc, 2);
        }
        jceOutputStream.j(this.uStartTs, 3);
        jceOutputStream.j(this.uEndTs, 4);
        // Traced for the five-argument example above: tags 0 to 4, 6 to 11, 13 and 14 are written,
        // and tags 5 and 12 are skipped because mapPrize and vctTaskIds are null.
        Map<Integer, PrizeItem> prizes = this.mapPrize;
        if (prizes != null) {
            jceOutputStream.o(prizes, 5);
        }
        jceOutputStream.i(this.iFlowerLevel, 6);
        jceOutputStream.i(this.iFreeChanceType, 7);
        jceOutputStream.j(this.uFreeChanceNum, 8);
        jceOutputStream.i(this.iTimeZone, 9);
        String actUrl = this.strActUrl;
        if (actUrl != null) {
            jceOutputStream.m(actUrl, 10);
        }
        jceOutputStream.q(this.bUseFakeLatest, 11);
        ArrayList<Integer> taskIds = this.vctTaskIds;
        if (taskIds != null) {
            // The list goes through n while the map at tag 5 goes through o, so a new collection
            // field must use the same call as the existing field of its kind.
            jceOutputStream.n(taskIds, 12);
        }
        String maskImgUrl = this.strMaskImgUrl;
        if (maskImgUrl != null) {
            jceOutputStream.m(maskImgUrl, 13);
        }
        // Tag 14 is the last tag in both methods; a new field needs one unused tag added to
        // readFrom and writeTo alike.
        jceOutputStream.i(this.iCompetitionId, 14);
    }
}
