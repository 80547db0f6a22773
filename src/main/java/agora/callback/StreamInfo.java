package agora.callback;

public class StreamInfo {

    public int clientRole;

    public int videoProfile;

    public int uid;

    public String channel;

    public StreamInfo() {
    }

    /**
     * Resets only channel; clientRole, videoProfile and uid keep their values.
     */
    public void clearChannel(){
        this.channel = null;
    }
}
