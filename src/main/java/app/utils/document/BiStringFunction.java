package app.utils.document;

/**
 * Takes a JSON string and a default type name and returns an Object. The interface is
 * package-private.
 */
@FunctionalInterface
interface BiStringFunction {
    public Object apply(String json, String defaultType);
}
