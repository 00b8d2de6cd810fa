package titlebar;

/**
 * What a page hands its web container for the title bar's actions; the first commit reads none of
 * its members.
 */
public interface ActionRegistry {
}
