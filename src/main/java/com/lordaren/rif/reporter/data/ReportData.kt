/*
 * Builds one report as a flat map of string fields. The key constructor fills shared app and
 * device defaults, account and network values, an operation time in seconds and the given key, and
 * setters then add event fields as strings. The map can be copied out with dumpData, wrapped in a
 * DataReportItem by toJCEStruct, or JCE-encoded and Base64-wrapped by serialize, which deserialize
 * reverses into a DataReportItem. The map constructor skips all defaults, and a separate flag
 * records whether immediate reporting was requested.
 */
package com.lordaren.rif.reporter.data

import android.os.Build
import android.util.Base64
import com.qq.taf.jce.JceStruct
import com.lordaren.rif.reporter.env.ReportEnv
import com.lordaren.rif.reporter.log.RLog
import com.lordaren.rif.reporter.protocol.JceCodec
import com.lordaren.rif.reporter.util.DeviceUtil
import prirelor.DataReportItem

public class ReportData {
    /**
     * Every field is kept as text, so numeric setters store decimal strings, and a later write to
     * the same key replaces the earlier value.
     */
    private val reportTable: HashMap<String, String> = HashMap()
    /**
     * Not part of reportTable, so serialize, toJCEStruct and dumpData never include it.
     */
    private var mShouldReportNow = false

    /**
     * A null key is logged and replaced by an empty string, so the object still gets the full set
     * of default fields.
     */
    public constructor(key: String?) {
        if (key == null) {
            RLog.i(TAG, "key must not be null")
        }
        initReportParam(key ?: "")
    }

    /**
     * Copies the given entries only, without device or time defaults, so getActId or getOperateTs
     * throw if the map lacks act_id or opertime.
     */
    public constructor(map: Map<String, String>) {
        reportTable.putAll(map)
    }

    /**
     * Used by the key constructor and by reset. The first call in the process builds sDeviceInfo
     * from ReportEnv, and those values stay fixed afterwards.
     */
    private fun initReportParam(actId: String) {
        reportTable.putAll(sDeviceInfo)

        // uid and account source are read from ReportEnv on each call, unlike the cached defaults
        // copied in just above.
        reportTable["uid"] = ReportEnv.getInstance().uid
        reportTable["account_source"] = "" + ReportEnv.getInstance().accountSource
        reportTable["userip"] = ReportEnv.getInstance().getDeviceInfo().getOsVersion()
        // With DefaultDeviceInfoProvider this string is computed once and the same value is reused
        // for every report.
        reportTable["device_info"] = ReportEnv.getInstance().getDeviceInfo().getDeviceInfo()
        reportTable["mnc"] = ReportEnv.getInstance().getDeviceInfo().getDeviceId()
        reportTable["mobile_type"] = ReportEnv.getInstance().getDeviceInfo().getModelName()
        // A null network type is stored as an empty string, which keeps every map value non-null.
        reportTable["network_type"] = DeviceUtil.getNetworkType() ?: ""
        reportTable["act_id"] = DeviceUtil.getActId()

        // Whole seconds by integer division, for example 12345678 ms becomes "12345". getOperateTs
        // parses this back to a Long.
        reportTable["opertime"] = "" + System.currentTimeMillis() / 1000
        // The report key goes under "key", separate from act_id, which comes from DeviceUtil.
        reportTable["key"] = actId

    }

    /**
     * 添加字段信息
     *
     * @param key   字段key
     * @param value 字段value
     */
    public fun appendParam(key: String?, value: String?) {
        // Blank strings count as missing too. For example, a value of " " is rejected and logged,
        // and any existing entry for that key is left untouched.
        if (key.isNullOrBlank() || value.isNullOrBlank()) {
            RLog.i(
                TAG,
                "key or value must not be null"
            )
            return
        }
        // Both are known non-null here because isNullOrBlank returned false for each.
        reportTable[key] = value
    }

    /**
     * 添加字段信息集合
     *
     * @param params 字段key和value
     */
    public fun appendParam(params: Map<String, String>?) {
        // A null map is ignored. Entries of a non-null map overwrite existing keys, including
        // defaults such as opertime, with no blank check.
        if (params == null) {
            return
        }
        reportTable.putAll(params)
    }

    /**
     * 清空所有字段
     */
    public fun clear() {
        // Removes the defaults as well, so getActId and getOperateTs fail until act_id and
        // opertime are restored by reset or appendParam.
        reportTable.clear()
    }

