package data;

/**
 * Install-attribution data of the app's start: the channel and the data passed with the install link.
 */
public class AppData {
    public String channel;
    public String data;

    public AppData(String channel, String data) {
        this.channel = channel;
        this.data = data;
    }

}
