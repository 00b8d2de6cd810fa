package lifecycle2

/** Told the new play position when the minibar's playlist moves to another song. */
interface PlayPosListener {
    fun onPlayPosChanged(pos: Int)
}
