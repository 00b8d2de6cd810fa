/*
 * Holds one task's progress as a nested SingleTaskConf, a long count and an int status, read and
 * written under numbers 0, 1 and 2. readFrom gets the nested struct through a shared static
 * template. writeTo skips the nested struct when it is null but always writes the count and the
 * status.
 */
package solviza;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class TaskProgress extends JceStruct {
    private static final long serialVersionUID = 0L;
    /**
     * Shared by every instance and passed into every readFrom for number 0.
     */
    public static SingleTaskConf cache_stSingleTaskConf = new SingleTaskConf();
    public static int cache_eUserTaskStatus = 0;
    public int eUserTaskStatus;
    public SingleTaskConf stSingleTaskConf;
    public long uCurNum;

    /**
     * The default status 0 matches neither value declared in UserTaskStatus, which are 1 and 2.
     */
    public TaskProgress() {
        this.stSingleTaskConf = null;
        this.uCurNum = 0;
        this.eUserTaskStatus = 0;
    }

    public TaskProgress(SingleTaskConf stSingleTaskConf) {
        this.uCurNum = 0;
        this.eUserTaskStatus = 0;
        this.stSingleTaskConf = stSingleTaskConf;
    }

    public TaskProgress(SingleTaskConf stSingleTaskConf, long uCurNum) {
        this.eUserTaskStatus = 0;
        this.stSingleTaskConf = stSingleTaskConf;
        this.uCurNum = uCurNum;
    }

    public TaskProgress(SingleTaskConf stSingleTaskConf, long uCurNum, int eUserTaskStatus) {
        this.stSingleTaskConf = stSingleTaskConf;
        this.uCurNum = uCurNum;
        this.eUserTaskStatus = eUserTaskStatus;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.stSingleTaskConf = (SingleTaskConf) jceInputStream.g(cache_stSingleTaskConf, 0, false);
        this.uCurNum = jceInputStream.f(this.uCurNum, 1, false);
        this.eUserTaskStatus = jceInputStream.e(this.eUserTaskStatus, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.stSingleTaskConf != null) {
            jceOutputStream.k(this.stSingleTaskConf, 0);
        }
        jceOutputStream.j(this.uCurNum, 1);
        jceOutputStream.i(this.eUserTaskStatus, 2);
    }
}
