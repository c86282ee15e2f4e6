/*
 * Builds a request URL for the api.qrserver.com QR code generator, which returns a 300x300 code
 * drawn in a fixed colour.
 */
package evravex.com.planify.helper

import android.net.Uri

const val APP_LOGO = "https://is5-ssl.mzstatic.com/image/thumb/Purple115/v4/30/9f/53/309f535b-b241-a461-9ec5-108300792ab2/AppIcon-1x_U007emarketing-85-220-0-9.png/460x0w.jpg"

fun makeQrUrl(brandLogo : String?, link: String) : String {
  val builder = Uri.Builder()
    .scheme("https")
    .authority("api.qrserver.com")
    .appendPath("v1")
    .appendPath("create-qr-code")
    .appendQueryParameter("color", "FF5C57")
    .appendQueryParameter("size", "300x300")
    .appendQueryParameter("data", link).build()

  return builder.toString()
}
