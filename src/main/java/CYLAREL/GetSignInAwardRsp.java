/*
 * Carries a sign-in award response: total under 0, an awards list of OneItem under 1, ret under 2
 * and msg under 3. readFrom and writeTo walk these in the same order, and the constructors add the
 * fields one at a time in that order too.
 */
package CYLAREL;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetSignInAwardRsp extends JceStruct {
    /**
     * A shared static list holding one default OneItem. It is built in the static block and passed
     * to the stream whenever awards is read.
     */
    public static ArrayList<OneItem> cache_awards;
    private static final long serialVersionUID = 0;
    public String msg = "";
    /**
     * Null by default, so writeTo skips number 1 until a list is supplied.
     */
    public ArrayList<OneItem> awards = null;
    public int total = 0;
    public int ret = 0;

    static {
        ArrayList<OneItem> cacheAwards = new ArrayList<>();
        cache_awards = cacheAwards;
        cacheAwards.add(new OneItem());
    }

    public GetSignInAwardRsp() {
    }

    public GetSignInAwardRsp(int total) {
        this.total = total;
    }

    public GetSignInAwardRsp(int total, ArrayList<OneItem> awards) {
        this.total = total;
        this.awards = awards;
    }

    public GetSignInAwardRsp(int total, ArrayList<OneItem> awards, int ret) {
        this.total = total;
        this.awards = awards;
        this.ret = ret;
    }

    public GetSignInAwardRsp(int total, ArrayList<OneItem> awards, int ret, String msg) {
        this.total = total;
        this.awards = awards;
        this.ret = ret;
        this.msg = msg;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.total = jceInputStream.e(this.total, 0, false);
        this.awards = (ArrayList) jceInputStream.h(cache_awards, 1, false);
        this.ret = jceInputStream.e(this.ret, 2, false);
        this.msg = jceInputStream.y(3, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(this.total, 0);
        ArrayList<OneItem> awards = this.awards;
        if (awards != null) {
            jceOutputStream.n(awards, 1);
        }
        // ret is written even when awards was skipped, so both int fields always appear in the
        // output.
        jceOutputStream.i(this.ret, 2);
        String msg = this.msg;
        if (msg != null) {
            jceOutputStream.m(msg, 3);
        }
    }
}
