/*
 * Lets companion-object code call a Producer's private consume, whose body is empty.
 */
package app.producer

abstract class Producer {

    private fun consume() {
    }

    companion object {
        fun accept(producer: Producer) {
            producer.consume()
        }
    }
}
