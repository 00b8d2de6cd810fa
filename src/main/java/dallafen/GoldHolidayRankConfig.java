/*
 * Holds one ranking activity's configuration and converts it to and from the JCE tagged binary
 * format. Fields are filled either by one of the telescoping constructors, which set a leading run
 * of fields in declaration order, or by readFrom, which decodes tags 0 through 13 into the same
 * fields. writeTo emits the same tag numbers, so an instance written here and read back by
 * readFrom restores every non-null field. The three static cache lists are shared by all instances
 * and act only as element-type prototypes while lists are decoded.
 */
package dallafen;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

/**
 * Each field's tag equals its position among the instance fields, from 0 for uBeginTime to 13 for
 * vctCountryId. readFrom, writeTo and any peer decoding this struct must keep that mapping in
 * step.
 */
public class GoldHolidayRankConfig extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * These lists are static and shared across instances. readFrom passes them to the stream in
     * place of the instance fields so the reader can take the list's element type from their
     * single entry.
     */
    public static ArrayList<Long> cache_vctWhiteUid;
    public static ArrayList<Long> cache_vctWhiteGiftId;
    public static ArrayList<Integer> cache_vctCountryId;
    /**
     * The four long fields start at 0 and writeTo writes them without a null check, so they always
     * appear in the output. On read, a missing tag keeps the current value.
     */
    public long uBeginTime = 0;
    public long uEndTime = 0;
    public long uNowTime = 0;
    public long uStatus = 0;
    /**
     * Strings start as empty text, but readFrom replaces each one with what readString returns,
     * which is null when the tag is absent. writeTo then leaves that tag out rather than writing
     * an empty string.
     */
    public String strActivityTimeDesc = "";
    public long uActivityId = 0;
    public long uRoomType = 0;
    public String strRoomOwnerGradePrize = "";
    public String strTop1GradePrize = "";
    public String strTop2GradePrize = "";
    public String strTop3GradePrize = "";
    /**
     * The three lists start null and writeTo skips them until they are set. An instance built with
     * a short constructor therefore encodes no tags 11 to 13.
     */
    public ArrayList<Long> vctWhiteUid = null;
    public ArrayList<Long> vctWhiteGiftId = null;
    public ArrayList<Integer> vctCountryId = null;

    static {
        // Each cache gets one zero element of its list's element type (Long, Long, Integer). The
        // reader looks at that element to know how to decode the list entries.
        cache_vctWhiteUid = new ArrayList<>();
        cache_vctWhiteUid.add(0L);
        cache_vctWhiteGiftId = new ArrayList<>();
        cache_vctWhiteGiftId.add(0L);
        cache_vctCountryId = new ArrayList<>();
        cache_vctCountryId.add(0);
    }

    /**
     * Used when the fields will come from readFrom; until then every field keeps its declared
     * default.
     */
    public GoldHolidayRankConfig() {
    }

    /**
     * Each constructor from here on sets the first N fields in declaration order and leaves the
     * rest at their defaults. For example, new GoldHolidayRankConfig(5, 9) gives uBeginTime 5 and
     * uEndTime 9, while uNowTime stays 0, the strings stay empty and the lists stay null.
     */
    public GoldHolidayRankConfig(long uBeginTime) {
        this.uBeginTime = uBeginTime;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType, String strRoomOwnerGradePrize) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
        this.strRoomOwnerGradePrize = strRoomOwnerGradePrize;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType, String strRoomOwnerGradePrize, String strTop1GradePrize) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
        this.strRoomOwnerGradePrize = strRoomOwnerGradePrize;
        this.strTop1GradePrize = strTop1GradePrize;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType, String strRoomOwnerGradePrize, String strTop1GradePrize, String strTop2GradePrize) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
        this.strRoomOwnerGradePrize = strRoomOwnerGradePrize;
        this.strTop1GradePrize = strTop1GradePrize;
        this.strTop2GradePrize = strTop2GradePrize;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType, String strRoomOwnerGradePrize, String strTop1GradePrize, String strTop2GradePrize, String strTop3GradePrize) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
        this.strRoomOwnerGradePrize = strRoomOwnerGradePrize;
        this.strTop1GradePrize = strTop1GradePrize;
        this.strTop2GradePrize = strTop2GradePrize;
        this.strTop3GradePrize = strTop3GradePrize;
    }

    /**
     * From this overload on, list arguments are stored by plain assignment, so later changes the
     * caller makes to that list show up in what writeTo encodes.
     */
    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType, String strRoomOwnerGradePrize, String strTop1GradePrize, String strTop2GradePrize, String strTop3GradePrize, ArrayList<Long> vctWhiteUid) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
        this.strRoomOwnerGradePrize = strRoomOwnerGradePrize;
        this.strTop1GradePrize = strTop1GradePrize;
        this.strTop2GradePrize = strTop2GradePrize;
        this.strTop3GradePrize = strTop3GradePrize;
        this.vctWhiteUid = vctWhiteUid;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType, String strRoomOwnerGradePrize, String strTop1GradePrize, String strTop2GradePrize, String strTop3GradePrize, ArrayList<Long> vctWhiteUid, ArrayList<Long> vctWhiteGiftId) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
        this.strRoomOwnerGradePrize = strRoomOwnerGradePrize;
        this.strTop1GradePrize = strTop1GradePrize;
        this.strTop2GradePrize = strTop2GradePrize;
        this.strTop3GradePrize = strTop3GradePrize;
        this.vctWhiteUid = vctWhiteUid;
        this.vctWhiteGiftId = vctWhiteGiftId;
    }

    public GoldHolidayRankConfig(long uBeginTime, long uEndTime, long uNowTime, long uStatus, String strActivityTimeDesc, long uActivityId, long uRoomType, String strRoomOwnerGradePrize, String strTop1GradePrize, String strTop2GradePrize, String strTop3GradePrize, ArrayList<Long> vctWhiteUid, ArrayList<Long> vctWhiteGiftId, ArrayList<Integer> vctCountryId) {
        this.uBeginTime = uBeginTime;
        this.uEndTime = uEndTime;
        this.uNowTime = uNowTime;
        this.uStatus = uStatus;
        this.strActivityTimeDesc = strActivityTimeDesc;
        this.uActivityId = uActivityId;
        this.uRoomType = uRoomType;
        this.strRoomOwnerGradePrize = strRoomOwnerGradePrize;
        this.strTop1GradePrize = strTop1GradePrize;
        this.strTop2GradePrize = strTop2GradePrize;
        this.strTop3GradePrize = strTop3GradePrize;
        this.vctWhiteUid = vctWhiteUid;
        this.vctWhiteGiftId = vctWhiteGiftId;
        this.vctCountryId = vctCountryId;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // The current field value is passed as the fallback, and the false flag marks the tag as
        // optional, so a missing tag returns that value unchanged. A fresh instance therefore
        // keeps 0 for any absent long.
        this.uBeginTime = jceInputStream.read(this.uBeginTime, 0, false);
        this.uEndTime = jceInputStream.read(this.uEndTime, 1, false);
        this.uNowTime = jceInputStream.read(this.uNowTime, 2, false);
        this.uStatus = jceInputStream.read(this.uStatus, 3, false);
        this.strActivityTimeDesc = jceInputStream.readString(4, false);
        this.uActivityId = jceInputStream.read(this.uActivityId, 5, false);
        this.uRoomType = jceInputStream.read(this.uRoomType, 6, false);
        this.strRoomOwnerGradePrize = jceInputStream.readString(7, false);
        this.strTop1GradePrize = jceInputStream.readString(8, false);
        this.strTop2GradePrize = jceInputStream.readString(9, false);
        this.strTop3GradePrize = jceInputStream.readString(10, false);
        // Reads tag 11 using the shared cache as the prototype. The raw ArrayList cast is
        // unchecked; the entries' type comes from the prototype's Long element.
        this.vctWhiteUid = (ArrayList) jceInputStream.read(cache_vctWhiteUid, 11, false);
        this.vctWhiteGiftId = (ArrayList) jceInputStream.read(cache_vctWhiteGiftId, 12, false);
        // The prototype here holds an Integer, so country ids decode as Integer values, unlike the
        // two Long lists above.
        this.vctCountryId = (ArrayList) jceInputStream.read(cache_vctCountryId, 13, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // Writes tags in ascending order from 0 to 13, the same order readFrom consumes them in.
        jceOutputStream.write(this.uBeginTime, 0);
        jceOutputStream.write(this.uEndTime, 1);
        jceOutputStream.write(this.uNowTime, 2);
        jceOutputStream.write(this.uStatus, 3);
        // Each reference field is copied to a local, checked, and written only when non-null. A
        // null string or list simply leaves its tag out, and the reader falls back to its default
        // for it.
        String activityTimeDesc = this.strActivityTimeDesc;
        if (activityTimeDesc != null) {
            jceOutputStream.write(activityTimeDesc, 4);
        }
        jceOutputStream.write(this.uActivityId, 5);
        jceOutputStream.write(this.uRoomType, 6);
        String roomOwnerGradePrize = this.strRoomOwnerGradePrize;
        if (roomOwnerGradePrize != null) {
            jceOutputStream.write(roomOwnerGradePrize, 7);
        }
        String top1GradePrize = this.strTop1GradePrize;
        if (top1GradePrize != null) {
            jceOutputStream.write(top1GradePrize, 8);
        }
        String top2GradePrize = this.strTop2GradePrize;
        if (top2GradePrize != null) {
            jceOutputStream.write(top2GradePrize, 9);
        }
        String top3GradePrize = this.strTop3GradePrize;
        if (top3GradePrize != null) {
            jceOutputStream.write(top3GradePrize, 10);
        }
        // Each list is written whole under one tag. An empty but non-null list still produces its
        // tag, unlike null.
        ArrayList<Long> whiteUids = this.vctWhiteUid;
        if (whiteUids != null) {
            jceOutputStream.write(whiteUids, 11);
        }
        ArrayList<Long> whiteGiftIds = this.vctWhiteGiftId;
        if (whiteGiftIds != null) {
            jceOutputStream.write(whiteGiftIds, 12);
        }
        // Country ids go out as Integer elements, matching the Integer prototype readFrom uses for
        // tag 13.
        ArrayList<Integer> countryIds = this.vctCountryId;
        if (countryIds != null) {
            jceOutputStream.write(countryIds, 13);
        }
    }
}
