package com.sky.fmstar.host;

/** Test helper for job tests: a new phone account logged in through the app's own screens. */
public final class Login {
    private Login() {}

    /**
     * From the login screen (where AppHost.start ends with no saved login): adds the account to the API stand-in
     * (country code of the device, as the phone screen shows it), logs in with phone and password, lands on the
     * home screen; returns the user's idx.
     */
    public static long asNewUser(AppHost host, String phone, String pwd, String nick) throws Exception {
        long idx = host.api.addUser(String.valueOf(com.sky.marslive.base.app.BaseApp.getInstance2().getCountryCode()),
                phone, pwd, nick, 1);
        host.steps("tap:layout_btn_phone;type:et_mobile=" + phone + ";type:et_password=" + pwd + ";tap:bt_login;wait:1");
        return idx;
    }

    /** As asNewUser, with {@code before} giving the new account things (by idx) on the stand-ins before it logs in. */
    public static long asNewUser(AppHost host, String phone, String pwd, String nick, java.util.function.LongConsumer before) throws Exception {
        long idx = host.api.addUser(String.valueOf(com.sky.marslive.base.app.BaseApp.getInstance2().getCountryCode()),
                phone, pwd, nick, 1);
        before.accept(idx);
        host.steps("tap:layout_btn_phone;type:et_mobile=" + phone + ";type:et_password=" + pwd + ";tap:bt_login;wait:1");
        return idx;
    }
}
