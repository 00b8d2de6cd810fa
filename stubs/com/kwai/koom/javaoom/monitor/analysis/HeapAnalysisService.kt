// Stand-in for KOOM's heap analysis service (Kuaishou's OOM monitor SDK, served by no registry; its leak analysis of the hprof is not rebuilt): writes a JSON report with the dump's size and the extra data, on a background thread, then calls back.
package com.kwai.koom.javaoom.monitor.analysis

import android.app.Application
import org.json.JSONObject
import java.io.File

object HeapAnalysisService {
    @JvmStatic
    fun startAnalysisService(
        application: Application,
        hprofFile: String,
        jsonFile: String,
        extraData: AnalysisExtraData,
        resultCallBack: AnalysisReceiver.ResultCallBack
    ) {
        Thread({
            val ok = try {
                val hprof = File(hprofFile)
                val json = JSONObject()
                    .put("process", application.packageName)
                    .put("hprofSize", hprof.length())
                    .put("reason", extraData.reason)
                    .put("currentPage", extraData.currentPage)
                    .put("usageSeconds", extraData.usageSeconds)
                hprof.exists() && run { File(jsonFile).writeText(json.toString()); true }
            } catch (e: Exception) {
                false
            }
            if (ok) resultCallBack.onSuccess() else resultCallBack.onError()
        }, "HeapAnalysisService").start()
    }
}
