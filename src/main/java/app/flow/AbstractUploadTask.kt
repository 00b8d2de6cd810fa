/*
 * Uploads one file to a server in slices through an Uploader client, with the work run on a
 * dedicated HandlerThread. start() posts message 0, which sends a control request; the control
 * reply (command 0) records the server's resume offset, sizes the reusable send buffer and posts
 * message 1, which runs the slice loop. The loop sends one slice, then blocks on sendLockObject
 * until a callback sets sliceResponded: command 3 advances the offset and lets the loop continue,
 * and command 1 marks the upload complete. Failure callbacks and stop() also release the wait, and
 * sendState (1 sending, 2 success, 3 failure, 4 stopped) decides whether the loop goes on.
 */
package app.flow

import FileUpload.SvcRequestHead
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import device.DeviceInfo2
import app.login2.SdkConfig
import app.network.FileMd5Info
import app.network.PacketCodec
import app.upload.state.UploadState
import app.ralroza.switches.NetworkUtil
import com.tencent.ralroza.upload.task.sscm.SliceSizeCalculate
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import kotlin.math.min
import upload.client.UploadCallback
import upload.client.UploadRequest
import upload.client.UploadResponse
import upload.client.Uploader
import upload.route.UploadRoute
import upload3.UploadResultListener

/**
 * AbstractUploadTask 文件上传处理类
 *
 *
 * 文件上传流程描述：
 * 1 发送第一个控制报文 [sendControlData]
 *
 * 2 接收第一个控制报文返回，记录下次发送片的起始位置
 *   [onResponseSuccess]
 *
 * 3 循环发送报文和接收报文，一次只会发送一个报文。直到文件传输完成
 *   [sendFileDataBegin]
 *   [onResponseSuccess]
 *
 */
abstract class AbstractUploadTask(final override val filePath: String) : UploadTask, UploadCallback {
    /**
     * Derived from the path's hash, so two tasks for the same path share an id; it is also the
     * base of every packet seq built through buildSeq.
     */
    override var taskId: String = filePath.hashCode().toString()
    /**
     * Incremented by each start(), so the first attempt already counts as 1.
     */
    override var currentTaskTryTimes: Int =  0
    override var uploadRoute: UploadRoute? = null
    override var uploadClient: Uploader? = null
    override var uploadManagerListener: UploadResultListener? = null
    override var uploadTaskUIListener: UploadTaskListener? = null

    companion object {
        private const val TAG = "AbstractUploadTask"
        const val PROTOCOL_FILE_TYPE_PIC = 0
        const val PROTOCOL_FILE_TYPE_VIDEO = 1
        const val PROTOCOL_FILE_TYPE_AUDIO = 2
        const val MIN_SEND_SIZE = 100 * 1024 // 发送分片大小最小值(100KB)
    }

    //----------------------------------------------协议相关------------------------------------------------------------------
    private var mSvcRequestHead: SvcRequestHead? = null  // 请求头
    private var iSync = 1
    /**
     * Account fields are read once, when the task is constructed; without account info the uid and
     * login type are 0.
     */
    var currentUid = SdkConfig.accountInfo?.uid?.toLong() ?: 0L   // 账号ID
    val loginType = SdkConfig.accountInfo?.authType ?: 0           // 登录态方式
    private val loginData = SdkConfig.accountInfo?.loginData      // 登录态数据
    private val loginKey = SdkConfig.accountInfo?.loginKey        // 登录态密钥
    private var sRefer = SdkConfig.deviceInfo?.appId ?: ""               // 调用方标识来源

    // 单个文件参数
    var file: File? = null// 文件实体引用
    /**
     * Copied into the cached request head only when the head is first built, so later changes do
     * not reach requests.
     */
    var preUpload : Int = 0
    override var fileLength: Int = 0 // 文件大小
    override var uploadMd5 : FileMd5Info.FileMd5Value? = null // 文件md5

    var isRetryTask: Boolean = false // 是否是重试任务
    override var uploadConfig: UploadState? = null // 当前上传文件的配置信息

    // 文件上传状态：1-正在发送 2-发送成功 3-失败 4-停止
    open var sendState: Int = 0 // 当前状态
    /**
     * Set by WorkHandler when message 0 is handled; every elapsed time reported to the listeners
     * is measured from it.
     */
    var mUploadStartTimestamp: Long = 0 // 记录整个上传任务开始时间

