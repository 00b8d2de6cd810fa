package anufilter

/**
 * A material's filter settings: handed from the material to its asset and its pre-processor,
 * which compares them to see whether the frame must be processed again.
 */
class AnuFilterConfig
