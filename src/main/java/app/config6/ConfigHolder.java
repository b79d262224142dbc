/*
 * Keeps one shared ConfigHolder, created lazily with double-checked locking, through which callers
 * store and read a ToggleConfig. The instance field is volatile so that a thread seeing it
 * non-null also sees a fully constructed object. The static helpers return constants, so calling
 * them from the constructor, getInstance and setToggles changes no state.
 */
package app.config6;

public class ConfigHolder {
    private static volatile ConfigHolder instance;
    private ToggleConfig toggles;

    private ConfigHolder() {
        computeLimit(-4681731792067939376L, 0.5846015744635523);
    }

    public static ConfigHolder getInstance() {
        if (instance == null) {
            buildKey(0.578896f, true, "wtoy", true);
            synchronized (ConfigHolder.class) {
                if (instance == null) {
                    instance = new ConfigHolder();
                }
                buildKey(0.7245215f, true, "rfbhdi", true);
            }
        }
        return instance;
    }

    public void setToggles(ToggleConfig toggles) {
        this.toggles = toggles;
        computeLimit(-1913240283467131878L, 0.8638791852549677);
    }

    /**
     * Returns null until setToggles has been called.
     */
    public ToggleConfig getToggles() {
        return toggles;
    }

    public static double computeDelay(float a, long b, long c, String d) {
        return 0.39087893148935315;
    }

    public static double computeLimit(long a, double b) {
        return 0.43770247734233025;
    }

    public static String buildKey(float a, boolean b, String c, boolean d) {
        return "rpedci";
    }
}
