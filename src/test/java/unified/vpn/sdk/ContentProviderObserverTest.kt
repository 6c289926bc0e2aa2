/*
 * Checks that an observer filtered on key "a" gets only that key's changes until cancelled, while
 * an unfiltered observer on the same URI gets every change.
 */
package unified.vpn.sdk

import android.net.Uri
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class ContentProviderObserverTest {
    @Test
    fun deliversMatchingChangesUntilCancelled() {
        val context = RuntimeEnvironment.getApplication()
        val uri = Uri.parse("content://sdk/prefs")
        val keyed = ArrayList<String?>()
        val all = ArrayList<String?>()
        val observer = ContentProviderObserver(context, uri, "a", keyed::add)
        ContentProviderObserver(context, uri, null, all::add)
        // Each change is notified on a child URI whose last path segment is the key.
        fun send(key: String) = context.contentResolver.notifyChange(Uri.parse("$uri/$key"), null)
        send("a")
        send("b")
        observer.cancel()
        send("a")
        // Drains pending main-looper work before the assertions run.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("a"), keyed)
        assertEquals(listOf("a", "b", "a"), all)
    }
}
