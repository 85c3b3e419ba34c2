package app.callback;

import request.ReqCallbackHolder;
import stark.common.apis.juhe.bean.JhComRetBean;

/**
 * Hands a common result on to the caller's callback: the bean's result, or null without a bean.
 */
public class ComRetDispatcher {

    public static void dispatch(boolean success, String errMsg, JhComRetBean bean, ReqCallbackHolder callback) {
        if (callback != null) {
            callback.onResult(success, errMsg, bean == null ? null : bean.result);
        }
    }
}
