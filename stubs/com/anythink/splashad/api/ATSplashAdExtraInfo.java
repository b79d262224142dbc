/*
 * Stand-in for com.anythink.splashad.api.ATSplashAdExtraInfo (AnyThink ad SDK), which no registry
 * serves: extra details of a dismissed splash ad. The app only names the type in its callbacks;
 * the stand-in splash hands an empty one to onAdDismiss.
 */
package com.anythink.splashad.api;

public interface ATSplashAdExtraInfo {
}
