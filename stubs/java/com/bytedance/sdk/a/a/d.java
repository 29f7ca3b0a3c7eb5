// Stand-in for the mediation SDK's JS bridge (not served here): a handler that answers a page's call later, through c (the answers are kept in order).
package com.bytedance.sdk.a.a;

import java.util.ArrayList;
import java.util.List;

public abstract class d<P, R> {

    public final List<Object> answers = new ArrayList<>();

    public abstract void b(Object params) throws Exception;

    public void c(Object result) {
        answers.add(result);
    }
}
