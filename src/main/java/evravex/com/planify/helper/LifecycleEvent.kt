/*
 * Lists the lifecycle names that are carried inside LifecycleEventBus messages posted on the
 * EventBus.
 */
package evravex.com.planify.helper

enum class LifecycleEvent {
  ON_RESUME,
  ON_ANY,
  ON_CREATE,
  ON_DESTROY,
  ON_PAUSE,
  ON_START,
  ON_STOP
}
