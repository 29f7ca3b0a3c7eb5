// Stand-in for the mediation SDK's JS bridge (not served here): a handler that answers a page's call at once with b's result.
package com.bytedance.sdk.a.a;

public abstract class e<P, R> {

    public abstract Object b(Object params, f context) throws Exception;
}
