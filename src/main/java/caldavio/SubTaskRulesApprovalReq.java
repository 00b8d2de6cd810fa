/*
 * Request carrying an operator name, one sub-task id, a status code and a list of sub-task ids.
 * writeTo sends them under numbers 0 to 3 and readFrom rebuilds them from the same numbers.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SubTaskRulesApprovalReq extends JceStruct
{
    public static int cache_emStatus = 0;
    /**
     * Static one-element list shared by every instance. readFrom hands it to the stream when
     * reading field 3, and its single 0L entry is added once in the static block below.
     */
    public static ArrayList<Long> cache_vecSubTaskId = new ArrayList();

    static 
    {
        cache_vecSubTaskId.add(Long.valueOf(0L));
    }

    public String strOpUser = "";
    public long lSubTaskId = 0L;
    public int emStatus = 0;
    public ArrayList<Long> vecSubTaskId = null;

    public SubTaskRulesApprovalReq() {
    }

    public SubTaskRulesApprovalReq(String strOpUser, long lSubTaskId, int emStatus, ArrayList<Long> vecSubTaskId) {
        this.strOpUser = strOpUser;
        this.lSubTaskId = lSubTaskId;
        this.emStatus = emStatus;
        this.vecSubTaskId = vecSubTaskId;
    }

    @Override
    public void readFrom(c_2 jceInputStream)
    {
        strOpUser = jceInputStream.y(0, false);
        lSubTaskId = jceInputStream.f(lSubTaskId, 1, false);
        emStatus = jceInputStream.e(emStatus, 2, false);
        // The list read here replaces vecSubTaskId outright. Field 3 passes the static sample
        // list, not the current value.
        vecSubTaskId = (ArrayList)jceInputStream.h(cache_vecSubTaskId, 3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream)
    {
        if (null != strOpUser) {
            jceOutputStream.m(strOpUser, 0);
        }
        jceOutputStream.j(lSubTaskId, 1);
        jceOutputStream.i(emStatus, 2);
        if (null != vecSubTaskId) {
            jceOutputStream.n(vecSubTaskId, 3);
        }
    }

}
