/*
 * Declares a class with no fields or members, built with no arguments.
 */
package rtc.data

class Empty2()
