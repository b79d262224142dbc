/*
 * Holds account binding flags as ints, where only the value 1 counts as bound for WeChat or
 * Alipay, so 0, 2 or -1 all read as unbound.
 */
package app.checkin.base.bean;

public class BindInfo {
    public int wechat;
    public int alipay;

    public boolean isBindAliPay() {
        return alipay == 1;
    }

    public boolean isBindWechat() {
        return wechat == 1;
    }

    public static void logBindInfo(double scale, double c, String key, double a2) {
    }
}
