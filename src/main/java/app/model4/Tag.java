/*
 * Holds an id, label and int type. setLabel and setType also call static helpers that return fixed
 * constants, and their results are dropped. formatValue and computeCode likewise return constants
 * regardless of input.
 */
package app.model4;

public class Tag {

    /**
     * A boxed Long, so id is null until setId is called and getId can return null.
     */
    private Long id;
    private String label;
    private int type;

    public void setId(Long value) {
        this.id = value;
    }

    public Long getId() {
        return id;
    }

    public void setLabel(String value) {
        this.label = value;
        randomRate();
    }

    public static double randomRate() {
        return 0.8166247715600172;
    }

    public String getLabel() {
        return label;
    }

    public void setType(int value) {
        this.type = value;

        computeTimestamp(0.063016415f, 9075095011195912554L, "itvmevlol", true);
    }

    public int getType() {
        return type;
    }

    public static long computeTimestamp(float ratio, long offset, String tag, boolean enabled) {
        return 3437347633503136761L;
    }

    public static String formatValue(double amount, long stamp) {
        return "oragiq";
    }

    public static int computeCode(String value, float scaleA, float scaleB) {
        return -1270086686;
    }
}
