package app.checkin.packet.model;

import app.checkin.base.bean.MenuItem;

/**
 * A task panel entry of the user centre ("v1/OtherTabs", tabs.usercenter): the server's menu entry
 * (title, desc, icon, action, actionSetting, id) under the name UserCenterFragment reads it by.
 */
public class TaskItem extends MenuItem {
}
