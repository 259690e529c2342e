/*
 * Callback interface with one no-argument onChange method for change notifications.
 */
package com.torrelin.benben.view.flowlayout;

public interface FlowNotification {
    void onChange();
}
