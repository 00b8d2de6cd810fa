/*
 * Holds a response made of a time value, a total count and a list of popolarContent, moved to and
 * from a JCE stream under tags 0, 1 and 2. The list is read with the help of a shared static
 * sample list.
 */
package TelsaTix;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class friendsPopularRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * A shared list that the static block below fills with one default popolarContent when the
     * class loads. readFrom hands this list to the reader for tag 2.
     */
    public static ArrayList<popolarContent> cache_ranklist = new ArrayList<>();
    public long curtime = 0;
    public int total = 0;
    public ArrayList<popolarContent> ranklist = null;

    @Override
    public void writeTo(d_2 jce) {
        jce.j(this.curtime, 0);
        jce.i(this.total, 1);
        // A null list leaves tag 2 out of the output. An empty list is not null, so it is still
        // passed.
        if (this.ranklist != null) {
            jce.n(this.ranklist, 2);
        }
    }

    @Override
    public void readFrom(c_2 jce) {
        this.curtime = jce.f(this.curtime, 0, false);
        this.total = jce.e(this.total, 1, false);
        this.ranklist = (ArrayList) jce.h(cache_ranklist, 2, false);
    }

    public friendsPopularRsp(long curtime, int total, ArrayList<popolarContent> ranklist) {
        this.curtime = curtime;
        this.total = total;
        this.ranklist = ranklist;
    }

    /**
     * total is stored as given and is never checked against the size of ranklist.
     */
    public friendsPopularRsp(long curtime, int total) {
        this.curtime = curtime;
        this.total = total;
    }

    public friendsPopularRsp(long curtime) {
        this.curtime = curtime;
    }

    public friendsPopularRsp() {
    }

    static {
        cache_ranklist.add(new popolarContent());
    }
}
