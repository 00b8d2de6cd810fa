/*
 * Response holding a total count, a list of ViewShow entries and a has_more flag, numbered 0 to 2.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetViewShowListRsp extends JceStruct {

    public int total = 0;
    public ArrayList<ViewShow> vecViewShows = null;
    /**
     * has_more defaults to true, not false, so an instance built without the three-argument
     * constructor writes true for it.
     */
    public boolean has_more = true;

    public GetViewShowListRsp() {

    }

    public GetViewShowListRsp(int total) {
        this.total = total;
    }

    public GetViewShowListRsp(int total, ArrayList<ViewShow> vecViewShows) {
        this.total = total;
        this.vecViewShows = vecViewShows;
    }

    public GetViewShowListRsp(int total, ArrayList<ViewShow> vecViewShows, boolean has_more) {
        this.total = total;
        this.vecViewShows = vecViewShows;
        this.has_more = has_more;
    }

    @Override
    public void readFrom(c_2 _os) {
        total = _os.e(total, 0, false);
        vecViewShows = (ArrayList<ViewShow>) _os.h(cache_vecViewShows, 1, false);
        has_more = _os.j(has_more, 2, false);
    }


    @Override
    public void writeTo(d_2 _os) {
        _os.i(total, 0);
        // Only the list is null-guarded; total and has_more are written every time, even at their
        // defaults.
        if (null != vecViewShows) {
            _os.n(vecViewShows, 1);
        }
        _os.q(has_more, 2);
    }

    private static final long serialVersionUID = 0L;
    /**
     * Shared example list passed to every read, seeded by the static block with one default
     * ViewShow when the class loads.
     */
    public static ArrayList<ViewShow> cache_vecViewShows = new ArrayList<>();

    static {
        ViewShow _tmp_vecViewShows = new ViewShow();
        cache_vecViewShows.add(_tmp_vecViewShows);
    }
}
