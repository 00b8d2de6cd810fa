/*
 * Describes one download task and turns it into the library's TaskParam through TaskParam.Builder
 * in toTaskParam. File path, URL and priority are always passed. Most other nullable options are
 * passed only when set, so null keeps the library's default. The app's priority, protocol and
 * task-type enums are matched to the library's by their numeric value, and an unknown value falls
 * back to a fixed default. downloadRange also has to pass a bounds check before it is sent.
 */
package app.task2

import com.tencent.libunifydownload.TaskParam
import com.tencent.ralroza.downloadservice_interface.unify.DownloadPriority
import com.tencent.ralroza.downloadservice_interface.unify.DownloadProtoType
import com.tencent.ralroza.downloadservice_interface.unify.DownloadScenes
import com.tencent.ralroza.downloadservice_interface.unify.DownloadTaskType
import com.tencent.wesing.libapi.download.DownloadResultInfo

import java.util.AbstractMap
import java.util.HashMap

data class DownloadParams(
    var filePath: String?,         //存放文件路径
    var downloadUrl: String?,      //下载地址
    var taskTag: String? = null,           //任务Tag
    var downloadPriority: DownloadPriority = DownloadPriority.NORMAL,        //下载任务优先级，默认为Normal
    var retryTime: Int? = null,            // 任务失败时的重试次数
    var maxDownloadSpeed: Long? = null,     //下载速度限制
    var isMultiSock: Boolean? = null,         //是否开启多连接
    var isOnlyParseIpv4: Boolean? = null,     //是否只解析Ipv4
    var protoType: DownloadProtoType? = null,               //下载协议类型
    var downloadRange: Pair<Long, Long>? = null,        //指定下载文件的某个范围
    var dnsTimeoutMS: Int? = null,               //DNS解析超时时间设置项
    var connectTimeoutMS: Int? = null,            //连接超时时间设置项
    var sendTimeoutMS: Int? = null,               //发送超时时间
    var receiveTimeoutMS: Int? = null,            //接收超时时间
    var enableP2P: Boolean? = null,
    var noTmpFile: Boolean? = null,                //是否不使用tmp文件
    var downloadTaskType: DownloadTaskType? = null,
    var headers: HashMap<String, String>? = null,
    var maxStreamCacheSize: Long? = null,
    var downloadScenes: DownloadScenes = DownloadScenes.Other,        //下载分类
    var specifyDownloader: String? = null
)  {

    /**
     * Properties declared in the class body are left out of the data class's equals, hashCode,
     * copy and toString, so a stored result does not make two otherwise equal DownloadParams
     * differ.
     */
    var downloadResult: DownloadResultInfo? = null
    /**
     * Starts as false on every new instance, including one made with copy(), because copy only
     * carries constructor properties.
     */
    var isPending: Boolean = false

    /**
     * Two-argument form that sets taskTag to "DefaultTag" and keeps every other constructor
     * default, including NORMAL priority.
     */
    constructor(filePath: String?, downloadUrl: String?) :
            this(
                filePath,
                downloadUrl,
                "DefaultTag"
            )

    fun toTaskParam(): TaskParam {
        // filePath and downloadUrl are nullable and are handed to the builder unchecked.
        val builder = TaskParam.Builder().filePath(filePath).url(downloadUrl)
        taskTag?.let { o ->
            builder.taskTag(o)
        }
        // Maps by numeric value: for example, 3 gives TASK_PRIOTITY_LOW, and an out-of-range value
        // such as 7 gives TASK_PRIOTITY_NORMAL.
        val priority = when (downloadPriority.value) {
            0 -> TaskParam.TaskPriority.TASK_PRIOTITY_VERYHIGH
            1 -> TaskParam.TaskPriority.TASK_PRIOTITY_HIGH
            2 -> TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL
            3 -> TaskParam.TaskPriority.TASK_PRIOTITY_LOW
            else -> TaskParam.TaskPriority.TASK_PRIOTITY_NORMAL
        }
        builder.priority(priority)
        retryTime?.let { o ->
            builder.retryTime(o)
        }
        maxDownloadSpeed?.let { o ->
            builder.maxDownloadSpeed(o)
        }
        isMultiSock?.let { o ->
            builder.multiSock(o)
        }
        isOnlyParseIpv4?.let { o ->
            builder.onlyParseIpv4(o)
        }
        protoType?.let {
            // Values other than 0, 1 and 2 fall back to plain TCP.
            val type = when (it.value) {

                0 -> TaskParam.ProtoType.PROTO_TYPE_TCP
                1 -> TaskParam.ProtoType.PROTO_TYPE_QUIC
                2 -> TaskParam.ProtoType.PROTO_TYPE_QUIC_TCP
                else -> TaskParam.ProtoType.PROTO_TYPE_TCP
            }
            builder.protoType(type)
        }
        // A range is sent only when the start is above zero and the end is above the start. For
        // example, (100, 200) is passed on, while (0, 200) and (100, 50) are silently dropped.
        downloadRange?.let { o ->
            if (o.first > 0 && o.second > o.first) builder.downloadRange(
                AbstractMap.SimpleEntry(o.first, o.second)
            )
        }
        headers?.let {
            builder.headers(it)
        }
        dnsTimeoutMS?.let { o ->
            builder.dnsTimeoutMS(o)
        }
        connectTimeoutMS?.let { o ->
            builder.connectTimeoutMS(o)
        }
        sendTimeoutMS?.let { o ->
            builder.sendTimeoutMS(o)
        }
        // The library's builder method for this setting is named recvTimeoutMS.
        receiveTimeoutMS?.let { o ->
            builder.recvTimeoutMS(o)
        }
        enableP2P?.let {
            builder.enableP2P(it)
        }
        noTmpFile?.let {
            builder.noTmpFile(it)
        }
        downloadTaskType?.let { dType ->
            val type = when (dType.value) {
                0 -> TaskParam.TaskType.TASK_TYPE_NORMAL
                1 -> TaskParam.TaskType.TASK_TYPE_STREAM
                2 -> TaskParam.TaskType.TASK_TYPE_STREAM_NO_FILE
                else -> TaskParam.TaskType.TASK_TYPE_NORMAL
            }
            builder.taskType(type)
        }
        maxStreamCacheSize?.let { o ->
            builder.maxStreamCacheSize(o)
        }
        return builder.build()
    }

}
