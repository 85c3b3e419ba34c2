/*
 * Lists the device's audio files, lets the user pick one, and casts it to a receiver through the
 * shared CastScreenManager. initData loads the audio through MediaLoader inside doBackground and
 * drops entries whose file is gone. It then hands the list to accept, which either fills the list
 * or shows the empty text. A row tap stores the chosen path in mSelectPath. The cast button passes
 * that path to pushPlay through the statEvent4 callback, unless nothing has been picked yet.
 */
package flc.ast.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import flc.ast.BaseAc;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import mydxx.hkys.vbre.R;

import app.binding.ScreenAudioBinding;

import app.ui.adapter.AudioAdapter;

import cast.CastScreenManager;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.event.IEventStat;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class ScreenAudioActivity extends BaseAc<ScreenAudioBinding> {

    private AudioAdapter mAudioAdapter;

    /**
     * Path of the chosen audio; it stays null until a row is tapped, and while it is empty casting
     * is refused.
     */
    private String mSelectPath;
    /**
     * Position of the row currently marked as selected, so the next tap can clear it; it starts at
     * 0.
     */
    private int mPos;

    private CastScreenManager mCastScreenManager;

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> audioBeans = MediaLoader.loadAudio();
                // Drop entries whose file no longer exists
                for (int i = 0; i < audioBeans.size(); i++) {
                    if (!FileUtils.isFileExists(audioBeans.get(i).getPath())) {
                        audioBeans.remove(i);
                        // Steps back one so the entry that slid into this index is checked too:
                        // with files A, B and C where B is gone, C moves to index 1 and is still
                        // tested.
                        --i;
                    }
                }
                emitter.onNext(audioBeans);
            }

            @Override
            public void accept(List<AudioBean> audioBeans) {
                // A null or empty list shows the empty text and hides the list.
                if (audioBeans == null || audioBeans.size() == 0) {
                    mDataBinding.emptyText.setVisibility(View.VISIBLE);
                    mDataBinding.list.setVisibility(View.GONE);
                    return;
                }

                mDataBinding.emptyText.setVisibility(View.GONE);
                mDataBinding.list.setVisibility(View.VISIBLE);
                mAudioAdapter.setList(audioBeans);
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent5(mDataBinding.event5);
        mPos = 0;

        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.castButton.setOnClickListener(this::onCastClick);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new AudioAdapter();
        mDataBinding.list.setAdapter(mAudioAdapter);
        mAudioAdapter.addChildClickViewIds(R.id.ivEdit);
        mAudioAdapter.setOnItemClickListener(this);
        mAudioAdapter.setOnItemChildClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_screen_audio;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        AudioBean audioBean = mAudioAdapter.getItem(position);
        // Only one row stays marked: tapping row 5 after row 2 clears row 2, marks row 5 and sets
        // mPos to 5.
        mAudioAdapter.getItem(mPos).setSelected(false);
        audioBean.setSelected(true);
        mPos = position;
        // The whole list is redrawn so both the old row and the new row show their changed state.
        mAudioAdapter.notifyDataSetChanged();
        mSelectPath = audioBean.getPath();
    }

    private void onCastClick(View view) {
        EventStatProxy.getInstance().statEvent4(this, new IEventStat.IStatEventCallback() {
            @Override
            public void onStatOKCb() {
                // If nothing has been picked yet, a tip message is shown instead of casting.
                if (TextUtils.isEmpty(mSelectPath)) {
                    ToastUtils.showShort(R.string.screen_audio_tips);
                    return;
                }
                pushPlay(mSelectPath);
            }
        });
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        // audio media type
        lelinkPlayerInfo.setType(101);
        // 本地文件
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(lelinkPlayerInfo);
        // The success message follows the play request directly; no result from the receiver is
        // checked here.
        ToastUtils.showShort(R.string.screen_success);
    }
}
