/*
 * Serializable entry for a language list, holding a language code, a selected flag and an int
 * type. getCNName turns the code into a Chinese display label through a switch, and the other
 * methods are plain accessors. The static helpers return constants and do not affect any result.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import android.text.TextUtils;

import java.io.Serializable;

public class LanguageOption  implements Serializable {
    private String value;
    private boolean isSelect;
    private int type;

    public String getCNName() {
        selectScale(true);
        // This guard comes before the switch because switching on a null String throws
        // NullPointerException. Both null and "" give an empty label.
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        switch (value) {
            case "ENG":
                checkLanguageFlag(0.6581554630189004, true, 0.5978438520892969, -2763304351982682896L);
                return "英文";
            case "JAP":
                checkLanguageFlag(0.5778974750652729, true, 0.221318845126235, -8245593922551230731L);
                return "日语";
            case "KOR":
                return "韩语";
            // CHN_ENG shares the default branch with every unlisted code, so "XYZ" and "CHN_ENG"
            // return the same label. The cases placed after default still match their own codes,
            // because case order does not affect matching.
            case "CHN_ENG":
            default:
                checkLanguageFlag(0.9668042112566163, false, 0.8661610955088812, -10870768944892649L);
                return "默认";
            case "RUS":
                languageWeight("jemflr");
                return "俄语";
            case "ITA":
                selectScale(false);
                return "意大利语";
            case "FRE":
                return "法语";
            case "POR":
                selectScale(true);
                return "葡萄牙语";
            case "GER":
                languageWeight("iblguc");
                return "德语";
            case "SPA":
                return "西班牙语";
        }
    }

    public int getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setType(int type) {
        this.type = type;
        selectScale(true);
    }

    public void setValue(String value) {
        this.value = value;
        checkLanguageFlag(0.9635391278382458, true, 0.44699023194736354, 8644298701509136986L);
    }

    public static float selectScale(boolean visible) {
        return 0.27019054f;
    }

    public static boolean checkLanguageFlag(double score, boolean visible, double depth, long code) {
        return false;
    }

    public static double languageWeight(String score) {
        return 0.21334744619228996;
    }
}
