/*
 * Stand-in for the OAID library's result listener (Android_CN_OAID, which no registry serves),
 * imported by the app as app.constants5.OaidListener: told the device's OAID or why there is none.
 */
package app.constants5;

public interface OaidListener {

    /** The device's OAID was read. */
    void onOAIDGetComplete(String oaid);

    /** The OAID could not be read, for the given reason. */
    void onOAIDGetError(Exception e);
}
