/*
 * Defines what a web bridge must provide: registering an XBridgeMethod with a JsCallHandler, and
 * passing a JSON result back for a given bridge context.
 */
package com.bytedance.ies.xbridge.platform.web.api

import com.bytedance.ies.xbridge.XBridgeMethod
import com.bytedance.sdk.bytebridge.base.context.AbsBridgeContext
import com.bytedance.sdk.bytebridge.base.dynamic.JsCallHandler
import org.json.JSONObject

interface IH5JsBridge {
    fun registerJavaMethod(method: XBridgeMethod, func: JsCallHandler)
    fun invokeJsCallback(context: AbsBridgeContext, result: JSONObject)
}
