// Stand-in for the mediation test-tool SDK (not served here): the tool's pages.
package com.bytedance.tools;

import android.app.Activity;

public abstract class ToolsHost extends Activity {
}