    /**
     * 反序列化
     *
     * @param str Base64 编码的结构体数据
     * @return 反序列化得到的结构体
     */
    public fun deserialize(str: String): DataReportItem {
        // Reverses serialize by Base64-decoding and then JCE-decoding into a DataReportItem. This
        // object's map is not touched.
        val struct: JceStruct = JceCodec.decode(
            DataReportItem::class.java,
            Base64.decode(str, Base64.DEFAULT)
        )
        // The `as` cast throws ClassCastException if the decoded struct is not a DataReportItem.
        return struct as DataReportItem
    }

    /**
     * 获得上报数据信息
     */
    public fun dumpData(): Map<String, String> {
        // HashMap.clone gives a shallow copy, so callers can change the returned map without
        // affecting this report. The shared strings are immutable.
        return reportTable.clone() as Map<String, String>
    }

    public fun getActId(): String {
        // Throws NullPointerException when act_id is absent, as after clear or with the map
        // constructor.
        return reportTable["act_id"]!!
    }

    public fun getOperateTs(): Long {
        // Throws when opertime is missing or not a whole number. With defaults it holds epoch
        // seconds.
        return reportTable["opertime"]!!.toLong()
    }

    /**
     * 重置数据
     *
     * @param actId new 上报数据key
     */
    public fun reset(actId: String?) {
        // Same result as building a fresh report with the key constructor: custom fields are
        // dropped, defaults and a new opertime are written, and a null key becomes empty. The
        // immediate-report flag is kept.
        reportTable.clear()
        initReportParam(actId ?: "")
    }

    /**
     * 序列化，将结构体[DataReportItem]数据转成String
     *
     * @return 结构体序列化String
     */
    public fun serialize(): String {
        // Reads the map at call time through toJCEStruct. Base64.DEFAULT inserts line breaks into
        // long output, and deserialize accepts them back.
        return Base64.encodeToString(
            JceCodec.encode(toJCEStruct()),
            Base64.DEFAULT
        )
    }

    /**
     * 房间送礼接口中表示连送礼的次数，公播连送时一次性上报单次成功数量*累加送礼次数信息
     *
     * @param actTimes 连送礼次数
     */
    public fun setActTimes(actTimes: Long) {
        // Like the other Long setters, this stores decimal text, for example 3 becomes "3".
        reportTable["act_times"] = "" + actTimes
    }

    /**
     * 钻石支付ID
     *
     * @param anchorId 钻石支付ID
     */
    public fun setAnchorId(anchorId: Long) {
        reportTable["anchor_id"] = "" + anchorId
    }

    /**
     * 充值折扣
     *
     * @param chargeDiscount 折扣信息
     */
    public fun setChargeDiscount(chargeDiscount: Long) {
        reportTable["charge_discount"] = "" + chargeDiscount
    }

    /**
     * 充值折扣类型
     *
     * @param chargeDiscountType 充值折扣类型
     */
    public fun setChargeDiscountType(chargeDiscountType: Long) {
        reportTable["charge_discounttype"] = "" + chargeDiscountType
    }

    /**
     * @param charge_from    充值来源
     */
    public fun setChargeFrom(charge_from: String) {
        // String setters store the value exactly as given, with no blank check, unlike
        // appendParam.
        reportTable["charge_from"] = charge_from
    }

    /**
     * @param chargeGetMoney    已兑换星豆(返给用户的钻豆)
     */
    public fun setChargeGetMoney(chargeGetMoney: Long) {
        reportTable["charge_getmoney"] = "" + chargeGetMoney
    }

    /**
     * @param chargePayMoney    实际支付金额
     */
    public fun setChargePayMoney(chargePayMoney: Long) {
        reportTable["charge_paymoney"] = "" + chargePayMoney
    }

    /**
     * 充值平台
     *
     * @param chargePlatform 充值平台
     */
    public fun setChargePlatform(chargePlatform: Long) {
        reportTable["charge_platform"] = "" + chargePlatform
    }

    /**
     * 购买 discount 折扣, 1 =99折, 10=9.9折, 100=9.0折
     */
    public fun setDiscount(discount: Long) {
        reportTable["discount"] = "" + discount
    }

    /**
     * 粉丝等级
     *
     * @param anchorLevel 粉丝等级
     */
    public fun setFansLevel(anchorLevel: Long) {
        reportTable["fanslevel"] = "" + anchorLevel
    }

