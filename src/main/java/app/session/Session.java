package app.session;

/**
 * A connection session: what to connect to, and whether a lost connection is dialled again
 * (redial 1) or not (0).
 */
public class Session {
    private final Object connectInfo;
    private final int redial;

    public Session(Object connectInfo, int redial) {
        this.connectInfo = connectInfo;
        this.redial = redial;
    }

    public Object getConnectInfo() {
        return connectInfo;
    }

    public boolean isRedial() {
        return redial != 0;
    }
}
