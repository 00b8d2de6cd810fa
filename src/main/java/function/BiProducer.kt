package function

/**
 * Turns two values of possibly different types into one result.
 */
fun interface BiProducer<A, B, R> {
    fun produce(first: A, second: B): R
}
