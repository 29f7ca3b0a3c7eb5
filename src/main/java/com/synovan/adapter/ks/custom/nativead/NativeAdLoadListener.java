/*
 * Receives the Kuaishou native-ad load result and converts each KsNativeAd into a
 * KsNativeAdWrapper bound to the mediation loader. For each ad, it creates interaction, video-play
 * and download listeners on the wrapper. It copies the ad's text, app and bidding data plus
 * material-dependent image data into a SparseArray and passes it to notifyNativeValue before
 * attaching the video and download listeners. The bridge functions are sent in one notifyAdSuccess
 * call, while null or empty results and SDK errors go to notifyAdFailed.
 */
package com.synovan.adapter.ks.custom.nativead;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.msdk.adapter.ks.KsNativeLoader;
import com.bytedance.msdk.adapter.ks.base.config.MediationAdSlotValueSet;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

class NativeAdLoadListener implements KsLoadManager.NativeAdListener {
    public final KsNativeAdLoader owner;
    public final KsNativeLoader loader;
    public final MediationAdSlotValueSet slotSet;
    public final Context context;

    public NativeAdLoadListener(Context context, KsNativeAdLoader ksNativeAdLoader, KsNativeLoader ksNativeLoader, MediationAdSlotValueSet mediationAdSlotValueSet) {
        this.owner = ksNativeAdLoader;
        this.loader = ksNativeLoader;
        this.context = context;
        this.slotSet = mediationAdSlotValueSet;
    }

