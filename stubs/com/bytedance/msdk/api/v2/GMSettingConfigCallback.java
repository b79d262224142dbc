/*
 * Stand-in for com.bytedance.msdk.api.v2.GMSettingConfigCallback (GroMore mediation SDK), which no
 * registry serves: told when the SDK's mediation settings are ready.
 */
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {

    /** The mediation settings are ready; ads may be requested. */
    void configLoad();
}
