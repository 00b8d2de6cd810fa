package app.share.callback

/**
 * What a caller of the share service hands in, held weakly, to hear of the share's end. Its
 * callers implement it with no members, so it adds none.
 */
interface ShareResultListener
