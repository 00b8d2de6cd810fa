package ixvito;

/**
 * Posted on the event bus when a reply of the red-dot push channel arrives; the main tab page then
 * asks for its red dots again.
 */
public class IxviToEvent {
}
