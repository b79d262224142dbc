/*
 * Stand-in for com.baidu.mobads.sdk.api.CpuLpFontSize (Baidu mobads SDK), which no registry
 * serves: the font size of the content pages.
 */
package com.baidu.mobads.sdk.api;

public enum CpuLpFontSize {
    /** The regular font size. */
    REGULAR
}
