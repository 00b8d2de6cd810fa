/*
 * Untyped BaseComponentFactory, also reachable under the alias ComponentBuilder.
 */
package app.ui

interface ComponentFactory : BaseComponentFactory<Any?>

typealias ComponentBuilder = ComponentFactory
