package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The seven-day Alipay withdraw ("ali/ali7-days-registration-withdraw-list"): its days and the
 * user's current day, counted from 1.
 */
public class DayWithdrawListModel implements Serializable {

    public List<DayWithdrawItemModel> list;

    public int currentDay;
}
