package services;

/** Marks the adapter a service presenter is handed, so that ServiceBuilder results share one bound. */
public interface Service2 {
}
