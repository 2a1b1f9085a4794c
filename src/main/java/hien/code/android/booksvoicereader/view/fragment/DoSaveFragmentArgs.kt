/*
 * Navigation arguments for the DoSave destination: a file name that defaults to an empty string
 * and a sound file type that defaults to MP3. toBundle writes both values under fixed keys and
 * fromBundle reads them back. A missing key falls back to its default, but a key that is present
 * with a null value throws IllegalArgumentException.
 */
package hien.code.android.booksvoicereader.view.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import hien.code.android.booksvoicereader.model.EnumSoundFileType
import java.io.Serializable

data class DoSaveFragmentArgs(
    val initialSoundFileName: String = "",
    val soundFileType: EnumSoundFileType = EnumSoundFileType.MP3

) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("initialSoundFileName", this.initialSoundFileName)
        // Parcelable is checked first; a Kotlin enum is Serializable through java.lang.Enum, so
        // the second branch is taken unless the enum also implements Parcelable.
        if (Parcelable::class.java.isAssignableFrom(EnumSoundFileType::class.java)) {
            result.putParcelable("soundFileType", this.soundFileType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EnumSoundFileType::class.java)) {
            result.putSerializable("soundFileType", this.soundFileType as Serializable)
        }

        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoSaveFragmentArgs {
            // The class loader is set so that parcelled or serialized values can be resolved to
            // app classes.
            bundle.classLoader = DoSaveFragmentArgs::class.java.classLoader
            val __initialSoundFileName: String
            if (bundle.containsKey("initialSoundFileName")) {
                __initialSoundFileName = bundle.getString("initialSoundFileName") ?: throw IllegalArgumentException(
                    "Argument \"initialSoundFileName\" is marked as non-null but was passed a null value.")
            } else {
                __initialSoundFileName = ""
            }
            val __soundFileType: EnumSoundFileType
            if (bundle.containsKey("soundFileType")) {
                // Neither branch in toBundle would have stored the value in this case, so the code
                // refuses to read it.
                if (!Parcelable::class.java.isAssignableFrom(EnumSoundFileType::class.java) && !Serializable::class.java.isAssignableFrom(
                        EnumSoundFileType::class.java)) {
                    throw UnsupportedOperationException(
                        EnumSoundFileType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A value of some other type stored under this key fails the cast with
                // ClassCastException.
                __soundFileType =
                    bundle.get("soundFileType") as EnumSoundFileType? ?: throw IllegalArgumentException(
                        "Argument \"soundFileType\" is marked as non-null but was passed a null value.")
            } else {
                __soundFileType = EnumSoundFileType.MP3
            }
            return DoSaveFragmentArgs(__initialSoundFileName, __soundFileType)
        }
    }
}
