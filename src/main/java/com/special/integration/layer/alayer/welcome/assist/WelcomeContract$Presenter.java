package com.special.integration.layer.alayer.welcome.assist;

import android.app.Activity;

import com.special.integration.layer.alayer.welcome.join.WelcomeApi;
import com.special.synthesize.layer.blayer.assist.BaseInfo;
import com.special.synthesize.layer.clayer.assist.MVPContract$Presenter;

/**
 * Presenter contract for the welcome screen, covering agreement handling, data submission, and
 * fetching config and URLs.
 */
public interface WelcomeContract$Presenter <M extends WelcomeContract$Model, V extends WelcomeContract$View, I extends BaseInfo>
        extends MVPContract$Presenter<M, V, I> {

    void onAgreement(Activity activity);

    /**
     * isClick tells whether the submission comes from a click rather than a display.
     */
    void submitData(final Activity activity, String api,
                    WelcomeApi.Companion.EcpmType ecpmType, String eventKey, boolean isClick);

    void getDataTwo(final Activity activity, boolean isShowProcess);
    void getURL(final Activity activity);
}
