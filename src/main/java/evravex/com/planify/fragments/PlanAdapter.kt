/*
 * Shows each plan as a row in the home list, counting and ordering the rows by the ids held in the
 * PlanManager singleton. Each ViewHolder gets a binder for its plan id from PlanManager. It
 * registers callbacks for the picture, the name, the whole plan document and the plan's
 * "activities" collection. The views are filled in as those callbacks deliver data. The remove
 * button calls back into HomeActivity. The QR and item buttons start other activities with the
 * plan's data.
 */
package evravex.com.planify.fragments

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.QuerySnapshot
import com.nostra13.universalimageloader.core.ImageLoader
import evravex.com.planify.R
import evravex.com.planify.activities.ActivityActivity
import evravex.com.planify.activities.HomeActivity
import evravex.com.planify.activities.PhotoViewPagerActivity
import evravex.com.planify.databinding.FragmentHomeBinding
import evravex.com.planify.helper.UILHelper
import evravex.com.planify.helper.makeQrUrl
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.Activity
import evravex.com.planify.models.Plan

class PlanAdapter(
	val activity: HomeActivity,
	val context: Context,
	val plans: List<String>
) : RecyclerView.Adapter<PlanAdapter.ViewHolder>() {

	/**
	 * The adapter keeps the shared PlanManager instance, so row count and row content both read
	 * the same stored id list.
	 */
	private val planManager = PlanManager.getInstance()

	/**
	 * Create a [ViewHolder] for a [Plan] row
	 *
	 * @param viewGroup A [ViewGroup] container
	 * @param viewType The view type of the new row
	 *
	 * @return A [ViewHolder] object
	 */
	override fun onCreateViewHolder(
		viewGroup: ViewGroup,
		viewType: Int
	) : ViewHolder {
		// Passing false for attachToRoot lets RecyclerView attach the row itself while the parent
		// still supplies the layout params.
		val view = LayoutInflater.from(viewGroup.context)
			.inflate(R.layout.fragment_home, viewGroup, false)
		return ViewHolder(view, activity, context)
	}

	/**
	 * Bind [ViewHolder] of a [Plan]
	 *
	 * @param viewHolder Current [ViewHolder]
	 * @param position Index of an [Plan]
	 */
	override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
		// Rows are bound and counted from PlanManager's stored list, so a plan removed or followed
		// while Home is open is reflected on the next notifyDataSetChanged.
		viewHolder.updateUI(planManager.getPlans().get(position))
	}

	/**
	 * Get the [Plan]'s count
	 */
	override fun getItemCount(): Int {
		val plans = planManager.getPlans()
		// This log line runs on every count query.
		Log.d(null, ">>>>> ${plans.size} plans")
		return plans.size
	}

	/**
	 * The holder keeps the HomeActivity for the remove dialog and the Context for starting
	 * screens.
	 */
	class ViewHolder(
		view: View,
		val activity: HomeActivity,
		val context: Context
	) : RecyclerView.ViewHolder(view) {

		val binding = FragmentHomeBinding.bind(view)

		val imageView: ImageView = binding.imageView
		val titleView: TextView = binding.titleView
		val dateView: TextView = binding.dateView
		val removeButton: ImageButton = binding.removeButton
		val qrButton: ImageButton = binding.qrButton
		val brandLogoImageView: ImageView = binding.brandLogoImageView
		val bt_item: AppCompatButton = binding.btItem

		/**
		 * setup ui items
		 */
		fun updateUI(planId: String) {
			Log.d(null, "setup ui for $planId")

			val binder = PlanManager.getInstance().getBinder(planId)
			// A null url skips display, so the view keeps whatever image it already shows.
			binder.bind("picture") { url ->
				if(url != null)
					imageView?.run {
						UILHelper.displayImage(
							ImageLoader.getInstance(),
							url as String?,
							this,
							UILHelper.BASE_OPTIONS_WITH_FADE
						)
					}
			}
			if(titleView != null)
				binder.bind("name", titleView)

			// The listener captures this call's planId, so a rebound holder removes the plan it
			// now shows.
			removeButton?.setOnClickListener { activity?.showDialogRemovePlan(planId) }

			// When the document does not map to a Plan, the QR button and logo are left as they
			// were.
			binder.bind { documentSnapshot: DocumentSnapshot ->
				val plan = documentSnapshot.toObject(Plan::class.java)

				// logo and QR code
				if (plan != null) {
					qrButton?.visibility = View.VISIBLE
					qrButton?.setOnClickListener {
						// The QR viewer gets a one-element list and opens at index 0.
						val lst_qrs: ArrayList<String> = arrayListOf(makeQrUrl(plan.logo, plan.link))
						PhotoViewPagerActivity.start(context, lst_qrs, 0)
					}
					// A null or empty logo hides the brand image; any other value is loaded with a
					// fade.
					when (plan.logo.isNullOrEmpty()) {
						true -> brandLogoImageView?.visibility = View.GONE
						else -> {
							brandLogoImageView?.visibility = View.VISIBLE
							brandLogoImageView?.run {
								UILHelper.displayImage(
									ImageLoader.getInstance(), plan.logo, this, UILHelper.BASE_OPTIONS_WITH_FADE
								)
							}
						}
					}
				}
			}
			// The date range is computed from every Activity in the snapshot. The row click is
			// only attached once that snapshot has arrived.
			binder.bindCollection(
				"activities",
				{ querySnapshot: QuerySnapshot ->
					val activities = querySnapshot.toObjects(Activity::class.java)
					dateView?.text = Activity.getDateRange(activities)
					bt_item?.setOnClickListener { ActivityActivity.start(context, planId) }
				},
				"startTime"
			)
		}
	}
}
