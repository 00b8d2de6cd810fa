package com.tencent.ralroza.crashreport

import com.tencent.karaoke.common.reporter.CommonTechReport

/**
 * The crash-mode report (CommonTechReport.CRASH_MODE) under the names the crash collector gives:
 * nine numbers, then the crashed thread, the throwable's type, the activity and the page as the
 * first four texts.
 */
fun CommonTechReport.Companion.o(
    report: CommonTechReport,
    int1: Int?, int2: Int?, int3: Int?, int4: Int?, int5: Int?,
    int6: Int?, int7: Int?, int8: Int?, int9: Int?,
    threadName: String?,
    throwable: String?,
    activityName: String?,
    fragmentName: String?,
) = o(report, int1, int2, int3, int4, int5, int6, int7, int8, int9,
    str1 = threadName, str2 = throwable, str3 = activityName, str4 = fragmentName)
