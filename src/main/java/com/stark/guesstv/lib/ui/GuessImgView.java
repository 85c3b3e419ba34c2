/*
 * Callbacks the guess screen receives: whether an answer was right, the end of all passes, and the
 * pass to show with its candidate characters.
 */
package com.stark.guesstv.lib.ui;

import com.stark.guesstv.lib.module.bean.GuessOption;
import com.stark.guesstv.lib.module.bean.TvActorBean;

import java.util.List;

import stark.common.basic.base.IView;

/**
 * The guess screen as GuessPresenter sees it.
 */
public interface GuessImgView extends IView {
    void onCheckAnswerRet(boolean isRight);

    void onCompleteAllPass();

    void onShowCurTvActor(TvActorBean tvActorBean, List<GuessOption> options);
}
