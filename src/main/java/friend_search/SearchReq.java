/*
 * Carries one uid for a friend-search request; readFrom and writeTo both use tag 0, so a reader
 * and a writer must agree on it.
 */
package friend_search;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

/**
 * The friend search of one user (search.frisearch): uid is tag 0.
 */
public class SearchReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uid = 0L;

    public SearchReq() {
    }

    /**
     * Sets uid directly; the no-argument constructor leaves it at 0L.
     */
    public SearchReq(long uid) {
        this.uid = uid;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uid = jceInputStream.f(this.uid, 0, true);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uid, 0);
    }
}
