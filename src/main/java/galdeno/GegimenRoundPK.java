/*
 * Pairs a group number with an opponent nickname, read from c_2 and written to d_2 under numbers 0
 * and 1 in both methods.
 */
package galdeno;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GegimenRoundPK extends JceStruct {
    private static final long serialVersionUID = 0;
    public int iGroupNum = 0;
    public String strOpponentNickName = "";

    public GegimenRoundPK() {
    }

    public GegimenRoundPK(int iGroupNum2) {
        this.iGroupNum = iGroupNum2;
    }

    public GegimenRoundPK(int iGroupNum2, String strOpponentNickName2) {
        this.iGroupNum = iGroupNum2;
        this.strOpponentNickName = strOpponentNickName2;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(c_2 _os) {
        this.iGroupNum = _os.e(this.iGroupNum, 0, false);
        this.strOpponentNickName = _os.y(1, false);
    }

    /**
     * iGroupNum is always written; a null nickname is skipped, and the output then holds only
     * field 0.
     */
    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(d_2 _os) {
        _os.i(this.iGroupNum, 0);
        String str = this.strOpponentNickName;
        if (str != null) {
            _os.m(str, 1);
        }
    }
}
