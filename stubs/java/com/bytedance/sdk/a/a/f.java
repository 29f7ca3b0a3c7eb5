// Stand-in for the mediation SDK's JS bridge (not served here): the context of one call from the page.
package com.bytedance.sdk.a.a;

public class f {
}
