// Stand-in for KOOM's heap analysis result receiver (Kuaishou's OOM monitor SDK, served by no registry).
package com.kwai.koom.javaoom.monitor.analysis

class AnalysisReceiver {
    interface ResultCallBack {
        fun onSuccess()
        fun onError()
    }
}
