/*
 * Turns native heap dump lines into NativeHeapItem entries in the caller's list. Entries that have
 * the same zygote flag and frames are merged by adding their sizes.
 */
package com.lordaren.memory.tool

class NativeHeapLineReader(private val list: MutableList<NativeHeapItem>) : (String) -> Boolean {

    private var i: Int = 0
    private var j: Int = 0

    private var zygote = 0
    private var size = 0
    private var frames = ""

    /**
     * Fields are read at fixed columns: character 2 is the zygote digit, and columns 7–16 and
     * 21–26 hold two numbers that are multiplied together (100 and 3 give 300). The frames start
     * at column 31. Every line returns false.
     */
    override fun invoke(line: String): Boolean {
        if (line.startsWith("z 1  sz", false) ||
            line.startsWith("z 0  sz", false)
        ) {
            j++
            zygote = line.substring(2, 3).toInt()
            size = line.substring(7, 16).trim().toInt() *
                    line.substring(21, 26).trim().toInt()
            frames = line.substring(31)

            // The search is linear, so each matching line scans the whole list.
            val find = list.find { it.frames == frames && it.zygote == zygote }
            if (find != null) {
                find.size += size
            } else {
                list.add(
                    NativeHeapItem(
                        this.zygote,
                        size,
                        frames
                    )
                )
            }
        } else {
            i++
            return false
        }
        return false
    }
}
