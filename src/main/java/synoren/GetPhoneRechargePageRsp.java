/*
 * Holds a balance, a product list and a country id for transfer through a stream, numbered 0, 1
 * and 2 in both readFrom and writeTo. Constructors take their arguments in that numeric order and
 * set only a leading prefix, so new GetPhoneRechargePageRsp(500) leaves vecProductInfo null and
 * uCountryId at 0. The list uses a shared static prototype when read and is left out of the output
 * when null.
 */
package synoren;

import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

import o7.c_2;
import o7.d_2;

public class GetPhoneRechargePageRsp extends JceStruct {
    private static final long serialVersionUID = 0;
    public static ArrayList<ProductInfo> cache_vecProductInfo = new ArrayList<>();
    public long uBalance = 0;
    public long uCountryId = 0;
    public ArrayList<ProductInfo> vecProductInfo = null;

    public GetPhoneRechargePageRsp() {
    }

    public GetPhoneRechargePageRsp(long uBalance) {
        this.uBalance = uBalance;
    }

    public GetPhoneRechargePageRsp(long uBalance, ArrayList<ProductInfo> vecProductInfo) {
        this.uBalance = uBalance;
        this.vecProductInfo = vecProductInfo;
    }

    public GetPhoneRechargePageRsp(long uBalance, ArrayList<ProductInfo> vecProductInfo, long uCountryId) {
        this.uBalance = uBalance;
        this.vecProductInfo = vecProductInfo;
        this.uCountryId = uCountryId;
    }

    static {
        // Prototype element telling the reader which element type the list holds
        cache_vecProductInfo.add(new ProductInfo());
    }

    @Override
    public void readFrom(c_2 jceInputStream) {
        this.uBalance = jceInputStream.f(this.uBalance, 0, false);
        this.vecProductInfo = (ArrayList) jceInputStream.h(cache_vecProductInfo, 1, false);
        this.uCountryId = jceInputStream.f(this.uCountryId, 2, false);
    }

    @Override
    public void writeTo(d_2 jceOutputStream) {
        jceOutputStream.j(this.uBalance, 0);
        ArrayList<ProductInfo> arrayList = this.vecProductInfo;
        // Only the list is conditional; uBalance and uCountryId are passed to the stream even when
        // they are zero.
        if (arrayList != null) {
            jceOutputStream.n(arrayList, 1);
        }
        jceOutputStream.j(this.uCountryId, 2);
    }
}
