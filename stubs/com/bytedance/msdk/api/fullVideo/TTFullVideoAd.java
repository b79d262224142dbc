/*
 * Stand-in for com.bytedance.msdk.api.fullVideo.TTFullVideoAd (GroMore mediation SDK, older API),
 * which no registry serves: a loaded full-screen video ad. The app only names the type in a load
 * callback; no such ad is ever loaded here.
 */
package com.bytedance.msdk.api.fullVideo;

public interface TTFullVideoAd {
}
