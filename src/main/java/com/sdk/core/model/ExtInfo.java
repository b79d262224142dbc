package com.sdk.core.model;

import app.base.model.UserExt;

/**
 * The "ext" object that RequestBuilder.JsonCallback parses from a response and hands to
 * UserInfoManager.applyExt and onExt.
 */
public class ExtInfo extends UserExt {
}
