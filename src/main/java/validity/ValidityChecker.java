package validity;

/** Answers a service's getIsValid(): a service that ServiceLocator has built is valid while it exists. */
public final class ValidityChecker {
    private ValidityChecker() {
    }

    public static boolean isValid(Object service) {
        return service != null;
    }

    public static boolean check(Object service) {
        return isValid(service);
    }

    public static boolean getIsValid(Object service) {
        return isValid(service);
    }

    public static boolean validate(Object service) {
        return isValid(service);
    }
}
