/*
 * Holds the configuration of one hit-rank task as a JCE struct with twelve fields at tags 0 to 11:
 * type code, text, award value, a ChorusAward list, a UGC id, a jump URL, a chance-limit flag with
 * day and total limits, and an online status and time. Constructors take a prefix of the fields in
 * declaration order and default the rest. writeTo and readFrom use the same tag for each field, so
 * a field added or moved must change both methods together. The shared cache_vctChorusAward is
 * passed into every read of the list field.
 */
package garbevio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class HitRankTaskConfItem extends JceStruct
{

    /**
     * Every field not given a value gets zero, an empty string or null, except bIsLimitChances,
     * which starts as true. A default instance therefore writes true at tag 7 rather than false.
     */
    public HitRankTaskConfItem()
    {
        eTaskType = 0;
        strTitle = "";
        strDesc = "";
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        strUgcId = "";
        strJumpURL = "";
        bIsLimitChances = true;
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
    }

    /**
     * Each overload adds one more leading argument and repeats the defaults of the no-argument
     * constructor for the rest, including bIsLimitChances = true. For example, new
     * HitRankTaskConfItem(1, "t", "d", 10L) leaves vctChorusAward null, strUgcId and strJumpURL
     * empty, both limits 0 and eOnlineStatus 0.
     */
    public HitRankTaskConfItem(int eTaskType)
    {
        strTitle = "";
        strDesc = "";
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        strUgcId = "";
        strJumpURL = "";
        bIsLimitChances = true;
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle)
    {
        strDesc = "";
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        strUgcId = "";
        strJumpURL = "";
        bIsLimitChances = true;
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc)
    {
        uAwardValuePerTime = 0L;
        vctChorusAward = null;
        strUgcId = "";
        strJumpURL = "";
        bIsLimitChances = true;
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime)
    {
        vctChorusAward = null;
        strUgcId = "";
        strJumpURL = "";
        bIsLimitChances = true;
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward)
    {
        strUgcId = "";
        strJumpURL = "";
        bIsLimitChances = true;
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, String strUgcId)
    {
        strJumpURL = "";
        bIsLimitChances = true;
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.strUgcId = strUgcId;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, String strUgcId, String strJumpURL)
    {
        bIsLimitChances = true;
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.strUgcId = strUgcId;
        this.strJumpURL = strJumpURL;
    }

    /**
     * This is the first overload where bIsLimitChances comes from the caller; shorter overloads
     * always fix it at true.
     */
    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, String strUgcId, String strJumpURL, boolean bIsLimitChances)
    {
        uDayLimit = 0L;
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.strUgcId = strUgcId;
        this.strJumpURL = strJumpURL;
        this.bIsLimitChances = bIsLimitChances;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, String strUgcId, String strJumpURL, boolean bIsLimitChances, long uDayLimit)
    {
        uTotalLimit = 0L;
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.strUgcId = strUgcId;
        this.strJumpURL = strJumpURL;
        this.bIsLimitChances = bIsLimitChances;
        this.uDayLimit = uDayLimit;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, String strUgcId, String strJumpURL, boolean bIsLimitChances, long uDayLimit, long uTotalLimit)
    {
        eOnlineStatus = 0;
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.strUgcId = strUgcId;
        this.strJumpURL = strJumpURL;
        this.bIsLimitChances = bIsLimitChances;
        this.uDayLimit = uDayLimit;
        this.uTotalLimit = uTotalLimit;
    }

    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, String strUgcId, String strJumpURL, boolean bIsLimitChances, long uDayLimit, long uTotalLimit, int eOnlineStatus)
    {
        uOnlineTime = 0L;
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.strUgcId = strUgcId;
        this.strJumpURL = strJumpURL;
        this.bIsLimitChances = bIsLimitChances;
        this.uDayLimit = uDayLimit;
        this.uTotalLimit = uTotalLimit;
        this.eOnlineStatus = eOnlineStatus;
    }

    /**
     * The full constructor assigns all twelve fields directly. The list and strings are stored as
     * given, so null values here become tags that writeTo omits.
     */
    public HitRankTaskConfItem(int eTaskType, String strTitle, String strDesc, long uAwardValuePerTime, ArrayList<ChorusAward> vctChorusAward, String strUgcId, String strJumpURL, boolean bIsLimitChances, long uDayLimit, long uTotalLimit, int eOnlineStatus, long uOnlineTime)
    {
        this.eTaskType = eTaskType;
        this.strTitle = strTitle;
        this.strDesc = strDesc;
        this.uAwardValuePerTime = uAwardValuePerTime;
        this.vctChorusAward = vctChorusAward;
        this.strUgcId = strUgcId;
        this.strJumpURL = strJumpURL;
        this.bIsLimitChances = bIsLimitChances;
        this.uDayLimit = uDayLimit;
        this.uTotalLimit = uTotalLimit;
        this.eOnlineStatus = eOnlineStatus;
        this.uOnlineTime = uOnlineTime;
    }

    /**
     * Reads tags 0 to 11 in the same order writeTo emits them. Each primitive read is passed the
     * field's current value, and the list read at tag 4 is passed the shared cache_vctChorusAward
     * rather than this instance's list. The type code sits at tag 0 here but at tag 1 in
     * HitRankTask, so the two structs are not interchangeable on the wire.
     */
    @Override
    public void readFrom(c_2 jceinputstream)
    {
        eTaskType = jceinputstream.e(eTaskType, 0, false);
        strTitle = jceinputstream.y(1, false);
        strDesc = jceinputstream.y(2, false);
        uAwardValuePerTime = jceinputstream.f(uAwardValuePerTime, 3, false);
        vctChorusAward = (ArrayList<ChorusAward>)jceinputstream.h(cache_vctChorusAward, 4, false);
        strUgcId = jceinputstream.y(5, false);
        strJumpURL = jceinputstream.y(6, false);
        bIsLimitChances = jceinputstream.j(bIsLimitChances, 7, false);
        uDayLimit = jceinputstream.f(uDayLimit, 8, false);
        uTotalLimit = jceinputstream.f(uTotalLimit, 9, false);
        eOnlineStatus = jceinputstream.e(eOnlineStatus, 10, false);
        uOnlineTime = jceinputstream.f(uOnlineTime, 11, false);
    }

    /**
     * The seven primitive fields (tags 0, 3, 7, 8, 9, 10 and 11) are always written. The five
     * reference fields (tags 1, 2, 4, 5 and 6) are written only when non-null. Tracing the
     * four-argument example above, tags 0 to 3 and 5 to 11 are written and only tag 4 is skipped,
     * because vctChorusAward is null.
     */
    @Override
    public void writeTo(d_2 jceoutputstream)
    {
        jceoutputstream.i(eTaskType, 0);
        if(strTitle != null)
            jceoutputstream.m(strTitle, 1);
        if(strDesc != null)
            jceoutputstream.m(strDesc, 2);
        jceoutputstream.j(uAwardValuePerTime, 3);
        if(vctChorusAward != null)
            jceoutputstream.n(vctChorusAward, 4);
        if(strUgcId != null)
            jceoutputstream.m(strUgcId, 5);
        if(strJumpURL != null)
            jceoutputstream.m(strJumpURL, 6);
        // Written unconditionally, so a true default set by a constructor always reaches the
        // output.
        jceoutputstream.q(bIsLimitChances, 7);
        jceoutputstream.j(uDayLimit, 8);
        jceoutputstream.j(uTotalLimit, 9);
        jceoutputstream.i(eOnlineStatus, 10);
        jceoutputstream.j(uOnlineTime, 11);
    }

    public static int cache_eTaskType;
    private static final long serialVersionUID = 0L;
    /**
     * This list is shared by all instances through readFrom. The static block gives it exactly one
     * default ChorusAward before first use.
     */
    public static ArrayList<ChorusAward> cache_vctChorusAward = new ArrayList<>();
    public static int cache_eOnlineStatus;

    static 
    {
        cache_vctChorusAward.add(new ChorusAward());
        cache_eOnlineStatus = 0;
    }

    public int eTaskType;
    public String strTitle;
    public String strDesc;
    public long uAwardValuePerTime;
    public ArrayList<ChorusAward> vctChorusAward;
    public String strUgcId;
    public String strJumpURL;
    public boolean bIsLimitChances;
    public long uDayLimit;
    public long uTotalLimit;
    public int eOnlineStatus;
    public long uOnlineTime;
}
