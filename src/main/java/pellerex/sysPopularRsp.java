/*
 * Carries an issue number, a total count and a list of ugcInfo entries as a JCE struct at tags 0,
 * 1 and 2. readFrom passes true for each field and casts the list result to a raw ArrayList.
 * writeTo sends all three in the same order without a null check on the list, which starts null.
 */
package pellerex;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public class sysPopularRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static ArrayList<ugcInfo> cache_vecSysPopular = new ArrayList<>();
    public int issue = 0;
    public int totalnum = 0;
    public ArrayList<ugcInfo> vecSysPopular = null;

    public sysPopularRsp() {
    }

    public sysPopularRsp(int issue) {
        this.issue = issue;
    }

    public sysPopularRsp(int issue, int totalnum) {
        this.issue = issue;
        this.totalnum = totalnum;
    }

    public sysPopularRsp(int issue, int totalnum, ArrayList<ugcInfo> vecSysPopular) {
        this.issue = issue;
        this.totalnum = totalnum;
        this.vecSysPopular = vecSysPopular;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.issue = jceInputStream.e(this.issue, 0, true);
        this.totalnum = jceInputStream.e(this.totalnum, 1, true);
        this.vecSysPopular = (ArrayList) jceInputStream.h(cache_vecSysPopular, 2, true);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.i(this.issue, 0);
        jceOutputStream.i(this.totalnum, 1);
        jceOutputStream.n(this.vecSysPopular, 2);
    }

    static {
        // The cache holds one default ugcInfo, so loading this class also constructs a ugcInfo;
        // readFrom hands this list to the stream for tag 2.
        cache_vecSysPopular.add(new ugcInfo());
    }
}
