/*
 * Declares an empty class; it has no fields, methods or constants.
 */
package app.pickphoto

class PickPhotoConstants
