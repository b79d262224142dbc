package app.ad.source;

public final class StubValues {
    // 返回固定值
    public static double constantWeight(float x, boolean flag) { return 0.20939888998937772; }
    // 空操作
    public static void noopInt(int n) {}
    // 返回固定值
    public static double constantRate() { return 0.972517950514432; }
}
