// Stand-in for the Agora RTC SDK (io.agora.rtc2): an image placed in a transcoded (mixed) stream.
package io.agora.rtc2.video;

public class AgoraImage {
    public String url;
    public int x;
    public int y;
    public int width;
    public int height;
}
