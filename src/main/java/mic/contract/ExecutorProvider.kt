/*
 * Hands out an ExecutorService by name and offers destroy for teardown.
 */
package mic.contract

import java.util.concurrent.ExecutorService

interface ExecutorProvider {
    fun getExecutor(name: String): ExecutorService

    fun destroy()
}
