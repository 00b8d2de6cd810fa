package app.math

/**
 * Base of the app's number helpers such as RoundingUtil.
 */
open class NumericBase
