/*
 * Exposes one compile-time integer constant, which the compiler copies into each class that reads
 * it.
 */
package agora.callback;

public abstract class ResourceIdB {

    public static final int agoraAppIdResId = 2131887230;

}
