/*
 * Holds six long counters and two strings, each carried under its own fixed tag from 0 to 7. Each
 * constructor fills a leading run of the fields in declaration order and leaves the rest at 0 or
 * an empty string. readFrom restores every field under the same tag that writeTo uses, so both
 * methods must be changed together when a field is added or renumbered. writeTo always emits all
 * six counters but skips either string when it is null.
 */
package PELDENEX;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class CheckUpdateRsp extends JceStruct {
    private static final long serialVersionUID = 0;

    public long uNewMsg = 0;

    public long uRelateUgcNew = 0;

    public long uNewMsg_v2 = 0;

    public long uFriMsg = 0;

    public long uNonFriMsg = 0;

    public long uGiftMsg = 0;

    public String strGiftDesc = "";

    public String strNickName = "";

    /**
     * With no arguments every counter stays 0 and both strings stay empty, which is the state
     * readFrom starts from before it reads tag by tag.
     */
    public CheckUpdateRsp() {
    }

    public CheckUpdateRsp(long uNewMsg) {
        this.uNewMsg = uNewMsg;
    }

    public CheckUpdateRsp(long uNewMsg, long uRelateUgcNew) {
        this.uNewMsg = uNewMsg;
        this.uRelateUgcNew = uRelateUgcNew;
    }

    public CheckUpdateRsp(long uNewMsg, long uRelateUgcNew, long uNewMsg_v2) {
        this.uNewMsg = uNewMsg;
        this.uRelateUgcNew = uRelateUgcNew;
        this.uNewMsg_v2 = uNewMsg_v2;
    }

    public CheckUpdateRsp(long uNewMsg, long uRelateUgcNew, long uNewMsg_v2, long uFriMsg) {
        this.uNewMsg = uNewMsg;
        this.uRelateUgcNew = uRelateUgcNew;
        this.uNewMsg_v2 = uNewMsg_v2;
        this.uFriMsg = uFriMsg;
    }

    public CheckUpdateRsp(long uNewMsg, long uRelateUgcNew, long uNewMsg_v2, long uFriMsg, long uNonFriMsg) {
        this.uNewMsg = uNewMsg;
        this.uRelateUgcNew = uRelateUgcNew;
        this.uNewMsg_v2 = uNewMsg_v2;
        this.uFriMsg = uFriMsg;
        this.uNonFriMsg = uNonFriMsg;
    }

    public CheckUpdateRsp(long uNewMsg, long uRelateUgcNew, long uNewMsg_v2, long uFriMsg, long uNonFriMsg, long uGiftMsg) {
        this.uNewMsg = uNewMsg;
        this.uRelateUgcNew = uRelateUgcNew;
        this.uNewMsg_v2 = uNewMsg_v2;
        this.uFriMsg = uFriMsg;
        this.uNonFriMsg = uNonFriMsg;
        this.uGiftMsg = uGiftMsg;
    }

    public CheckUpdateRsp(long uNewMsg, long uRelateUgcNew, long uNewMsg_v2, long uFriMsg, long uNonFriMsg, long uGiftMsg, String strGiftDesc) {
        this.uNewMsg = uNewMsg;
        this.uRelateUgcNew = uRelateUgcNew;
        this.uNewMsg_v2 = uNewMsg_v2;
        this.uFriMsg = uFriMsg;
        this.uNonFriMsg = uNonFriMsg;
        this.uGiftMsg = uGiftMsg;
        this.strGiftDesc = strGiftDesc;
    }

    /**
     * Only this eight-argument form sets strNickName; every shorter constructor leaves it as the
     * empty string.
     */
    public CheckUpdateRsp(long uNewMsg, long uRelateUgcNew, long uNewMsg_v2, long uFriMsg, long uNonFriMsg, long uGiftMsg, String strGiftDesc, String strNickName) {
        this.uNewMsg = uNewMsg;
        this.uRelateUgcNew = uRelateUgcNew;
        this.uNewMsg_v2 = uNewMsg_v2;
        this.uFriMsg = uFriMsg;
        this.uNonFriMsg = uNonFriMsg;
        this.uGiftMsg = uGiftMsg;
        this.strGiftDesc = strGiftDesc;
        this.strNickName = strNickName;
    }

    @Override
    public void readFrom(c_2 _os) {
        // The six counters are read under tags 0 to 5, in the same order writeTo emits them, and
        // each call passes the field's current value together with its tag.
        this.uNewMsg = _os.f(this.uNewMsg, 0, false);
        this.uRelateUgcNew = _os.f(this.uRelateUgcNew, 1, false);
        this.uNewMsg_v2 = _os.f(this.uNewMsg_v2, 2, false);
        this.uFriMsg = _os.f(this.uFriMsg, 3, false);
        this.uNonFriMsg = _os.f(this.uNonFriMsg, 4, false);
        this.uGiftMsg = _os.f(this.uGiftMsg, 5, false);
        this.strGiftDesc = _os.y(6, false);
        this.strNickName = _os.y(7, false);
    }

    @Override
    public void writeTo(d_2 _os) {
        _os.j(this.uNewMsg, 0);
        _os.j(this.uRelateUgcNew, 1);
        _os.j(this.uNewMsg_v2, 2);
        _os.j(this.uFriMsg, 3);
        _os.j(this.uNonFriMsg, 4);
        _os.j(this.uGiftMsg, 5);
        // A null string is left out instead of written, so building with null for strGiftDesc or
        // strNickName produces output with no tag 6 or tag 7, while an empty string is still
        // written.
        if (this.strGiftDesc != null) {
            _os.m(this.strGiftDesc, 6);
        }
        if (this.strNickName != null) {
            _os.m(this.strNickName, 7);
        }
    }
}
