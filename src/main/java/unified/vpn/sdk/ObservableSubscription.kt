/*
 * Handle whose cancel ends an observation; ContentProviderObserver implements it by unregistering.
 */
package unified.vpn.sdk

interface ObservableSubscription {
    fun cancel()
}
