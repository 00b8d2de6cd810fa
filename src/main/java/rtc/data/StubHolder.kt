/*
 * Holds a string getter and a flag; each throws NullPointerException when read.
 */
package rtc.data

class StubHolder {

    fun getValue(): String {
       throw NullPointerException()
    }

    val isEnabled: Boolean
        get() =  throw NullPointerException()
}
