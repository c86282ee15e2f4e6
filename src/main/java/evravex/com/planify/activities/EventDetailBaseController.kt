/*
 * Base for detail-row controllers that stores one element and, through isSame, compares a new
 * element to it by reference, not by equals.
 */
package evravex.com.planify.activities

abstract class EventDetailBaseController {

    private var lastElement: Any? = null
    abstract fun configure(item: ActivityDetailBaseItem)

    fun isSame(element: Any): Boolean {
        return lastElement === element
    }

    fun setLastElement(element: Any) {
        lastElement = element
    }
}
