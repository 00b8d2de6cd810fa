/*
 * Collects the sections that the analysts fill in for one analysis run. toString prints only the
 * sections that are set, always in the same order, and puts a dashed header before each one. Model
 * info is printed as one "key: value" line per map entry, and the list sections as one line per
 * element.
 */
package com.lordaren.memory.analysis

class AnalysisReport {
    var modelInfo: HashMap<String, String>? = null
    var summary: String? = null
    var fileDescription: ArrayList<String>? = null
    var threadList: ArrayList<String>? = null
    var extraInfo: String? = null
    var businessInfo: String? = null
    override fun toString(): String {
        val str = kotlin.text.StringBuilder()
        modelInfo?.apply {
            str.append("\n----------------- Model Info -----------------\n")
            entries.forEach {
                str.append("${it.key}: ${it.value}\n")
            }
        }
        summary?.apply {
            str.append("\n----------------- Summary Info -----------------\n")
            str.append("$this\n")
        }
        fileDescription?.apply {
            str.append("\n----------------- File Description -----------------\n")
            // appendLine ends each descriptor with a newline, so an empty list prints only the
            // header.
            forEach { str.appendLine(it) }
        }
        threadList?.apply {
            str.append("\n----------------- Thread List -----------------\n")
            forEach { str.appendLine(it) }
        }
        // Extra info gets no header and no added newline, so its text runs straight into the
        // business section's leading newline.
        extraInfo?.apply {
            str.append(this)
        }
        businessInfo?.apply {
            str.append("\n----------------- Business Info -----------------\n")
            str.append(this)
        }
        return str.toString()
    }
}
