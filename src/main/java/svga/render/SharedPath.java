/*
 * Each getPath call returns the same Path object, so changes made by one caller are visible to
 * every later caller.
 */
package svga.render;

import android.graphics.Path;

public abstract class SharedPath {

    private static final Path path = new Path();

    public static final Path getPath(){
        return path;
    }

}
