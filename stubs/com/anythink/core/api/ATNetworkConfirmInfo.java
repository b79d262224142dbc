/*
 * Stand-in for com.anythink.core.api.ATNetworkConfirmInfo (AnyThink ad SDK), which no registry
 * serves: what a network hands over when a download needs the user's confirmation. The app only
 * names the type in its callbacks, which no ad here ever calls.
 */
package com.anythink.core.api;

public interface ATNetworkConfirmInfo {
}
