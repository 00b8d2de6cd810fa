package texture

/**
 * A texture and its size as one render step hands it to the next: the input before a filter
 * renders, the filter's output after.
 */
class UniformSink {
    var texture: Int = -1
    var width: Int = 0
    var height: Int = 0
}
