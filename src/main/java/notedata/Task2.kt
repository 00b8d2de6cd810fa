/*
 * A single unit of work, run by calling execute, with no result.
 */
package notedata

interface Task2 {
    fun execute()
}
