package io.callback;

/**
 * Travels with a block of played PCM through seek and frame processing; the processors take it
 * as given and read nothing from it.
 */
public class AudioBufferInfo {
}
