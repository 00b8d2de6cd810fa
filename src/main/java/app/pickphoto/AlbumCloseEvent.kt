package app.pickphoto

/**
 * The event that closes the album list of the picture chooser (an album picked, or its title
 * tapped again).
 */
class AlbumCloseEvent
