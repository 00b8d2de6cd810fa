/*
 * Int codes for a bank's region: 1 for mainland China, 2 for overseas.
 */
package solteza;

import java.io.Serializable;

/**
 * 银行地区（国内，海外）
 */
public final class EmBankRegionType implements Serializable
{
    public static final int _ENUM_BANK_REGION_TYPE_MAINLAND = 1;// 大陆
    public static final int _ENUM_BAKC_REGION_TYPE_OVERSEA = 2;// 海外
}
