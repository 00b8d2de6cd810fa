package ns0;

import javax.inject.Provider;

/** The provider type of the generated components: get() hands out the bound instance. */
public interface a_2<T> extends Provider<T> {
}
