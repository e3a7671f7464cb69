/*
 * Plays a live stream and shows its chat. On creation it reads the extras and prepares a
 * TXLivePlayer on the layout's video view, showing the cover from the extra. Then two independent
 * requests run: the room detail sets the title, replaces the cover and starts FLV playback, while
 * the live config customises and reveals the chat. playUrl, which only the detail reply sets,
 * decides in finish whether the floating window takes over, and onDestroy stops the player.
 */
package com.quaviren.dldp.activity;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.base.BABaseActivity;
import com.quaviren.dldp.controller.IServiece;
import com.quaviren.dldp.controller.LiveController;
import com.quaviren.dldp.controller.UserController;
import com.quaviren.dldp.entity.LiveDetail;
import com.quaviren.dldp.entity.LiveDraw;
import com.quaviren.dldp.entity.ProductListBean;
import com.quaviren.dldp.livedialog.LiveUtils;
import com.quaviren.dldp.utils.ChatLayoutHelper;
import com.quaviren.dldp.utils.ToastTools;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.rtmp.TXLivePlayer;

import java.util.List;

/**
 * The live room; opened by Display.goLive and LiveUtils with live_id, cover_img and
 * (optionally) is_no_speak. Entering it closes LiveUtils' floating window; leaving it while the
 * room plays opens the window. The chat (ChatLayoutHelper) shows once getLiveConfig gives its app
 * id; a muted user gets no input bar.
 */
public class LiveWatchActivity extends BABaseActivity {
    private String liveId;
    private String coverImg;
    /**
     * Taken from the is_no_speak extra and false when that extra is absent; it only decides
     * whether the chat input shows.
     */
    private boolean isNoSpeak;
    /**
     * Null until the detail reply arrives; finish tests it.
     */
    private String playUrl;
    private TXLivePlayer player;
    private ImageView ivCover;
    private ChatLayout chatLayout;

    @Override
    protected int getContentLayout() {
        return R.layout.activity_live_watch;
    }

    @Override
    protected void initGui() {
        liveId = getIntent().getStringExtra("live_id");
        coverImg = getIntent().getStringExtra("cover_img");
        isNoSpeak = getIntent().getBooleanExtra("is_no_speak", false);
        webview_title_text.setText("直播间");
        LiveUtils.remove(this);
        ivCover = findViewById(R.id.iv_live_cover);
        chatLayout = findViewById(R.id.chat_layout);
        player = new TXLivePlayer(this);
        // The player draws into tx_cloud_view. The cover loaded next comes from the extra and is
        // replaced when the detail reply gives the room's own cover.
        player.setPlayerView(findViewById(R.id.tx_cloud_view));
        Glide.with(this).load(coverImg).into(ivCover);
    }

    @Override
    protected void initAction() {
    }

    @Override
    protected void initData() {
        // The two requests are not chained, so their replies can come back in either order.
        new LiveController().getLiveDetail(liveId, new IServiece.ILiveDetail() {
            @Override
            public void onFailure(String errorMsg) {
                ToastTools.showShort(errorMsg);
            }

            @Override
            public void onSuccess(LiveDetail room, List<ProductListBean> keyProducts, List<ProductListBean> products, List<LiveDraw> draws) {
                webview_title_text.setText(room.getTitle());
                // Kept in the field so the floating window opened in finish gets the latest cover,
                // not the one from the extra.
                coverImg = room.getCover_img();
                Glide.with(activity).load(coverImg).into(ivCover);
                playUrl = room.getPlay_url();
                // playUrl is recorded before playback starts, so from here on leaving the room
                // hands this URL to the floating window.
                player.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            }
        });
        new UserController().getLiveConfig(new IServiece.ILiveConfig() {
            @Override
            public void onSuccess(String txImAppid) {
                new ChatLayoutHelper(activity).customizeChatLayout(chatLayout);
                // A muted user loses only the input bar; the chat layout itself is still made
                // visible.
                chatLayout.getInputLayout().setVisibility(isNoSpeak ? View.GONE : View.VISIBLE);
                chatLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFailure(String msg) {
                ToastTools.showShort(msg);
            }
        });
    }

    @Override
    public void finish() {
        if (playUrl != null) {
            // Back presses and explicit finish calls both pass through here. If the detail reply
            // never came, playUrl is null and no window opens.
            LiveUtils.showLiveWindow(this, playUrl, liveId, coverImg);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        // Stops this activity's player whether or not playback ever started.
        player.stopPlay(true);
        super.onDestroy();
    }
}
