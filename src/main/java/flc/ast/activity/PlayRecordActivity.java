/*
 * Lists the files in the play_record folder under the app directory and plays one in
 * VideoPlayActivity when it is tapped. Each row's edit icon opens a bottom menu with rename, share
 * and delete. initData reads the folder and switches between the list and the empty text. Clearing
 * all files, renaming a file and deleting the last row each call initData again. If the folder
 * does not exist, initData changes nothing on screen. Deleting one file or all of them goes
 * through a confirmation dialog first.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import utils.StoragePathUtil;

import flc.ast.BaseAc;
import flc.ast.dialog.BottomDialog;
import flc.ast.dialog.InputDialog;

import java.io.File;
import java.util.List;

import app.ui.adapter.FileImageAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import mydxx.hkys.vbre.R;

import app.binding.BaseEventListBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.IntentUtil;

public class PlayRecordActivity extends BaseAc<BaseEventListBinding> {
    private FileImageAdapter mRecordAdapter;

    private void clearAllRecords(View view) {
        // Removes every file inside the folder but keeps the folder, so the reload finds it empty
        // and shows the empty text.
        FileUtils.deleteFilesInDir(FileUtils.getFileByPath(StoragePathUtil.getAppDir() + "/play_record"));
        ToastUtils.showShort(getText(R.string.have_clear_empty));
        initData();
    }

    @Override
    public void initData() {
        if (FileUtils.isFileExists(FileUtils.getFileByPath(StoragePathUtil.getAppDir() + "/play_record"))) {
            // false lists only the folder's direct entries, not those inside subfolders.
            List<File> videoList = FileUtils.listFilesInDir(FileUtils.getFileByPath(StoragePathUtil.getAppDir() + "/play_record"), false);
            if (CollectionUtils.isNotEmpty(videoList)) {
                mDataBinding.list.setVisibility(View.VISIBLE);
                mDataBinding.emptyText.setVisibility(View.INVISIBLE);
                mDataBinding.deleteIcon.setVisibility(View.VISIBLE);
                // setList swaps in the fresh listing, so renamed or removed files are shown
                // correctly.
                mRecordAdapter.setList(videoList);
            } else {
                mDataBinding.list.setVisibility(View.INVISIBLE);
                mDataBinding.emptyText.setVisibility(View.VISIBLE);
                mDataBinding.deleteIcon.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        getStartEvent5(mDataBinding.event5);
        mDataBinding.backIcon.setOnClickListener(this);
        mDataBinding.deleteIcon.setOnClickListener(this::showClearAllDialog);
        mDataBinding.list.setLayoutManager(new LinearLayoutManager(mContext));
        mRecordAdapter = new FileImageAdapter();
        mDataBinding.list.setAdapter(mRecordAdapter);
        mRecordAdapter.addChildClickViewIds(R.id.ivEdit);
        mRecordAdapter.setOnItemClickListener(this);
        mRecordAdapter.setOnItemChildClickListener(this);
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
        return R.layout.activity_play_record;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The edit icon is a child click view, so its tap is told apart from a row tap by the view
        // id.
        if (view.getId() == R.id.ivEdit) {
            BottomDialog bottomDialog = new BottomDialog(mContext);
            bottomDialog.setListener(
                    menuId -> onItemMenuSelected(position, menuId));
            bottomDialog.show();
        } else {
            // VideoPlayActivity reads both static fields, so they are set before it starts.
            VideoPlayActivity.isRecord = true;
            VideoPlayActivity.videoPlayUrl = mRecordAdapter.getItem(position).getPath();
            startActivity(VideoPlayActivity.class);
        }
    }

    // 0: rename, 1: share, 2: delete
    private void onItemMenuSelected(int position, int menuId) {
        switch (menuId) {
            case 0:
                renameDialog(mRecordAdapter.getItem(position));
                break;
            case 1:
                IntentUtil.shareVideo(mContext, mRecordAdapter.getItem(position));
                break;
            case 2:
                deleteDialog(position);
                break;
            default:
                break;
        }
    }

    private void renameDialog(File file) {
        InputDialog dialog = new InputDialog(mContext);
        dialog.setListener(new InputDialog.InputListener() {
            @Override
            public void onInput(String name) {
                // The old extension is kept: renaming clip.mp4 to trip gives trip.mp4.
                FileUtils.rename(file, name + "." + FileUtils.getFileExtension(file.getName()));
                ToastUtils.showShort(getText(R.string.update_success));
                // Reloads the folder so the row shows the new name.
                initData();
            }

        });
        dialog.show();
    }

    private void deleteDialog(int position) {
        // Nothing is deleted until the dialog's right button is pressed; that button then passes
        // the same row position to deleteRecord.
        new GeneralEvtDialog.Builder(this)
                .content(getString(R.string.sure_del_this_record))
                .rightBtnListener(view -> deleteRecord(position, view))
                .build().show();
    }

    private void deleteRecord(int position, View view) {
        // The file is deleted first. The row is then removed from the adapter; the folder is
        // reloaded only when no row is left, so the empty state shows.
        FileUtils.delete(mRecordAdapter.getItem(position));
        mRecordAdapter.removeAt(position);
        if (mRecordAdapter.getData().isEmpty()) {
            initData();
        }
        ToastUtils.showShort(getText(R.string.delete_success));
    }

    private void showClearAllDialog(View v) {
        // All files are deleted only after the user confirms in this dialog.
        new GeneralEvtDialog.Builder(this)
                .content(getString(R.string.sure_del_all_data))
                .rightBtnListener(this::clearAllRecords).build().show();
    }

}
