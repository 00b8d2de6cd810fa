package preloader;

import registry.PreloadRegistry;

/**
 * A piece of work that {@link PreloadRegistry} runs ahead of time; it puts its result into the slot
 * it is handed.
 */
public abstract class PreloadTask<T> {
    public abstract void preload(PreloadRegistry.PreloadSlotMap<T> preloadSlotMap);
}
