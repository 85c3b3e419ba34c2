/*
 * Turns a character-conversion response into a ReqCallbackHolder call, passing on the success flag
 * and error message with the bean's outstr text, or null when no bean arrived.
 */
package app.callback;

import request.ReqCallbackHolder;
import stark.common.apis.juhe.bean.JhCharConvertBean;
import stark.common.basic.retrofit.BaseApi;

public class CharConvertObserver implements BaseApi.IObserverCallback {

    public final ReqCallbackHolder callback;

    public CharConvertObserver(ReqCallbackHolder callback) {
        this.callback = callback;
    }

    @Override
    public void onResult(boolean success, String errMsg, Object t) {
        // A null payload casts to null; any other payload type throws ClassCastException before
        // the holder is reached.
        JhCharConvertBean data = (JhCharConvertBean) t;
        if (callback != null) {
            String result = null;
            if (data != null) {
                result = data.outstr;
            }
            callback.onResult(success, errMsg, result);
        }
    }
}
