/*
 * Request to approve a sub-task result: operating user, one sub-task id, a status code, an
 * approval file URL and name, and a list of sub-task ids, mapped to tags 0 to 5. readFrom and
 * writeTo use the same numbering. Strings and the id list are omitted when null, while lSubTaskId
 * and emStatus are written on every call. A single id and an id list are both carried, and this
 * class does not check that they agree.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SubTaskResultApprovalReq extends JceStruct {
    public static int cache_emStatus;
    /**
     * Shared Long list seeded with 0L in the static block and passed with tag 5 on each read; the
     * L suffix is needed because an int literal cannot be added to an ArrayList of Long.
     */
    public static ArrayList<Long> cache_vecSubTaskId = new ArrayList<Long>();
    public String strOpUser = "";
    public long lSubTaskId = 0;
    public int emStatus = 0;
    public String strApprovalResultFileUrl = "";
    public String strResultFileName = "";
    public ArrayList<Long> vecSubTaskId = null;

    static {
        cache_vecSubTaskId.add(0L);
    }

    public SubTaskResultApprovalReq() {

    }

    public SubTaskResultApprovalReq(String strOpUser, long lSubTaskId, int emStatus, String strApprovalResultFileUrl, String strResultFileName, ArrayList<Long> vecSubTaskId) {
        this.strOpUser = strOpUser;
        this.lSubTaskId = lSubTaskId;
        this.emStatus = emStatus;
        this.strApprovalResultFileUrl = strApprovalResultFileUrl;
        this.strResultFileName = strResultFileName;
        this.vecSubTaskId = vecSubTaskId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpUser = jceInputStream.y(0, false);
        this.lSubTaskId = jceInputStream.f(this.lSubTaskId, 1, false);
        this.emStatus = jceInputStream.e(this.emStatus, 2, false);
        this.strApprovalResultFileUrl = jceInputStream.y(3, false);
        this.strResultFileName = jceInputStream.y(4, false);
        this.vecSubTaskId = (ArrayList<Long>) jceInputStream.h(cache_vecSubTaskId, 5, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strOpUser = this.strOpUser;
        if (strOpUser != null) {
            jceOutputStream.m(strOpUser, 0);
        }
        jceOutputStream.j(this.lSubTaskId, 1);
        jceOutputStream.i(this.emStatus, 2);
        String strApprovalResultFileUrl = this.strApprovalResultFileUrl;
        if (strApprovalResultFileUrl != null) {
            jceOutputStream.m(strApprovalResultFileUrl, 3);
        }
        String strResultFileName = this.strResultFileName;
        if (strResultFileName != null) {
            jceOutputStream.m(strResultFileName, 4);
        }
        ArrayList<Long> vecSubTaskId = this.vecSubTaskId;
        if (vecSubTaskId != null) {
            jceOutputStream.n(vecSubTaskId, 5);
        }
    }
}
