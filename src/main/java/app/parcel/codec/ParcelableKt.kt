/*
 * Extension functions that serialize any Parcelable to raw Parcel bytes, or to a Base64 string of
 * those bytes, for ParcelCodec to read back. toBase64String builds on toParcelBytes, and each
 * function first checks its own SwordSwitches.switches20 bit so that SwordProxy can supply the
 * result.
 */
package app.parcel.codec

import android.os.Parcel
import android.os.Parcelable
import android.util.Base64
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.Base64Util

/**
 * 把 parcelable 对象转为 byte 数组的工具方法
 *
 */
fun <T : Parcelable> T.toParcelBytes(): ByteArray {
    if (SwordSwitches.switches20 != null) {
        if ((SwordSwitches.switches20!![165].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(this, null, 46927)
            if (proxyResult.isSupported) {
                return proxyResult.result as ByteArray
                }
            }
        }
    val parcel = Parcel.obtain()
    writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    // marshall is taken before recycle, since the Parcel's data is released when it returns to the
    // pool.
    val marshallBytes = parcel.marshall()
    parcel.recycle()
    return marshallBytes
    }

fun <T : Parcelable> T.toBase64String(): String {
    if (SwordSwitches.switches20 != null) {
        if ((SwordSwitches.switches20!![166].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(this, null, 46935)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
                }
            }
        }
    // Uses the same Base64.DEFAULT flag that parseFromBase64 decodes with.
    return Base64Util.encodeToString(toParcelBytes(), Base64.DEFAULT)
}
