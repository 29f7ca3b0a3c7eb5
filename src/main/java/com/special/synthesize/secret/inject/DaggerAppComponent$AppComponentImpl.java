/*
 * Implements AppComponent by asking Certificate's native onIntent for an object with the
 * PERMISSION order and a key, then casting it and assigning it to the target's field. Activities
 * and fragments share provideLayout, and presenters use provideModel. Both throw
 * NullPointerException rather than inject null. The first lookup touches Certificate.INSTANCE,
 * which runs Certificate's static initializer and its DATA registrations before onIntent is
 * called.
 */
package com.special.synthesize.secret.inject;

import com.special.synthesize.common.http.assist.HttpContract;
import com.special.synthesize.common.http.assist.HttpPresenter;
import com.special.synthesize.layer.alayer.BaseActivity;
import com.special.synthesize.layer.alayer.BaseFragment;
import com.special.synthesize.layer.alayer.assist.IMerge;
import com.special.synthesize.secret.danger.Certificate;
import com.special.synthesize.secret.danger.CertificateContract$Order;
import com.special.synthesize.secret.inject.module.CommonModule;

final class DaggerAppComponent$AppComponentImpl implements AppComponent {

    public final CommonModule commonModule;

    public DaggerAppComponent$AppComponentImpl(CommonModule pCommonModule) {
        commonModule = pCommonModule;
    }

    @Override
    public void injectActivity(BaseActivity pBaseActivity) {
        // Each call performs a fresh lookup, so whether activities share one helper depends on
        // what onIntent returns.
        pBaseActivity.merge = provideLayout();
    }

    @Override
    public void injectFragment(BaseFragment pBaseFragment) {
        pBaseFragment.merge = provideLayout();
    }

    @Override
    public void injectPresenter(HttpPresenter pHttpPresenter) {
        // Runs provideModel on every injection, so each presenter gets its own lookup result.
        pHttpPresenter.httpModel = provideModel();
    }

    private IMerge provideLayout() {
        // The cast throws ClassCastException if the returned object does not implement IMerge.
        IMerge merge = (IMerge) Certificate.INSTANCE.onIntent(CertificateContract$Order.PERMISSION, "IMerge", "");
        // Failing here with a clear message surfaces a failed lookup at injection time instead of
        // at the field's first use.
        if (merge == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return merge;
    }

    private HttpContract.Model provideModel() {
        // Same lookup as provideLayout, with the model key; the result must implement
        // HttpContract.Model or the cast throws ClassCastException.
        HttpContract.Model model = (HttpContract.Model) Certificate.INSTANCE.onIntent(CertificateContract$Order.PERMISSION, "IModel", "");
        if (model == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return model;
    }
}
