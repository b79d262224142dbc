/*
 * Base contract that the SDK service interfaces extend, each giving a name and a version.
 */
package app.sdkcore;

public interface NamedService {
    String getName();

    String getVersion();
}
