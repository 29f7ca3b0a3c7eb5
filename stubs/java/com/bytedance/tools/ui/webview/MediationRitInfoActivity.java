// Stand-in for the mediation test-tool SDK (not served here): the page of one placement, with its bridge to the web page.
package com.bytedance.tools.ui.webview;

import com.bytedance.sdk.a.a.r;
import com.bytedance.tools.ToolsHost;

public class MediationRitInfoActivity extends ToolsHost {

    public final r jsBridge = new r();
}
