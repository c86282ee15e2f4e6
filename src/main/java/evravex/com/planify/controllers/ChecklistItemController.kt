/*
 * Binds one checklist row view to an Item, showing the participant with a seat count and a
 * check-in box. Box clicks go through Item.changeStatus to the PlanManager singleton. A contact
 * button opens a dialog with Email and Phone actions. refreshItem rebinds a reused row to another
 * Item.
 */
package evravex.com.planify.controllers

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import evravex.com.planify.R
import evravex.com.planify.manager.PlanManager
import evravex.com.planify.models.PlaceWithCheckin

class ChecklistItemController(var item: Item, private val view: View) {
    private val checkbox: CheckBox = view.findViewById(R.id.checkinBox)
    private val textView: TextView = view.findViewById(R.id.name)
    private val btnContact: ImageButton = view.findViewById(R.id.btnContact)

    init {
        // Seat count falls back to "1" when numberOfSeats is null, so such a participant shows as
        // "name (1)".
        textView.text = "${item.participant.name} (${item.participant.numberOfSeats ?: "1"})"
        checkbox.isChecked = item.checked
        checkbox.setOnClickListener {
            item.changeStatus(checkbox.isChecked)
        }
        btnContact.setOnClickListener {
            // The row's current item, which refreshItem replaces when the row is reused.
            val item = this.item
            val builder = AlertDialog.Builder(view.rootView.context)
            builder.setMessage(
                "${item.participant.name
                    ?: ""}\n" +
                    "email: ${item.participant.email}\n" +
                    "phone: ${item.participant.phone}"
            )
            builder.setNegativeButton(R.string.cancel) { di, _ ->
                di.dismiss()
            }
            // Null and empty email are both treated as absent, so the button appears only for a
            // real value; the phone button uses the same check.
            if ((item.participant.email ?: "") != "") {
                builder.setNeutralButton("Email") { _, _ ->
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        // NEW_TASK lets startActivity run from a non-Activity context; SENDTO with
                        // a mailto URI targets mail apps, and EXTRA_EMAIL takes a string array.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.parse("mailto:")
                        putExtra(Intent.EXTRA_EMAIL, arrayOf(item.participant.email))
                    }
                    builder.context.startActivity(intent)
                }
            }
            if ((item.participant.phone ?: "") != "") {
                builder.setPositiveButton("Phone") { _, _ ->
                    val intent = Intent(Intent.ACTION_DIAL).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.parse("tel:${item.participant.phone}")
                    }
                    builder.context.startActivity(intent)
                }
            }
            builder.show()
        }
    }

    fun refreshItem(item: Item) {
        this.item = item
        textView.text = "${item.participant.name} (${item.participant.numberOfSeats ?: "1"})"
        checkbox.isChecked = item.checked
        // The listener is replaced because the old one captured the previous Item, while the
        // contact button reads this.item at click time.
        checkbox.setOnClickListener {
            item.changeStatus(checkbox.isChecked)
        }
    }

    class Item(
        val planId: String,
        val activityId: String,
        val name: String,
        val id: String,
        val header: String,
        var checked: Boolean,
        val index: Int?,
        val participant: PlaceWithCheckin.Participant,
        val headerIndex: Int
    ) {
        fun changeStatus(newChecked: Boolean) {
            // The local flag is updated first, then the same value is sent to PlanManager, keyed
            // by plan, activity, index and participant id.
            checked = newChecked
            PlanManager.getInstance().changeCheckinStatusForParticipant(
                planId,
                activityId,
                index,
                id,
                newChecked
            )
        }

        companion object {
            /**
             * The participant's name and id and the place's address must be non-null or the !!
             * assertions throw. The header is "10:00 - Main St", or " - Main St" when time is
             * null. Checked comes from the check-in map by participant id, false when missing.
             */
            fun from(
                planId: String,
                activityId: String,
                participant: PlaceWithCheckin.Participant,
                place: PlaceWithCheckin,
                index: Int?,
                headerIndex: Int
            ) = Item(
                planId,
                activityId,
                participant.name!!,
                participant.id!!,
                "${place.time ?: ""} - ${place.address!!}",
                place.checkin?.checkedIn?.get(participant.id!!) ?: false,
                index,
                participant,
                headerIndex
            )
        }
    }
}
