/*
 * Pairs a message type string with a payload that can be null and replaced.
 */
package app.solmetix

class TypedMessage(val messageType: String, var data: Any?)
