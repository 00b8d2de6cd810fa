package statistic

import app.rensalor.AccessCollector
import app.rensalor.StatisticRecord
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Fields left null are never written to the record, so only cmd is always reported. Kotlin callers
 * assign the reported fields; Java callers chain the setters below.
 */
class StatEvent(
    private val cmd: String,
    @set:JvmName("assignUid") var uid: String?,
    @set:JvmName("assignCode") var code: Int? = null,
    @set:JvmName("assignDetail") var detail: String? = null,
    @set:JvmName("assignOriginalDetail") var originalDetail: String? = null,
    private var type: Int? = null,
    @set:JvmName("assignPort") var port: String? = null,
    @set:JvmName("assignTimeCost") var timeCost: Long? = null,
    private var timeStamp: String? = null,
    private var apn: String? = null,
    @set:JvmName("assignRequestSize") var requestSize: Long? = null,
    @set:JvmName("assignResponseSize") var responseSize: Long? = null,
    private var sequence: String? = null,
    @set:JvmName("assignServerIp") var serverIp: String? = null,
    @set:JvmName("assignLocalDns") var localDns: String? = null,
    private var runMode: Int? = null,
    private var url: String? = null,
    private var protocol: String? = null
) {
    /**
     * Passed to reportInternal on send; false unless setSync changes it.
     */
    @set:JvmName("assignSync")
    var sync = false

    /** Two numeric values of the event, in the record's slots 8 (frequency) and 9 (sdk version). */
    private var value1: Long? = null
    private var value2: Long? = null

    /** The name the RTC reports give [sync]. */
    var syncImmediately: Boolean
        get() = sync
        @JvmName("assignSyncImmediately") set(value) { sync = value }

    /**
     * 上报源
     */
    val reporter: StatisticRecord =
        AccessCollector.getInstance().buildCommonRecord()

    fun send() {
        val switches23 = SwordSwitches.switches23
        // If bit 1 of switches23[61] is set and the proxy supports the call, nothing is put or
        // reported.
        if (switches23 != null && ((switches23[61].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 53290).isSupported
        ) {
            return
        }
        // Each field has its own fixed numeric slot in the record; a null field leaves its slot
        // unset.
        reporter.put(0, cmd)
        uid?.let { reporter.put(4, it) }
        code?.let { reporter.put(2, it) }
        detail?.let { reporter.put(13, it) }
        originalDetail?.let { reporter.put(15, it) }
        type?.let { reporter.put(14, it) }
        port?.let { reporter.put(12, it) }
        timeCost?.let { reporter.put(5, it) }
        timeStamp?.let { reporter.put(3, it) }
        apn?.let { reporter.put(1, it) }
        requestSize?.let { reporter.put(6, it) }
        responseSize?.let { reporter.put(7, it) }
        value1?.let { reporter.put(8, it) }
        value2?.let { reporter.put(9, it) }
        sequence?.let { reporter.put(10, it) }
        serverIp?.let { reporter.put(11, it) }
        localDns?.let { reporter.put(18, it) }
        runMode?.let { reporter.put(16, it) }
        url?.let { reporter.put(19, it) }
        protocol?.let { reporter.put(17, it) }
        // The record is created once per event, so calling send twice reuses the same record.
        AccessCollector.getInstance().reportInternal(reporter, sync)
        LogUtil.i(TAG, "report cmd $cmd")
    }

    /**
     * Setters return this for chaining; passing null means send skips that field.
     */
    fun setCode(code: Int?): StatEvent {
        this.code = code
        return this
    }

    fun setDetail(detail: String?): StatEvent {
        this.detail = detail
        return this
    }

    fun setSync(sync: Boolean): StatEvent {
        this.sync = sync
        return this
    }

    fun setLocalDns(localDns: String?): StatEvent {
        this.localDns = localDns
        return this
    }

    fun setOriginalDetail(originalDetail: String?): StatEvent {
        this.originalDetail = originalDetail
        return this
    }

    fun setPort(port: String?): StatEvent {
        this.port = port
        return this
    }

    fun setRequestSize(requestSize: Long?): StatEvent {
        this.requestSize = requestSize
        return this
    }

    fun setResponseSize(responseSize: Long?): StatEvent {
        this.responseSize = responseSize
        return this
    }

    fun setRunMode(runMode: Int?): StatEvent {
        this.runMode = runMode
        return this
    }

    fun setSequence(sequence: String?): StatEvent {
        this.sequence = sequence
        return this
    }

    fun setServerIp(serverIp: String?): StatEvent {
        this.serverIp = serverIp
        return this
    }

    fun setTimeCost(timeCost: Long?): StatEvent {
        this.timeCost = timeCost
        return this
    }

    fun setType(type: Int?): StatEvent {
        this.type = type
        return this
    }

    fun setUid(uid: String?): StatEvent {
        this.uid = uid
        return this
    }

    /** The downloaded file's address, sent in the business-server slot. */
    fun setUrl(url: String?): StatEvent {
        this.url = url
        return this
    }

    // The names the download reports use for the fields above.
    fun setIp(ip: String?): StatEvent = setServerIp(ip)

    fun setRemoteAddress(address: String?): StatEvent = setServerIp(address)

    fun setFileSize(size: Long?): StatEvent = setResponseSize(size)

    fun setFileLength(length: Long?): StatEvent = setFileSize(length)

    fun setCostTime(cost: Long?): StatEvent = setTimeCost(cost)

    /** The record has no slot of its own for the domain: it fills the url slot until a url is set. */
    fun setDomain(domain: String?): StatEvent {
        if (url == null) url = domain
        return this
    }

    fun setErrorCode(code: Int?): StatEvent = setCode(code)

    /** The record type of a recording report, sent in the type slot. */
    fun setRecordType(recordType: Int?): StatEvent = setType(recordType)

    fun setErrorDetail(detail: String?): StatEvent = setDetail(detail)

    fun setSize(size: Long?): StatEvent = setResponseSize(size)

    fun setAppendField(field: String?): StatEvent = setOriginalDetail(field)

    fun setCost(cost: Long?): StatEvent = setTimeCost(cost)

    fun setRetCode(code: Int?): StatEvent = setCode(code)

    fun setDns(dns: String?): StatEvent = setLocalDns(dns)

    fun setExtra(extra: String?): StatEvent = setDetail(extra)

    /** The measured delay, sent as the time cost (the RTC frame-delay reports). */
    fun setDelay(delay: Long?): StatEvent = setTimeCost(delay)

    /** The CDN address of a stream, sent as the url. */
    fun setCdnUrl(cdnUrl: String?): StatEvent = setUrl(cdnUrl)

    fun setImmediate(immediate: Boolean): StatEvent = setSync(immediate)

    fun setMessage(message: String?): StatEvent = setDetail(message)

    fun setOpenId(openId: String?): StatEvent = setUid(openId)

    fun submit() = send()

    /** The chained names the live reports use: the code, the account, the message and extra params, two values. */
    fun code(code: Int?): StatEvent = setCode(code)

    fun account(account: String?): StatEvent = setUid(account)

    fun message(message: String?): StatEvent = setMessage(message)

    fun extra(params: String?): StatEvent = setOriginalDetail(params)

    fun value1(value: Long?): StatEvent {
        value1 = value
        return this
    }

    fun value2(value: Long?): StatEvent {
        value2 = value
        return this
    }

    fun setProtocol(protocol: String?): StatEvent {
        this.protocol = protocol
        return this
    }

    fun report() = send()

    /** The download reports' value (AudioDownloader), sent in the code slot. */
    fun report(value: Int) = setCode(value).send()

    /** setCode and setRunMode under the names that the WNS command report gives them. */
    fun setResultCode(code: Int?): StatEvent = setCode(code)

    fun setBackground(runMode: Int?): StatEvent = setRunMode(runMode)

    /** The share reports' int value, sent in the code slot. */
    fun setIntValue(value: Int?): StatEvent = setCode(value)

    /** The share reports' string value, sent in the detail slot. */
    fun setStrValue(value: String?): StatEvent = setDetail(value)

    /** The web page reports' room kind ("0" none, "1" live, "2" party), sent in the appended field. */
    fun setLiveType(liveType: String?): StatEvent = setOriginalDetail(liveType)

    /** The web page reports' process flag (1 when the page runs in the web process), sent in the type slot. */
    fun setIsWebviewProcess(isWebviewProcess: Int?): StatEvent = setType(isWebviewProcess)

    companion object {
        private const val TAG = "HaboStatistic"
    }
}
