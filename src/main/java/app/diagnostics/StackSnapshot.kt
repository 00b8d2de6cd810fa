/*
 * Holds an integer code together with a stack trace array that may be null.
 */
package app.diagnostics

class StackSnapshot(val code: Int, val stack: Array<StackTraceElement>?)
