/*
 * Pairs a mutable, nullable picture id with a mutable, nullable picture path.
 */
package app.pickphoto

class PictureItem(
    var pictureId: String?,
    var picturePath: String?
)
