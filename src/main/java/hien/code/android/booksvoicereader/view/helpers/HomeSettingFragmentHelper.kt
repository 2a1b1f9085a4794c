/*
 * Holds stateless helpers for the home settings screen. They tint element icons from the app
 * background colour and filter element rows by a search query. They also build the reading-style
 * summary text and handle the auto start and auto stop switches. All visibility helpers leave the
 * match test to TextViewHelper.isContainTextOrNoTreat and differ only in which text views of a
 * binding they check. The switch handlers flip LiveData in ViewModelHomeSetting, restyle the
 * switch, and then schedule or cancel alarms through AlarmStartStopAppHelper.
 */
package hien.code.android.booksvoicereader.view.helpers

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView

import com.google.android.material.switchmaterial.SwitchMaterial

import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.appBackgroundColor
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementBinding
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithSwitchBinding
import hien.code.android.booksvoicereader.databinding.ZoneLayoutOfElementWithoutValueBinding
import hien.code.android.booksvoicereader.viewmodel.setThumbAndTrack
import hien.code.android.booksvoicereader.viewmodel.ViewModelHomeSetting
import hien.code.android.booksvoicereader.worker.helper.AlarmStartStopAppHelper

object HomeSettingFragmentHelper {

	val LOG_TAG = HomeSettingFragmentHelper::class.java.simpleName

	/**
	 * The icon background gets the complement of appBackgroundColor, and the icon gets white or
	 * black chosen against that complement, so the icon contrasts with its own background whatever
	 * the theme colour is.
	 */
	fun setColorsOfElementInCustomTheme(context: Context, layoutWrapper: ZoneLayoutOfElementBinding) {
		val compliBackgroundColor = GraphicUtil.getComplimentColor(appBackgroundColor)
		val compliForegroundColor = GraphicUtil.getForegroundWhiteOrBlack(compliBackgroundColor)

		layoutWrapper.imgvBackground.setColorFilter(compliBackgroundColor)
		layoutWrapper.imgv.setColorFilter(compliForegroundColor)
	}

	/**
	 * Same tinting as setColorsOfElementInCustomTheme, for the binding without a value field.
	 */
	fun setColorsOfElementWithoutValueInCustomTheme(context: Context, layoutWrapper: ZoneLayoutOfElementWithoutValueBinding) {
		val compliBackgroundColor = GraphicUtil.getComplimentColor(appBackgroundColor)
		val compliForegroundColor = GraphicUtil.getForegroundWhiteOrBlack(compliBackgroundColor)

		layoutWrapper.imgvBackground.setColorFilter(compliBackgroundColor)
		layoutWrapper.imgv.setColorFilter(compliForegroundColor)
	}

	fun setVisibilityOfTextView(textView: TextView, query: String?) {
		if (TextViewHelper.isContainTextOrNoTreat(textView, query)) {
			textView.visibility = View.VISIBLE
		} else {
			textView.visibility = View.GONE
		}
	}

	/**
	 * A row stays VISIBLE if its title, description or value passes the test, and becomes GONE
	 * otherwise, so filtered-out rows take no space.
	 */
	fun setVisibilityOfElement(layoutWrapper: ZoneLayoutOfElementBinding, query: String?) {
		if(TextViewHelper.isContainTextOrNoTreat(layoutWrapper.tvTitle, query)
			|| TextViewHelper.isContainTextOrNoTreat(layoutWrapper.tvDescription, query)
			|| TextViewHelper.isContainTextOrNoTreat(layoutWrapper.tvValue, query)) {
			layoutWrapper.rootRelaLayout.visibility = View.VISIBLE
		} else {
			layoutWrapper.rootRelaLayout.visibility = View.GONE
		}
	}

	fun setVisibilityOfElementWithSwitch(layoutWrapper: ZoneLayoutOfElementWithSwitchBinding, query: String?) {
		if(TextViewHelper.isContainTextOrNoTreat(layoutWrapper.tvTitle, query)
			|| TextViewHelper.isContainTextOrNoTreat(layoutWrapper.tvDescription, query)
			|| TextViewHelper.isContainTextOrNoTreat(layoutWrapper.tvValue, query)) {
			layoutWrapper.rootRelaLayout.visibility = View.VISIBLE
		} else {
			layoutWrapper.rootRelaLayout.visibility = View.GONE
		}
	}

