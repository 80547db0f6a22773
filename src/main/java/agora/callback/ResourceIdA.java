/*
 * Exposes one compile-time integer constant named as a view identifier.
 */
package agora.callback;

public abstract class ResourceIdA {

    public static final int dragViewId = 2131296512;

}
