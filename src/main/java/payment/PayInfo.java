package payment;

/**
 * The Google order verification request: field names as the server reads them.
 */
public class PayInfo {
    public String acc_code;
    public String tid;
    public String gg_data;
    public String gg_sign;
    public int type;
    public String packageName;
    public String chksum;
}
