/*
 * Wraps one LifecycleEvent in a message object, which LifecycleManager posts on the default
 * EventBus.
 */
package evravex.com.planify.helper

class LifecycleEventBus(val lifecycleEvent: LifecycleEvent)