    /**
     * fans通行证粉丝数
     * 付费时携带
     */
    public fun setFansNum(fans_num: String) {
        reportTable["fans_num"] = fans_num
    }

    /**
     * 渠道来源
     */
    public fun setFromTag(fromTag: String) {
        reportTable["from_tag"] = fromTag
    }

    /**
     * 礼物id
     *
     * @param goodId 礼物id
     */
    public fun setGoodId(goodId: Long) {
        reportTable["good_id"] = "" + goodId
    }

    /**
     * 用户升级数据x级->y级
     */
    public fun setMoneyLevel(moneyLevel: Long) {
        reportTable["moneylevel"] = "" + moneyLevel
    }

    /**
     * 购买数量, 或此次充值购买货币数量
     */
    public fun setNum(num: Long) {
        reportTable["num"] = "" + num
    }

    /**
     * 充值订单号
     */
    public fun setOrderId(order_id: String) {
        reportTable["order_id"] = order_id
    }

    public fun setPKAPay(pk_a_pay: Long) {
        reportTable["pk_a_pay"] = "" + pk_a_pay
    }

    public fun setPKARevenue(pk_a_revenue: Long) {
        reportTable["pk_a_revenue"] = "" + pk_a_revenue
    }

    public fun setPKAShowid(pk_a_showid: String) {
        reportTable["pk_a_showid"] = pk_a_showid
    }

    public fun setPKAuid(pk_auid: String) {
        reportTable["pk_auid"] = pk_auid
    }

    public fun setPKBPay(pk_b_pay: Long) {
        reportTable["pk_b_pay"] = "" + pk_b_pay
    }

    public fun setPKBRevenue(pk_b_revenue: Long) {
        reportTable["pk_b_revenue"] = "" + pk_b_revenue
    }

    public fun setPKBShowid(pk_b_showid: String) {
        reportTable["pk_b_showid"] = pk_b_showid
    }

    public fun setPKBuid(pk_buid: String) {
        reportTable["pk_buid"] = pk_buid
    }

    public fun setPKEnd(pk_end: Long) {
        reportTable["pk_end"] = "" + pk_end
    }

    public fun setPKId(pk_id: String) {
        reportTable["pk_id"] = pk_id
    }

    /**
     * 0:一般PK；1:表白墙
     */
    public fun setPKMode(pk_mode: Long) {
        reportTable["pk_mode"] = "" + pk_mode
    }

    public fun setPKPay(pk_pay: Long) {
        reportTable["pk_pay"] = "" + pk_pay
    }

    /**
     * 1:已上报;
     */
    public fun setPKReport(pk_report: Long) {
        reportTable["pk_report"] = "$pk_report"
    }

    public fun setPKRevenue(pk_revenue: Long) {
        reportTable["pk_revenue"] = "" + pk_revenue
    }

    public fun setPKStart(pk_start: Long) {
        reportTable["pk_start"] = "" + pk_start
    }

    /**
     * 0：已开始；1:已结束
     */
    public fun setPKStatus(pk_status: Long) {
        reportTable["pk_status"] = "" + pk_status
    }

    public fun setPKTCost(pk_t_cost: Long) {
        reportTable["pk_t_cost"] = "" + pk_t_cost
    }

    public fun setPKTError(pk_t_error: Long) {
        reportTable["pk_t_error"] = "" + pk_t_error
    }

    public fun setPKTMode(pk_t_mode: Long) {
        reportTable["pk_t_mode"] = "" + pk_t_mode
    }

    public fun setPKTResult(pk_t_result: Long) {
        reportTable["pk_t_result"] = "" + pk_t_result
    }

    public fun setPKTTime(pk_t_time: Long) {
        reportTable["pk_t_time"] = "" + pk_t_time
    }

    public fun setPKTType(pk_t_type: Long) {
        reportTable["pk_t_type"] = "" + pk_t_type
    }

    public fun setPKTUid(pk_t_uid: String) {
        reportTable["pk_t_uid"] = pk_t_uid
    }

    public fun setPKType(pk_type: Long) {
        reportTable["pk_type"] = "" + pk_type
    }

    /** 本次钻石支付，支付的是哪种货币 1：ios 2:t币  */
    public fun setPayCurrency(pay_currency: Long) {
        reportTable["pay_currency"] = "" + pay_currency
    }

