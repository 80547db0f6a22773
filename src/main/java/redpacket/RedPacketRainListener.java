package redpacket;

import com.sky.marslive.model.busevent.EventRedPacket;

/**
 * What the red-packet rain page reports to the room: a packet was grabbed (its result), or the rain was
 * closed.
 */
public interface RedPacketRainListener {

    void onRainEnd(EventRedPacket packet);

    void onCloseClick();
}
