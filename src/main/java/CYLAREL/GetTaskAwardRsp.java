/*
 * Carries a task award response: total, awards, ret, msg and status under numbers 0 to 4, then
 * awardDesc under 6. Number 5 is used by neither readFrom nor writeTo, so the two methods agree
 * only while both keep awardDesc at 6. The constructors add one field at a time in that same
 * order, from total alone up to all six.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetTaskAwardRsp extends JceStruct {
    /**
     * Like the other cache lists in this package, this static list holds one default OneItem and
     * is handed to the stream on every read of awards.
     */
    public static ArrayList<OneItem> cache_awards;
    private static final long serialVersionUID = 0;
    public String awardDesc = "";
    public ArrayList<OneItem> awards = null;
    public String msg = "";
    public int ret = 0;
    /**
     * status, ret and total default to 0, and writeTo writes them whether or not they were ever
     * set.
     */
    public int status = 0;
    public int total = 0;

    static {
        ArrayList<OneItem> cacheAwards = new ArrayList<>();
        cache_awards = cacheAwards;
        cacheAwards.add(new OneItem());
    }

    public GetTaskAwardRsp() {
    }

    public GetTaskAwardRsp(int total) {
        this.total = total;
    }

    public GetTaskAwardRsp(int total, ArrayList<OneItem> awards) {
        this.total = total;
        this.awards = awards;
    }

    public GetTaskAwardRsp(int total, ArrayList<OneItem> awards, int ret) {
        this.total = total;
        this.awards = awards;
        this.ret = ret;
    }

    public GetTaskAwardRsp(int total, ArrayList<OneItem> awards, int ret, String msg) {
        this.total = total;
        this.awards = awards;
        this.ret = ret;
        this.msg = msg;
    }

    public GetTaskAwardRsp(int total, ArrayList<OneItem> awards, int ret, String msg, int status) {
        this.total = total;
        this.awards = awards;
        this.ret = ret;
        this.msg = msg;
        this.status = status;
    }

    public GetTaskAwardRsp(int total, ArrayList<OneItem> awards, int ret, String msg, int status, String awardDesc) {
        this.total = total;
        this.awards = awards;
        this.ret = ret;
        this.msg = msg;
        this.status = status;
        this.awardDesc = awardDesc;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.total = jceInputStream.e(this.total, 0, false);
        this.awards = (ArrayList) jceInputStream.h(cache_awards, 1, false);
        this.ret = jceInputStream.e(this.ret, 2, false);
        this.msg = jceInputStream.y(3, false);
        this.status = jceInputStream.e(this.status, 4, false);
        // awardDesc is read at 6 to match writeTo below. Changing it in only one of the two
        // methods would break the pairing.
        this.awardDesc = jceInputStream.y(6, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.total, 0);
        ArrayList<OneItem> awards = this.awards;
        if (awards != null) {
            jceOutputStream.n(awards, 1);
        }
        jceOutputStream.i(this.ret, 2);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.m(msg, 3);
        }
        // status is written at 4, between msg at 3 and awardDesc at 6, keeping the same order as
        // readFrom.
        jceOutputStream.i(this.status, 4);
        String awardDesc = this.awardDesc;
        if (awardDesc != null) {
            jceOutputStream.m(awardDesc, 6);
        }
    }
}
