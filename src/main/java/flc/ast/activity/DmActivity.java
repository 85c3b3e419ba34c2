/*
 * Runs an anime-guessing quiz. initData loads every DmBean, and setGuessInfo shows the image of
 * the entry at sPassIndex, records its name as the answer and fills the option list through
 * RandomUtil. Tapping an option compares its name with that answer: a match marks the row and
 * opens GuessDialog, while a miss flashes the row for 500 ms. From the dialog, next moves on
 * through nextPass, and back saves progress through saveNextLevel and closes. Progress is kept
 * both in the static sPassIndex and in the "diffLevel" preference key "key_cur_level", which this
 * code only ever raises.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapter.DmAdapter;
import app.binding.ListWithHeaderBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.stark.guesstv.lib.module.dongman.DmBean;
import com.stark.guesstv.lib.module.dongman.DmDataProvider;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.BaseAc;
import flc.ast.dialog.GuessDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import mydxx.hkys.vbre.R;

import stark.common.basic.utils.RandomUtil;

public class DmActivity extends BaseAc<ListWithHeaderBinding> {

    /**
     * Static, so the pass reached carries over between instances of this screen in the same
     * process. setGuessInfo uses it as an index into guessList, so it must stay below that list's
     * size.
     */
    public static int sPassIndex;
    private List<DmBean> guessList = new ArrayList<>();
    private DmAdapter mSelectAdapter;
    private DmBean mCurrentBean;
    private String rightAnswer;

    private void nextPass() {
        // The index moves only while a later entry exists. For example, with 50 entries index 49
        // is the last, so at 49 the toast shows and the current pass stays on screen.
        if (sPassIndex < guessList.size() - 1) {
            sPassIndex++;
            int curLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
            // The index is written only when it is at or above the saved level, so replaying an
            // earlier pass never lowers the stored progress.
            if (sPassIndex >= curLevel) {
                SPUtils.getInstance("diffLevel").put("key_cur_level", sPassIndex);
            }

            // The flag is set before setGuessInfo calls setList, so the refreshed rows are bound
            // with it.
            mSelectAdapter.dimmed = true;
            setGuessInfo();
        } else {
            ToastUtils.showShort(R.string.next_pass_hint);
        }
    }

    /**
     * Same level bookkeeping as nextPass, but with no reload; on the last pass the index stays.
     * It is only called right before the activity finishes.
     */
    private void saveNextLevel() {
        // For example, with 50 entries at index 49, min(50, 49) keeps 49.
        sPassIndex = Math.min(sPassIndex + 1, guessList.size() - 1);
        int curLevel = SPUtils.getInstance("diffLevel").getInt("key_cur_level", -1);
        if (sPassIndex >= curLevel) {
            SPUtils.getInstance("diffLevel").put("key_cur_level", sPassIndex);
        }
    }

    private void setGuessInfo() {
        mCurrentBean = guessList.get(sPassIndex);
        Glide.with(this).load(mCurrentBean.getImgPath()).into(mDataBinding.ivImage);
        rightAnswer = mCurrentBean.getName();

        List<DmBean> obtainList = RandomUtil.randomGetItems(guessList, mCurrentBean, 3);
        mSelectAdapter.setList(obtainList);
        // The label shows a one-based number, so index 0 appears as pass 1.
        mDataBinding.tvPassNum.setText("第" + (sPassIndex + 1) + "关");
    }

    private void next() {
        GuessDialog dialog = new GuessDialog(this);
        dialog.setAnswer(rightAnswer);
        dialog.setListener(new GuessDialog.GuessListener() {
            @Override
            public void onNext() {
                nextPass();
            }

            @Override
            public void onBack() {
                saveNextLevel();
                finish();
            }
        });
        dialog.show();
    }

    @Override
    public void initData() {
        guessList = DmDataProvider.getDmBeans();
        // setGuessInfo uses mSelectAdapter, so this relies on initView having created the adapter
        // first.
        setGuessInfo();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.event1);
        mDataBinding.ivBack.setOnClickListener(this);
        // The prompt button simply shows the right answer's name as a toast.
        mDataBinding.tvPrompt.setOnClickListener(v -> ToastUtils.showShort(rightAnswer));

        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mSelectAdapter = new DmAdapter();
        mDataBinding.rvList.setAdapter(mSelectAdapter);
        mSelectAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_dm;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        DmBean dmBean = mSelectAdapter.getItem(position);
        String selectName = dmBean.getName();
        // Right and wrong are decided by name equality with the current entry's name, not by
        // position.
        if (rightAnswer.equals(selectName)) {
            View rlAnswer = mSelectAdapter.getViewByPosition(position, R.id.rlAnswer);
            rlAnswer.setBackgroundResource(R.drawable.cdm_kp2);
            View ivMode = mSelectAdapter.getViewByPosition(position, R.id.ivMode);
            ivMode.setVisibility(View.VISIBLE);
            ivMode.setSelected(true);
            next();
        } else {
            View rlAnswer = mSelectAdapter.getViewByPosition(position, R.id.rlAnswer);
            rlAnswer.setBackgroundResource(R.drawable.cdm_kp3);
            View ivMode = mSelectAdapter.getViewByPosition(position, R.id.ivMode);
            ivMode.setVisibility(View.VISIBLE);
            ivMode.setSelected(false);
            // After 500 ms the same row goes back to its neutral background and its mark is
            // hidden, so another option can be tried.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    View ivMode = mSelectAdapter.getViewByPosition(position, R.id.ivMode);
                    ivMode.setVisibility(View.INVISIBLE);
                    View rlAnswer = mSelectAdapter.getViewByPosition(position, R.id.rlAnswer);
                    rlAnswer.setBackgroundResource(R.drawable.cdm_kp1);
                }
            }, 500);
        }
    }

}
