package com.lordaren.memory.tool

import com.lordaren.memory.util.FileUtil

/**
 * Compares two dumps of the process's memory maps (lines as in /proc/pid/maps: "start-end perms
 * offset dev inode [name]"): the mapped size of each name, before and after.
 */
object VmMapTool {
    /** Name, its size in KB in the first dump and in the second. */
    class Entry(val name: String, val before: Long, val after: Long) {
        val diff: Long get() = after - before
    }

    fun compare(path1: String, path2: String): List<Entry> {
        val before = sizes(path1)
        val after = sizes(path2)
        return (before.keys + after.keys).map { Entry(it, before[it] ?: 0L, after[it] ?: 0L) }
            .filter { it.diff != 0L }
            .sortedByDescending { it.diff }
    }

    fun format(entries: List<Entry>): String {
        val sb = StringBuilder(String.format("%10s %10s %10s  %s\n", "Before(K)", "After(K)", "Diff(K)", "Name"))
        entries.forEach { sb.append(String.format("%10d %10d %10d  %s\n", it.before, it.after, it.diff, it.name)) }
        sb.append(String.format("%10d %10d %10d  %s\n", entries.sumOf { it.before }, entries.sumOf { it.after },
            entries.sumOf { it.diff }, "TOTAL"))
        return sb.toString()
    }

    private fun sizes(path: String): Map<String, Long> {
        val map = HashMap<String, Long>()
        FileUtil.readLines(path) { line ->
            val parts = line.trim().split(Regex("\\s+"), 6)
            val range = parts.getOrNull(0)?.split('-')
            if (range != null && range.size == 2) {
                val start = range[0].toLongOrNull(16)
                val end = range[1].toLongOrNull(16)
                if (start != null && end != null) {
                    val name = parts.getOrNull(5)?.takeIf { it.isNotEmpty() } ?: "[anon]"
                    map[name] = (map[name] ?: 0L) + (end - start) / 1024
                }
            }
            false
        }
        return map
    }
}
