/*
 * Wraps several platform constructors and one AppBarLayout setter in static methods, so each is
 * reached through a single static call.
 */
package androidx.tracing;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;

import com.google.android.material.appbar.AppBarLayout;

import dalvik.system.DelegateLastClassLoader;

import java.util.Comparator;
import java.util.PriorityQueue;

/** Outlined calls to platform APIs that are not present on every API level. */
public final class Trace$$ExternalSyntheticApiModelOutline0 {

  public static DeletionRequest.Builder m() {
    return new DeletionRequest.Builder();
  }

  public static GetTopicsRequest.Builder m_2() {
    return new GetTopicsRequest.Builder();
  }

  /**
   * For classes outside the boot classpath, the returned loader searches dexPath before delegating
   * to parent.
   */
  public static DelegateLastClassLoader m(String dexPath, ClassLoader parent) {
    return new DelegateLastClassLoader(dexPath, parent);
  }

  /**
   * The head of the returned queue is its least element as ordered by comparator.
   */
  public static PriorityQueue m(Comparator comparator) {
    return new PriorityQueue(comparator);
  }

  public static void m_3() {}

  /**
   * Passing true makes the layout a keyboard navigation cluster, grouping its focusable children.
   */
  public static void m(AppBarLayout appBarLayout, boolean isCluster) {
    appBarLayout.setKeyboardNavigationCluster(isCluster);
  }

  public static void m$1() {}
}
