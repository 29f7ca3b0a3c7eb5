/*
 * Closed set of lifecycle states modelled as singleton subclasses. Each state is a final nested
 * class with one shared INSTANCE, so states can be compared by identity or told apart with
 * instanceof. The abstract base has no members. The six states mirror the lifecycle callbacks of
 * IMerge.
 */
package com.special.synthesize.secret.manager.lifecycle.assist;

public abstract class LifecycleState {

    public static final class CREATE extends LifecycleState {
        public static final CREATE INSTANCE = new CREATE();
    }

    public static final class START extends LifecycleState {
        public static final START INSTANCE = new START();
    }

    public static final class RESUME extends LifecycleState {
        public static final RESUME INSTANCE = new RESUME();
    }

    public static final class PAUSE extends LifecycleState {
        public static final PAUSE INSTANCE = new PAUSE();
    }

    public static final class STOP extends LifecycleState {
        public static final STOP INSTANCE = new STOP();
    }

    public static final class DESTROY extends LifecycleState {
        public static final DESTROY INSTANCE = new DESTROY();
    }

}
