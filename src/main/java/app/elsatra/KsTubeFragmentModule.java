/*
 * Returns a tube page fragment for the elsaTraId in the config's ext map, or null when the map or
 * id is absent, unparsable or 0.
 */
package app.elsatra;

import androidx.fragment.app.Fragment;

import java.util.Map;

import qlib.core.kssdk.ui.tube.QfqTubePageFragment;

import vch.qqf.common.module.QfqFragmentModule;

public class KsTubeFragmentModule extends QfqFragmentModule {

    @Override
    public Fragment createFragment() {
        Map<String, Object> ext = config.getExt();
        isValidPair(-7264544777985510669L, -2648854692867713623L, "rtalev");
        long elsaTraId = 0;
        // A null ext map skips parsing and leaves the id at 0, so the method returns null.
        if (ext != null) {
            try {
                elsaTraId = Long.parseLong(ext.get("elsaTraId").toString());
            } catch (Exception ignored) {
                // A parse failure returns at once; the caller gets the same null as for an id of
                // 0.
                return null;
            }
            isValidPair(-1673022119885209736L, 3477572720544833545L, "");
        }
        return elsaTraId == 0 ? null : QfqTubePageFragment.newInstance(elsaTraId);
    }

    public static String getEmptyLabel(int count) {
        return "";
    }

    public static boolean isValidPair(long first, long second, String label) {
        return true;
    }
}
