/*
 * Builds a SourceAssembly factory, either from a master playlist or without one.
 */
package playlist;

import source.SourceAssembly;

public interface SourceFactory {

    SourceAssembly.Factory createFactory(MasterPlaylist playlist);

    SourceAssembly.Factory createFactory();

}
