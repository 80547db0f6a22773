// Stand-in for the resource class of the Agora RTC SDK's AAR (package io.agora.rtc), which is not in the
// build (see io.agora.rtc2): as in an app build, the library's R names the app's merged resources.
package io.agora.rtc;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int app_name = com.sky.fmstar.R.string.app_name;
    }
}
