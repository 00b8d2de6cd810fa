/*
 * Carries a list of product entries and a country id, written under numbers 0 and 1 and read back
 * under the same numbers. The list is read through a shared static prototype list and omitted on
 * writing when null, while uCountryId is passed on every write.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetExchangeKbProductRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    /**
     * Shared by every instance and handed to each readFrom call, so its contents are not
     * per-response state.
     */
    public static ArrayList<ExchangeKbProductInfo> cache_vecExchangeKbProductInfo = new ArrayList<>();
    public long uCountryId = 0;
    public ArrayList<ExchangeKbProductInfo> vecExchangeKbProductInfo = null;

    public GetExchangeKbProductRsp() {
    }

    public GetExchangeKbProductRsp(ArrayList<ExchangeKbProductInfo> vecExchangeKbProductInfo) {
        this.vecExchangeKbProductInfo = vecExchangeKbProductInfo;
    }

    public GetExchangeKbProductRsp(ArrayList<ExchangeKbProductInfo> vecExchangeKbProductInfo, long uCountryId) {
        this.vecExchangeKbProductInfo = vecExchangeKbProductInfo;
        this.uCountryId = uCountryId;
    }

    static {
        // Prototype element telling the reader which element type the list holds
        cache_vecExchangeKbProductInfo.add(new ExchangeKbProductInfo());
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.vecExchangeKbProductInfo = (ArrayList) jceInputStream.h(cache_vecExchangeKbProductInfo, 0, false);
        this.uCountryId = jceInputStream.f(this.uCountryId, 1, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        ArrayList<ExchangeKbProductInfo> arrayList = this.vecExchangeKbProductInfo;
        // Skips number 0 only when the list is null; an empty but non-null list is still passed to
        // the stream.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 0);
        }
        jceOutputStream.j(this.uCountryId, 1);
    }
}
