package listener;

import kotlin.jvm.functions.Function1;

/**
 * What the room's helpers (the barrage strip, the user lists) ask of the room screen: show a user's card,
 * and ask the viewer to confirm, reporting the button pressed (DialogInterface.BUTTON_*) to the callback.
 */
public interface RoomApiListener {

    void showUserCard(long userIdx);

    void showConfirmDialog(String content, Function1 callback);
}
