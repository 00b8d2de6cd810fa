/*
 * Holds a description string at tag 0 and an int at tag 1, and converts both to and from JCE.
 * UgcGiftRankRsp carries one of these at tag 11.
 */
package DORVITO;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class UserRichRankInfo extends JceStruct {
    private static final long serialVersionUID = 0L;
    public String strRankDesc;
    public int iInvisible;

    public UserRichRankInfo() {
        this.strRankDesc = "";
        this.iInvisible = 0;
    }

    public UserRichRankInfo(String strRankDesc) {
        this.iInvisible = 0;
        this.strRankDesc = strRankDesc;
    }

    public UserRichRankInfo(String strRankDesc, int iInvisible) {
        this.strRankDesc = strRankDesc;
        this.iInvisible = iInvisible;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.strRankDesc = jceInputStream.y(0, false);
        this.iInvisible = jceInputStream.e(this.iInvisible, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        if (this.strRankDesc != null) {
            jceOutputStream.m(this.strRankDesc, 0);
        }

        // Always written, even at its default 0, while a null description is left off.
        jceOutputStream.i(this.iInvisible, 1);
    }
}
