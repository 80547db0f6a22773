package redpacket;

/**
 * What the red-packet rain view reports to its page: a packet was tapped (unpack it), and the
 * rain has finished.
 */
public interface RedPacketRainCallback {

    void requestUnpack();

    void onRainFinished();
}
