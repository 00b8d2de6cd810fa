package rtc.param

/**
 * A mix task: the id of the mixed stream, the streams mixed into it and where it is pushed.
 * a, b and c are the names some callers set them under.
 */
class MixStreamTaskParam {
    var mixStreamId: String? = null
    var inputStreamIDs: List<String?>? = null
    var outputUrl: String? = null

    var a: String?
        get() = mixStreamId
        set(value) {
            mixStreamId = value
        }

    var b: List<String?>?
        get() = inputStreamIDs
        set(value) {
            inputStreamIDs = value
        }

    var c: String?
        get() = outputUrl
        set(value) {
            outputUrl = value
        }

    override fun toString(): String = "MixStreamTaskParam(mixStreamId=$mixStreamId, inputStreamIDs=$inputStreamIDs, outputUrl=$outputUrl)"
}
