/*
 * Full configuration of one task, as sent in TaskAddReq and listed in TaskGetInfoRsp. It holds an
 * id, a name, several int codes, creator and approver names, a black-list info, a month string, a
 * list of SubListInfo and an execute type. readFrom and writeTo walk the eleven fields in numeric
 * order, 0 through 10. Nested and list fields are read against static prototypes built once.
 * writeTo leaves out null references and always writes ints and longs.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class TaskConfigInfo extends JceStruct
{
    public static int cache_emPt;
    public static int cache_emTObj;
    public static int cache_emTSta;
    /**
     * Static samples passed to the stream for fields 7 and 9. The list sample holds one empty
     * SubListInfo.
     */
    public static SubListInfo cache_stBlackList;
    public static ArrayList<SubListInfo> cache_vecListInfo;
    public static int cache_executeType;
    public long lTaskId;
    public String strName;
    public int emPt;
    public int emTObj;
    public String strCreateUser;
    public String strApprovalUser;
    public int emTSta;
    public SubListInfo stBlackList;
    public String strMonth;
    public ArrayList<SubListInfo> vecListInfo;
    public int executeType;

    static
    {
        cache_stBlackList = new SubListInfo();

        cache_vecListInfo = new ArrayList();
        SubListInfo localSubListInfo = new SubListInfo();
        cache_vecListInfo.add(localSubListInfo);

        cache_executeType = 0;
    }

    /**
     * A default instance has null stBlackList and vecListInfo, so writeTo sends nine fields: 0 to
     * 6, 8 and 10.
     */
    public TaskConfigInfo()
    {
        this.lTaskId = 0L;
        this.strName = "";
        this.emPt = 0;
        this.emTObj = 0;
        this.strCreateUser = "";
        this.strApprovalUser = "";
        this.emTSta = 0;
        this.stBlackList = null;
        this.strMonth = "";
        this.vecListInfo = null;
        this.executeType = 0;
    }
    public TaskConfigInfo(long lTaskId, String strName, int emPt, int emTObj, String strCreateUser, String strApprovalUser, int emTSta, SubListInfo stBlackList, String strMonth, ArrayList<SubListInfo> vecListInfo, int executeType) {
        this.lTaskId = lTaskId; this.strName = strName; this.emPt = emPt; this.emTObj = emTObj; this.strCreateUser = strCreateUser; this.strApprovalUser = strApprovalUser; this.emTSta = emTSta; this.stBlackList = stBlackList; this.strMonth = strMonth; this.vecListInfo = vecListInfo; this.executeType = executeType;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.lTaskId = jceInputStream.f(this.lTaskId, 0, false);
        this.strName = jceInputStream.y(1, false);
        this.emPt = jceInputStream.e(this.emPt, 2, false);
        this.emTObj = jceInputStream.e(this.emTObj, 3, false);
        this.strCreateUser = jceInputStream.y(4, false);
        this.strApprovalUser = jceInputStream.y(5, false);
        this.emTSta = jceInputStream.e(this.emTSta, 6, false);
        this.stBlackList = ((SubListInfo)jceInputStream.g(cache_stBlackList, 7, false));
        this.strMonth = jceInputStream.y(8, false);
        // The list read under number 9 replaces vecListInfo. The static sample is passed here, not
        // the current list.
        this.vecListInfo = ((ArrayList)jceInputStream.h(cache_vecListInfo, 9, false));
        this.executeType = jceInputStream.e(this.executeType, 10, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.lTaskId, 0);
        if (this.strName != null)
            jceOutputStream.m(this.strName, 1);
        jceOutputStream.i(this.emPt, 2);
        jceOutputStream.i(this.emTObj, 3);
        if (this.strCreateUser != null)
            jceOutputStream.m(this.strCreateUser, 4);
        if (this.strApprovalUser != null)
            jceOutputStream.m(this.strApprovalUser, 5);
        jceOutputStream.i(this.emTSta, 6);
        if (this.stBlackList != null)
            jceOutputStream.k(this.stBlackList, 7);
        if (this.strMonth != null)
            jceOutputStream.m(this.strMonth, 8);
        if (this.vecListInfo != null)
            jceOutputStream.n(this.vecListInfo, 9);
        // executeType comes last, numbered 10, and is written even when it is 0.
        jceOutputStream.i(this.executeType, 10);
    }

}
