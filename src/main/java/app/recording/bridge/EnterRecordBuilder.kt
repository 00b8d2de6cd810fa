package app.recording.bridge

import BRIVERO.UgcTopic
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.util.WhitelistChecker
import com.belrinor.singpal.R
import tw.FeedUserUtil
import braneno.SongInfo
import app.audio.GlobalRuntime

class EnterRecordBuilder(private val service: RecordService2) {

    /**
     * A new entry of the service, with every field at its initial value.
     */
    fun toEntryData(): RecordEntryData = RecordEntry(service)

    /**
     * 纯独唱
     */
    fun buildSolo(): RecordEntry {
        return RecordEntry(service).apply{
            isSolo = true
            // Throws if WHITELIST_IDS is empty.
            songId = WhitelistChecker.WHITELIST_IDS[0]
            songName = GlobalRuntime.getContext().getString(
                R.string.sing_solo)
        }
    }

    /**
     * 构造作品录制入口
     *
     * @param songId
     * @param ugcId
     * @param ugcMask
     * @return RecordEntry
     */
    fun buildUgcRecord(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry {
        return RecordEntry(service).apply {
            isSolo = false
            this.songId = songId
            this.ugcId = ugcId
            this.songName = songName
            this.ugcMask = ugcMask
            // toInt() keeps only the low 32 bits of the mask, so 0x1_0000_0001 is reported as 1.
            CommonTechReport.report(CommonTechReport.ENTER_RECORD_UGC_MASK, ugcMask.toInt(), ugcId = ugcId)
        }
    }

    /**
     * 构造作品录制入口
     *
     * @param songId
     * @param ugcId
     * @param songName
     * @param isVideo
     * @return RecordEntry
     */
    fun buildRecord(songId: String?, ugcId: String?, songName: String?, isVideo: Boolean): RecordEntry {
        // isVideo maps to ugcMask 1 or 0; no other mask bit is set.
        return buildUgcRecord(songId, ugcId, songName, if (isVideo) 1L else 0L)
    }

    /**
     * 通过ugcTopic对象进录制
     */
    fun buildFromUgcTopic(ugcTopic: UgcTopic?): RecordEntry {
        var ugcMask = ugcTopic?.ugc_mask ?: 0L
        // Clears only this one bit; every other ugcMask bit is kept.
        ugcMask = ugcMask and 0x4000000L.inv() //确保不是单独分段作品
        LogUtil.i("EnterRecordBuilder", "origin ugcmask isSegment: ${ugcTopic?.ugc_mask?.let { 
            FeedUserUtil.isSegment(it)
        }}, clearSegmentMask isSegment: ${FeedUserUtil.isSegment(ugcMask)}")

        // copy() replaces the topic's mask with the cleared one; buildFromChorus clears the same
        // bit again, which leaves the value unchanged.
        return buildFromChorus(ChorusFromNormalData(ugcTopic).copy(ugcMask = ugcMask))
    }

    /**
     * 通过ChorusFromNormalData对象进录制
     */
    fun buildFromChorus(chorusFromNormalData: ChorusFromNormalData?): RecordEntry {
        var ugcMask = chorusFromNormalData?.ugcMask ?: 0L
        ugcMask = ugcMask and 0x4000000L.inv() //确保不是单独分段作品

        LogUtil.i("EnterRecordBuilder", "origin ugcmask isSegment: ${chorusFromNormalData?.ugcMask?.let { FeedUserUtil.isSegment(it) }}, clearSegmentMask isSegment: ${FeedUserUtil.isSegment(ugcMask)}")

        return buildUgcRecord(
            songId = chorusFromNormalData?.songId,
            ugcId = chorusFromNormalData?.ugcId,
            songName = chorusFromNormalData?.songName,
            ugcMask = ugcMask
        ).apply {
            // Set after buildUgcRecord has already reported the cleared mask. A null
            // chorusFromNormalData still yields a chorus entry with null ids and mask 0.
            this.isChorus = true
            this.chorusData = chorusFromNormalData
        }
    }

    /** The record entry of a link that joins a chorus (buildRecord). */
    fun forChorus(songId: String?, ugcId: String?, songName: String?, isVideo: Boolean): RecordEntry =
        buildRecord(songId, ugcId, songName, isVideo)

    /** The record entry of a link that joins a video chorus with its ugc mask (buildUgcRecord). */
    fun forVideoChorus(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, ugcMask)

    /** The record entry that joins a score chorus with its ugc mask (buildUgcRecord). */
    fun joinScoreChorus(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, ugcMask)

