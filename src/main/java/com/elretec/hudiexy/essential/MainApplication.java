package com.elretec.hudiexy.essential;

import android.content.Context;

import com.elretec.hudiexy.R;
import com.special.integration.essential.InteAPI;
import com.special.integration.essential.InteRouterPath;
import com.special.integration.layer.alayer.welcome.assist.WelcomePresenter;
import com.special.synthesize.essential.BaseApplication;

/**
 * appContext is static and starts null; getContext returns whatever was last assigned, so callers
 * must not read it before it is set.
 */
public final class MainApplication extends BaseApplication {

    public static final Companion companion = new Companion() ;

    public static Context appContext;

    /**
     * What the app sets at start: its context, the main page's route, the backend (the base_url
     * setting) and the privacy page's address.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        InteRouterPath.Companion.setFRAGMENT_MAIN("/App/Blayer/Main");
        InteAPI.Companion.setBASE_URL(getString(R.string.base_url));
        WelcomePresenter.Companion.setPOLICY("http://download.example/隐私协议/com.elretec.hudiexy.html");
    }

    public static final class Companion {

        public final Context getContext() {
            return appContext;
        }
    }
}
