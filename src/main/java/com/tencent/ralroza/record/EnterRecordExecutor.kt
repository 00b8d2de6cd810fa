/*
 * Router target "/module_record/record" that starts a recording once its fields are injected.
 * executeAfterInject picks a chorus, video chorus or plain song entry based on action. It sets
 * actId as flags and a record mode from srcPage. It then adds recType, recSource, schemaUrl and
 * campaignName as report fields and calls start.
 */
package com.tencent.ralroza.record

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lordaren.base.router.InjectableExecutor
import app.recording.bridge.RecordService2
import service.ServiceLocator2
import braneno.SongInfo

@Route(path = "/module_record/record")
class EnterRecordExecutor : InjectableExecutor() {

    @Autowired
    @JvmField
    var action = ""

    @Autowired(name = "kge_mid")
    @JvmField
    var songId = ""

    @Autowired(name = "ugc_id")
    @JvmField
    var ugcId = ""

    @Autowired(name = "ugc_mask")
    @JvmField
    var ugcMask = 0L

    @Autowired(name = "title")
    @JvmField
    var title = ""

    @Autowired(name = "file_mid")
    @JvmField
    var fileMid = ""

    @Autowired(name = "act_id")
    @JvmField
    var actId: Long = 0

    @Autowired(name = "fromreport")
    @JvmField
    var srcPage = 1

    @Autowired(name = "rec_type")
    @JvmField
    var recType = ""

    @Autowired(name = "rec_source")
    @JvmField
    var recSource = ""

    @Autowired(name = "_router_url_encode")
    @JvmField
    var schemaUrl = ""

    @Autowired(name = "campaign")
    @JvmField
    var campaignName = ""

    /**
     * Builds the record entry that matches [action], then applies the common
     * report parameters and starts recording.
     */
    override fun executeAfterInject(context: Context?, postcard: Postcard) {
        // Matching is exact, so any other action, including "", takes the song branch.
        val sb = when (action) {
            "recordhc" -> (ServiceLocator2.getService(RecordService2::class).enterRecord()
                .forChorus(songId, ugcId, title, false)).setFlags(actId)
                .setRecordMode(srcPage);

            "recordvideohc" -> {
                // This writes the field itself, so ugcMask keeps the value 1 after this call.
                if (ugcMask == 0L) {
                    // Fall back to a mask of 1 when none was passed
                    ugcMask = 1L
                }
                (ServiceLocator2.getService(RecordService2::class).enterRecord()
                    .forVideoChorus(songId, ugcId, title, ugcMask)).setFlags(actId)
                    .setRecordMode(srcPage);
            }

            else -> {
                // Only the song mid, name and file mid are set. The record mode below is clamped:
                // a srcPage of 0 or -3 becomes 1, while 4 passes through unchanged.
                val info = SongInfo()
                info.strPriviNixMid = songId
                info.strSongName = title
                info.strFileMid = fileMid

                (ServiceLocator2.getService(RecordService2::class).enterRecord()
                    .forSong(info)).setFlags(actId)
                    .setRecordMode(if (srcPage > 0) srcPage else 1);
            }
        }
        // This chain is shared by all three branches, so every call sets these fields and starts
        // exactly once.
        sb.setAlgoTypeAlt(recType)
            .setAbtestId(recSource)
            .setExtraInfo(schemaUrl)
            .setParamsJson(campaignName)
            .start()
    }
}
