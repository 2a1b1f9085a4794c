/*
 * Builds an AlertDialog around the file-name layout and reports the user's choice through the
 * default EventBus rather than through a callback. Create it with newInstance, because the OK
 * handler reads the texts back with requireArguments, which throws when the fragment has no
 * arguments. Whatever saves the file subscribes to EventOkBtnClickedOnSaveToTxtFragment. Cancel
 * posts nothing.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import androidx.fragment.app.DialogFragment
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.databinding.SaveToFileDialogBinding
import hien.code.android.booksvoicereader.events.EventOkBtnClickedOnSaveToTxtFragment
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus

/**
 * Asks for the name of the .txt file the pasted texts are saved to. OK posts the name (with the
 * .txt extension added when missing) and the texts; an empty name keeps the dialog open.
 */
class SaveToTxtFileDialogFragment : DialogFragment() {
    /**
     * Each post goes to whichever subscribers are registered on the app-wide default bus at the
     * moment OK is pressed.
     */
    private val bus = EventBus.getDefault()

    companion object {
        val LOG_TAG = SaveToTxtFileDialogFragment::class.java.simpleName

        // Bundle key under which newInstance stores the texts and the OK handler reads them back.
        const val TEXTS = "TEXTS"

        // The texts travel in the arguments rather than a constructor parameter, so they survive
        // the system recreating the fragment.
        fun newInstance(texts: String): SaveToTxtFileDialogFragment {
            val args = Bundle()
            args.putString(TEXTS, texts)
            val fragment = SaveToTxtFileDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dataBinding = SaveToFileDialogBinding.inflate(LayoutInflater.from(context))
        dataBinding.tvTitle.text = getString(R.string.file)
        dataBinding.tvMsg.text = getString(R.string.write_below_to_edit_file_name)
        dataBinding.tvRemarkTitle.text = getString(R.string.chu_y)
        // The remark only tells the user where the file goes: the external storage root, then the
        // app's data folder, then a Txt subfolder. This path is not passed on with the event.
        dataBinding.tvRemarkContent.text = getString(R.string.you_can_find_file_in_folder) + getString(R.string.two_points) +
                " " + Environment.getExternalStorageDirectory() + "/" + IConstant.DATA_FOLDER_APP + "/Txt"

        // Both buttons get null listeners here. Cancel keeps the default dismiss, and the show
        // listener below replaces OK's default.
        val dialog = AlertDialog.Builder(activity)
            .setView(dataBinding.root)
            .setPositiveButton(R.string.accept_2, null)
            .setNegativeButton(R.string.cancel, null)
            .create()
        // OK gets its listener once the button exists, so that an empty name does not close the dialog.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // Trimming comes first, so a name made only of spaces counts as blank and " notes
                // " becomes "notes.txt".
                val name = dataBinding.etFileName.text.toString().trim()
                if (StringUtils.isBlank(name)) {
                    GraphicUtil.showAlertDialog(activity, getString(R.string.file_name_empty),
                        getString(R.string.please_fill_file_name) + ".", false, 0)
                    return@setOnClickListener
                }
                // The extension check ignores case. "Notes.TXT" is kept as it is, "notes" becomes
                // "notes.txt", and "notes.txt.bak" becomes "notes.txt.bak.txt".
                val fileName = if (name.endsWith(".txt", true)) name else "$name.txt"
                bus.post(EventOkBtnClickedOnSaveToTxtFragment(fileName, requireArguments().getString(TEXTS)))
                // The dialog is dismissed only after the post. The blank-name path returns earlier
                // and leaves the dialog open.
                dismiss()
            }
        }
        return dialog
    }
}
