/*
 * Connects MainActivity to the default EventBus. The helper subscribes itself when it is built and
 * keeps receiving events until unregister is called. It swaps dialog fragments by tag: any
 * fragment already shown under that tag is removed, and a fresh instance is shown in the same
 * back-stacked transaction. When the save-to-text OK event arrives, it pauses speech, writes the
 * text to a file and posts a book-selected event. It also checks the current book from AppConfig
 * against preferences and storage.
 */
package hien.code.android.booksvoicereader.worker.helper

import android.app.Dialog
import android.os.Environment
import android.util.Log

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction

import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.util.FileUtil
import hien.code.android.booksvoicereader.common.util.FileUtilKt
import hien.code.android.booksvoicereader.events.EV_BookItemSelected
import hien.code.android.booksvoicereader.events.EventConfigChangedFromDialogFragment
import hien.code.android.booksvoicereader.events.EventOkBtnClickedOnSaveToTxtFragment
import hien.code.android.booksvoicereader.model.Book
import hien.code.android.booksvoicereader.model.RealmDAO
import hien.code.android.booksvoicereader.view.activity.MainActivity
import hien.code.android.booksvoicereader.view.fragment.SaveToTxtFileDialogFragment

import java.io.File
import java.io.IOException
import java.lang.reflect.InvocationTargetException

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivityHelper() {
    
    companion object {
        val LOG_TAG = "Book_" + MainActivityHelper::class.java.simpleName
    }
    
    /**
     * Only the secondary constructor sets this. A helper built with the no-arg constructor throws
     * UninitializedPropertyAccessException once a handler or fragment method reads it.
     */
    lateinit var mainActivity: MainActivity
    
    var bus: EventBus = EventBus.getDefault()
    
    /**
     * This init block runs before the secondary constructor body, so the helper is subscribed
     * before mainActivity is assigned.
     */
    init {
        bus.register(this)
    }
    
    constructor(mainActivity: MainActivity) : this() {
        this.mainActivity = mainActivity
    }
    
    /**
     * Call this when the activity goes away, or the default bus keeps this helper and its activity
     * reachable.
     */
    fun unregister() {
        bus.unregister(this)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun onEvent(event: EventConfigChangedFromDialogFragment?) {
        if (event == null) return
        
        val tag = event.tag
        val clazz = event.clazz
        // invoke(null) calls getDialog with no receiver, as a static method of clazz. The returned
        // Dialog is dismissed before a new fragment of the same class replaces it under the same
        // tag.
        val getDialogMethod = clazz.getMethod("getDialog")
        val dialog = getDialogMethod.invoke(null) as Dialog
        dialog.dismiss()
        showNewDialogFragment(tag, clazz)
    }
    
    @Throws(IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    fun showNewDialogFragment(tag: String, clazz: Class<out Any>)
    {
        val ft = removeCurrentFragment(tag)
        // Like getDialog above, newInstance is looked up as a public no-arg method and invoked
        // without a receiver.
        val newInstanceMethod = clazz.getMethod("newInstance")
        val dialogFragment = newInstanceMethod.invoke(null) as DialogFragment
        dialogFragment.show(ft, tag)
    }
    
    fun showNewDialogFragmentKotlin(tag: String, clazz: Class<out DialogFragment>) {
        val ft = removeCurrentFragment(tag)
        // This is a bound reference to Class.newInstance, so call() runs the class's no-arg
        // constructor.
        val method = clazz::newInstance
        val dialogFragment = method.call()
        dialogFragment.show(ft, tag)
    }
    
    /**
     * The returned transaction is not committed here. DialogFragment.show(ft, tag) adds the new
     * dialog and commits the removal and the back-stack entry together.
     */
    private fun removeCurrentFragment(tag: String): FragmentTransaction {
        val fragmentManager = mainActivity.supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        var presentFragment = fragmentManager.findFragmentByTag(tag)
        if (presentFragment != null) {
            ft.remove(presentFragment)
        }
        ft.addToBackStack(null)
        return ft
    }
    
    fun showSaveToTxtFileDialogFragment(texts: String) {
        val tag = SaveToTxtFileDialogFragment.LOG_TAG
        val ft = removeCurrentFragment(tag)
        val saveToTxtFileDialogFragment = SaveToTxtFileDialogFragment.newInstance(texts)
        saveToTxtFileDialogFragment.show(ft, tag)
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    @Throws(IOException::class)
    fun onEvent(event: EventOkBtnClickedOnSaveToTxtFragment?) {
        Log.d(LOG_TAG, "on EventOkBtnClickedOnSaveToTxtFragment")
        //stop reading if reading
        val appConfig = AppConfig.getInstance()
        // playPauseBtnsClicked toggles playback, so it is called only while speaking, which avoids
        // starting speech.
        if (appConfig.isSpeaking) {
            mainActivity.playPauseBtnsClicked()
        }
        
        // Unlike the config handler, a null event here throws NullPointerException instead of
        // returning.
        val fileName = event!!.fileName
        // The Book is given this directory path, which is built separately from the location
        // FileUtil.getFile picks.
        val dir = "${Environment.getExternalStorageDirectory()}/Book_Voice_Reader/Txt"
        val file = FileUtil.getFile(mainActivity, "Txt",
                fileName, false, true)
        FileUtilKt.writeTextsToFile(file, event.texts)
        val bookItem = Book(fileName, dir)
        // A name saved again holds the new text: the pages stored for the old one are not shown.
        RealmDAO.getInstance().deleteBooksById(bookItem.id)
        bus.post(EV_BookItemSelected(bookItem))
    }
    
    fun isBookInStorage(bookPath: String, bookName: String): Boolean {
        // The path is joined with "/", so "/sdcard/Books" and "a.txt" give "/sdcard/Books/a.txt".
        val bookFile = File(bookPath + "/" + bookName)
        return bookFile.exists()
    }
    
    fun isCurrentBookInStorage(): Boolean {
        val appConfig = AppConfig.getInstance()
        val bookPath = appConfig.currentBookPath
        val bookName = AppConfig.getInstance().currentBookName
        
        return isBookInStorage(bookPath, bookName)
    }
    
    fun isCurrentBookInPreferences(): Boolean {
        val bookPath = AppConfig.getInstance().currentBookPath
        val bookName = AppConfig.getInstance().currentBookName
        
        // Returns true when either the path or the name is non-empty, and false only when both are
        // empty strings.
        return (bookPath != "" || bookName != "")
    }
}
