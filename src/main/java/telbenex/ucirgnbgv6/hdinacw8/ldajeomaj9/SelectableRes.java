/*
 * Serializable pair of an int resource id and a selected flag. Setters store values as given, with
 * id 0 and unselected as the defaults. The static helpers return constants without touching either
 * field.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class SelectableRes  implements Serializable {

    private int resId;

    private boolean isSelect;

    public int getResId() {
        return resId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setResId(int resId) {
        this.resId = resId;
        resIdScale();
    }

    public void setSelect(boolean select) {
        isSelect = select;
        noteSelectChange(0.5453619837362108, -2834441296241905991L);
    }

    public static boolean noteSelectChange(double score, long id) {
        return true;
    }

    public static long computeResSeed(int cycle, float score, float depth) {
        return -7010328889975741839L;
    }

    public static float resIdScale() {
        return 0.06366378f;
    }
}
