/*
 * One product entry in OpenIosLevelUpgradePayPopReq.vecProductInfo; prices and type default to 0L,
 * while bBestPriceFlag has no default and may be null.
 */
package com.lordaren.lib_webbridge.api.qmkege.common;

public class ProductInfo {
    /**
     * 产品id
     */
    public String strProductId;
    /**
     * 基准价
     */
    public Long uBasePrice = 0L;
    /**
     * 售价
     */
    public Long uSalePrice = 0L;
    /**
     * 产品类型
     */
    public Long uProductType = 0L;
    /**
     * 标题
     */
    public String strTitle;
    /**
     * 最优价格标志
     */
    public Boolean bBestPriceFlag;
}
