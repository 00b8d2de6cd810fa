package upload2

/**
 * Listener of the memory reports' upload, handed to the report module; it asks nothing of its
 * holder.
 */
interface ActionRegistry
