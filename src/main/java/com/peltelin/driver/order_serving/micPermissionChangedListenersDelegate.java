package com.peltelin.driver.order_serving;

/** Listener of the microphone-permission changes during serving. */
public interface micPermissionChangedListenersDelegate {
}