    public final void onNativeAdLoad(List list) {
        KsNativeLoader loader = this.loader;
        // A null or empty list fails with code 80001 before any wrapper is created.
        if (list == null || list.isEmpty()) {
            loader.notifyAdFailed(80001, "返回广告位列表空");
            return;
        }
        ArrayList<Object> arrayList = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            KsNativeAd ksNativeAd = (KsNativeAd) iterator.next();
            // A fresh bridge function is taken per ad; it, not the wrapper, is what the success
            // list carries.
            Function<SparseArray<Object>, Object> gMBridge = loader.getGMBridge();
                        KsNativeAdWrapper ksNativeAdWrapper = new KsNativeAdWrapper(loader, gMBridge);
            // All three listeners point back at this wrapper; only the video and download ones are
            // attached to the ad, after the values are sent.
            ksNativeAdWrapper.interactionListener = new NativeAdInteractionListener(ksNativeAdWrapper);
            ksNativeAdWrapper.videoPlayListener = new NativeVideoPlayListener(ksNativeAdWrapper);
            ksNativeAdWrapper.downloadListener = new NativeDownloadListener(ksNativeAdWrapper);
            ksNativeAdWrapper.context = this.context;
            ksNativeAdWrapper.nativeAd = ksNativeAd;
            ksNativeAdWrapper.slotSet = this.slotSet;
            ksNativeAdWrapper.asyncLoad = this.owner.asyncLoadNeeded;
            SparseArray<Object> sparseArray = new SparseArray<>();
            sparseArray.put(8061, ksNativeAdWrapper.nativeAd.getActionDescription());
            sparseArray.put(8046, ksNativeAdWrapper.nativeAd.getAdDescription());
            sparseArray.put(8048, ksNativeAdWrapper.nativeAd.getAppIconUrl());
            // The display name falls back from app name to product name to the empty string, so it
            // is never null; the same value is stored under 8049 and 8056.
            String appName = !TextUtils.isEmpty(ksNativeAdWrapper.nativeAd.getAppName()) ? ksNativeAdWrapper.nativeAd.getAppName() : !TextUtils.isEmpty(ksNativeAdWrapper.nativeAd.getProductName()) ? ksNativeAdWrapper.nativeAd.getProductName() : "";
            sparseArray.put(8049, appName);
            sparseArray.put(8045, ksNativeAdWrapper.nativeAd.getAdSource());
            // Stores whether the raw interaction type equals 1; key 8059 later holds the converted
            // type.
            sparseArray.put(8055, Boolean.valueOf(ksNativeAdWrapper.nativeAd.getInteractionType() == 1));
            sparseArray.put(8033, false);
            sparseArray.put(8082, Double.valueOf((double) ksNativeAdWrapper.nativeAd.getAppScore()));
            sparseArray.put(8056, appName);
            sparseArray.put(8057, ksNativeAdWrapper.nativeAd.getCorporationName());
            // The package size is narrowed to int under 8047, which wraps sizes above
            // Integer.MAX_VALUE, and kept as a full long under 8078.
            sparseArray.put(8047, Integer.valueOf((int) ksNativeAdWrapper.nativeAd.getAppPackageSize()));
            sparseArray.put(8078, Long.valueOf(ksNativeAdWrapper.nativeAd.getAppPackageSize()));
            sparseArray.put(8081, ksNativeAdWrapper.nativeAd.getAppVersion());
            sparseArray.put(8079, ksNativeAdWrapper.nativeAd.getPermissionInfoUrl());
            sparseArray.put(8080, ksNativeAdWrapper.nativeAd.getAppPrivacyUrl());
            // Any Throwable from reading the introduction URL is printed and the key is left
            // unset; the other values are still sent.
            try {
                sparseArray.put(8551, ksNativeAdWrapper.nativeAd.getIntroductionInfoUrl());
            } catch (Throwable th) {
                th.printStackTrace();
            }
            sparseArray.put(8059, Integer.valueOf(AdLoadUtils.convertInteractionType(ksNativeAdWrapper.nativeAd.getInteractionType())));
            if (ksNativeAdWrapper.isClientBidding()) {
                // Set only for client bidding, with negative eCPM clamped to zero.
                sparseArray.put(8016, Double.valueOf(Math.max((double) ksNativeAdWrapper.nativeAd.getECPM(), 0.0d)));
            }
            // Material type picks the value for 8060: type 2 gives 3 with the first image's URL
            // and size, type 3 gives 4 with a list of all image URLs, types 1 and 8 give 5 with
            // cover data, and anything else gives -1.
            if (ksNativeAdWrapper.nativeAd.getMaterialType() == 2) {
                // If the image list is missing, empty or starts with null, 8060 and the image keys
                // stay unset for type 2.
                if (ksNativeAdWrapper.nativeAd.getImageList() != null && !ksNativeAdWrapper.nativeAd.getImageList().isEmpty() && ksNativeAdWrapper.nativeAd.getImageList().get(0) != null) {
                    sparseArray.put(8060, 3);
                    KsImage ksImage = (KsImage) ksNativeAdWrapper.nativeAd.getImageList().get(0);
                    sparseArray.put(8050, ksImage.getImageUrl());
                    sparseArray.put(8051, ksImage.getHeight());
                    sparseArray.put(8052, ksImage.getWidth());
                }
            } else if (ksNativeAdWrapper.nativeAd.getMaterialType() == 3) {
                if (ksNativeAdWrapper.nativeAd.getImageList() != null && ksNativeAdWrapper.nativeAd.getImageList().size() > 0) {
                    sparseArray.put(8060, 4);
                    ArrayList arrayList2 = new ArrayList();
                    for (KsImage imageUrl : ksNativeAdWrapper.nativeAd.getImageList()) {
                        arrayList2.add(imageUrl.getImageUrl());
                    }
                    sparseArray.put(8053, arrayList2);
                }
            } else if (ksNativeAdWrapper.nativeAd.getMaterialType() == 1 || ksNativeAdWrapper.nativeAd.getMaterialType() == 8) {
                sparseArray.put(8060, 5);
                KsImage videoCoverImage = ksNativeAdWrapper.nativeAd.getVideoCoverImage();
                // The video cover is preferred, and the first image is used only when the cover is
                // null; without either, only 8060 is set.
                if (videoCoverImage == null && ksNativeAdWrapper.nativeAd.getImageList() != null && !ksNativeAdWrapper.nativeAd.getImageList().isEmpty() && ksNativeAdWrapper.nativeAd.getImageList().get(0) != null) {
                    videoCoverImage = (KsImage) ksNativeAdWrapper.nativeAd.getImageList().get(0);
                }
                if (videoCoverImage != null) {
                    sparseArray.put(8050, videoCoverImage.getImageUrl());
                    sparseArray.put(8051, videoCoverImage.getHeight());
                    sparseArray.put(8052, videoCoverImage.getWidth());
                }
            } else {
                sparseArray.put(8060, -1);
            }
            ksNativeAdWrapper.notifyNativeValue(sparseArray);
            ksNativeAdWrapper.nativeAd.setVideoPlayListener(ksNativeAdWrapper.videoPlayListener);
            ksNativeAdWrapper.nativeAd.setDownloadListener(ksNativeAdWrapper.downloadListener);
            arrayList.add(gMBridge);
        }
        loader.notifyAdSuccess(arrayList);
    }

    public final void onError(int code, String message) {
        this.loader.notifyAdFailed(code, message);
    }
}
