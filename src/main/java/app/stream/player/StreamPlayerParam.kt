/*
 * Bundles the inputs for a stream player: the accompaniment and original-vocal paths, a prepared
 * listener, two optional data sources and the record service source type. Equality, hashing and
 * the text form are built by hand over all six properties.
 */
package app.stream.player

import com.tencent.karaoke.recordsdk.media.RecordServiceFromType
import com.tencent.karaoke.recordsdk.refactor.stream.base.StreamDataSource
import io.callback.PreparedListener

class StreamPlayerParam(
    val obbpath: String,//伴奏
    val oripath: String,//原唱
    val preparedListener: PreparedListener,//切换监听
    streamDataSourceObb: StreamDataSource?,//伴奏数据源
    streamDataSourceOri: StreamDataSource?,//原唱数据源
    var recordServiceFromType: RecordServiceFromType,
) {
    /**
     * Returns null regardless of the constructor argument, which is never stored; equality,
     * hashing and toString therefore always see null here.
     */
    val streamDataSourceObb: StreamDataSource?
        get() = null//不用外部的Obb

    val streamDataSourceOri: StreamDataSource?
        get() = null//不用外部的Ori

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StreamPlayerParam) return false

        if (obbpath != other.obbpath) return false
        if (oripath != other.oripath) return false
        if (preparedListener != other.preparedListener) return false
        if (streamDataSourceObb != other.streamDataSourceObb) return false
        if (streamDataSourceOri != other.streamDataSourceOri) return false

        return recordServiceFromType == other.recordServiceFromType
    }

    /**
     * Uses the standard 31-multiplier hash over the six properties in declaration order. Both data
     * sources always add 0, so only the paths, the listener and the source type change the result.
     */
    override fun hashCode(): Int {
        var result = obbpath.hashCode()
        result = 31 * result + oripath.hashCode()
        result = 31 * result + preparedListener.hashCode()
        result = 31 * result + (streamDataSourceObb?.hashCode() ?: 0)
        result = 31 * result + (streamDataSourceOri?.hashCode() ?: 0)
        result = 31 * result + recordServiceFromType.hashCode()
        return result
    }

    override fun toString(): String {
        return "StreamPlayerParam(obbpath=$obbpath, oripath=$oripath, preparedListener=$preparedListener, streamDataSourceObb=$streamDataSourceObb, streamDataSourceOri=$streamDataSourceOri, recordServiceFromType=$recordServiceFromType)"
    }
}
