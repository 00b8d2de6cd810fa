package function

/** Hands out a value each time it is asked (the atmosphere panel fetches its tab manager so). */
typealias Fetcher<T> = () -> T
