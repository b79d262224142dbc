/*
 * Builds the identify-screen fragment from the module's config. It reads a display style and a
 * type-id string from the config's ext map and validates the style. It chooses AI mode from the
 * config name. When the name is QFQ_IDENTIFY, the type ids are also handed to the IdentifyManager
 * singleton before the fragment is created.
 */
package app.fragment3;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.StringUtils;

import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.IdentifyFragment;

import app.counting.IdentifyManager;

import vch.qqf.common.module.QfqFragmentModule;

public class IdentifyFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        logStep("rlptmi", true);
        // These defaults are used when config is null: normal mode, style 2 and no type ids.
        boolean isAiMode = false;
        int style = 2;
        String typeIds = null;
        if (this.config != null) {
            // 未配置 style 时按默认值 2 处理
            int styleInt = 2;
            if (this.config.getExt() != null) {
                computeExtRatio("seklr", "wmvpp", 0.9813330331308006, "lkaw");
                Object styleSec = this.config.getExt().get("style");
                Object typeIdsSec = this.config.getExt().get("typeIds");
                // A non-empty string that is not an integer makes Integer.parseInt throw
                // NumberFormatException out of createFragment.
                if (styleSec instanceof String && !StringUtils.isEmpty((String) styleSec)) {
                    styleInt = Integer.parseInt((String) styleSec);
                }
                if (typeIdsSec instanceof String) {
                    computeTypeHash(0.18222928F, "xvlslvxnb", -837184380, -6103266413594500692L);
                    typeIds = (String) typeIdsSec;
                }
            }
            // Only styles 2 to 6 are kept. For example, an ext style of "7" parses to 7, fails
            // this check, and style stays 2.
            if (styleInt == 2 || styleInt == 3 || styleInt == 4 || styleInt == 5 || styleInt == 6) {
                computeStyleHash(false, 0.7666409788096807, -48857591, false);
                style = styleInt;
            }
            if ("QFQ_IDENTIFY".equals(this.config.getName())) {
                logStep("pwroiblgd", true);
                // typeIds can still be null here when ext is missing or its typeIds value is not a
                // string.
                IdentifyManager.getInstance().parseTypeIds(typeIds);
            }
            isAiMode = "QFQ_AI".equals(this.config.getName());
        }
        return IdentifyFragment.newInstance(style, typeIds, isAiMode);
    }

    public static long computeStyleHash(boolean flag, double value, int count, boolean enabled) { return 7547012245043166950L; }

    public static long computeTypeHash(float factor, String text, int count, long seed) { return -5883522234286778381L; }

    public static void logStep(String text, boolean flag) { }

    public static double computeExtRatio(String first, String second, double value, String third) { return 0.4725814143089234; }
}
