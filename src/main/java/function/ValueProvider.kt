package function

/** Hands out a value each time it is asked, e.g. the current A/B test tag or a size pair. */
fun interface ValueProvider<T> {
    fun invoke(): T
}
