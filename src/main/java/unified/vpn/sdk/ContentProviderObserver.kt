/*
 * Forwards changes under a content URI and its descendants to a listener on the main looper,
 * optionally only those whose last path segment equals key. Construction registers at once; cancel
 * unregisters, logging any failure instead of throwing.
 */
package unified.vpn.sdk

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper

class ContentProviderObserver(
    private val context: Context,
    private val uri: Uri,
    private val key: String?,
    private val listener: ObservableListener
) : ContentObserver(Handler(Looper.getMainLooper())), ObservableSubscription {

    init {
        start()
    }

    override fun onChange(selfChange: Boolean, uri: Uri?) {
        super.onChange(selfChange, uri)
        // A null key forwards every change, even one with a null URI; a non-null key never matches
        // a null URI.
        if (key == null || key == uri?.lastPathSegment) {
            listener.onChange(uri?.lastPathSegment)
        }
    }

    fun start() {
        context.contentResolver.registerContentObserver(uri, true, this)
    }

    fun stop() {
        try {
            context.contentResolver.unregisterContentObserver(this)
        } catch (e: Exception) {
            LOGGER.error(e)
        }
    }

    override fun cancel() {
        stop()
    }

    companion object {
        private val LOGGER: Logger = Logger.create("ContentProviderObserver")
    }
}
