package vch.qqf.common.module.loaders;

import java.util.Map;

import app.fragment.SettingModule;
import app.fragment.WebModule;

/**
 * The module registry of this app: the module names that the classes marked with
 * app.annotation.ModuleRegistration answer to.
 */
public class IQfqModuleLoader$$app_identify {

    /**
     * Puts every registered module name with its class into the map.
     */
    public void loadInto(Map<String, Class> map) {
        map.put("QFQ_SETTING", SettingModule.class);
        map.put("withDraw_setting", SettingModule.class);
        map.put("qfq_video_withdraw", WebModule.class);
        map.put("QFQ_WEB", WebModule.class);
        map.put("qfq_web_draw_packet", WebModule.class);
        map.put("qfq_web_lucky_packet", WebModule.class);
        map.put("qfq_web_lucky_turntable", WebModule.class);
        map.put("qfq_web_scrapcard", WebModule.class);
        map.put("qfq_web_idiom", WebModule.class);
        map.put("qfq_web_coinminer", WebModule.class);
    }
}
