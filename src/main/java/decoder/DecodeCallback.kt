package decoder

/**
 * Told about an opus decode that the decode service runs; registered through addCallback.
 */
interface DecodeCallback
