/*
 * Builds the navigation action from the save screen to the save step. Callers get it only through
 * the companion factory, because the constructor is private. getArguments packs the file name and
 * the sound type into a Bundle under fixed keys, and the destination must read those keys.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.model.EnumSoundFileType
import java.io.Serializable

class SaveToFileFragmentDirections private constructor() {
  private data class ActionSaveToFileToDoSave(
    val initialSoundFileName: String = "",
    val soundFileType: EnumSoundFileType = EnumSoundFileType.MP3
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_SaveToFile_to_DoSave

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("initialSoundFileName", this.initialSoundFileName)
      // The check picks Parcelable if EnumSoundFileType implements it and Serializable otherwise;
      // Kotlin enums are always Serializable, so the type key is always written.
      if (Parcelable::class.java.isAssignableFrom(EnumSoundFileType::class.java)) {
        result.putParcelable("soundFileType", this.soundFileType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(EnumSoundFileType::class.java)) {
        result.putSerializable("soundFileType", this.soundFileType as Serializable)
      }
      return result
    }
  }

  companion object {
    /**
     * With no arguments, the action carries an empty file name and MP3.
     */
    fun actionSaveToFileToDoSave(initialSoundFileName: String = "",
        soundFileType: EnumSoundFileType = EnumSoundFileType.MP3): NavDirections =
        ActionSaveToFileToDoSave(initialSoundFileName, soundFileType)
  }
}
