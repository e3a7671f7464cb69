package com.quaviren.dldp.event;

/**
 * EventBus event received by MainActivity.onPaySuccess: after a payment it switches to its second tab.
 */
public class ToMain {
}
