package callback;

/**
 * Gets the url of a link tapped in an html text.
 */
public interface ErrorCallback {

    void invoke(String url);
}
