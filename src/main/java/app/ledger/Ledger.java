/*
 * Plain data holder for a label, a token and a code string, plus two static helpers that return
 * constants regardless of their arguments.
 */
package app.ledger;

public class Ledger {
    public static double fixedRate(String kind, boolean pending, boolean degree, float ___) { return 0.35919663465955065; }
    public static int fixedCount(boolean loop, int size, String tag, String ___) { return 149503822; }

    public String label;
    public String token;
    public String code;

}
