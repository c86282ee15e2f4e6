package evravex.com.planify.helper;

import android.net.Uri;

public class UriHelper {

    static public Uri parse(String url) {
        if (url == null) return null;
        if (url.startsWith("https://") || url.startsWith("http://")) {
            return Uri.parse(url);
        }
        return Uri.parse("http://" + url);
    }
}
