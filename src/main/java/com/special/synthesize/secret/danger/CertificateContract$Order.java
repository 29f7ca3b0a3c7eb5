/*
 * Lists the order kinds passed first to Certificate.onIntent; in the shown code DATA accompanies
 * registrations and PERMISSION accompanies retrievals.
 */
package com.special.synthesize.secret.danger;

public enum CertificateContract$Order {
    CERTIFICATE,
    PERMISSION,
    SIGN,
    DATA
}
