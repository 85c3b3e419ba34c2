/*
 * Plays the video at the static resultPath and lets the user convert it into any format
 * FormatProvider reports, except AVI. Picking a format stops the time updater, shows a progress
 * dialog and converts resultPath. On success the output path is stored in formatPath and becomes
 * the player's source. Play and pause toggle both the VideoView and a 500 ms runnable on mHandler
 * that updates the elapsed-time label. Saving copies formatPath to public storage in the
 * background, then closes every open SelectResActivity and this screen.
 */
package flc.ast.activity;

import android.app.Activity;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.FormatAdapter;
import binding.ActivityFormatPlayBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import mydxx.hkys.vbre.R;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import formatapi.ConvertListener;
import formatter.FormatProvider;

public class FormatPlayActivity extends BaseAc<ActivityFormatPlayBinding> {

    /**
     * Static source video path, set before this screen starts. Every conversion reads from this
     * path, never from an earlier output.
     */
    public static String resultPath;
    /**
     * Set only by a successful conversion. saveVideo copies this path, not resultPath.
     */
    public String formatPath;

    private FormatAdapter mFormatAdapter;
    /**
     * Created in initView. startTime, stopTime and onDestroy all use it, so the runnable is only
     * ever posted through this handler.
     */
    private Handler mHandler;

    /**
     * Reposts itself every 500 ms until stopTime removes it, at the latest when the screen is
     * destroyed. startTime posts it without delay, so the label updates at once.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()));
            mHandler.postDelayed(this, 500);
        }
    };

    private void setFormat(VideoFormat format) {
        // Time updates stop first because a successful conversion replaces the player's source.
        stopTime();
        // The dialog opens at 0 percent. The "%" is passed as a format argument, next to the
        // number.
        showDialog(getString(R.string.format_loading, 0, "%"));
        FormatProvider.instance.convert(resultPath, format, new ConvertListener() {
            @Override
            public void onFail(String file) {
                dismissDialog();
                ToastUtils utils = ToastUtils.make();
                utils.setGravity(Gravity.CENTER, 0, 0);
                String text;
                try {
                    text = Utils.getApp().getString(R.string.format_fail);
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                    text = String.valueOf(R.string.format_fail);
                }
                utils.show(text);
            }

            @Override
            public void onProgress(int percent) {
                // Each progress callback re-shows the dialog with the new value, so a call with 40
                // shows 40 followed by "%".
                showDialog(getString(R.string.format_loading, percent, "%"));
            }

            @Override
            public void onSuccess(String file) {
                dismissDialog();
                formatPath = file;
                // tvTotalTime is not updated here and keeps the duration read from resultPath in
                // setPlayer.
                mDataBinding.videoView.setVideoPath(file);
            }
        });
    }

    private void setFormatData() {
        List<VideoFormat> formats = FormatProvider.instance.getFormats();
        // AVI is removed from the option list before the adapter receives it.
        formats.remove(VideoFormat.AVI);
        mFormatAdapter.setList(formats);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        VideoFormat item = mFormatAdapter.getItem(position);
        // A conversion starts on every tap, including a tap on the format that is already
        // highlighted.
        setFormat(item);

        if (mFormatAdapter.selectedPosition != position) {
            mFormatAdapter.selectedPosition = position;
        }
        // The full refresh redraws both the previously highlighted row and the new one.
        mFormatAdapter.notifyDataSetChanged();
    }

    private void saveVideo() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void accept(Object uri) {
                dismissDialog();
                // A null result from the copy is treated as a failed save.
                if (uri != null) {
                    ToastUtils.showShort(R.string.save_sys_gallery_tip);
                    for (Activity activity : ActivityUtils.getActivityList()) {
                        // Open SelectResActivity screens are finished with no transition
                        // animation, so they close along with this one.
                        if (activity.getClass().equals(SelectResActivity.class)) {
                            activity.finish();
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                    finish();
                } else {
                    ToastUtils.showShort(getText(R.string.save_failure));
                }
            }

            @Override
            public void doBackground(ObservableEmitter emitter) {
                // This runs off the main thread, and its result reaches accept.
                emitter.onNext(FileP2pUtil.copyPrivateVideoToPublic(mContext, formatPath));
            }
        });
    }

    private void setPlayer() {
        mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(MediaUtil.getDuration(resultPath)));
        mDataBinding.videoView.setVideoPath(resultPath);
        // Seeking to 1 ms makes the view show the first frame instead of a blank surface before
        // playback.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // On completion the label is reset, the play icon is shown, the video rewinds and
                // time updates stop, so the next tap starts a fresh play.
                mDataBinding.tvCurrentTime.setText("00:00");
                mDataBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                mp.seekTo(1);
                stopTime();
            }
        });
    }

    private void startTime() {
        // Posted with no delay, so the label updates at once and then every 500 ms.
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initData() {
        setPlayer();
        setFormatData();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mHandler = new Handler();
        mDataBinding.tvTitle.setText(getString(R.string.format_play));

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.videoView.setOnClickListener(this);

        mDataBinding.rvFormat.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.rvFormat.setAdapter(mFormatAdapter);
        mFormatAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
            case R.id.videoView:
                // Both the play icon and the video surface act as one play/pause toggle.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setVisibility(View.VISIBLE);
                    mDataBinding.videoView.pause();
                    stopTime();
                } else {
                    mDataBinding.ivVideoPlay.setVisibility(View.INVISIBLE);
                    mDataBinding.videoView.start();
                    startTime();
                }
                break;
            case R.id.tvSave:
                saveVideo();
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_format_play;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pending updates are removed so the runnable cannot touch the views after the screen is
        // destroyed.
        stopTime();
    }

}
