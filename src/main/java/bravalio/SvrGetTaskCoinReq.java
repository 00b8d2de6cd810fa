/*
 * A JceStruct request with two long fields and two string fields. readFrom fills them from the c_2
 * argument in number order 0 to 3. writeTo passes them to the d_2 argument with the same numbers,
 * making each string call only when that string is not null.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class SvrGetTaskCoinReq extends JceStruct {
    private static final long serialVersionUID = 0L;
    public long uTaskId = 0;
    public long uUid = 0;
    public String strMobleIMEI = "";
    public String strMobleQUA = "";

    public SvrGetTaskCoinReq() {
    }

    /**
     * The constructors take uUid first and then uTaskId, matching numbers 0 and 1 rather than the
     * order in which the fields are declared.
     */
    public SvrGetTaskCoinReq(long uUid) {
        this.uUid = uUid;
    }

    public SvrGetTaskCoinReq(long uUid, long uTaskId) {
        this.uUid = uUid;
        this.uTaskId = uTaskId;
    }

    public SvrGetTaskCoinReq(long uUid, long uTaskId, String strMobleIMEI) {
        this.uUid = uUid;
        this.uTaskId = uTaskId;
        this.strMobleIMEI = strMobleIMEI;
    }

    public SvrGetTaskCoinReq(long uUid, long uTaskId, String strMobleIMEI, String strMobleQUA) {
        this.uUid = uUid;
        this.uTaskId = uTaskId;
        this.strMobleIMEI = strMobleIMEI;
        this.strMobleQUA = strMobleQUA;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The two long reads pass the current field values into their calls, while the string
        // reads at numbers 2 and 3 take only the number.
        this.uUid = _os.f(this.uUid, 0, false);
        this.uTaskId = _os.f(this.uTaskId, 1, false);
        this.strMobleIMEI = _os.y(2, false);
        this.strMobleQUA = _os.y(3, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uUid, 0);
        _os.j(this.uTaskId, 1);
        String str = this.strMobleIMEI;
        if (str != null) {
            _os.m(str, 2);
        }
        String str2 = this.strMobleQUA;
        if (str2 != null) {
            _os.m(str2, 3);
        }
    }
}
