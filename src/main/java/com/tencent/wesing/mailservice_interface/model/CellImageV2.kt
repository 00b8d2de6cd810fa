/*
 * Mail message image model built either from a server `MailBaseMsgImg` (`fromJce`) or from a local
 * file (`create`). `create` is the only path that fills `filePath`, and it reads the width and
 * height by decoding that file. `fromJce` copies size and text fields from the message. The
 * instance is Parcelable, but the parcel carries no fields, only a marker int. Each method first
 * asks SwordProxy when its SwordSwitches bit is set, and returns the proxy's result instead when
 * `isSupported` is true.
 */
package com.tencent.wesing.mailservice_interface.model

import android.graphics.BitmapFactory
import android.os.Parcel
import android.os.Parcelable
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.io.Serializable
import cytetro.MailBaseMsgImg

class CellImageV2 : Parcelable, Serializable {
    var img: String? = ""
    var style: Int = MSG_IMG_STYLE_DEFAULT
    /**
     * The setter stores the value unless the proxy check intercepts it, in which case the old text
     * stays.
     */
    var imageText: String = ""
        set(value) {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[106].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyOneArg(value, this, 34452).isSupported) {
                return
            }

            field = value
        }
    var thumbnailUrl: String? = ""
    var width: Int? = null
    var height: Int? = null
    var filePath: String? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[108].toInt() shr 1 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 34466)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }

        // `imageText`, `width` and `height` are left out of this text.
        return "CellImageV2 : img=$img \nstyle=$style \nthunbnailUrl=$thumbnailUrl \nfilePath=$filePath"
    }

    /**
     * Writes one int, 1, and no field, so every value set on this instance is absent from the
     * parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[109].toInt() shr 0 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(out, flags), this, 34473).isSupported) {
            return
        }

        out.writeInt(1)
    }

    class ParcelCreator : Parcelable.Creator<CellImageV2> {
        /**
         * Consumes the marker int written by `writeToParcel` and returns a default instance, with
         * `style` 0 and empty `img` and `imageText`.
         */
        override fun createFromParcel(parcel: Parcel): CellImageV2 {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[105].toInt() shr 4 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(parcel, this, 34445)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as CellImageV2
                }
            }

            parcel.readInt()
            return CellImageV2()
        }

        override fun newArray(size: Int): Array<CellImageV2?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CellImageV2> = ParcelCreator()
        const val MSG_IMG_STYLE_DEFAULT = 0
        const val MSG_IMG_STYLE_LIKE = 1

        /**
         * Null input gives null. Otherwise img, style, text, size and thumbnail are copied, and
         * `filePath` stays null because a server message carries no local file.
         */
        fun fromJce(dbCell: MailBaseMsgImg?): CellImageV2? {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[105].toInt() shr 5 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(dbCell, this, 34446)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as CellImageV2?
                }
            }

            dbCell ?: return null
            return CellImageV2().also {
                it.img = dbCell.img

                it.style = dbCell.style
                it.imageText = dbCell.img_txt
                it.width = dbCell.width
                it.height = dbCell.height
                it.thumbnailUrl = dbCell.thumbnail_url
            }
        }

        /**
         * If the file cannot be decoded, both sides fall back to 1, so a missing file yields a 1×1
         * image with `filePath` still set.
         */
        fun create(img: String?, thumbnailUrl: String?, filePath: String): CellImageV2 {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[105].toInt() shr 6 and 1) > 0) {
                val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf(img, thumbnailUrl, filePath), this, 34447)
                if (proxyMoreArgs.isSupported) {
                    return proxyMoreArgs.result as CellImageV2
                }
            }

            return CellImageV2().apply {
                this.img = img
                this.thumbnailUrl = thumbnailUrl
                readImageSize(filePath).also {
                    width = it.first ?: 1
                    height = it.second ?: 1
                }

                this.filePath = filePath
            }
        }

        /**
         * `BitmapFactory.decodeFile` decodes the whole bitmap and returns null on failure, giving
         * (null, null) rather than throwing.
         */
        fun readImageSize(local: String): Pair<Int?, Int?> {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[106].toInt() shr 6 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(local, this, 34455)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as Pair<Int, Int>
                }
            }

            val bitmap = BitmapFactory.decodeFile(local)
            return Pair(bitmap?.width,bitmap?.height)
        }
    }
}
