/*
 * Declares an empty class with no fields or methods.
 */
package app.live.model;

public class EmptyMarkerZ {
}
