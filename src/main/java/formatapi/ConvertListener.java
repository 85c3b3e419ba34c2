package formatapi;

/**
 * Hears how a format conversion goes; called on the main thread.
 */
public interface ConvertListener {
    void onFail(String msg);

    void onProgress(int percent);

    void onSuccess(String path);
}
