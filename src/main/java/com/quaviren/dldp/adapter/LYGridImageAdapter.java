/*
 * Adds nothing to GridImageAdapter: the cells, cap and click routing are the same, under a
 * separate type for the message form.
 */
package com.quaviren.dldp.adapter;

import android.content.Context;

/**
 * The picture grid of the buyer-message form (LiuYanAdapter); it behaves as GridImageAdapter.
 */
public class LYGridImageAdapter extends GridImageAdapter {
    public LYGridImageAdapter(Context context, onAddPicClickListener addPicClickListener) {
        super(context, addPicClickListener);
    }
}
