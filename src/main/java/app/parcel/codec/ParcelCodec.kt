/*
 * Rebuilds a Parcelable from a Base64 string or raw bytes through an Android Parcel and the type's
 * Creator, reversing toBase64String and toParcelBytes. parseFromBase64 only decodes the text and
 * delegates to fromBytes. Each method first tests a bit in SwordSwitches.switches20, and when
 * SwordProxy reports the call supported, it returns the proxy's result instead of running the
 * local logic.
 */
package app.parcel.codec

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.Base64Util

/**
 * 给业务提供一个解析parcelable相关的工具类
 *
 *
 */
object ParcelCodec {

    fun <T : Parcelable> parseFromBase64(creator: Parcelable.Creator<T>, base64: String): T {
        if (SwordSwitches.switches20 != null) {
            if ((SwordSwitches.switches20!![166].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(creator, base64), this, 46931)
                if (proxyResult.isSupported) {
                    return proxyResult.result as T
                }
            }
        }
        val bytes = Base64Util.decode(base64, Base64.DEFAULT)
        return fromBytes(creator, bytes)
    }

    fun <T : Parcelable> fromBytes(creator: Parcelable.Creator<T>, bytes: ByteArray): T {
        if (SwordSwitches.switches20 != null) {
            if ((SwordSwitches.switches20!![164].toInt() shr 6 and 1) > 0) {
                val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(creator, bytes), this, 46919)
                if (proxyResult.isSupported) {
                    return proxyResult.result as T
                }
            }
        }
        val p = Parcel.obtain()
        p.unmarshall(bytes, 0, bytes.size)
        // unmarshall leaves the position after the copied bytes, so the position is rewound before
        // the Creator reads.
        p.setDataPosition(0)
        val result = creator.createFromParcel(p)
        // recycle comes only after createFromParcel, because a Parcel must not be used once it is
        // back in the pool.
        p.recycle()
        return result
    }
}
