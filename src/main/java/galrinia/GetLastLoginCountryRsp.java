/*
 * JceStruct message holding two ints, iCountryId under tag 0 and iMigCountryId under tag 1.
 * readFrom and writeTo use the same tags in the same order, so a tag changed in one method must be
 * changed in the other.
 */
package galrinia;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public class GetLastLoginCountryRsp extends JceStruct {
    private static final long serialVersionUID = 0L;

    public int iCountryId = 0;
    public int iMigCountryId = 0;

    public GetLastLoginCountryRsp() {
    }

    public GetLastLoginCountryRsp(int iCountryId) {
        this.iCountryId = iCountryId;
    }

    public GetLastLoginCountryRsp(int iCountryId, int iMigCountryId) {
        this.iCountryId = iCountryId;
        this.iMigCountryId = iMigCountryId;
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        iCountryId = jceInputStream.e(iCountryId, 0, false);
        iMigCountryId = jceInputStream.e(iMigCountryId, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.i(iCountryId, 0);
        jceOutputStream.i(iMigCountryId, 1);
    }
}
