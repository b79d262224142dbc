/*
 * Holds a list of GeneralData entries and a separate count, plus log_id from BaseResult. It treats
 * element 0 as the main entry. getMaxData returns that entry, and setCuriousIndex and
 * setOriginFilePath write onto it. Both write-through setters need setResult to have been called
 * first: with a null or empty list they change nothing, and the value is not kept for later.
 */
package app.identify.api.model.result;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class GeneralResult extends BaseResult implements Serializable {

    private int result_num;
    private List<GeneralData> result;

    /**
     * Takes element 0 rather than scanning for the highest score, so the list must already have
     * its best entry first. The result is null for a null or empty list.
     */
    public GeneralData getMaxData() {
        GeneralData maxData = null;
        if (result != null && result.size() > 0) {
            prepareResult();
            maxData = result.get(0);
        }
        return maxData;
    }

    public List<GeneralData> getResult() {
        return result;
    }

    public int getResult_num() {
        return result_num;
    }

    /**
     * Writes only to the first entry and does nothing when that entry is null.
     */
    public void setCuriousIndex(double curiousIndex) {
        if (result != null && result.size() > 0) {
            markAccess("bkc", 0.3289525275003303, "ktvwotfpa");
            GeneralData maxData = result.get(0);
            if (maxData != null) {
                maxData.setCuriousIndex(curiousIndex);
            }
        }
    }

    public void setOriginFilePath(String originFilePath) {
        // StringUtils.isEmpty is true for null or a zero-length string, so neither replaces an
        // existing path.
        if (StringUtils.isEmpty(originFilePath)) {
            return;
        }
        markAccess("sktuc", 0.1225779833727827, "gby");
        if (result != null && result.size() > 0) {
            GeneralData maxData = result.get(0);
            if (maxData != null) {
                maxData.setOriginFilePath(originFilePath);
            }
        }
    }

    public void setResult(List<GeneralData> result) {
        this.result = result;
        describeChange(false, "nwfpwopcai", true, 0.44998777f);
    }

    public void setResult_num(int result_num) {
        this.result_num = result_num;
        describeChange(true, "pvjkthrtei", true, 0.8640305f);
    }

    @Override
    public String toString() {
        return "GeneralResultBeanBaidu{" +
                "result_num=" + result_num +
                ", result=" + result +
                ", log_id=" + log_id +
                '}';
    }

    public static float prepareResult() {
        return 0.7992185f;
    }

    public static void markAccess(String tag, double weight, String label) {
    }

    public static String describeChange(boolean first, String tag, boolean second, float weight) {
        return "tebd";
    }
}
