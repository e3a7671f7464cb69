/*
 * Shows a live stream in a small floating window drawn over other apps, using the Tencent live
 * player. showLiveWindow checks overlay permission, or a ROM-specific check below Android M, and
 * then calls initLive. initLive first tears down any earlier window through remove, then builds
 * the window parameters, inflates the card, starts playback and attaches the drag, tap and close
 * handlers. All state lives in static fields that each initLive replaces, so one window and one
 * player are shared by every caller. remove is the teardown used by the close button, by the
 * player's disconnect and end events and by the next initLive.
 */
package com.quaviren.dldp.livedialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.baidu.mapapi.BMapManager;
import com.bumptech.glide.Glide;
import com.quaviren.dldp.R;
import com.quaviren.dldp.activity.LiveWatchActivity;
import com.quaviren.dldp.activity.LoginActivity;
import com.quaviren.dldp.activity.RegisterActivity;
import com.quaviren.dldp.application.MyApplication;
import com.quaviren.dldp.constants.Constant;
import com.quaviren.dldp.utils.DrawableTintUtil;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayConfig;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class LiveUtils {

    /**
     * The shared player and the view it renders into; each initLive replaces them and remove stops
     * and destroys them.
     */
    private static TXLivePlayer mLivePlayer;
    private static TXCloudVideoView playerView;

    //悬浮窗变量
    private static View view;
    /**
     * Window position and size; the drag handler changes x and y in place and then pushes them
     * back with updateViewLayout.
     */
    private static WindowManager.LayoutParams params;
    /**
     * Raw screen coordinates of the previous touch event, used to work out each move's delta.
     */
    private static float lastX, lastY;

    private static WindowManager windowManager;
    /**
     * Root container handed to the window manager; the inflated card is its only child.
     */
    private static FrameLayout toucherLayout;
    /**
     * Returned from onTouch, so true marks the event as consumed by a drag.
     */
    private static boolean isMoved;
    /**
     * Window size in dp, converted to pixels in initLive.
     */
    private static int window_w = 105, window_h = 190;
    /**
     * Chooses addView when true and updateViewLayout when false; remove sets it to true after
     * removeView succeeds.
     */
    private static boolean isInit = true;//是否是第一次加载
    /**
     * Raw coordinates at ACTION_DOWN, compared at ACTION_UP to tell a tap from a drag.
     */
    private static float start_X, start_Y;
    /**
     * Tap tolerance in pixels, set to 2dp in initLive.
     */
    private static int offset;
    private static final int totalTime = 1000;
    /**
     * Stays -1 until initLive finds the system status_bar_height dimension.
     */
    private static int statusBarHeight = -1;

    /**
     * Only asks for permission and never shows a window. On M and later it opens the system
     * overlay settings with this package's URI, or without it when MEIZU.isMeizuFlymeOS() is true.
     * Below M it asks only when MIUI.rom() is true and PermissionUtils reports no permission.
     * Request code 0 comes back to the activity.
     */
    public static void requestOverlayPermission(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(BMapManager.getContext())) {
                Toast.makeText(MyApplication.getInstance(), "请开启悬浮窗权限", Toast.LENGTH_LONG).show();
                if (!MEIZU.isMeizuFlymeOS()) {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 0);
                } else {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 0);
                }
            }
        } else {
            if (MIUI.rom()) {
                if (!PermissionUtils.hasPermission(BMapManager.getContext())) {
                    MIUI.req(BMapManager.getContext());
                }
            }
        }
    }

    /**
     * Same checks as requestOverlayPermission, except that it calls initLive once permission is
     * held. When permission is missing, no window is shown and the caller must call again after
     * the user grants it.
     */
    public static void showLiveWindow(Activity activity, String playUrl,String live_id,String cover_img) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(BMapManager.getContext())) {
                Toast.makeText(MyApplication.getInstance(), "请开启悬浮窗权限", Toast.LENGTH_LONG).show();
                if (!MEIZU.isMeizuFlymeOS()) {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + activity.getPackageName())), 0);
                } else {
                    activity.startActivityForResult(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION), 0);
                }
                return;
            } else {
                initLive(activity, playUrl,live_id,cover_img);
            }
        } else {
            if (MIUI.rom()) {
                if (!PermissionUtils.hasPermission(BMapManager.getContext())) {
                    MIUI.req(BMapManager.getContext());
                } else {
                    initLive(activity, playUrl,live_id,cover_img);
                }
            } else {
                initLive(activity, playUrl,live_id,cover_img);
            }
        }
    }

    /**
     * Builds and shows the floating window; any exception thrown while building is caught and
     * printed.
     */
    public static void initLive(final Context context, String playUrl,String live_id,String cover_img) {
        try {
            // The window and player shown before go first: a new layout is built below.
            remove(context);
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            params = new WindowManager.LayoutParams();
            // Overlays need TYPE_APPLICATION_OVERLAY from Android O on; earlier versions use
            // TYPE_PHONE.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                params.type = WindowManager.LayoutParams.TYPE_PHONE;
            }
            params.format = PixelFormat.RGBA_8888;
            // FLAG_NOT_FOCUSABLE leaves key input and focus with the app underneath, while the
            // window still gets its own touches.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            // LEFT|TOP gravity makes params.x and params.y offsets from the top-left corner, which
            // the drag arithmetic relies on.
            params.gravity = Gravity.LEFT | Gravity.TOP;
            int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (resourceId > 0) {
                statusBarHeight = context.getResources().getDimensionPixelSize(resourceId);
            }
            offset = DensityUtil.dp2px(context, 2);
            // The left edge goes (window_w - 10) dp in from the right side of the screen, and the
            // top goes (window_h + 55) dp up from the bottom.
            params.x = getScreenWidth(context) - DensityUtil.dp2px(context, window_w - 10);
            params.y = getScreenHeight(context) - DensityUtil.dp2px(context, window_h + 55);
            params.width = DensityUtil.dp2px(context, window_w);
            params.height = DensityUtil.dp2px(context, window_h);
            toucherLayout = new FrameLayout(context);
            mLivePlayer = new TXLivePlayer(context);
            setLiveConfig(context);
            // Inflated with no parent, so the layout's own root size is dropped; addView below
            // gives it MATCH_PARENT.
            view = LayoutInflater.from(context).inflate(R.layout.live_watch_dialog, null);
            // The layout's root must be a CardView, or this cast throws.
            CardView cardView = (CardView) view;
            cardView.setCardBackgroundColor(Constant.getMaincolor());
            ImageView iv_gif =  view.findViewById(R.id.iv_gif);
            ImageView iv_close =  view.findViewById(R.id.iv_close);
            ImageView iv_bg =  view.findViewById(R.id.iv_bg);
            LinearLayout ll_livestastus =  view.findViewById(R.id.ll_livestastus);
            Glide.with(MyApplication.getInstance()).load(cover_img).into(iv_bg);
            Glide.with(MyApplication.getInstance()).load(context.getDrawable(R.drawable.live_gi)).into(iv_gif);
            Drawable drawable =context.getDrawable(R.drawable.circle30_bg_red);
            // The status badge is tinted with the same main color as the card.
            ll_livestastus.setBackground(DrawableTintUtil.tintDrawable(drawable, Constant.getMaincolor()));
            playerView =  view.findViewById(R.id.tx_cloud_view);
            mLivePlayer.setPlayerView(playerView);
            // Plays playUrl as an FLV live stream before the window is attached.
            mLivePlayer.startPlay(playUrl, TXLivePlayer.PLAY_TYPE_LIVE_FLV);
            toucherLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            FrameLayout.LayoutParams frameLayoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 16), DensityUtil.dp2px(context, 16));
            frameLayoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
            frameLayoutParams.rightMargin = DensityUtil.dp2px(context,3);
            frameLayoutParams.topMargin = DensityUtil.dp2px(context,3);
            // Errors from the window manager are ignored here, so initLive carries on to attach
            // the listeners either way.
            try {
                if (isInit) {
                    windowManager.addView(toucherLayout, params);
                } else {
                    windowManager.updateViewLayout(toucherLayout, params);
                }
            } catch (Exception e) {
            }
            //调用measure()告知系统按wrap_content的方式计算尺寸。反之直接getWidth()获取大小就是0
            toucherLayout.measure(0, 0);
            toucherLayout.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isMoved = false;
                            lastX = event.getRawX();
                            lastY = event.getRawY();
                            start_X = event.getRawX();
                            start_Y = event.getRawY();
                            break;
                        // Moves by the delta since the previous event, not since ACTION_DOWN, so
                        // lastX and lastY must be updated after each move; a raw x going from 500
                        // to 530 adds 30 to params.x.
                        case MotionEvent.ACTION_MOVE:
                            isMoved = true;
                            float rawX = event.getRawX();
                            float rawY = event.getRawY();
                            float x = rawX - lastX;
                            float y = rawY - lastY;
                            params.x += (int) x;
                            params.y += (int) y;
                            // Only the downward position is capped, at 1500 pixels; x and the top
                            // edge are not limited.
                            if (params.y > 1500) {
                                params.y = 1500;
                            }
                            try {
                                if (toucherLayout != null)
                                    windowManager.updateViewLayout(toucherLayout, params);
                            } catch (Exception e) {
                            }
                            lastX = rawX;
                            lastY = rawY;
                            break;
                        case MotionEvent.ACTION_UP:
                            float end_x = event.getRawX();
                            float end_y = event.getRawY();
                            // A tap means the finger lifted within offset of the down point on
                            // both axes; with an offset of 6px, a 4px wiggle still counts as a
                            // tap.
                            if (Math.abs(end_x - start_X) < offset && Math.abs(end_y - start_Y) < offset) {
                                isMoved = false;
                                try {
                                    // A logged-in user opens the watch screen with this stream's
                                    // id and cover. Otherwise Constant.newLogin picks the register
                                    // or login screen.
                                    if (Constant.isLogin) {
                                        Intent intent = new Intent(context, LiveWatchActivity.class);
                                        intent.putExtra("live_id", live_id);
                                        intent.putExtra("cover_img", cover_img);
                                        context.startActivity(intent);
                                    } else {
                                        Intent intent = null;
                                        if (Constant.newLogin) {
                                            intent = new Intent(context, RegisterActivity.class);
                                        } else {
                                            intent = new Intent(context, LoginActivity.class);
                                        }
                                        // NEW_TASK with CLEAR_TASK starts the login screen as the
                                        // root of a fresh task and drops the existing activities.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        context.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                isMoved = true;
                            }
                            break;
                    }
                    // isMoved is false on DOWN and after a tap, so only drags are reported as
                    // consumed.
                    return isMoved;
                }
            });
            iv_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Closing tears down both the window and the player, not just the view.
                    LiveUtils.remove(context);
                }
            });
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        // Runs even when building failed; remove resets it to true only when removeView succeeds.
        isInit = false;
    }

    /**
     * Detaches the window, stops playback and destroys the video view. Each step checks for null
     * first, so it can be called before any window exists.
     */
    public static void remove(Context context) {
        try {
            if (windowManager != null && toucherLayout != null) {
                windowManager.removeView(toucherLayout);
                isInit = true;
            }
        } catch (Exception e) {
        }
        if (mLivePlayer != null) {
            mLivePlayer.stopPlay(true);
        }
        if (playerView != null) {
            playerView.onDestroy();
        }
    }

    /**
     * Hides only the inflated card; the window stays attached and the player keeps running.
     */
    public static void hide() {
        if (view != null) {
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.GONE);
            }
        }
    }

    private static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.widthPixels;
    }

    /**
     * 获取屏幕高度，不包含虚拟键
     */
    private static int getScreenHeight(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        return outMetrics.heightPixels;
    }

    /**
     * 初始化直播播放器配置
     */
    private static void setLiveConfig(Context context) {
        TXLivePlayConfig mPlayConfig = new TXLivePlayConfig();
        //自动调整
        mPlayConfig.setAutoAdjustCacheTime(true);
        //最小延迟
        mPlayConfig.setMinAutoAdjustCacheTime(1);
        mLivePlayer.setConfig(mPlayConfig);
        // A network disconnect or the end of play tears everything down through remove; the other
        // listed errors and play-begin events change nothing.
        mLivePlayer.setPlayListener(new ITXLivePlayListener() {
            @Override
            public void onPlayEvent(int event, Bundle param) {
                switch (event) {
                    case TXLiveConstants.PLAY_ERR_GET_RTMP_ACC_URL_FAIL:
                    case TXLiveConstants.PLAY_ERR_FILE_NOT_FOUND:
                    case TXLiveConstants.PLAY_ERR_HEVC_DECODE_FAIL:
                    case TXLiveConstants.PLAY_ERR_HLS_KEY:
                        break;
                    case TXLiveConstants.PLAY_ERR_NET_DISCONNECT:
                        remove(context);
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                        break;
                    case TXLiveConstants.PLAY_EVT_PLAY_END:
                        remove(context);
                        break;
                }
            }

            @Override
            public void onNetStatus(Bundle status) {
            }
        });
    }
}
