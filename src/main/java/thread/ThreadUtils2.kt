/*
 * Creates a Thread that runs block and applies the daemon flag, name, class loader and priority
 * only when they are given; it starts the thread unless start is false.
 */
package thread

fun createThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block.invoke()
        }
    }
    if (daemon) {
        thread.isDaemon = true
    }
    // The default of -1 keeps the inherited priority, and values above Thread.MAX_PRIORITY make
    // setPriority throw IllegalArgumentException.
    if (priority > 0) {
        thread.priority = priority
    }
    if (name != null) {
        thread.name = name
    }
    if (loader != null) {
        thread.contextClassLoader = loader
    }
    if (start) {
        thread.start()
    }
    return thread
}
