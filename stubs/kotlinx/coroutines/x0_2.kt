// Stand-in for the shrunk name under which the app calls kotlinx.coroutines' Dispatchers: b() is IO, c() is Main.
package kotlinx.coroutines

object x0_2 {
    @JvmStatic
    fun b(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun c(): MainCoroutineDispatcher = Dispatchers.Main
}
