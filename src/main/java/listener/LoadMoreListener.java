package listener;

/**
 * Asked for the next page when a list reaches its end; returns whether a page is being loaded.
 */
public interface LoadMoreListener {

    boolean onLoadMore();
}
