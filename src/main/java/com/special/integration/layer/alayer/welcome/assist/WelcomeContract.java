/*
 * Declares the welcome screen's MVP roles: the presenter's calls lead to Model requests. Each
 * Model method takes a response class and an HttpCommonView, so its result comes back as a parsed
 * object of that class. submitData on both sides labels the report with a WelcomeApi EcpmType.
 */
package com.special.integration.layer.alayer.welcome.assist;

import android.app.Activity;

import com.special.integration.layer.alayer.welcome.join.WelcomeApi;
import com.special.synthesize.common.http.assist.view.HttpCommonView;
import com.special.synthesize.layer.blayer.assist.BaseInfo;
import com.special.synthesize.layer.clayer.assist.MVPContract;

public interface WelcomeContract {

    /**
     * The remote config service: the ad config, the service keys of a category and the eCPM reports.
     */
    interface Model extends MVPContract.Model {

        <T> void getData(Activity activity, Class<T> info, HttpCommonView<T> view, boolean two);

        <T> void getURL(Activity activity, Class<T> info, HttpCommonView<T> view);

        <T> void submitData(Activity activity, String ecpm, WelcomeApi.Companion.EcpmType ecpmType,
                            String description, Class<T> info, HttpCommonView<T> view);
    }

    interface View extends MVPContract.View {
    }

    interface Presenter <M extends Model, V extends View, I extends BaseInfo>
            extends MVPContract.Presenter<M, V, I> {

        void onAgreement(Activity activity);

        /**
         * Unlike the Model's submitData, this takes no response class or callback, so the
         * implementation chooses them.
         */
        void submitData(final Activity activity, String api,
                        WelcomeApi.Companion.EcpmType ecpmType, String eventKey, boolean isClick);

        void getDataTwo(final Activity activity, boolean isShowProcess);
        void getURL(final Activity activity);
    }
}
