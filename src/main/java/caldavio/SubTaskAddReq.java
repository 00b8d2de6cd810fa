/*
 * Request naming the operating user and carrying a list of SubTaskConfigInfo entries. readFrom
 * reads tag 0 (user) and tag 1 (list), and writeTo writes the same tags, skipping either one when
 * it is null.
 */
package caldavio;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public final class SubTaskAddReq extends JceStruct {
    /**
     * One shared list holding a single default SubTaskConfigInfo, built in the static block and
     * passed with tag 1 on each read.
     */
    public static ArrayList<SubTaskConfigInfo> cache_vecTaskInfo = new ArrayList<SubTaskConfigInfo>();
    public String strOpUser = "";
    public ArrayList<SubTaskConfigInfo> vecTaskInfo = null;

    static {
        cache_vecTaskInfo.add(new SubTaskConfigInfo());
    }

    public SubTaskAddReq() {

    }

    public SubTaskAddReq(String strOpUser, ArrayList<SubTaskConfigInfo> vecTaskInfo) {
        this.strOpUser = strOpUser;
        this.vecTaskInfo = vecTaskInfo;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strOpUser = jceInputStream.y(0, false);
        this.vecTaskInfo = (ArrayList<SubTaskConfigInfo>) jceInputStream.h(cache_vecTaskInfo, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        String strOpUser = this.strOpUser;
        if (strOpUser != null) {
            jceOutputStream.m(strOpUser, 0);
        }
        ArrayList<SubTaskConfigInfo> vecTaskInfo = this.vecTaskInfo;
        if (vecTaskInfo != null) {
            jceOutputStream.n(vecTaskInfo, 1);
        }
    }
}
