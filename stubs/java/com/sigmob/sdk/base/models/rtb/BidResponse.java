// Stand-in for the Sigmob ad SDK (not served here): a plain recorder of what the app's runnables hand it; a bid response.
package com.sigmob.sdk.base.models.rtb;

public class BidResponse {

    public final String requestId;

    public BidResponse(String requestId) {
        this.requestId = requestId;
    }
}
