package evravex.com.planify.fragments

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import evravex.com.planify.R
import evravex.com.planify.databinding.FragmentDialogPincodeBinding

/**
 * Dialog that checks an entered code. onOk runs only when the text equals pinCode exactly.
 * The defaults give the no-argument constructor that the fragment manager recreates it with.
 */
class PinCodeFragment(
	private val pinCode: String = "",
	private val onOk: (code: String) -> Unit = {}
) : DialogFragment() {

	private var binding: FragmentDialogPincodeBinding? = null

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val builder = AlertDialog.Builder(
			activity ?: throw IllegalStateException("Activity cannot be null")
		)

		val inflater = requireActivity().layoutInflater
		// No parent is given because the AlertDialog supplies the container through setView.
		val view = inflater.inflate(R.layout.fragment_dialog_pincode, null)
		binding = FragmentDialogPincodeBinding.bind(view)

		val et_pincode = binding!!.pinCode
		et_pincode.setHint(R.string.pin_code)

		builder.setView(view)
			.setPositiveButton(android.R.string.ok, null)
			.setNegativeButton(R.string.cancel) { _, _ -> dialog?.cancel() }

		// OK is bound once shown, so that a wrong code keeps the dialog open with its error.
		return builder.create().apply {
			setOnShowListener {
				getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
					val pc = et_pincode.text.toString()
					// Exact string match with no trimming, so extra spaces or different case count as
					// wrong.
					if(pc == pinCode) { onOk(pc); dismiss() } else et_pincode.error = "wrong"
				}
			}
		}
	}
}
