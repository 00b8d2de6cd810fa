/*
 * Builds and sends one tech-report event for a loaded MV template data set. It sorts the loaded
 * resources by file type and marks the load "success" only when there is both a template and at
 * least one resource. These go out through CommonTechReport with the load time, template id, font
 * language, resource count and download counts.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import com.tencent.karaoke.common.reporter.CommonTechReport
import albera.MvTemplateDataSet

object TemplateLoadReporter {
    fun reportTemplateLoad(
        dataSet: MvTemplateDataSet,
        costTime: Long,
        downloadSuccessNum: Int = 0,
        downloadFailedNum: Int = 0
    ) {
        val resources = dataSet.assetsData?.resources
        // Classifies the loaded resources: none, a single mp4, pictures only, or mixed
        val finishStatus = if (resources?.isNotEmpty() == true) {
            // A path counts as mp4 only if it ends in .mp4, and a null localPath never does. So
            // [a.mp4] gives default_mp4, [a.jpg] or [a.jpg, b.png] gives all_pic, and [a.mp4,
            // b.jpg] gives mp4_and_pic.
            if (resources.size == 1 && resources[0].localPath?.endsWith(".mp4") == true) {
                "default_mp4" 
            } else if (resources.none { it.localPath?.endsWith(".mp4") == true }) {
                "all_pic" 
            } else {
                "mp4_and_pic" 
            }
        } else {
            "null" 
        }
        val operationResult = if (dataSet.template != null && resources?.isNotEmpty() == true) {
            "success" 
        } else {
            "failed" 
        }
        // A missing template id, language or resource list is sent as -1, and costTime is narrowed
        // from Long to Int.
        CommonTechReport.UGC_TEMPLATE_LOAD_TIME.reportItem(
            costTime = costTime.toInt(),
            templateId = dataSet.template?.templateId?.toInt() ?: -1,
            language = dataSet.fontData?.language ?: -1,
            assetNum = dataSet.assetsData?.resources?.size ?: -1,
            finishStatus = finishStatus,
            operationResult = operationResult,
            ext1 = downloadSuccessNum.toString(),
            ext2 = downloadFailedNum.toString()
        )
    }
}
