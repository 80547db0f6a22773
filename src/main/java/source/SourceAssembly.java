package source;

/** A media source assembled from an HLS playlist; built through its {@link Factory}. */
public interface SourceAssembly {

    /** Makes source assemblies (playlist.SourceFactory hands these out). */
    interface Factory {
    }
}
