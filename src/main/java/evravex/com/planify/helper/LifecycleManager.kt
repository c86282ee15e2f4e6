/*
 * Acts as a lifecycle observer that turns each resume of the lifecycle it is registered on into a
 * LifecycleEventBus message on the default EventBus. ON_RESUME is the only event it handles.
 */
package evravex.com.planify.helper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import org.greenrobot.eventbus.EventBus

class LifecycleManager : LifecycleObserver {

  @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
  fun onResume() {
    EventBus.getDefault().post(LifecycleEventBus(LifecycleEvent.ON_RESUME))
  }
}
