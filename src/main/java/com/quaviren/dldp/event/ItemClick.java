/*
 * Adapters call itemClick with the clicked row view and its adapter position.
 */
package com.quaviren.dldp.event;

import android.view.View;

/**
 * Row click callback of the list adapters: the clicked view and its position.
 */
public interface ItemClick {
    void itemClick(View view, int position);
}
