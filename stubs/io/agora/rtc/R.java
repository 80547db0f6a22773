// Stand-in for the resource class of the Agora RTC SDK's package: in a merged build the library's app_name is
// the app's own string, so it points there.
package io.agora.rtc;

public final class R {
    public static final class string {
        public static int app_name = com.sky.fmstar.R.string.app_name;
    }
}
