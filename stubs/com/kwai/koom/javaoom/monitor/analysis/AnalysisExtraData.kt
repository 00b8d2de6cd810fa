// Stand-in for KOOM's heap analysis extra data (Kuaishou's OOM monitor SDK, served by no registry): what is written beside an analysis.
package com.kwai.koom.javaoom.monitor.analysis

class AnalysisExtraData {
    var reason: String? = null
    var currentPage: String? = null
    var usageSeconds: String? = null
}
