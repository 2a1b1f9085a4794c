/*
 * Shows a text field where the user pastes or types text, with one button that clears it and one
 * that passes it to the main activity's save-to-txt dialog. onCreateView inflates the layout,
 * registers with the default EventBus, recolors the views under the custom theme, and returns the
 * inflated view wrapped in a vertical LinearLayout. onViewCreated and each EV_ReadTextSetting
 * event apply the stored size, font, text types and zoom scale to the field. onDestroyView
 * unregisters from the bus, pairing the register call in onCreateView.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.getCurrentTextColor
import hien.code.android.booksvoicereader.common.currentTheme
import hien.code.android.booksvoicereader.common.textColor
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.common.util.TextUtil
import hien.code.android.booksvoicereader.events.EV_ReadTextSetting
import hien.code.android.booksvoicereader.model.FontsManager
import hien.code.android.booksvoicereader.view.activity.MainActivity
import hien.code.android.booksvoicereader.view.component.ZoomTextView
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CopyPasteTextsFragment : Fragment(), IConstant {
    companion object {
        val LOG_TAG = CopyPasteTextsFragment::class.java.simpleName
        fun newInstance() = CopyPasteTextsFragment()
    }

    var bus = EventBus.getDefault()
    /**
     * Assigned in onCreateView, so setTextsWithFormat, which is run from onViewCreated and from
     * bus events, can use it.
     */
    lateinit var etCopiedTexts: ZoomTextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val v = inflater.inflate(R.layout.fragment_copy_paste_texts, container, false)
        // Registration is tied to the view's lifetime and undone in onDestroyView, so events stop
        // once the view is gone.
        bus.register(this)
        val theme = currentTheme
        val bgColor = appBackgroundColor
        val context = requireContext()
        val currentTextColor = getCurrentTextColor(context)
        val textColor = textColor
        // White or black is picked for contrast with the background. The buttons take the
        // complement of the background, with their own contrasting foreground.
        val contentTextColor = GraphicUtil.getForegroundWhiteOrBlack(bgColor)
        val buttonColor = GraphicUtil.getComplimentColor(bgColor)
        val buttonContentColor = GraphicUtil.getForegroundWhiteOrBlack(buttonColor)
        etCopiedTexts = v.findViewById(R.id.et_copied_texts)
        val btnClear: ImageButton = v.findViewById(R.id.btn_clear)
        btnClear.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                etCopiedTexts.setText("")
            }
        })
        val btnSaveToRead: ImageButton = v.findViewById(R.id.btn_save_to_read)
        btnSaveToRead.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val texts = etCopiedTexts.text.toString()
                // A null, empty or whitespace-only text counts as blank, so it shows an alert
                // instead of opening the save dialog.
                if (StringUtils.isBlank(texts)) {
                    GraphicUtil.showAlertDialog(activity, getString(R.string.empty_texts), getString(R.string.ban_hay_saochep_va_dan_hoac_viet_vanban)+".", false, 0L)
                } else {
                    (activity as MainActivity).mainActivityHelper.showSaveToTxtFileDialogFragment(texts)
                }
            }
        })
        if (currentTheme == IConstant.CUSTOM_THEME_KEY) {
            v.setBackgroundColor(bgColor)
            etCopiedTexts.setTextColor(contentTextColor)
            etCopiedTexts.setHintTextColor(textColor)
            // mutate() gives this view its own drawable state, so the filter does not tint other
            // views that share the same drawable.
            GraphicUtil.setColorFilter(etCopiedTexts.background.mutate(), contentTextColor)
            // The scrollbar thumb drawable getter exists only from API 29 (Q), so older devices
            // skip this tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                GraphicUtil.setColorFilter(etCopiedTexts.verticalScrollbarThumbDrawable!!, currentTextColor)
            }
            btnClear.setColorFilter(buttonContentColor)
            v.findViewById<ImageButton>(R.id.img_background_for_btn_clear).setColorFilter(buttonColor)
            btnSaveToRead.setColorFilter(buttonContentColor)
            v.findViewById<ImageButton>(R.id.img_background_for_btn_save_to_read).setColorFilter(buttonColor)
        }
        val layout = LinearLayout(context)
        layout.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layout.orientation = LinearLayout.VERTICAL
        // The 1dp bottom padding leaves a strip of the wrapper's background showing below the
        // content, drawn as a thin line.
        layout.setPadding(0, 0, 0, GraphicUtil.dpToPx(1f, context))
        if (theme == IConstant.CUSTOM_THEME_KEY) {
            layout.setBackgroundColor(contentTextColor)
        } else {
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.background_black_white))
        }
        layout.addView(v)
        return layout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setTextsWithFormat()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        bus.unregister(this)
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, which the view updates in
     * setTextsWithFormat need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(ev: EV_ReadTextSetting?) {
        setTextsWithFormat()
    }

    private fun setTextsWithFormat() {
        val textSize: Int = AppConfig.getInstance().readTextSize
        val fontName = AppConfig.getInstance().currentFont
        val tf = FontsManager.getInstance().mapTypeFaceByFontName[fontName]
        val types = AppConfig.getInstance().currentTypesForReadText
        // The field's current text is passed back in along with the size, typeface and types.
        TextUtil.majVue(etCopiedTexts, textSize, tf, types, etCopiedTexts.text)
        // The base size and the stored scale are handed to the zoom view before the final size is
        // set.
        etCopiedTexts.defaultSize = textSize.toFloat()
        val scaleFactorCopiedTextsFragment = AppConfig.getInstance().scaleFactorCopiedTextsFragment
        etCopiedTexts.setScaleFactor(scaleFactorCopiedTextsFragment)
        // This assignment comes after majVue, so the shown size is the base size times the scale.
        // For example, a size of 16 with a scale of 1.5 gives 24 sp.
        etCopiedTexts.textSize = (textSize.toFloat() * scaleFactorCopiedTextsFragment)
    }
}
