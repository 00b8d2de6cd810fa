/*
 * Pairs a bizid string with a list of sub-ids, using tag 1 for bizid and tag 2 for the list in
 * both directions. No tag 0 is used.
 */
package PUSHAPI;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class PushBizTag extends JceStruct
{
    /**
     * Static list holding one empty string, shared by every instance and passed with tag 2 when
     * reading subbizidlist.
     */
    public static ArrayList<String> cache_subbizidlist;
    private static final long serialVersionUID = 0L;
    public String bizid;
    public ArrayList<String> subbizidlist;

    static {
        cache_subbizidlist = new ArrayList<>();
        cache_subbizidlist.add("");
    }

    public PushBizTag() {
        bizid = "";
        subbizidlist = null;
    }

    public PushBizTag(String bizid) {
        subbizidlist = null;
        this.bizid = bizid;
    }

    public PushBizTag(String bizid, ArrayList<String> subbizidlist) {
        this.bizid = bizid;
        this.subbizidlist = subbizidlist;
    }

    @Override
    public void readFrom(c_2 jceinputstream) {
        bizid = jceinputstream.y(1, false);
        subbizidlist = (ArrayList)jceinputstream.h(cache_subbizidlist, 2, false);
    }

    @Override
    public void writeTo(d_2 jceoutputstream) {
        // Each field is passed only when it is not null, so a default object writes bizid but no
        // list.
        if (bizid != null) {
            jceoutputstream.m(bizid, 1);
        }
        if (subbizidlist != null) {
            jceoutputstream.n(subbizidlist, 2);
        }
    }
}
