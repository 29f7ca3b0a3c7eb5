// Stand-in for the Kuaishou ad SDK (not served here): the video play config.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsAdVideoPlayConfig;

public class KSAdVideoPlayConfigImpl implements KsAdVideoPlayConfig {

    private boolean videoSoundEnable;

    public void setVideoSoundEnable(boolean videoSoundEnable) {
        this.videoSoundEnable = videoSoundEnable;
    }

    @Override
    public boolean isVideoSoundEnable() {
        return videoSoundEnable;
    }
}
