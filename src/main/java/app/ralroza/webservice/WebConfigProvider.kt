/*
 * Declares an interface whose only member is an empty companion object.
 */
package app.ralroza.webservice

interface WebConfigProvider {
  companion object
}
