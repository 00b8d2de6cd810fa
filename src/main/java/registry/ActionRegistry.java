package registry;

/**
 * Marks the main tab screen as the host that actions are registered with; it carries no members
 * of its own.
 */
public interface ActionRegistry {
}
