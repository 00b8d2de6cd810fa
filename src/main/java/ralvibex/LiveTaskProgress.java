/*
 * Holds a user id, a star count and an icon url, passed under numbers 0, 1 and 2 through writeTo
 * and readFrom. The constructors fill them in that order, even though uCurStars is declared first.
 */
package ralvibex;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class LiveTaskProgress extends JceStruct {
    private static final long serialVersionUID = 0;
    public long uCurStars = 0;
    public long uUid = 0;
    public String strIconUrl = "";

    public LiveTaskProgress() {
    }

    public LiveTaskProgress(long uUid) {
        this.uUid = uUid;
    }

    public LiveTaskProgress(long uUid, long uCurStars) {
        this.uUid = uUid;
        this.uCurStars = uCurStars;
    }

    public LiveTaskProgress(long uUid, long uCurStars, String strIconUrl) {
        this.uUid = uUid;
        this.uCurStars = uCurStars;
        this.strIconUrl = strIconUrl;
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uCurStars, 1);
        // Only the url is optional on write; both longs are always written, even at 0.
        if (this.strIconUrl != null) {
            _os.m(this.strIconUrl, 2);
        }
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uUid = _is.f(this.uUid, 0, false);
        this.uCurStars = _is.f(this.uCurStars, 1, false);
        this.strIconUrl = _is.y(2, false);
    }
}
