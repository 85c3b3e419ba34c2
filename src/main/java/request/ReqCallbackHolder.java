package request;

/**
 * The result of a request, handed to the caller: success, a message when it failed, and the data.
 */
public interface ReqCallbackHolder<T> {
    void onResult(boolean success, String msg, T data);
}
