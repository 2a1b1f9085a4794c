/*
 * Shows a non-cancelable AlertDialog whose title, message and prefilled text come from the
 * fragment arguments, on a data-bound layout tied to an activity-scoped view model. OK posts the
 * typed text as an EventValueEditTextChanged on the default EventBus, then hides the keyboard and
 * dismisses. Cancel only hides the keyboard and dismisses, so nothing is reported. Create it
 * through newInstance, because onCreateDialog calls requireArguments and throws when no arguments
 * are set.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.getCurrentTextColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt
import hien.code.android.booksvoicereader.databinding.FragmentDialogWithEditTextBinding
import hien.code.android.booksvoicereader.events.EventValueEditTextChanged
import hien.code.android.booksvoicereader.viewmodel.ViewModelDialogWithEditText
import org.greenrobot.eventbus.EventBus

class DialogWithEditTextFragment : DialogFragment() {
    private lateinit var dataBinding: FragmentDialogWithEditTextBinding

    /**
     * Scoped to the host activity, so the view model and the theme written into it are shared with
     * that activity's other fragments.
     */
    private val viewModel: ViewModelDialogWithEditText by activityViewModels<ViewModelDialogWithEditText>()

    private val bus = EventBus.getDefault()

    companion object {
        val LOG_TAG = DialogWithEditTextFragment::class.java.simpleName

        const val TITLE = "TITLE"
        const val MSG = "MSG"
        const val VALUE = "VALUE"

        // The values go into the arguments Bundle so that they survive recreation of the fragment,
        // and onCreateDialog reads them back by the same keys.
        fun newInstance(title: String, msg: String, value: String): DialogWithEditTextFragment {
            val args = Bundle()
            args.putString(TITLE, title)
            args.putString(MSG, msg)
            args.putString(VALUE, value)
            val fragment = DialogWithEditTextFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with a null parent because the AlertDialog supplies the container; the !!
        // throws if the layout is not a data-binding layout.
        dataBinding = DataBindingUtil.bind<FragmentDialogWithEditTextBinding>(layoutInflater.inflate(
            R.layout.fragment_dialog_with_edit_text,
            null))!!
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        // Title and message are set in the sub-layout
        dataBinding.viewmodel = viewModel

        // Copies the current theme into the shared view model so that the layout's bindings can
        // react to it.
        viewModel.currentTheme.value = currentTheme

        dataBinding.tvTitle.text = requireArguments().getString(TITLE)
        dataBinding.tvMsg.text = requireArguments().getString(MSG)

        val et = dataBinding.etValue
        et.setText(requireArguments().getString(VALUE))
        et.requestFocus()

        // Cancelation is turned off on the DialogFragment, the builder and the built dialog, which
        // blocks both the back key and outside touches.
        isCancelable = false
        builder.setCancelable(false)
        // Load the sub-layout directly into the custom AlertDialog
        builder.setView(dataBinding.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false) // The dialog only closes when the user clicks OK or Cancel

        // The window can be null, and in that case the click handlers skip hiding the keyboard.
        val dialogWindow = dialog.window

        // region Listener
        dataBinding.layoutBtns.btnCancel.setOnClickListener {
            if (dialogWindow != null) {
                GraphicUtilKt.hideKeyboard(requireContext(), dialogWindow)
            }
            dismiss()
        }
        dataBinding.layoutBtns.btnOk.setOnClickListener {

            // Posted before dismiss, so subscribers receive the text while the dialog still
            // exists; an empty field posts an empty string.
            bus.post(EventValueEditTextChanged(dataBinding.etValue.text.toString()))
            if (dialogWindow != null) {
                GraphicUtilKt.hideKeyboard(requireContext(), dialogWindow)
            }
            dismiss()
        }
        // endregion

        // region Tint the edit text background with the current text color for this theme
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            // mutate() gives this EditText its own drawable state, so the color filter does not
            // tint other views that share the same background.
            GraphicUtil.setColorFilter(et.background.mutate(), getCurrentTextColor(requireContext()))
        }
        // endregion
        return dialog
    }
}
