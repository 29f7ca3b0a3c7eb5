// Stand-in for the mediation test-tool SDK (not served here): who is told of a placement's test state.
package com.bytedance.tools.util;

public final class TestStateNotifier {

    private static final TestStateNotifier INSTANCE = new TestStateNotifier();

    public Listener listener;

    public interface Listener {
    }

    public static TestStateNotifier getInstance() {
        return INSTANCE;
    }
}
