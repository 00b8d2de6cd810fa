package solteza;

import java.io.Serializable;

/** * 导出类型
 */
public final class EmExportType implements Serializable
{

    /**        * 普通用户收入信息表
     */
    public static final int _ENUM_EXPORT_TYPE_REVENUE_INFO = 1;

    /**        * 签约用户工资信息表
     */
    public static final int _ENUM_EXPORT_TYPE_SALARY_INFO = 2;

    /**        * AI数据 审核人员
     */
    public static final int _ENUM_EXPORT_TYPE_AUDIT = 3;

    /**        * AI数据 家族后台 - 家族列表数据
     */
    public static final int _ENUM_EXPORT_TYPE_GUILD_LIST = 4;

    /**        * AI数据 家族后台 - 家族收益数据
     */
    public static final int _ENUM_EXPORT_TYPE_GUILD_REVENUE = 5;

    /**        * AI数据 家族后台 - 家族公会长提现表
     */
    public static final int _ENUM_EXPORT_TYPE_GUILD_EXPORT_GUILD_REVENUE = 6;

    /**        * AI数据 家族后台 - 主播收益明细表
     */
    public static final int _ENUM_EXPORT_TYPE_GUILD_EXPORT_ANCHOR_REVENUE = 7;
}
