/*
 * Has the same layout as GegimenRoundPK, a group number under 0 and a nickname under 1, and adds
 * emRound under number 2. When read, both int fields pass their current values along with their
 * numbers.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GegimenRoundRobin extends JceStruct {
    public static int cache_emRound = 0;
    private static final long serialVersionUID = 0;
    public int iGroupNum = 0;
    public String strOpponentNickName = "";
    public int emRound = 0;

    public GegimenRoundRobin() {
    }

    public GegimenRoundRobin(int iGroupNum2) {
        this.iGroupNum = iGroupNum2;
    }

    public GegimenRoundRobin(int iGroupNum2, String strOpponentNickName2) {
        this.iGroupNum = iGroupNum2;
        this.strOpponentNickName = strOpponentNickName2;
    }

    public GegimenRoundRobin(int iGroupNum2, String strOpponentNickName2, int emRound2) {
        this.iGroupNum = iGroupNum2;
        this.strOpponentNickName = strOpponentNickName2;
        this.emRound = emRound2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.iGroupNum = _os.e(this.iGroupNum, 0, false);
        this.strOpponentNickName = _os.y(1, false);
        this.emRound = _os.e(this.emRound, 2, false);
    }

    /**
     * Only the nickname can be left out, when it is null; the two ints are written every time, in
     * the order 0, 1, 2.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.i(this.iGroupNum, 0);
        String str = this.strOpponentNickName;
        if (str != null) {
            _os.m(str, 1);
        }
        _os.i(this.emRound, 2);
    }
}
