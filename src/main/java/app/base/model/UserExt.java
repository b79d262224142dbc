package app.base.model;

import app.checkin.base.bean.UserInfo;

/**
 * The "ext" part of a server answer (coin, cash, token, uid, times), as UserInfoManager keeps it.
 * Its fields are those of the check-in account snapshot.
 */
public class UserExt extends UserInfo {
}
