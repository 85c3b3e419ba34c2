/*
 * Hands each result to ComRetDispatcher.dispatch together with the holder given at construction,
 * after casting the payload to JhComRetBean; a null payload stays null.
 */
package app.callback;

import request.ReqCallbackHolder;
import stark.common.apis.juhe.bean.JhComRetBean;
import stark.common.basic.retrofit.BaseApi;

public class ComRetObserver8 implements BaseApi.IObserverCallback {

    public final ReqCallbackHolder callback;

    public ComRetObserver8(ReqCallbackHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object t) {
        ComRetDispatcher.dispatch(success, errMsg, (JhComRetBean) t, callback);
    }
}
