/*
 * Holds speech settings as LiveData for a settings screen. Seek bar callbacks turn raw progress
 * into rate and pitch values offset by their minimum constants. The test button posts an event on
 * the default EventBus for a subscriber to play the sample text.
 */
package hien.code.android.booksvoicereader.viewmodel

import android.util.Log
import android.widget.SeekBar

import androidx.lifecycle.MutableLiveData

import hien.code.android.booksvoicereader.common.ConstantKt
import hien.code.android.booksvoicereader.events.EventBtnTestSpeech

import org.greenrobot.eventbus.EventBus

class ViewModelSpeechSetting: ViewModelCommon() {
    val LOG_TAG = ViewModelSpeechSetting::class.java.simpleName

    var currentSpeechRate = MutableLiveData<Int>(null)
    var currentSpeechPitch = MutableLiveData<Int>(null)
    var currentTextTestOfLangOfCurrentBook = MutableLiveData<String>(null)
    var currentLangId = MutableLiveData<String>(null)

    private val bus = EventBus.getDefault()
    /**
     * Progress starts at zero, so adding the minimum keeps the stored rate at or above it;
     * progress 5 stores minimum plus 5.
     */
    fun onSpeechRateChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        currentSpeechRate.value = progress + ConstantKt.DEFAULT_SPEECH_RATE_MIN_VALUE
        Log.d(LOG_TAG, "currentSpeechRate.value = ${currentSpeechRate.value}, fromUser = $fromUser")
    }

    fun onSpeechPitchChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        currentSpeechPitch.value = progress + ConstantKt.DEFAULT_SPEECH_PITCH_MIN_VALUE
        Log.d(LOG_TAG, "currentSpeechPitch.value = ${currentSpeechPitch.value}, fromUser = $fromUser")
    }

    fun onClick() {
        bus.post(EventBtnTestSpeech())
    }
}
