package meltevel

/**
 * Beat data of the music that a template timeline may be fitted to. Every caller so far passes
 * null, and the timeline builder computes its transform points without it.
 */
class PrivaTra2
