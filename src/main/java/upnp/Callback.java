package upnp;

/**
 * Callback for requests.
 *
 * @param <T> Response class
 */
public interface Callback<T> {

    /**
     * Success response
     */
    void onSuccess(T response);

    /**
     * Error response
     */
    void onFailure(Exception exception);

}
