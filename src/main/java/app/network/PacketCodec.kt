package app.network

import app.login2.SdkConfig
import app.ralroza.switches.NetworkUtil
import com.qq.taf.jce.JceInputStream
import com.qq.taf.jce.JceOutputStream
import com.qq.taf.jce.JceStruct
import com.tencent.base.os.info.NetworkType
import upload.route.UploadRoute
import java.util.concurrent.atomic.AtomicInteger

/**
 * Encodes and decodes the upload packets: each struct of package FileUpload is written as one
 * struct field (self-delimiting, so a head and a body can follow each other), and read back by
 * the struct's simple name. Seqs are "first_second" pairs: the task and the packet count.
 */
object PacketCodec {
    private const val STRUCT_PACKAGE = "FileUpload."
    private const val SEQ_SEPARATOR = "_"

    private val seqCounter = AtomicInteger(0)

    /** The same codec for the callers that go through an instance. */
    @JvmStatic
    val instance: PacketCodec
        get() = this

    /** The uid of the signed-in account, "0" without one; route caches are kept per uin. */
    @JvmStatic
    val uin: String
        get() = SdkConfig.accountInfo?.uid ?: "0"

    /** 0 without network, 1 wifi, 2 to 4 the mobile generations, 5 ethernet, 6 others. */
    val netType: Int
        get() = when (NetworkUtil.getNetworkType()) {
            NetworkType.WIFI -> 1
            NetworkType.MOBILE_2G -> 2
            NetworkType.MOBILE_3G -> 3
            NetworkType.MOBILE_4G -> 4
            NetworkType.ETHERNET -> 5
            NetworkType.OTHERS -> 6
            else -> 0
        }

    @JvmStatic
    fun currentApnName(): String? = NetworkUtil.getApnName()

    fun nextSeq(): Int = seqCounter.incrementAndGet()

    fun seqPrefix(): String = nextSeq().toString()

    fun makeSeq(first: String, second: String): String = first + SEQ_SEPARATOR + second

    fun buildSeq(taskId: String, seq: Int): String = makeSeq(taskId, seq.toString())

    /** The two numbers of a seq; a part that is missing or no number gives -1. */
    @JvmStatic
    fun splitSeq(seq: String?): IntArray {
        val parts = seq?.split(SEQ_SEPARATOR) ?: emptyList()
        return IntArray(2) { parts.getOrNull(it)?.toIntOrNull() ?: -1 }
    }

    /** The address that the packets of a route are posted to. */
    fun encodeRoute(route: UploadRoute): String = "http://" + route.ipAddress + ":" + route.port + "/"

    /** The address of the handshake on a route: the route's own address. */
    @JvmStatic
    fun encodeHandshake(route: UploadRoute): String = encodeRoute(route)

    fun encodeHead(name: String, head: JceStruct): ByteArray = encode(name, head)

    /** Writes [struct] as a struct field; [name] must be its simple class name. */
    @JvmStatic
    fun encode(name: String, struct: JceStruct): ByteArray {
        require(name == struct.javaClass.simpleName) { "struct $name expected, ${struct.javaClass.simpleName} given" }
        val out = JceOutputStream()
        out.write(struct, 0)
        return out.toByteArray()
    }

    /** Reads the struct of simple name [name] (package FileUpload); null for no data. */
    @JvmStatic
    fun decode(name: String, data: ByteArray?): JceStruct? {
        if (data == null || data.isEmpty()) {
            return null
        }
        val example = Class.forName(STRUCT_PACKAGE + name).getDeclaredConstructor().newInstance() as JceStruct
        return JceInputStream(data).readStruct(example, 0, true)
    }
}
