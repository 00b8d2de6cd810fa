/*
 * Request struct of four ints at tags 0 to 3: emBusinessType, PartyId, SiteId and iAppId. All four
 * start at 0 and are read and written under matching tags.
 */
package ralrifen;

import com.qq.taf.jce.JceStruct;

import o7.c_2;
import o7.d_2;

public final class FetchSupplierReq extends JceStruct {
    public static int cache_emBusinessType;
    public int emBusinessType = 0;
    public int PartyId = 0;
    public int SiteId = 0;
    public int iAppId = 0;
    public FetchSupplierReq() {
    }

    public FetchSupplierReq(int emBusinessType, int PartyId, int SiteId, int iAppId) {
        this.emBusinessType = emBusinessType;
        this.PartyId = PartyId;
        this.SiteId = SiteId;
        this.iAppId = iAppId;
    }

    @Override
    public void readFrom(c_2 bs) {
        this.emBusinessType = bs.e(this.emBusinessType, 0, false);
        this.PartyId = bs.e(this.PartyId, 1, false);
        this.SiteId = bs.e(this.SiteId, 2, false);
        this.iAppId = bs.e(this.iAppId, 3, false);
    }

    /**
     * Every field is an int, so all four tags are emitted on each call, in the order readFrom
     * assigns them.
     */
    @Override
    public void writeTo(d_2 os) {
        os.i(this.emBusinessType, 0);
        os.i(this.PartyId, 1);
        os.i(this.SiteId, 2);
        os.i(this.iAppId, 3);
    }
}
