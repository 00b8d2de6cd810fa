/*
 * Holds a layout resource id; the class and the property are open so subclasses can override it.
 */
package preload

open class MergedXmlBean(open val layoutId: Int)
