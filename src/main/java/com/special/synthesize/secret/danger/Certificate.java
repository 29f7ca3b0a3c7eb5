/*
 * Loads a native library during class initialization and then registers four objects under DATA
 * keys. The native onIntent method carries all dispatch by order, key and value. The static block
 * runs once, on first access to INSTANCE or the class.
 */
package com.special.synthesize.secret.danger;

import com.special.synthesize.common.http.assist.model.HttpModel;
import com.special.synthesize.secret.inject.tags.Merge;
import com.special.synthesize.secret.turth.HttpModelTurth;
import com.special.synthesize.secret.turth.MergeTurth;

public final class Certificate {

    public static final Certificate INSTANCE = new Certificate();

    static {
        // If the library cannot load, the UnsatisfiedLinkError is swallowed, so the four
        // registrations are skipped and a later onIntent call throws UnsatisfiedLinkError.
        try {
            System.loadLibrary("Certificate");
            Certificate certificate = INSTANCE;
            //设置运作参数
            certificate.onIntent(CertificateContract$Order.DATA, "IMerge_0", new Merge());
            certificate.onIntent(CertificateContract$Order.DATA, "IMerge_1", new MergeTurth());
            certificate.onIntent(CertificateContract$Order.DATA, "IModel_0", new HttpModel());
            certificate.onIntent(CertificateContract$Order.DATA, "IModel_1", new HttpModelTurth());
        } catch (UnsatisfiedLinkError ignored) {
        }
    }

    /**
     * The return type C is unchecked, so callers must cast the result, as the injection code does.
     */
    public final native <A, B, C> C onIntent(CertificateContract$Order pOrder, A pKey, B pValue);

}
