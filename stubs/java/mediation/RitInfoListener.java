// Stand-in for the mediation test-tool SDK (not served here): the placement page that listens to test states.
package mediation;

import android.app.Activity;

import com.bytedance.tools.util.TestStateNotifier;

public class RitInfoListener implements TestStateNotifier.Listener {

    public final Activity activity;

    public RitInfoListener(Activity activity) {
        this.activity = activity;
    }
}