	/**
	 * Only title and description are tested, because this binding has no value text.
	 */
	fun setVisibilityOfElementWithoutValue(layoutWrapper: ZoneLayoutOfElementWithoutValueBinding, query: String?) {
		if(TextViewHelper.isContainTextOrNoTreat(layoutWrapper.tvTitle, query)
			|| TextViewHelper.isContainTextOrNoTreat(layoutWrapper.tvDescription, query)) {
			layoutWrapper.rootRelaLayout.visibility = View.VISIBLE
		} else {
			layoutWrapper.rootRelaLayout.visibility = View.GONE
		}
	}

	/**
	 * Builds three lines: the text size, the font, then the type names joined by comma and space.
	 * For example, size 18 with bold and italic set gives 18, then the font, then the bold and
	 * italic strings as one comma-separated line.
	 */
	fun getCurrentTextSizeFontTypeToDisplay(context: Context): String {
		val appConf = AppConfig.getInstance()
		val textSize = appConf.getReadTextSize()
		val font = appConf.getCurrentFont()
		val types = getTypesValuesToDisplay(context)

		return "$textSize\n$font\n" + types.joinToString()
	}

	/**
	 * Maps the stored type labels to string resources in the fixed order bold, italic, underline,
	 * since mutableSetOf keeps insertion order. Matching uses the exact labels checked below, and
	 * if none match the set holds only the normal string, so it is never empty.
	 */
	private fun getTypesValuesToDisplay(context: Context): Set<String> {
		val strArr: MutableSet<String> = mutableSetOf()
		val appConf = AppConfig.getInstance()
		val types = appConf.getCurrentTypesForReadText()
		if (types.contains("Bold type")) {
			strArr.add(context.getString(R.string.bold))
		}
		if (types.contains("Italic type")) {
			strArr.add(context.getString(R.string.italic))
		}
		if (types.contains("Underline type")) {
			strArr.add(context.getString(R.string.underline))
		}
		if (strArr.isEmpty()) {
			strArr.add(context.getString(R.string.normal))
		}
		return strArr
	}

	fun onClickAutoRead(view: SwitchMaterial, viewModel: ViewModelHomeSetting) {
		// Flips the stored state first, so the switch styling and the alarm choice below both use
		// the new value. Each !! throws if that LiveData value is still null.
		viewModel.autoLectureActivated.value = !viewModel.autoLectureActivated.value!!
		Log.d(LOG_TAG, "onClickAutoRead, autoLectureActivated = ${viewModel.autoLectureActivated.value}")
		setThumbAndTrack(view, viewModel.currentTheme.value!!, viewModel.autoLectureActivated.value!!)
		// Turning on schedules the start alarm at timeStartApp; turning off cancels it.
		if (viewModel.autoLectureActivated.value!!) {
			val timeString = viewModel.timeStartApp.value!!
			AlarmStartStopAppHelper.setAlarmStartApp(timeString)
		} else {
			AlarmStartStopAppHelper.cancelAlarmStartApp()
		}
	}

	/**
	 * Mirrors onClickAutoRead, using autoArretActivated, timeStopApp and the stop alarm, without
	 * the log line.
	 */
	fun onClickAutoStop(view: SwitchMaterial, viewModel: ViewModelHomeSetting) {
		viewModel.autoArretActivated.value = !viewModel.autoArretActivated.value!!
		setThumbAndTrack(view, viewModel.currentTheme.value!!, viewModel.autoArretActivated.value!!)
		if (viewModel.autoArretActivated.value!!) {
			val timeString = viewModel.timeStopApp.value!!
			AlarmStartStopAppHelper.setAlarmStopApp(timeString)
		} else {
			AlarmStartStopAppHelper.cancelAlarmStopApp()
		}
	}

}
