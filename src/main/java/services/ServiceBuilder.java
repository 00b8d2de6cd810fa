package services;

/** Builds the presenter registered for one service interface; ServiceLocator creates it by its no-argument constructor. */
public interface ServiceBuilder {
    BasePresenter<? extends Service2> build(ServiceManager2 serviceManager);
}
