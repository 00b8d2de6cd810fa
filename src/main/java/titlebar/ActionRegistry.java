package titlebar;

/**
 * What a page hands its web container for the title bar's actions; it declares no members.
 */
public interface ActionRegistry {
}
