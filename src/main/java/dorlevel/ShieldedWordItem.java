/*
 * Holds a word, two long values, a detail string and strEncrytOptUid as a JceStruct under tags 0
 * to 4. readFrom and writeTo keep the same field on each tag.
 */
package dorlevel;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class ShieldedWordItem extends JceStruct {

    public String strWord = "";

    public long lOptUid = 0L;

    public long uOptTs = 0L;

    public String strDetail = "";

    public String strEncrytOptUid = "";

    public ShieldedWordItem() {
        strWord = "";
        lOptUid = 0L;
        uOptTs = 0L;
        strDetail = "";
        strEncrytOptUid = "";
    }

    public ShieldedWordItem(String strWord,long lOptUid,long uOptTs,String strDetail,String strEncrytOptUid) {
        this.strWord = strWord;
        this.lOptUid = lOptUid;
        this.uOptTs = uOptTs;
        this.strDetail = strDetail;
        this.strEncrytOptUid = strEncrytOptUid;
    }

    @Override
    public void readFrom(c_2 _os) {
        strWord = _os.y(0,false);
        lOptUid = _os.f(lOptUid,1,false);
        uOptTs = _os.f(uOptTs,2,false);
        strDetail = _os.y(3,false);
        strEncrytOptUid = _os.y(4,false);
    }

    @Override
    public void writeTo(d_2 _os) {
        // Tags must match readFrom: 0 is the word, 1 and 2 are the longs, 3 is the detail and 4 is
        // strEncrytOptUid. A null string drops only its own tag.
        if (strWord != null) {
            _os.m(strWord,0);
        }
        _os.j(lOptUid,1);
        _os.j(uOptTs,2);
        if (strDetail != null) {
            _os.m(strDetail,3);
        }
        if (strEncrytOptUid != null) {
            _os.m(strEncrytOptUid,4);
        }
    }

}
