/*
 * Wraps one mutable, nullable picture id, with no other state or behavior.
 */
package app.pickphoto

class PictureRef(var pictureId: String?)
