/*
 * Three nullable text fields that start as empty strings, not null.
 */
package app.pk

class TextBundle {
    var headerText: String? = ""
    var footerText: String? = ""
    var bodyText: String? = ""
}
