/*
 * Receives timed playback ticks by index and labelled events by code.
 */
package app.listener

public interface PlaybackListener {

    public fun onTick(index: Int, time: Long)

    public fun onEvent(event: Int, label: String, time: Long)

}
