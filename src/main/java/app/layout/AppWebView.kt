package app.layout

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/**
 * The WebView that the Games tab creates in code and shows its page in.
 */
class AppWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
