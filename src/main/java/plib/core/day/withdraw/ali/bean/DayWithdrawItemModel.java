package plib.core.day.withdraw.ali.bean;

import java.io.Serializable;

/**
 * One day of the seven-day Alipay withdraw, as the server lists it.
 */
public class DayWithdrawItemModel implements Serializable {

    /**
     * The day's withdraw state; 3 means the withdraw can be taken now.
     */
    public int alipayEveryDayWithdrawEnum;
}
