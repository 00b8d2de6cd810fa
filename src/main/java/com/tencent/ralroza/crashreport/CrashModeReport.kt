package com.tencent.ralroza.crashreport

import com.tencent.karaoke.common.reporter.CommonTechReport

/**
 * The crash-mode report (CommonTechReport.CRASH_MODE) under the names the crash collector gives:
 * nine numbers, then the crashed thread, the throwable's type, the activity and the page as the
 * first four texts.
 */
fun CommonTechReport.Companion.o(
    report: CommonTechReport,
    int1: Int? = null, int2: Int? = null, int3: Int? = null, int4: Int? = null, int5: Int? = null,
    int6: Int? = null, int7: Int? = null, int8: Int? = null, int9: Int? = null,
    threadName: String? = null,
    throwable: String? = null,
    activityName: String? = null,
    fragmentName: String? = null,
) = o(report, int1, int2, int3, int4, int5, int6, int7, int8, int9,
    str1 = threadName, str2 = throwable, str3 = activityName, str4 = fragmentName)