    /**
     * 充值支付方式,如 1：APP, 2： Wap, 3：SDK, 4：苹果支付, -1: 异常, -2: 满赠流程, -3: 接口返回
     */
    public fun setPayType(pay_type: Long) {
        reportTable["pay_type"] = "" + pay_type
    }

    /**
     * 支付门槛ID
     *
     * @param price 支付门槛ID
     */
    public fun setPrice(price: Long) {
        reportTable["price"] = "" + price
    }

    /**
     * 礼物ID
     */
    public fun setProduct(product: String) {
        reportTable["product"] = product
    }

    /**
     * 购买商品的实际 便宜t币, 单位分
     */
    public fun setPropotion(propotion: Long) {
        reportTable["propotion"] = "" + propotion
    }

    /**
     * 活动折扣比例
     */
    public fun setPropotionRatio(propotionRatio: Long) {
        reportTable["propotion_ratio"] = "" + propotionRatio
    }

    /**
     * 角色类型
     *
     * @param roleType 角色类型
     */
    public fun setRoleType(roleType: Long) {
        reportTable["roletype"] = "" + roleType
    }

    //房间ID
    public fun setRoomId(roomid: String) {
        reportTable["roomid"] = roomid
    }

    /**
     * 主播等级 固定5
     */
    public fun setRoomType(roomType: Long) {
        reportTable["roomtype"] = "" + roomType
    }

    /**
     * Only changes the flag. No reporting happens here, and clear or reset leave the flag as it
     * is.
     */
    public fun setShouldReportNow(shouldReportNow: Boolean) {
        mShouldReportNow = shouldReportNow
    }

    //主播账号
    public fun setShowId(showid: String) {
        reportTable["showid"] = showid
    }

    /**
     * 主播等级
     *
     * @param showType 主播等级
     */
    public fun setShowType(showType: Long) {
        reportTable["showtype"] = "" + showType
    }

    /**
     * 流来源(原paytype参数)
     */
    public fun setStreamSource(stream_source: Long) {
        reportTable["stream_source"] = "" + stream_source
    }

    /**
     * 子平台(充值在pay_type=4时需要)
     */
    public fun setSubPaytype(sub_paytype: String) {
        reportTable["sub_paytype"] = sub_paytype
    }

    /**
     * 目标uin（送礼时不填）
     */
    public fun setToUin(touin: Long) {
        reportTable["touin"] = "" + touin
    }

    /**
     * 送礼时目标用户所在房间状态 0,正常，1已下位
     *
     * @param touinStatus 目标用户所在房间状态
     */
    public fun setToUinStatus(touinStatus: Long) {
        reportTable["touin_status"] = "" + touinStatus
    }

    /**
     * 钻石支付发生时，用户等级数据
     *
     * @param userLevel 用户等级
     */
    public fun setUserLevel(userLevel: Long) {
        reportTable["userlevel"] = "" + userLevel
    }

    /**
     * 送礼时，赠送用户钱包余量
     */
    public fun setfBalance(balance: Long) {
        reportTable["fbalance"] = "" + balance
    }

    public fun shouldReportNow(): Boolean {
        return mShouldReportNow
    }

    public fun toJCEStruct(): DataReportItem {
        // Wraps the map as it is at this moment. serialize calls this on each invocation, so later
        // setter calls show up in the next serialization.
        return DataReportItem(reportTable)
    }

    public companion object {
        private val TAG: String = "ReportData"

        /**
         * 上报数据时，默认填充的数据
         */
        private val sDeviceInfo: HashMap<String, String> by lazy {
            // Built on first access and cached for the process lifetime, so later changes to
            // ReportEnv app or device parameters never reach new reports.
            HashMap<String, String>().apply {
                // Stores the numeric Android API level, such as "33", not a release name.
                val sdkVersion = Build.VERSION.SDK_INT.toString()
                put("os_version", sdkVersion)

                val appReportParam = ReportEnv.getInstance().appReportParam
                put("app_version", appReportParam.appVersion)
                // platform is a Long in AppReportParam and is stored as its decimal text.
                put("platform", appReportParam.platform.toString())
                put("qua", appReportParam.qua)
                put("channelid", appReportParam.channelId)

                val deviceReportParam = ReportEnv.getInstance().deviceReportParam
                put("imei", deviceReportParam.imei)
                put("udid", deviceReportParam.udid)
                put("oaid", deviceReportParam.oaid)
                put("vaid", deviceReportParam.vaid)
                put("aaid", deviceReportParam.aaid)
            }
        }
    }
}
