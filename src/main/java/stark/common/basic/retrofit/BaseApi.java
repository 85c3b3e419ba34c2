package stark.common.basic.retrofit;

/**
 * Holder of the API callback type the app's observers implement.
 */
public class BaseApi {
    public interface IObserverCallback<T> {
        void onResult(boolean success, String errMsg, T t);
    }
}
