package web.browser.container.ui.factory;

import androidx.fragment.app.Fragment;

import jaltato.ksobxdku7.hdinacw8.ui.web.SpeedupTabFragment;

import vch.qqf.common.dto.QfqModuleConfig;

/**
 * Makes the page of a web tab: the app's web tab fragment (SpeedupTabFragment, a WebAdFragment with
 * the page's ad and reward bridge), which the main screen's back handling expects of a web tab.
 */
public final class WebFragmentFactory {

    private WebFragmentFactory() {
    }

    /**
     * A web fragment for the module's url, with the module's ext as its page config; the same two
     * arguments as app.module.WebModule.buildArguments.
     */
    public static Fragment newInstance(QfqModuleConfig config) {
        return SpeedupTabFragment.newInstance(config);
    }
}
