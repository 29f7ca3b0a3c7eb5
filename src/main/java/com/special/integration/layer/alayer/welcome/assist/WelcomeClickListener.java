/*
 * Routes a view click to one of three static WelcomePresenter handlers, chosen by the action code
 * fixed at construction. Action 0 calls the primary handler, 1 the secondary handler, and any
 * other value falls through to the default handler, so an unknown code never goes unhandled.
 */
package com.special.integration.layer.alayer.welcome.assist;

import android.view.View;

public final class WelcomeClickListener implements View.OnClickListener {
    // 选择要调用的处理方法
    public final int action;
    public final WelcomePresenter presenter;

    public WelcomeClickListener(WelcomePresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                WelcomePresenter.onPrimaryClick(this.presenter, v);
                return;
            case 1:
                WelcomePresenter.onSecondaryClick(this.presenter, v);
                return;
            default:
                WelcomePresenter.onDefaultClick(this.presenter, v);
        }

    }
}