    //------------------------------------ 文件发送调试信息 begin ---------------------------------------------------------------------
    // control
    private var sendControlCost : Long = 0
    // single send file part
    private var mSingleSliceSendTimestamp : Long = 0 // 记录发送分片数据包的开始时间
    /**
     * Byte size of the last slice packet, head included; it is passed with the slice's duration to
     * SliceSizeCalculate to pick the next slice size.
     */
    var mSingleSliceSendSize : Int = 0 // 记录发送分片数据包的大小
    private var mSingleSliceSendDuration : Long = 0 // 上一个分片从发送到收到返回的耗时
    /**
     * Bytes the server has confirmed. It starts at the offset in the control reply and grows by
     * mSendFileLength on each command 3 reply.
     */
    private var mSendFileOffset : Long = 0 // 已发送文件的进度
    /**
     * Must stay unchanged until its reply arrives, because onResponseSuccess adds it to
     * mSendFileOffset.
     */
    private var mSendFileLength : Long = 0 // 当前发送片的长度
    /**
     * Start offset of this attempt; fileLength minus this value is reported as the byte count for
     * the attempt.
     */
    private var mStartSendFileOffset : Long = 0 // 这次发送文件的起始位置
    private var dealDataCost : Long = 0 // 记录数据处理消耗时间
    //------------------------------------ 文件发送调试信息 end ---------------------------------------------------------------------

    //----------------------------------------------共用数据数据------------------------------------------------------------------
    var mSendDataByteBuffer: ByteBuffer? = null// 数据发送Buffer
    private var mWorkHandlerThread: HandlerThread? = null
    private var mWorkHandler: Handler? = null
    // 最大单个层级发送允许剩余文件块大小 ，如果本次剩余文件发送，文件大小在这个范围，将一次把剩下的文件发完。
    private var maxLeftFileSizeCanMergeSend: Long = 0

    //----------------------------------------------共用数据数据 End------------------------------------------------------------------

    open val svcRequestCommonHead: SvcRequestHead
        get() {
            // The head is built once and cached, and callers change per-packet fields such as
            // iCmdID, seq, iOffset and iFileLen on the same object. md5 and file length are
            // captured on first access, so they must be set before the first control request.
            if (mSvcRequestHead == null) {
                mSvcRequestHead = SvcRequestHead()
                mSvcRequestHead?.iUid = currentUid
                mSvcRequestHead?.sRefer = sRefer
                mSvcRequestHead?.iLoginType = loginType
                // Missing login data is sent as an empty array.
                mSvcRequestHead?.vLoginData = loginData?: ByteArray(0)
                mSvcRequestHead?.vLoginKey = loginKey
                mSvcRequestHead?.preupload = preUpload
                mSvcRequestHead?.iUploadType = getProtocolUploadType()
                mSvcRequestHead?.iFileType = getProtocolFileType()
                mSvcRequestHead?.httpRspProcess = 0
                uploadMd5?.let {
                    mSvcRequestHead?.md5type = it.type
                    mSvcRequestHead?.sFileMD5 = it.md5
                }
                mSvcRequestHead?.md5filelen = fileLength
                mSvcRequestHead?.iFileLen = fileLength.toLong()
                mSvcRequestHead?.iOffset = 0
                mSvcRequestHead?.mapExt = HashMap<String, String>()
                mSvcRequestHead?.iNetType = PacketCodec.instance.netType
                mSvcRequestHead?.sOperator = NetworkUtil.getInstance().operator
                mSvcRequestHead?.iSync = this.iSync
                mSvcRequestHead?.iSource = 1
                mSvcRequestHead?.sQua = SdkConfig.deviceInfo?.qua //  QUA
                mSvcRequestHead?.sDeviceInfo = DeviceInfo2.getInfo()
                mSvcRequestHead?.iPartDataLen = 0
                mSvcRequestHead?.seq = taskId
            }
            // The field was just assigned, so the fallback only satisfies the nullable type.
            return mSvcRequestHead ?: SvcRequestHead()
        }

    fun isSHA1Enable(): Boolean = SdkConfig.initialized

    /**
     * A missing file leaves file null and fileLength 0, and sendFileDataBegin then reports -7001.
     */
    init {
        file = File(filePath)
        if (file!!.exists()) {
            fileLength = file!!.length().toInt()
        } else {
            file = null
        }
    }

