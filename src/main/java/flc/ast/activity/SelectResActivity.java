/*
 * Lists device photos or videos in a three-column grid, gathers the user's picks into `listPath`,
 * then plays, casts or hands them on. The static `sType` chooses the mode. In mode 1 the user
 * browses videos, and a tap opens `VideoPlayActivity`. In mode 2 the user multi-selects up to nine
 * photos, which go to `ScreenPicActivity`. Any other value selects one video, which is cast
 * directly or, when `isPlay` is set, passed to `FormatPlayActivity`. Media loads off the UI thread
 * in `getMediaData`. Each tap updates the `MyAlbumBean` flags and `listPath`, then `setPosition`
 * renumbers the pick order and refreshes the lower strip. `sTitle`, `sType` and `isPlay` must be
 * set before this screen starts.
 */
package flc.ast.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ViewerSpec;
import com.king.image.imageviewer.loader.GlideImageLoader;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.bean.MyAlbumBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import cast.CastScreenManager;

import androidx.core.app.ActivityOptionsCompat;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.AlbumAdapter;
import app.ui.adapter.ImagePathAdapter;

import mydxx.hkys.vbre.R;

import app.binding.PicSelectBinding;

import media.MediaSource.MediaType;

import medialoader.MediaLoader;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.UriUtil;

public class SelectResActivity extends BaseAc<PicSelectBinding> {

    /**
     * Only matters outside mode 1. When true, the Next text is shown and the pick goes to
     * `FormatPlayActivity`; when false, the send icon is shown and the pick is cast.
     */
    public static boolean isPlay;
    public static int sType;
    public static String sTitle;
    /**
     * `listShow` backs the grid. `listPath` holds the selected paths in the order they were
     * tapped.
     */
    private List<MyAlbumBean> listShow = new ArrayList<>();
    private List<String> listPath = new ArrayList<>();
    private ImagePathAdapter pathAdapter;
    /**
     * Index of the current pick in single-select mode. It starts at 0, so the first tap just
     * clears item 0, which is not yet selected.
     */
    private int tmpPos;
    private CastScreenManager mCastScreenManager;
    private AlbumAdapter albumAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_select_res;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent5(mDataBinding.event5);
        tmpPos = 0;
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvNext.setOnClickListener(this);
        // The send icon forwards to `tvNext`, so both controls end in the same click handling.
        mDataBinding.ivSend.setOnClickListener(this::clickNext);
        mDataBinding.tvTitle.setText(sTitle);
        // Mode 1 only browses and never selects, so it hides the send icon and the bottom
        // selection bar.
        boolean visible = sType != 1;

        if (visible) {
            mDataBinding.ivSend.setVisibility(!isPlay ? View.VISIBLE : View.INVISIBLE);
            mDataBinding.tvNext.setVisibility(isPlay ? View.VISIBLE : View.GONE);
            // The tip names the nine-photo limit in mode 2 and the one-video limit otherwise.
            mDataBinding.tvSelPic.setText(getText(sType == 2 ? R.string.sel_pic9_tip : R.string.sel_video1_tip));
        } else {
            mDataBinding.ivSend.setVisibility(View.INVISIBLE);
            mDataBinding.llBottom.setVisibility(View.INVISIBLE);
        }

