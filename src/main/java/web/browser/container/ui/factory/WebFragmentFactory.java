package web.browser.container.ui.factory;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import app.web.fragment.WebAdFragment;

import vch.qqf.common.dto.QfqModuleConfig;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * Makes the page of a web tab: the web fragment with the page's JS interactions (WebAdFragment),
 * which the main screen's back handling expects of a web tab.
 */
public final class WebFragmentFactory {

    private WebFragmentFactory() {
    }

    /**
     * A web fragment for the module's url, with the module's ext as its page config; the same two
     * arguments as app.module.WebModule.buildArguments.
     */
    public static Fragment newInstance(QfqModuleConfig config) {
        Bundle bundle = new Bundle();
        bundle.putString("ext_webView_from_url", config.getUrl());
        String pageConfig = QfqStringUtil.toJson(config.getExt());
        if (!TextUtils.isEmpty(pageConfig)) {
            bundle.putString("ext_webView_pageconfig", pageConfig);
        }
        Fragment fragment = new WebAdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
