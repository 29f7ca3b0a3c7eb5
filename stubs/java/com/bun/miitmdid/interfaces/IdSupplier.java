// Stand-in for the MSA OAID SDK (not served here): the device ids that the SDK hands out.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    boolean isSupported();

    String getOAID();
}
