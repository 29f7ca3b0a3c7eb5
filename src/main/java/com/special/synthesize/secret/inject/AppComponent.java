/*
 * Injection contract: each method fills a field of the object passed in. Activities and fragments
 * get their merge helper, and HTTP presenters get their model.
 */
package com.special.synthesize.secret.inject;

import com.special.synthesize.common.http.assist.HttpPresenter;
import com.special.synthesize.layer.alayer.BaseActivity;
import com.special.synthesize.layer.alayer.BaseFragment;

public interface AppComponent {

    void injectActivity(BaseActivity pBaseActivity);

    void injectFragment(BaseFragment pBaseFragment);

    void injectPresenter(HttpPresenter pHttpPresenter);

}
