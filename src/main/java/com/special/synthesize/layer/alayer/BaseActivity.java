/*
 * Turns each Android lifecycle call of a screen into a call on its injected merge. The screen
 * passes itself and its own LifecycleManager and ExceptionManager each time. onCreate must inject
 * first, because merge is null until the app component sets it. Subclasses supply the layout id
 * and initView, and may override onEvent and onBetween.
 */
package com.special.synthesize.layer.alayer;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.special.synthesize.databinding.ActivityBaseBinding;
import com.special.synthesize.essential.BaseApplication;
import com.special.synthesize.essential.EventAny;
import com.special.synthesize.layer.alayer.assist.IMerge;
import com.special.synthesize.secret.manager.exception.ExceptionManager;
import com.special.synthesize.secret.manager.lifecycle.LifecycleManager;

/**
 * Every screen's base: the app's component sets merge, and each lifecycle step is handed to it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Null until injectActivity runs in onCreate, so no lifecycle call may reach merge before
     * that.
     */
    public IMerge merge;

    /**
     * Created once per screen and passed to every merge call, so state and recorded exceptions
     * stay with this screen.
     */
    public final LifecycleManager lifecycleManager = new LifecycleManager();

    public final ExceptionManager exceptionManager = new ExceptionManager();

    /**
     * activity_base, whose container holds the screen's own layout.
     */
    public ActivityBaseBinding bindingBaseView;

    /**
     * With MergeTurth this id is inflated into bindingBaseView's container.
     */
    public abstract int initBindLayout();

    /**
     * With MergeTurth this is called once during onInit, after the route extras are injected.
     */
    public abstract void initView();

    /**
     * Receives every posted event; a screen keeps those addressed to it.
     */
    public void onEvent(EventAny event) {
    }

    /**
     * Receives the root of the screen's own layout once it is inflated.
     */
    public void onBetween(View view) {
    }

    public Context getContext() {
        return this;
    }

    /**
     * Builds the postcard from the route path and goes through the Postcard overload, so both
     * forms navigate the same way.
     */
    public void jump(String path, int requestCode) {
        jump(ARouter.getInstance().build(path), requestCode);
    }

    public void jump(Postcard postcard, int requestCode) {
        postcard.navigation(this, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the merge calls below; otherwise merge is still null and onCreate
        // throws.
        BaseApplication.getAppComponent().injectActivity(this);
        merge.onCreate(this, lifecycleManager, exceptionManager);
        // With MergeTurth, onCreate has already set the content view, so initView inside onInit
        // finds the screen's views.
        merge.onInit(this, savedInstanceState, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        merge.onStart(this, lifecycleManager, exceptionManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        merge.onResume(this, lifecycleManager, exceptionManager);
    }

    @Override
    protected void onPause() {
        super.onPause();
        merge.onPause(this, lifecycleManager, exceptionManager);
    }

    @Override
    protected void onStop() {
        super.onStop();
        merge.onStop(this, lifecycleManager, exceptionManager);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With MergeTurth this unregisters the screen from EventAny, whose static map otherwise
        // keeps holding the activity.
        merge.onDestroy(this, lifecycleManager, exceptionManager);
    }
}