    /**
     * 发送控制请求，发送失败时通知上传结果监听器
     */
    internal fun sendControlData() {
        SdkConfig.logger.info(TAG,"sendControlData()")
        // Command 0 marks the control request, matching iCmdID 0 in createControlRequest and the 0
        // branch of onResponseSuccess.
        val command: Int = 0
        // Without a route nothing is sent and no listener is told.
        uploadRoute?.let { route ->
            try {
                val urls  = PacketCodec.instance.encodeRoute(route)
                SdkConfig.logger.info(TAG,"sendControlData: $urls")
                val request = UploadRequest(urls,command, createControlRequest())
                uploadClient?.send(request, this)
            } catch (e: Exception) {
                SdkConfig.logger.error(TAG,"sendControlData : " + e.message)
                // Reports code -7103 with the elapsed time, the bytes left for this attempt and
                // the offset reached.
                uploadManagerListener?.uploadFailure(-7103, "CommandId: $command $e",
                    command, this, route, null, SystemClock.elapsedRealtime() - mUploadStartTimestamp,
                    fileLength - mStartSendFileOffset.toInt(), mSendFileOffset.toInt())
            }
        }
    }

    /**
     * 开始发送文件
     */
    internal fun sendFileDataBegin() {
        // Checked again at send time; a missing or empty file is reported as -7001 with command
        // -1.
        if (file == null || !file!!.exists() || file!!.length() == 0L) {
            SdkConfig.logger.info(TAG,"$filePath is miss!!!")
            uploadManagerListener?.uploadFailure(-7001, "File no found!", -1,
                this, uploadRoute, null,
                SystemClock.elapsedRealtime() - mUploadStartTimestamp, fileLength - mStartSendFileOffset.toInt(),
                mSendFileOffset.toInt())
            return
        }
        this.dealDataCost = 0L
        SdkConfig.logger.info(TAG,"startSendFileData-Start")
        // The channel starts at the server's resume offset; each read then moves its position
        // forward, keeping it in step with mSendFileOffset as long as every slice is acknowledged.
        val fileStream = FileInputStream(file).channel
        fileStream.position(mStartSendFileOffset)
        try {
            // The loop ends once a callback or stop() moves sendState away from 1.
            while (sendState == 1) {
                val pieceBeginTime = SystemClock.elapsedRealtime()


                val commonHead = svcRequestCommonHead
                commonHead.iVersionId = 1
                commonHead.iCmdID =   1
                // Data packets carry no description bytes after the head.
                commonHead.iDescLen = 0
                commonHead.seq = PacketCodec.instance.buildSeq(taskId, PacketCodec.instance.nextSeq())
                commonHead.iOffset = mSendFileOffset
                // Here iFileLen holds the remaining bytes: a 1,000,000-byte file at offset 300,000
                // gives 700,000.
                commonHead.iFileLen = fileLength - mSendFileOffset

                mSendFileLength = SliceSizeCalculate.lazyInstance
                    .getNextSliceSize(mSingleSliceSendSize, mSingleSliceSendDuration).toLong()
                // Example: remaining 700,000, slice 256,000, merge limit 500,000 leaves 444,000,
                // which is below the limit, so the slice becomes 700,000. A slice at or above the
                // remaining bytes is cut down to the remaining bytes.
                val leftFileSize = commonHead.iFileLen - mSendFileLength
                // 剩余部分较小时一次将文件发完，减少分片处理
                if (leftFileSize > 0) {
                    if (leftFileSize < maxLeftFileSizeCanMergeSend) {
                        mSendFileLength = mSendFileLength + leftFileSize
                    }
                } else {
                    mSendFileLength = commonHead.iFileLen
                }

                commonHead.iPartDataLen = mSendFileLength
                SdkConfig.logger.info(TAG,"mSendFileLength: ${mSendFileLength / 1024} Kb")
                val byteArray = PacketCodec.instance.encodeHead(commonHead.javaClass.simpleName, commonHead)

                // Packet size is the file bytes plus the encoded head.
                val currentSendSize = mSendFileLength.toInt() + byteArray.size // 每次发送的数据包大小

                // step1 -> data buffer 处理
                if (currentSendSize > (mSendDataByteBuffer?.capacity() ?: 0)) {
                    SdkConfig.logger.info(TAG,"currentSendSize: " + currentSendSize
                                + " > mSendDataByteBuffer size: " + mSendDataByteBuffer?.capacity() + " ,need allocate again!")
                    mSendDataByteBuffer = ByteBuffer.allocate(currentSendSize)
                }
                mSendDataByteBuffer?.clear()
                // The limit leaves room for exactly mSendFileLength file bytes after the head; one
                // read call fills at most that space.
                mSendDataByteBuffer?.limit(currentSendSize)
                mSendDataByteBuffer?.put(byteArray)
                fileStream.read(mSendDataByteBuffer) // 数据长度是currentSendSize = mSendDataByteBuffer.limit

                // step2 -> send piece of data
                uploadRoute?.let { route ->
                    mSendDataByteBuffer?.flip()
                    val writeBytes = ByteArray(mSendDataByteBuffer?.limit() ?: 0)
                    mSendDataByteBuffer?.get(writeBytes)
                    val request = UploadRequest(
                        PacketCodec.instance.encodeRoute(route),
                        1,
                        writeBytes)
                    // Reset before sending, so a reply that arrives right after send() still sets
                    // the flag and the wait below returns at once.
                    sliceResponded = false
                    uploadClient?.send(request, this)
                    // Taken after send() returns; the command 3 branch measures the slice duration
                    // from it.
                    mSingleSliceSendTimestamp = SystemClock.elapsedRealtime()
                    mSingleSliceSendSize = writeBytes.size
                }
                dealDataCost += SystemClock.elapsedRealtime() - pieceBeginTime
                // 等待本分片的返回后再发送下一片
                synchronized(sendLockObject) {
                    while (!sliceResponded) {
                        sendLockObject.wait()
                    }
                }
            }
        } catch (e: Exception) {
            SdkConfig.logger.error(TAG,"sendFileDataBegin: " + e.message)
            // Any exception in the loop, including a wait interrupt, is reported as -7104.
            uploadManagerListener?.uploadFailure(-7104, e.message,
                -1, this, uploadRoute, null,
                (SystemClock.elapsedRealtime() - mUploadStartTimestamp),
                fileLength - mStartSendFileOffset.toInt(),
                mSendFileOffset.toInt())
        } finally {
            fileStream.close()
            SdkConfig.logger.info(TAG,"startSendFileData-End - cost： $dealDataCost ms")
        }
    }

