// Stand-in for the Sigmob common SDK's tracker (not served here): its database can be deleted.
package com.czhj.sdk.common.track;

public class AdTracker {

    public boolean deleted;

    public void deleteDB() {
        deleted = true;
    }
}