        mDataBinding.rvList.setLayoutManager(new GridLayoutManager(mContext, 3));
        albumAdapter = new AlbumAdapter();
        // Multi-select display is turned on only for the photo mode.
        albumAdapter.selectionMode = sType == 2;
        mDataBinding.rvList.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        // Tapping the `ivSee` child opens a full-screen preview instead of toggling selection.
        albumAdapter.addChildClickViewIds(R.id.ivSee);
        albumAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                selectPic(view, position);
            }
        });

        mDataBinding.rvSelectPic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        pathAdapter = new ImagePathAdapter();
        mDataBinding.rvSelectPic.setAdapter(pathAdapter);
        pathAdapter.setOnItemClickListener(this);
    }

    /**
     * `ViewerSpec.INSTANCE` is a global shared by every viewer launch. Its list and loader are
     * cleared and then rebuilt with a one-element list holding the tapped path before
     * `ImageViewerActivity` starts.
     */
    private void selectPic(View view, int pos) {
        ViewerSpec viewer = ViewerSpec.INSTANCE;
        String path = albumAdapter.getItem(pos).getPath();
        viewer.listData = null;
        viewer.imageLoader = null;
        viewer.theme = R.style.ImageViewerTheme;
        viewer.orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        ArrayList<String> list = new ArrayList<>();
        list.add(path);
        viewer.listData = list;
        viewer.imageLoader = new GlideImageLoader();
        // shared element transition from the tapped view, otherwise a plain fade animation
        startActivity(new Intent(this, ImageViewerActivity.class),
                (view != null
                        ? ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "shared_element")
                        : ActivityOptionsCompat.makeCustomAnimation(this, R.anim.iv_anim_in,
                        R.anim.iv_anim_out)).toBundle());
    }

    private void getMediaData(MediaType mediaType) {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> mediaList = MediaLoader.loadMedia(mContext, mediaType);
                // Entries whose file is gone are dropped. `i` steps back after each removal so the
                // element that shifted into slot `i` is still checked. For example, if entries 2
                // and 3 are both missing, entry 2 is removed, `i` returns to 1, and the next pass
                // checks the old entry 3 at index 2.
                for (int i = 0; i < mediaList.size(); i++) {
                    if (!FileUtils.isFileExists(mediaList.get(i).getPath())) {
                        mediaList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(mediaList);
            }

            @Override
            public void accept(List<SelectMediaEntity> mediaList) {
                // An empty result leaves the grid as it was, but the loading dialog is still
                // dismissed.
                if (mediaList.size() > 0) {
                    for (SelectMediaEntity entity : mediaList) {
                        // Entries are appended to `listShow`, which is never cleared here.
                        listShow.add(new MyAlbumBean(entity.getPath()));
                    }
                    albumAdapter.setList(listShow);
                }
                dismissDialog();
            }
        });
    }

    private void clickNext(View view) {
        mDataBinding.tvNext.performClick();
    }

    /**
     * Gives each selected grid item its index in `listPath` as its `selPosition`, so badges show
     * the pick order. If A is picked, then B, they get 0 and 1; removing A makes B 0. Afterwards
     * the lower strip and the counter text are refreshed from `listPath`.
     */
    private void setPosition() {
        for (int i = 0; i < albumAdapter.getData().size(); i++) {
            for (int j = 0; j < listPath.size(); j++) {
                if (albumAdapter.getItem(i).isSelected()) {
                    if (albumAdapter.getItem(i).getPath().equals(listPath.get(j))) {
                        albumAdapter.getItem(i).setSelPosition(j);
                    }
                }
            }
        }
        pathAdapter.setList(listPath);
        // The counter shows the current count over the limit, for example 3 photos reads 3/9.
        mDataBinding.tvSelPic.setText(sType != 2 ?
                ("最多可选择 " + listPath.size() + "/1 个视频") : ("最多可选择 " + listPath.size() + "/9 张图片"));
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // Type code 102 is passed as given; `ScreenPicActivity` uses 103.
        info.setType(102);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            info.setLocalUri(uri);
        } else {
            info.setLocalPath(path);
        }
        mCastScreenManager.sourceSdk.startPlayMedia(info);
        ToastUtils.showShort(R.string.screen_success);
    }

    @Override
    public void initData() {
        getMediaData(sType == 2 ? MediaType.PHOTO : MediaType.VIDEO);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are dropped. Views other than back are passed on to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.ivBack) {
                finish();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // Grid taps and lower-strip taps share this callback and are told apart by adapter
        // identity.
        if (adapter == albumAdapter) {
            switch (sType) {
                case 1:
                    VideoPlayActivity.videoPlayUrl = albumAdapter.getItem(pos).getPath();
                    // With `isRecord` false, `VideoPlayActivity` copies the played file into its
                    // play_record folder.
                    VideoPlayActivity.isRecord = false;
                    startActivity(VideoPlayActivity.class);
                    break;
                case 2:
                    if (albumAdapter.getItem(pos).isSelected()) { //选中的照片再次点击，取消选中状态
                        albumAdapter.getItem(pos).setSelected(false);
                        listPath.remove(albumAdapter.getItem(pos).getPath());
                    } else {
                        // A tenth pick is ignored. The early return also skips `setPosition` and
                        // the refresh, so nothing on screen changes.
                        if (listPath.size() == 9) {
                            return;
                        }
                        albumAdapter.getItem(pos).setSelected(true);
                        listPath.add(albumAdapter.getItem(pos).getPath());
                    }
                    break;
                default:
                    // Single-select mode first unselects the previous pick at `tmpPos`. `listPath`
                    // then stays at exactly one element, replaced rather than appended.
                    albumAdapter.getItem(tmpPos).setSelected(false);
                    MyAlbumBean item = albumAdapter.getItem(pos);
                    item.setSelected(true);
                    albumAdapter.notifyDataSetChanged();
                    tmpPos = pos;
                    if (listPath.size() == 0) {
                        listPath.add(item.getPath());
                    } else {
                        listPath.set(0, item.getPath());
                    }
                    break;
            }
        } else {
            // A tap on the lower strip removes that path from the selection and unticks every grid
            // item with the same path.
            for (MyAlbumBean data : albumAdapter.getData()) {
                if (data.getPath().equals(pathAdapter.getItem(pos))) {
                    data.setSelected(false);
                }
            }
            listPath.remove(pos);
        }
        // This runs after every branch except the capped return above.
        setPosition();
        albumAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvNext) {
            startConfirmActivity();
        }
    }

    private void startConfirmActivity() {
        // With nothing picked, a toast is shown and no screen is launched.
        if (CollectionUtils.isEmpty(listPath)) {
            ToastUtils.showShort(R.string.select_tips);
            return;
        }
        String firstPath = listPath.get(0);
        switch (sType) {
            case 2:
                // The list itself is handed over, not a copy.
                ScreenPicActivity.screenPicList = listPath;
                startActivity(ScreenPicActivity.class);
                break;
            default:
                // Video modes use only the first path.
                if (isPlay) {
                    FormatPlayActivity.resultPath = firstPath;
                    startActivity(FormatPlayActivity.class);
                } else {
                    pushPlay(firstPath);
                }
                break;
        }
    }
}
