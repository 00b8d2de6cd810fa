package report

import com.tencent.component.utils.LogUtil

/**
 * The nearby profile editor's choice of the genders it is recommended to. It has no report code,
 * so the choice is written to the log.
 */
object NearbyReporter {
    @JvmStatic
    fun reportRecommendGender(gender: Int, fromPage: Int) {
        LogUtil.i("NearbyReporter", "recommend gender $gender from $fromPage")
    }
}
