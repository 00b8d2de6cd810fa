/*
 * Response mapping each long uid to a CmemCashAccountInfo, carried at tag 0. writeTo skips a null
 * map, and readFrom hands the reader the shared static cache instead of the current field.
 */
package synoren;

import talneren.CmemCashAccountInfo;

import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

import o7.c_2;
import o7.d_2;

public class SvrGetCmemCashAccountRsp extends JceStruct {
    private static final long serialVersionUID = 0L;
    public static Map<Long, CmemCashAccountInfo> cache_mapCmemCashAccount = new HashMap<>();

    // 现金账户信息map, key为uid, value为现金账户信息
    public Map<Long, CmemCashAccountInfo> mapCmemCashAccount;

    public
    SvrGetCmemCashAccountRsp()
    {
        mapCmemCashAccount = null;
    }

    public
    SvrGetCmemCashAccountRsp(Map<Long, CmemCashAccountInfo> mapCmemCashAccount)
    {
        this.mapCmemCashAccount = mapCmemCashAccount;
    }

    @Override
    public void readFrom(c_2 jce) {
        this.mapCmemCashAccount = (Map<Long, CmemCashAccountInfo>) jce.h(cache_mapCmemCashAccount, 0, false);
    }

    @Override
    public void
    writeTo(d_2 jce)
    {
        if (null != this.mapCmemCashAccount)
        {
            jce.o(this.mapCmemCashAccount, 0);
        }
    }

    static
    {
        Long key;
        CmemCashAccountInfo value;

        // Seeds the cache with one entry, key 0L with a default CmemCashAccountInfo, so the shared
        // map is never empty when readFrom passes it on.
        key = 0L;
        value = new CmemCashAccountInfo();

        cache_mapCmemCashAccount.put(key, value);
    }
}
