/*
 * Holds one set of accompaniment metadata in companion fields, so every caller in the process
 * reads and writes the same values until clearAll resets them. describeInfo reports whatever the
 * fields hold when it is called.
 */
package accompaniment

import com.tencent.component.utils.LogUtil

class ObbligatoCacheManager {
    companion object{
        /**
         * These vars already generate JVM setters named setObbligatoId, setUrl and so on, so the
         * explicit setters below need other JVM names to avoid a signature clash.
         */
        var obbligatoId: String? =null
        var songName: String? =null
        var singer: String? =null
        var url: String? =null
        var md5: String? =null
        var fileSize: String? =null

        // The setters under the names the download tasks call.
        @JvmName("putObbligatoId")
        fun setObbligatoId(id: String?) { obbligatoId = id }

        @JvmName("putUrl")
        fun setUrl(value: String?) { url = value }

        @JvmName("putMd5")
        fun setMd5(value: String?) { md5 = value }

        @JvmName("putFileSize")
        fun setFileSize(value: String?) { fileSize = value }

        /**
         * Also resets songName and singer, which have no put-style setter.
         */
        fun clearAll(){
            this.obbligatoId = null
            this.songName = null
            this.singer = null
            this.url = null
            this.md5 = null
            this.fileSize = null
        }


        /**
         * Builds space-separated key:value pairs, with url last and no trailing space. A null
         * field prints as "null". The same text is logged and returned.
         */
        fun describeInfo():String{
            val sb = StringBuffer()
            sb.append("obbligatoId:").append(obbligatoId).append(" ")
            sb.append("songName:").append(songName).append(" ")
            sb.append("singer:").append(singer).append(" ")
            sb.append("md5:").append(md5).append(" ")
            sb.append("fileSize:").append(fileSize).append(" ")
            sb.append("url:").append(url)

            LogUtil.i("SingDownloadCacheManager",sb.toString())
            return sb.toString()
        }

    }
}
