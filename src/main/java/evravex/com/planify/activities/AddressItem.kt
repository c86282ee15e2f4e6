package evravex.com.planify.activities

import android.view.View
import evravex.com.planify.R
import evravex.com.planify.models.Activity

/**
 * Detail item for the address of an activity
 *
 * @param activity the activity this item represents
 * @param items arraylist of all the detail items
 * @param activityDetail reference to main activity
 */

class AddressItem(activity: Activity,
                  items: ArrayList<ActivityDetailBaseItem>,
                  private val activityDetail: BaseActivity) : ActivityDetailBaseItem(activity, items) {

    override val layoutRes: Int
        get() = R.layout.item_address

    override val isOk: Boolean
        get() {
            // A null place, a null address and an empty address all count as missing, so the item
            // is then reported as not OK.
            return !activity.place?.address.isNullOrEmpty()
        }

    override fun getController(view: View): EventDetailBaseController {
        // A new controller is built for every view passed in, sharing the same activity reference.
        return AddressController(view, activityDetail)
    }
}