    /**
     * Shared between the worker thread and the callback thread; the flag is volatile so that its
     * change is seen across them.
     */
    private val sendLockObject = Object()
    @Volatile
    private var sliceResponded = false
    /**
     * Lower bound of the first buffer allocation: 102,400 bytes.
     */
    private var defaultSize: Long = 100 * 1024

    /**
     * The control packet is the encoded head followed by the body from getControlRequestByte, and
     * iDescLen tells the server the body's length.
     */
    open fun createControlRequest(): ByteArray {
        val requestBodyByteData = getControlRequestByte()

        val commonHead = svcRequestCommonHead
        commonHead.iVersionId = 1
        commonHead.iCmdID = 0
        commonHead.seq = PacketCodec.instance.buildSeq(taskId, PacketCodec.instance.nextSeq())
        commonHead.iDescLen = requestBodyByteData.size
        val byteArray = PacketCodec.instance.encodeHead(commonHead.javaClass.simpleName, commonHead)

        val buffer = ByteBuffer.allocate(byteArray.size + requestBodyByteData.size)
        buffer.put(byteArray)
        buffer.put(requestBodyByteData)

        // The buffer was allocated to exactly head plus body, so the backing array holds nothing
        // else.
        return buffer.array()
    }

    /**
     * Sets state 3 and releases the waiting loop so it exits, then reports the error code to the
     * manager listener.
     */
    override fun onResponseFailure(cmdId: Int, errorCode: Int, bundle: Bundle?, exception: Exception) {
        SdkConfig.logger.info(TAG,"onFailure(): $cmdId")
        sendState = 3
        synchronized(sendLockObject) {
            sliceResponded = true
            sendLockObject.notifyAll()
        }
        uploadManagerListener?.uploadFailure(errorCode, "CommandId: $cmdId $exception", cmdId,
            this, uploadRoute, bundle,
            SystemClock.elapsedRealtime() - mUploadStartTimestamp, fileLength - mStartSendFileOffset.toInt(),
            mSendFileOffset.toInt())
    }

