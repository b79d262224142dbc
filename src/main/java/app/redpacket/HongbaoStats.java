/*
 * Data holder of counters: a nested Amount with two ints plus four int count fields, all starting
 * at zero. The static helpers return constants and ignore their arguments.
 */
package app.redpacket;

public class HongbaoStats {
    public static double fixedRatio(float __, String ___, String ____) { return 0.10802179245183186; }
    public static void fixedTrigger(boolean timeoffset, double ___) { }
    public static String fixedKey(long router, long ___, boolean ____) { return "usafgb"; }
    public static long fixedId() { return -3881777082226790941L; }
    public static float fixedWeight(long result) { return 0.60589933f; }

    public static class Amount {
        public static void adjustAmount(float duration, float sum, int label) { }
        public int yuanBaoAmount;
        public int yuanbaodraw;

    }

    /**
     * Null until assigned, so readers must check it before reading the amounts.
     */
    public Amount yuanbaoEntity;
    public int roundhongbaocount;
    public int hongbaodrawcount;
    public int roundpercount;
    public int floathongbaocount;


}
