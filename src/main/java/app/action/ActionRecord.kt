/*
 * Base trail entry holding a mutable name; subclasses supply its text form.
 */
package app.action

open class ActionRecord(var name: String)
