/*
 * Receives the Kuaishou feed-ad load result and turns each returned KsFeedAd into a
 * KsFeedAdWrapper bound to the mediation loader. For every non-null ad, it fills a SparseArray of
 * values and hands it to the wrapper. It then attaches an interaction listener and, when a slot
 * config exists, a video config, and collects the loader's bridge function. The collected list
 * goes to notifyAdSuccess once, while a null or empty result, or an SDK error, goes to
 * notifyAdFailed instead.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsLoadManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

class FeedAdLoadListener implements KsLoadManager.FeedAdListener {
    public final KsNativeAdLoader owner;
    public final KsNativeLoader loader;
    public final MediationAdSlotValueSet slotSet;
    public final Context context;

    public FeedAdLoadListener(Context context, KsNativeAdLoader ksNativeAdLoader, KsNativeLoader ksNativeLoader, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.owner = ksNativeAdLoader;
        this.loader = ksNativeLoader;
        this.context = context;
        this.slotSet = mediationAdSlotValueSet;
    }

    public final void onFeedAdLoad(List list) {
        KsNativeLoader loader = this.loader;
        if (list == null || list.isEmpty()) {
            loader.notifyAdFailed(80001, "返回广告位列表空");
            return;
        }
        ArrayList<Object> arrayList = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            KsFeedAd ksFeedAd = (KsFeedAd) iterator.next();
            // Null entries are skipped, so the success list can be shorter than the SDK list, or
            // empty if every entry is null.
            if (ksFeedAd != null) {
                Function<SparseArray<Object>, Object> gMBridge = loader.getGMBridge();
                                KsFeedAdWrapper ksFeedAdWrapper = new KsFeedAdWrapper(loader, gMBridge);
                Context context = this.context;
                ksFeedAdWrapper.contextRef = new WeakReference<>(context);
                ksFeedAdWrapper.feedAd = ksFeedAd;
                // Read from the owner when the callback runs, so it reflects the latest requestAd
                // call on that loader.
                ksFeedAdWrapper.asyncLoad = this.owner.asyncLoadNeeded;
                SparseArray<Object> sparseArray = new SparseArray<>();
                if (ksFeedAdWrapper.isClientBidding()) {
                    // Set only when isClientBidding reports true; a negative eCPM is clamped to
                    // zero, e.g. -5 becomes 0.0.
                    sparseArray.put(8016, Double.valueOf(Math.max((double) ksFeedAd.getECPM(), 0.0d)));
                }
                sparseArray.put(8059, Integer.valueOf(AdLoadUtils.convertInteractionType(ksFeedAd.getInteractionType())));
                sparseArray.put(8033, true);
                ksFeedAdWrapper.notifyNativeValue(sparseArray);
                ksFeedAd.setAdInteractionListener(new FeedAdInteractionListener(ksFeedAdWrapper));
                MediationAdSlotValueSet mediationAdSlotValueSet = this.slotSet;
                if (mediationAdSlotValueSet != null) {
                    KSAdVideoPlayConfigImpl kSAdVideoPlayConfigImpl = new KSAdVideoPlayConfigImpl();
                    // Sound is enabled exactly when the slot is not muted.
                    kSAdVideoPlayConfigImpl.setVideoSoundEnable(!mediationAdSlotValueSet.isMuted());
                    ksFeedAd.setVideoPlayConfig(kSAdVideoPlayConfigImpl);
                }
                // The bridge function, not the wrapper, is what the success list carries.
                arrayList.add(gMBridge);
            }
        }
        loader.notifyAdSuccess(arrayList);
    }

    public final void onError(int code, String message) {
        this.loader.notifyAdFailed(code, message);
    }
}
