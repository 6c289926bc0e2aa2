/*
 * Callback for a changed key, possibly null; usable as a lambda.
 */
package unified.vpn.sdk

fun interface ObservableListener {
    fun onChange(key: String?)
}
