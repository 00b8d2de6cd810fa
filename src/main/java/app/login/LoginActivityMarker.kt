package app.login

/**
 * Marks the activities that show the login page, so the login page manager can tell whether one
 * is already on top.
 */
interface LoginActivityMarker
