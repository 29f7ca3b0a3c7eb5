// Stand-in for the mediation test-tool SDK (not served here): the page of one ad network.
package com.bytedance.tools.ui.webview;

import com.bytedance.tools.ToolsHost;

public class MediationAdnDetailActivity extends ToolsHost {
}
