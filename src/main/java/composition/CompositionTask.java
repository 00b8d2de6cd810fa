package composition;

/**
 * A composition of an audio file and a cover image into a video file: the recording bridge's
 * Mp4Composition contract under the name the recording's composer implements.
 */
public interface CompositionTask extends app.recording.bridge.Mp4Composition {
}
