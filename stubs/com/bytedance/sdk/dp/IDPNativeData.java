/*
 * Stand-in for com.bytedance.sdk.dp.IDPNativeData (Pangle content SDK), which no registry serves:
 * one news item as the SDK's like and favorite callbacks hand it over. No content is shown here,
 * so no instance exists.
 */
package com.bytedance.sdk.dp;

public interface IDPNativeData {

    /** The item's group id. */
    long getGroupId();

    /** Whether the user likes the item. */
    boolean isLike();

    /** Whether the user made the item a favorite. */
    boolean isFavor();
}
