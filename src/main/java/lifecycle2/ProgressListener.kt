/*
 * Receives playback progress as a current time and an end time, both Ints.
 */
package lifecycle2

interface ProgressListener {
    fun onProgressListener(currentTime: Int, endTime: Int)
}
