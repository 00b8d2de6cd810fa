/*
 * Request carrying a user id, a coin count and two device strings on JCE tags 0 to 3. The two
 * longs are always written. Each string is written only when it is non-null, so a caller that sets
 * one to null sends a message without that tag. readFrom replaces each string with whatever
 * readString returns for its tag.
 */
package bravalio;

import com.qq.taf.jce.JceStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;

public class SvrCoinToCashReq extends JceStruct {
    private static final long serialVersionUID = 0L;

    public long uUid = 0L;
    public long uCoinNum = 0L;
    public String strMobleIMEI = "";
    public String strMobleQUA = "";

    public SvrCoinToCashReq() {
    }

    public SvrCoinToCashReq(long uUid) {
        this.uUid = uUid;
    }

    public SvrCoinToCashReq(long uUid, long uCoinNum) {
        this.uUid = uUid;
        this.uCoinNum = uCoinNum;
    }

    public SvrCoinToCashReq(long uUid, long uCoinNum, String strMobleIMEI) {
        this.uUid = uUid;
        this.uCoinNum = uCoinNum;
        this.strMobleIMEI = strMobleIMEI;
    }

    public SvrCoinToCashReq(long uUid, long uCoinNum, String strMobleIMEI, String strMobleQUA) {
        this.uUid = uUid;
        this.uCoinNum = uCoinNum;
        this.strMobleIMEI = strMobleIMEI;
        this.strMobleQUA = strMobleQUA;
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.uUid = jceInputStream.read(this.uUid, 0, false);
        this.uCoinNum = jceInputStream.read(this.uCoinNum, 1, false);
        this.strMobleIMEI = jceInputStream.readString(2, false);
        this.strMobleQUA = jceInputStream.readString(3, false);
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // The tags here match the order in readFrom. Changing one side without the other breaks
        // decoding.
        jceOutputStream.write(this.uUid, 0);
        jceOutputStream.write(this.uCoinNum, 1);
        // Reading the field into a local once keeps the null test and the write on the same
        // reference.
        String strMobleIMEI = this.strMobleIMEI;
        if (strMobleIMEI != null) {
            jceOutputStream.write(strMobleIMEI, 2);
        }

        String strMobleQUA = this.strMobleQUA;
        if (strMobleQUA != null) {
            jceOutputStream.write(strMobleQUA, 3);
        }
    }
}
