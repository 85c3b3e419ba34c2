/*
 * Plays the single video named by the static `videoPlayUrl` in a `StandardGSYVideoPlayer`.
 * `initView` sets the source, wires the fullscreen and back buttons, starts playback and registers
 * this activity for player callbacks. Of those callbacks, only `onPlayError` acts: it shows a
 * centred toast and closes the screen. `initData` copies the file into a play_record folder unless
 * `isRecord` is set. The pause, resume and destroy overrides keep the player in step with the
 * activity.
 */
package flc.ast.activity;

import android.view.Gravity;
import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import mydxx.hkys.vbre.R;

import app.binding.VideoPlayerBinding;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.StatusBarUtils;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class VideoPlayActivity extends BaseNoModelActivity<VideoPlayerBinding> implements VideoAllCallBack {

    /**
     * When false, `initData` copies the video file before playback continues.
     */
    public static boolean isRecord;
    public static String videoPlayUrl;
    private StandardGSYVideoPlayer videoPlayer;
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        StatusBarUtils.with(this).setColor(getResources().getColor(R.color.black)).init();
        videoPlayer = mDataBinding.videoPlayer;

        videoPlayer.setUp(videoPlayUrl, true, "");
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // The fullscreen button rotates the screen through `OrientationUtils.resolveByClick`
        // instead of the player's default fullscreen handling.
        orientationUtils = new OrientationUtils(this, videoPlayer);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        videoPlayer.setIsTouchWiget(true);
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The player's back button goes through `onBackPressed`, so the callback is
                // detached first.
                onBackPressed();
            }
        });
        videoPlayer.startPlayLogic();
        videoPlayer.setVideoAllCallBack(this);
    }

    @Override
    public void onPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartIcon(String url, Object... objects) {
    }

    @Override
    public void onClickStartError(String url, Object... objects) {
    }

    @Override
    public void onClickStop(String url, Object... objects) {
    }

    @Override
    public void onClickStopFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickResume(String url, Object... objects) {
    }

    @Override
    public void onClickResumeFullscreen(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbar(String url, Object... objects) {
    }

    @Override
    public void onClickSeekbarFullscreen(String url, Object... objects) {
    }

    @Override
    public void onAutoComplete(String url, Object... objects) {
    }

    @Override
    public void onEnterFullscreen(String url, Object... objects) {
    }

    @Override
    public void onQuitFullscreen(String url, Object... objects) {
    }

    @Override
    public void onStartPrepared(String url, Object... objects) {
    }

    @Override
    public void onClickStartThumb(String url, Object... objects) {
    }

    @Override
    public void onClickBlank(String url, Object... objects) {
    }

    @Override
    public void onClickBlankFullscreen(String url, Object... objects) {
    }

    @Override
    public void onPlayError(String url, Object... objects) {
        // centred toast without offset
        ToastUtils toast = ToastUtils.make();
        toast.setGravity(Gravity.CENTER, 0, 0);
        // The message asks the user to try another video, and the screen closes right after.
        toast.show("视频出现问题，请更换下一个查看");
        finish();
    }

    @Override
    public void onEnterSmallWidget(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekVolume(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekPosition(String url, Object... objects) {
    }

    @Override
    public void onTouchScreenSeekLight(String url, Object... objects) {
    }

    @Override
    public void onComplete(String url, Object... objects) {
    }

    @Override
    public void onQuitSmallWidget(String url, Object... objects) {
    }

    @Override
    public void initData() {
        if (!isRecord) {
            // The copy keeps the source file name inside play_record. It runs on every open where
            // `isRecord` is false.
            String path = FileUtil.generateFilePath("/play_record", FileUtils.getFileName(videoPlayUrl));
            FileUtils.copy(videoPlayUrl, path);
        }
    }

    @Override
    public void onBackPressed() {
        // The callback is detached so `onPlayError` and other events cannot reach an activity that
        // is closing.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        videoPlayer.onVideoResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This releases every GSY player, not only this screen's.
        GSYVideoManager.releaseAllVideos();
    }
}
