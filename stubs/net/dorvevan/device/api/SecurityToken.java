/*
 * Stand-in for net.dorvevan.device.api.SecurityToken (device-security SDK), which no registry
 * serves: the token that vouches for this device to the app's server. The stand-in gathers no
 * device data, so its token is empty.
 */
package net.dorvevan.device.api;

public class SecurityToken {

    /** An empty token. */
    SecurityToken() {
    }
}