    /** The record entry that joins the chorus of a work (buildFromUgcTopic). */
    fun joinChorus(ugcTopic: UgcTopic?): RecordEntry = buildFromUgcTopic(ugcTopic)

    /** buildFromUgcTopic, as the detail page's join menu enters with the work. */
    fun setTopic(ugcTopic: UgcTopic?): RecordEntry = buildFromUgcTopic(ugcTopic)

    /** The record entry of a link that sings a song (buildFromSongInfo). */
    fun forSong(songInfo: SongInfo?): RecordEntry = buildFromSongInfo(songInfo)

    fun buildFromSong(songId: String?, songName: String?): RecordEntry {
        return RecordEntry(service).apply {
            this.isSolo = true
            this.songId = songId
            this.songName = songName
        }
    }

    fun buildFromSongInfo(songInfo: SongInfo?): RecordEntry {
        // A null songInfo returns an entry holding only the RecordEntryData defaults.
        songInfo ?: return RecordEntry(service)
        return RecordEntry(service).apply {
            this.searchId = songInfo.searchId
            this.songId = songInfo.strPriviNixMid
            this.songName = songInfo.strSongName
            this.songMask = songInfo.lSongMask
            this.singerName = songInfo.strSingerName
            this.coverUrl = songInfo.strCoverUrl
            this.albumMid = songInfo.strAlbumMid
            this.singerMid = songInfo.strSingerMid
            this.fileSize = songInfo.iMusicFileSize
            this.hasMidi = songInfo.iIsHaveMidi
            songInfo.stRecReason?.let {
                this.traceId = it.strTraceId
                this.algoType = it.strAlgotype
                // algoType and algoTypeAlt both take strAlgotype.
                this.algoTypeAlt = it.strAlgotype
                this.abtestId = it.strAbtestId
            }
        }
    }

    /** A new entry with every field at its initial value, for the setters to fill. */
    fun newRequest(): RecordEntry = RecordEntry(service)

    /** The entry of a song (buildFromSongInfo). */
    fun setSongInfo(songInfo: SongInfo?): RecordEntry = buildFromSongInfo(songInfo)

    /** The entry of a work: song, work id, name and ugc mask (buildUgcRecord). */
    fun setSongInfo(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, ugcMask)

    /** The entry of a work: song, work id, name and ugc mask (buildUgcRecord). */
    fun setSong(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, ugcMask)

    /** The solo entry of a song by id and name (buildFromSong). */
    fun setSong(songId: String?, songName: String?): RecordEntry = buildFromSong(songId, songName)

    /** The entry of a work: song, work id, name and ugc mask (buildUgcRecord). */
    fun setSongParams(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, ugcMask)

    /** The entry that joins a duet: song, work id, name and ugc mask (buildUgcRecord). */
    fun setDuetSong(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, ugcMask)

    /** The entry of a work: song, work id, name and ugc mask (buildUgcRecord). */
    fun setSongData(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, ugcMask)

    /** The entry of a work with its singer's name (buildUgcRecord, mask 0). */
    fun setSong(songId: String?, ugcId: String?, songName: String?, singerName: String?): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, 0L).setSingerName(singerName)

    /** The entry of a chorus work with the work's extra data (buildUgcRecord, mask 0). */
    fun setSongUgc(songId: String?, ugcId: String?, songName: String?, ugcExtra: String?): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, 0L).setExtraInfo(ugcExtra)

    /** The chorus entry of a normal work (buildFromChorus). */
    fun setChorusData(chorusFromNormalData: ChorusFromNormalData?): RecordEntry = buildFromChorus(chorusFromNormalData)

    /** The entry of a work by song, work id, name and whether it is a video (buildRecord). */
    fun setIds(songId: String?, ugcId: String?, songName: String?, isVideo: Boolean): RecordEntry =
        buildRecord(songId, ugcId, songName, isVideo)

    /** The solo entry of a song by id and name (buildFromSong). */
    fun setIds(songId: String?, songName: String?): RecordEntry = buildFromSong(songId, songName)

    /** The record entry that joins a user's half-chorus work with its ugc mask (buildUgcRecord). */
    fun withPelraRo(songId: String?, ugcId: String?, songName: String?, ugcMask: Long): RecordEntry =
        buildUgcRecord(songId, ugcId, songName, ugcMask)

    /** The record entry that joins a chorus made from a normal work (buildFromChorus). */
    fun withChorusData(chorusFromNormalData: ChorusFromNormalData?): RecordEntry = buildFromChorus(chorusFromNormalData)
}
