// Stand-in for the Kuaishou ad SDK (not served here): how an ad's video plays.
package com.kwad.sdk.api;

public interface KsAdVideoPlayConfig {
    boolean isVideoSoundEnable();
}
