package com.bytedance.sdk.webclient;

/**
 * Follows the web client's connection; StateListener checks it is there on each change.
 */
public class ConnectionTracker {
}
