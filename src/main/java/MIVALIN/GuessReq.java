/*
 * Carries uUin, actor and iActID as a JceStruct; readFrom and writeTo share numbers 0, 1 and 2 for
 * them, and only uUin is read with the flag true.
 */
package MIVALIN;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GuessReq extends JceStruct {

    private static final long serialVersionUID = 0L;
    public long uUin = 0L;
    public int actor = 0;
    public int iActID = 0;

    public GuessReq() {
    }

    public GuessReq(long uUin) {
        this.uUin = uUin;
    }

    public GuessReq(long uUin, int actor) {
        this.uUin = uUin;
        this.actor = actor;
    }

    public GuessReq(long uUin, int actor, int iActID) {
        this.uUin = uUin;
        this.actor = actor;
        this.iActID = iActID;
    }

    @Override
    public void readFrom(c_2 _is) {
        this.uUin = _is.f(this.uUin, 0, true);
        this.actor = _is.e(this.actor, 1, false);
        this.iActID = _is.e(this.iActID, 2, false);
    }

    /**
     * All three fields are passed on every write, since none of them can be null; a zero actor or
     * iActID is still written.
     */
    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUin, 0);
        _os.i(this.actor, 1);
        _os.i(this.iActID, 2);
    }
}
