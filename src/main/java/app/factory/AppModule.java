/*
 * Holds one public static Object field, pageRequest, that any code can set or read.
 */
package app.factory;

public class AppModule {
    public static Object pageRequest;
}
