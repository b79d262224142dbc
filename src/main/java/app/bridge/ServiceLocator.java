/*
 * Holds one shared HTTP client and one update checker, both created when the class loads and
 * returned unchanged by static getters.
 */
package app.bridge;

public class ServiceLocator {

    private static HttpCallbacks httpClient = new GameController();
    private static UpdateChecker checker = new UpdateCheckerImpl();


    public static HttpCallbacks getHttpClient() {
        return httpClient;
    }


    public static UpdateChecker getChecker() {
        return checker;
    }
}
