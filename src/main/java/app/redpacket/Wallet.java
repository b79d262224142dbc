/*
 * Holds two balance ints, a multiplier record and a private paging cursor whose havenext flag
 * backs hasMore(). Both nested classes are inner (non-static), so creating either one needs an
 * enclosing Wallet instance. The static helpers return constants and ignore their arguments.
 */
package app.redpacket;

public class Wallet {

    private Cursor2 addtionnal;
    public int yuanbao;
    public int coin;
    public Multiplier multiple;

    /**
     * False when the cursor is absent, so a wallet without paging data reads as the last page.
     */
    public boolean hasMore() {
        return addtionnal != null && addtionnal.havenext;
    }

    public static long fixedSeed(boolean __) { return 7050617711494593963L; }
    public static float fixedScale(long __, int ___, float ____) { return 0.5880465f; }
    public static String fixedTag() { return "invny"; }
    public static String fixedLabel(String __, boolean ___, long ____) { return "nus"; }
    public static boolean canClaim(int __, float ___, float ____, double _____) { return false; }

    public class Cursor2  {
        public static int rankOf(String __, float ___, boolean ____, String _____) { return -120971385; }
        public static String labelOf(String __, boolean ___, double ____, boolean _____) { return "wdvav"; }

        public boolean havenext;

    }

    public class Multiplier {
        public static long fixedStamp(float __, long ___, float ____) { return -2929375880355748441L; }
        public static int defaultCode() { return 1473168187; }

        public int multiple;
        public String multiplecode;

    }

}
