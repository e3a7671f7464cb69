/*
 * Lists live rooms in a RecyclerView. onViewCreated builds the adapter and sets a row tap to open
 * that room through display.goLiveWatch. It then attaches a vertical layout manager and requests
 * the room list from LiveController. On success the rooms replace the adapter's list; on failure a
 * toast shows the message. Each row shows title, anchor nickname, a status label and a cover
 * image.
 */
package com.quaviren.dldp.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.quaviren.dldp.R;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.fragment.base.BaseFragment2;
import com.quaviren.dldp.utils.ToastTools;

import java.util.List;

/**
 * A tab of MainActivity (store_nav_list page path /liveVideo/liveVideoList), also the body of
 * LiveListActivity: the rooms of get_live_list; a tap goes through Display.goLiveWatch.
 */
public class RvLiveListFragment extends BaseFragment2 {
    /**
     * Labels in status order: index 0, 1 and 2 line up with the characters of "012" used in
     * convert.
     */
    private static final String[] STATUS = {"预告", "直播中", "已结束"};

    @Override
    public int getMianLayout() {
        return R.layout.fragment_rv_live_list;
    }

    @Override
    public void initView() {
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        BaseQuickAdapter<LiveDetail, BaseViewHolder> adapter = new BaseQuickAdapter<LiveDetail, BaseViewHolder>(R.layout.item_live_list) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, LiveDetail room) {
                // The status's text is located in "012": status 2 gives index 2 and so STATUS[2].
                // Text not found there gives -1, which becomes an empty label.
                int status = "012".indexOf(String.valueOf(room.getStatus()));
                holder.setText(R.id.tv_live_title, room.getTitle())
                        .setText(R.id.tv_live_anchor, room.getNickname())
                        .setText(R.id.tv_live_status, status < 0 ? "" : STATUS[status]);
                // The same drawable serves as placeholder while loading and as the image when the
                // cover fails to load.
                Glide.with(getContext()).load(room.getCover_img()).placeholder(R.drawable.empty_default)
                        .error(R.drawable.empty_default).into((ImageView) holder.getView(R.id.iv_live_cover));
            }
        };
        // The list has no header rows, so the click position indexes the adapter's data directly.
        adapter.setOnItemClickListener((a, v, position) ->
                display.goLiveWatch(adapter.getItem(position).getLive_id(), adapter.getItem(position).getCover_img()));
        RecyclerView list = view.findViewById(R.id.rv_live_list);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        // A new request runs each time the view is created; rows appear only once onSuccess calls
        // setList.
        new LiveController().getLiveList(new IServiece.OnResult<List<LiveDetail>>() {
            @Override
            public void onSuccess(List<LiveDetail> rooms) {
                adapter.setList(rooms);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }
}