    override fun onResponseSuccess(commandId: Int, uploadResponse: UploadResponse) {
        SdkConfig.logger.info(TAG,"onResponse(): $commandId")

        // 停止后收到协议返回
        if (4 == sendState) {
            SdkConfig.logger.info(TAG,"$filePath Stop Upload!")
            return
        }
        // 解析数据包
        val command = uploadResponse.responsePacket?.iCmdID
        when {
            // Command 1 ends the upload: the loop is released and exits because the state is now
            // 2.
            1 == command -> { // 上传成功
                SdkConfig.logger.info(TAG, "_CMD_UPLOAD")
                sendState = 2
                synchronized(sendLockObject) { sliceResponded = true; sendLockObject.notifyAll() }
                uploadTaskUIListener?.onUploadSuccess(filePath,
                    processFileUploadFinishRsp(uploadResponse.responsePacket?.vRspData))
                uploadManagerListener?.uploadSuccess( this, uploadRoute,
                    SystemClock.elapsedRealtime() - mUploadStartTimestamp,
                    fileLength - mStartSendFileOffset.toInt(), sendControlCost)
                // Cleared after reporting, so later callbacks on this task reach no manager
                // listener.
                uploadManagerListener = null
            }
            3 == command -> { // 继续发送文件数据
                SdkConfig.logger.info(TAG, "_CMD_PART")
                mSingleSliceSendDuration = SystemClock.elapsedRealtime() - mSingleSliceSendTimestamp
                // The offset is advanced before the wait is released, so the next iteration builds
                // its head from the new offset.
                mSendFileOffset += mSendFileLength
                synchronized(sendLockObject) { sliceResponded = true; sendLockObject.notifyAll() }
                uploadTaskUIListener?.onUploadProgress(filePath, fileLength.toLong(), mSendFileOffset)
            }
            0 == command -> { // 开启回话，文件上传控制。
                SdkConfig.logger.info(TAG,"_CMD_CONTROL")
                // The server's resume point; a missing control reply gives 0.
                mSendFileOffset =  uploadResponse.controlRsp?.iOffset ?: 0L
                mStartSendFileOffset = mSendFileOffset
                if (mSendDataByteBuffer == null) {
                    // Size is min(fixedMaxSize, remaining bytes) with a 102,400-byte floor; 50,000
                    // remaining bytes still allocate 102,400. Only the first control reply after
                    // construction or stop() allocates.
                    val tempSize = min(SliceSizeCalculate.lazyInstance.fixedMaxSize, (fileLength - mSendFileOffset).toInt())
                    mSendDataByteBuffer = ByteBuffer.allocate(if (tempSize < defaultSize) defaultSize.toInt() else tempSize)
                }
                sendControlCost = SystemClock.elapsedRealtime() - mUploadStartTimestamp
                // Posts message 1, so the slice loop runs on the worker thread and not on the
                // callback thread; after stop() the handler is null and nothing runs.
                mWorkHandler?.obtainMessage(1)?.sendToTarget()
            }
            else -> {
                SdkConfig.logger.info(TAG,"onResponseSuccess: ${uploadResponse.responsePacket?.iCmdID}")
            }
        }
    }

    override fun start() {
        // Resets the slice-size calculator before each attempt.
        SliceSizeCalculate.lazyInstance.reset()
        currentTaskTryTimes += 1
        maxLeftFileSizeCanMergeSend = uploadConfig?.uploadedBytes ?: 0L
        SdkConfig.logger.info(TAG,
            "start() tryCount:" + currentTaskTryTimes + " sendState: "
                + sendState + "   uploadRoute：" + uploadRoute
                + " fileSize: " + fileLength)

        // Set to 1 before message 0 is posted, so the loop that follows is allowed to run.
        sendState = 1
        // A new worker thread is created for every start().
        mWorkHandlerThread = HandlerThread("AbstractUploadTask-HandlerThread").apply {
            start()
        }
        mWorkHandlerThread?.let {
            mWorkHandler = WorkHandler(it,it.looper, this).apply {
                obtainMessage(0)?.sendToTarget()
            }
        }
    }

    override fun stop() {
        SdkConfig.logger.info(TAG,"stop()")
        SdkConfig.logger.info(TAG,"currentSendState : $sendState")
        // State 4 makes the loop exit and makes onResponseSuccess ignore later replies; the notify
        // below wakes a loop that is waiting.
        sendState = 4
        synchronized(sendLockObject) {
            sliceResponded = true
            sendLockObject.notifyAll()
        }
        // Dropped here, so the next control reply allocates a new buffer.
        mSendDataByteBuffer = null
        mWorkHandler?.removeCallbacksAndMessages(null)
        mWorkHandler = null
        // Quitting stops message handling; a slice loop already running leaves through sendState.
        mWorkHandlerThread?.quit()
        mWorkHandlerThread = null
        uploadManagerListener = null
    }

 /**
  * Runs on the task's worker looper: what 0 starts timing and sends the control request, and what
  * 1 runs the slice loop.
  */
 class WorkHandler(val thread: HandlerThread, looper: Looper, val task: AbstractUploadTask) : Handler(looper) {

     override fun handleMessage(msg: Message) {
        when (msg.what) {
            0 -> {
                // Timing starts here, on the worker thread, so thread startup is not counted.
                task.mUploadStartTimestamp = SystemClock.elapsedRealtime()
                task.sendControlData()
            }
            1 -> {
                task.sendFileDataBegin()
            }
        }
    }
    }
}
