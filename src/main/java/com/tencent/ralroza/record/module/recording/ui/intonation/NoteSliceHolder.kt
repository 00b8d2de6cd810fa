/*
 * Keeps an ordered list of note slices, merging a new slice into the last one when they touch and
 * match, and pruning slices outside a time window. Every mutator locks the same object. getSlices
 * returns the live list, so readers should hold getLock() while iterating.
 */
package com.tencent.ralroza.record.module.recording.ui.intonation

import com.tencent.karaoke.util.Range

class NoteSliceHolder {
    internal val slices = ArrayList<NoteSlice>()
    internal val lock = Object()

    fun addSlice(slice: NoteSlice, allowance: Int) {
        synchronized(lock) {
            if (slices.isEmpty()) {
                slices.add(slice)
            } else {
                val last = slices[slices.size - 1]
                // Only the last slice is checked. Example: last is 100–200, new is 205–300,
                // allowance is 10. Since 200 >= 195 and height and hit match, last grows to end at
                // 300 with duration 200, and the new object is dropped.
                if (last.endTime >= slice.startTime - allowance && last.height == slice.height && last.isHit() == slice.isHit()) {
                    if (last.endTime < slice.endTime) {
                        last.endTime = slice.endTime
                    }
                    last.duration = last.endTime - last.startTime
                } else {
                    slices.add(slice)
                }
            }
        }
    }

    fun removeNonIntersecting(start: Long, end: Long) {
        synchronized(lock) {
            with(slices.iterator()) {
                while (hasNext()) {
                    val range = next()
                    if (!Range.isIntersect(start, end, range.startTime.toLong(), range.endTime.toLong())) {
                        // Removing through the iterator avoids ConcurrentModificationException
                        // during the loop.
                        remove()
                    }
                }
            }
        }
    }

    fun clear() {
        synchronized(lock) {
            slices.clear()
        }
    }


    fun getLock(): Any {
        return lock
    }

    fun getSlices(): List<NoteSlice> {
        return slices
    }


    companion object
}
