package com.special.synthesize.secret.inject;

import com.special.synthesize.secret.inject.module.CommonModule;

/**
 * Builds the app's component with its module.
 */
public final class DaggerAppComponent {

    private DaggerAppComponent() {
    }

    public static AppComponent create() {
        // Each call builds a new component with its own module. BaseApplication calls it once.
        return new DaggerAppComponent$AppComponentImpl(new CommonModule());
    }
}
