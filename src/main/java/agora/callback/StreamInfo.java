package agora.callback;

public class StreamInfo {

    public int flags;

    public int frameCount;

    public int frameIndex;

    public String label;

    public StreamInfo() {
    }

    /**
     * Resets only label; flags and both frame counters keep their values.
     */
    public void clearLabel(){
        this.label = null;
    }
}
