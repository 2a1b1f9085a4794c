/*
 * Hosts the reader: onCreate wires the singletons, the event bus, data binding, drawer, tabs and
 * play controls, then either runs the first-launch checks or opens the stored book. Opening a book
 * loads its pages into the store behind RealmDAO through a writer when needed, then makes it
 * current, splits the current page into sentences held in phrases and posts an update to the tabs.
 * Reading speaks one sentence at a time: each done event of a reading utterance advances the
 * stored sentence index, then the page, and stops after the last page. Buttons, notification
 * actions, media keys, audio focus and headset events all route into the same few methods, with
 * AppConfig holding the shared speaking flag, current book and page.
 */
package hien.code.android.booksvoicereader.view.activity

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageButton
import android.widget.RemoteViews
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.NotificationCompat
import androidx.core.view.GravityCompat
import com.google.android.material.navigation.NavigationView
import hien.code.android.booksvoicereader.BuildConfig
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.AppContext
import hien.code.android.booksvoicereader.common.ConstantKt
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.IConstant.*
import hien.code.android.booksvoicereader.adapter.FragmentsBookAdapter
import hien.code.android.booksvoicereader.common.util.DateTimeUtil
import hien.code.android.booksvoicereader.common.util.GraphicUtil
import hien.code.android.booksvoicereader.common.util.ProjectUtil
import hien.code.android.booksvoicereader.databinding.ActivityMainBinding
import hien.code.android.booksvoicereader.databinding.NavHeaderMainBinding
import hien.code.android.booksvoicereader.events.*
import hien.code.android.booksvoicereader.model.*
import hien.code.android.booksvoicereader.view.component.MyProgressDialogWithCancelBtn
import hien.code.android.booksvoicereader.view.fragment.*
import hien.code.android.booksvoicereader.view.helpers.TooltipTourGuideHelper
import hien.code.android.booksvoicereader.viewmodel.ViewModelMainActivity
import hien.code.android.booksvoicereader.worker.FactoryWriterBookToDB
import hien.code.android.booksvoicereader.worker.MyFFmpeg
import hien.code.android.booksvoicereader.worker.WriterBookToDB
import hien.code.android.booksvoicereader.worker.asyntask.AtGetAllBooksFiles
import hien.code.android.booksvoicereader.worker.helper.AlarmStartStopAppHelper
import hien.code.android.booksvoicereader.worker.helper.BookHelper
import hien.code.android.booksvoicereader.worker.helper.MainActivityHelper
import hien.code.android.booksvoicereader.worker.listener.AudioFocusManager
import hien.code.android.booksvoicereader.worker.service.MediaService
import hien.code.android.booksvoicereader.worker.service.OnClearFromRecentService
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The reader screen: drawer, toolbar menu, the five tabs of the current book, the play controls
 * and the seek bar. It drives the speaker page by page, sentence by sentence.
 */
class MainActivity : AppCompatActivity(), NavigationView.OnNavigationItemSelectedListener,
        TtsStatusDialog.IBtnClickListener, IConstant {

    val LOG_TAG = MainActivity::class.java.simpleName
    /**
     * getNotification checks isInitialized, so it works even when called before onCreate assigns
     * this.
     */
    lateinit var dataBinding: ActivityMainBinding
    lateinit var mainActivityHelper: MainActivityHelper
    /**
     * Assigned in onCreateOptionsMenu; getMenu throws UninitializedPropertyAccessException if
     * called earlier.
     */
    private lateinit var menu: Menu
    private lateinit var audioFocusManager: AudioFocusManager
    /**
     * Set once startReading has requested focus, so onDestroy releases focus only when it was
     * asked for.
     */
    private var audioFocusRequested = false

    // event bus
    private val bus = EventBus.getDefault()

    /**
     * Built with the activity object, before its Context is attached and before onCreate.
     */
    private val mediator = MainMediator(this)

    /**
     * Scoped by the viewModels delegate to this activity, so it survives re-creation such as
     * rotation or recreate after a theme change.
     */
    private val viewModel: ViewModelMainActivity by viewModels()

    // pages loading
    private var writer: WriterBookToDB? = null
    /**
     * At most one is shown: loadPages dismisses the previous dialog before making a new one.
     */
    private var progressDialog: MyProgressDialogWithCancelBtn? = null
    /**
     * True when a page load was started while reading; the finish handler then restarts reading,
     * and cancelling or a load error clears it.
     */
    private var readAfterLoading = false

    // the sentences of the current page
    private var phrases: List<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(LOG_TAG, "============================================================================================================")
        // AppConfig reads its preferences through the main activity when it is first loaded.
        AppContext.getInstance().mainAct = this
        val appConfig = AppConfig.getInstance()

        // set theme
        val currentTheme = hien.code.android.booksvoicereader.common.currentTheme
        // Any theme other than CUSTOM_THEME_KEY is passed to setDefaultNightMode as a mode; it is
        // set before super.onCreate so the first inflation already uses it.
        if (currentTheme != CUSTOM_THEME_KEY) {
            AppCompatDelegate.setDefaultNightMode(currentTheme)
        }
        super.onCreate(savedInstanceState)

        // These set-ups run before bus.register below, so no event handler here can run before
        // they exist.
        RealmDAO.with(this)
        FontsManager.getInstance().initMap(this)
        appConfig.initSpeaker(this)
        // Only fresh starts count as launches; checkTtsEngines shows the ad-free prompt from the
        // third one.
        if (savedInstanceState == null) appConfig.setCountTimesLaunchedApp(appConfig.countTimesLauchedApp + 1)
        MyFFmpeg.getInstance().init(applicationContext)
        AlarmStartStopAppHelper.init(this)
        audioFocusManager = AudioFocusManager(this)

        // event bus
        bus.register(this)
        mainActivityHelper = MainActivityHelper(this)

        // binding
        dataBinding = ActivityMainBinding.inflate(layoutInflater)
        // Lets the layouts' LiveData expressions follow this activity's lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.viewmodel = viewModel
        setContentView(dataBinding.root)

        val toolbar = dataBinding.appBarMain.toolbar
        setSupportActionBar(toolbar)
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        val toggle = ActionBarDrawerToggle(this, dataBinding.drawerLayout, toolbar,
                R.string.open_navigation_drawer, R.string.close_navigation_drawer)
        dataBinding.drawerLayout.addDrawerListener(toggle)
        toggle.syncState()
        dataBinding.navView.setNavigationItemSelectedListener(this)
        // The drawer header is a separate view, so its binding is made from header index 0 rather
        // than from dataBinding.
        NavHeaderMainBinding.bind(dataBinding.navView.getHeaderView(0)).run {
            tvAppName.text = getString(R.string.app_name)
            tvAppVersion.text = getString(R.string.app_version) + " " + BuildConfig.VERSION_NAME
            tvUpdateDate.text = DateTimeUtil.getUpdateDate(this@MainActivity)
        }

        val contentMain = dataBinding.appBarMain.contentMain
        contentMain.viewpager.adapter = FragmentsBookAdapter(supportFragmentManager, applicationContext)
        // setupWithViewPager creates one tab per adapter page and keeps tab and page selection in
        // step.
        contentMain.slidingTabs.setupWithViewPager(contentMain.viewpager)
        contentMain.viewpager.currentItem = DETAIL_FRAGMENT_POSITION_INDEX

        // Sentence buttons step by one sentence and page buttons by one page; moveToPhrase and
        // goToPage ignore steps past either end.
        findViewById<ImageButton>(R.id.play_pause_btn).setOnClickListener { playPauseBtnsClicked() }
        findViewById<ImageButton>(R.id.fast_forward_btn).setOnClickListener { moveToPhrase(+1) }
        findViewById<ImageButton>(R.id.fast_backward_btn).setOnClickListener { moveToPhrase(-1) }
        findViewById<ImageButton>(R.id.next_page_btn).setOnClickListener { moveToPage(+1) }
        findViewById<ImageButton>(R.id.previous_page_btn).setOnClickListener { moveToPage(-1) }
        contentMain.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {}
            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            // Only the release position is used, so dragging across sentences does not speak each
            // one.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val page = appConfig.currentPageInDB ?: return
                if (phrases.isEmpty()) return
                // Clamped into the sentence range: with 5 sentences a progress of 7 becomes 4.
                changePhrase(page, seekBar.progress.coerceIn(0, phrases.size - 1))
            }
        })

        // the storage roots for the folders browser
        val root = Environment.getExternalStorageDirectory()
        // The root is stored with an empty path; getAllBooksFiles takes entries with an empty path
        // as the roots to scan.
        StorageManager.getInstance().addFolderOrFile(FolderOrFile(root.absolutePath, "", null, HashSet()))
        appConfig.currentFolderName = ROOT_FOLDER_NAME

        // Runs once the binding and tabs exist, and before applyFullScreen, which calls the
        // mediator as well.
        mediator.onCreate()
        applyFullScreen()

        // Channels exist from API 26; getNotification builds its notifications for this channel
        // id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                    NotificationChannel(NOTIFICATION_CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW))
        }
        // updateNotification posts only while OnClearFromRecentService is running.
        startService(Intent(this, OnClearFromRecentService::class.java))
        startService(Intent(this, MediaService::class.java))

        // A re-creation (theme change, rotation) is no new launch: the book is shown again at once.
        if (savedInstanceState == null) checkTtsEngines() else beginApp()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.main, menu)
        // Kept for getMenu; before this callback the menu does not exist.
        this.menu = menu
        return true
    }

    fun getMenu(): Menu = menu

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val appConfig = AppConfig.getInstance()
        // During the tour, the menu items show their own tooltip first.
        val guide = GuideRightMenuItemsManager.getInstance().getObjectToGuideById(item.itemId)
        // During the tour a not-yet-presented item is consumed: the full-screen item shows its
        // tooltip, the others do nothing here.
        if (appConfig.isShouldDisplayTourGuide && guide != null && !guide.isPresented) {
            if (item.itemId == R.id.action_full_screen) {
                TooltipTourGuideHelper.presentTooltipTourguideOfMenuItemFullScreen()
            }
            return true
        }
        when (item.itemId) {
            R.id.action_full_screen -> {
                // Toggles the stored flag; applyFullScreen reads it back to hide or show the
                // toolbar, tabs and large banners.
                appConfig.setInFullScreen(!appConfig.inFullScreen())
                applyFullScreen()
                return true
            }
            R.id.action_settings -> {
                // The settings result returns to onActivityResult under
                // REQUEST_CODE_LAUNCH_SETTING.
                startActivityForResult(Intent(this, SettingActivity::class.java), ConstantKt.REQUEST_CODE_LAUNCH_SETTING)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // The drawer closes for every item, whether the tour is on or not.
        dataBinding.drawerLayout.closeDrawer(GravityCompat.START)
        val guide = GuideLeftNavItemsManager.getInstance().getObjectToGuideById(item.itemId)
        // Same tour rule as the toolbar menu: a guided item not yet presented shows its tooltip
        // instead of acting.
        if (AppConfig.getInstance().isShouldDisplayTourGuide && guide != null && !guide.isPresented) {
            when (item.itemId) {
                R.id.nav_recent_books -> TooltipTourGuideHelper.presentTooltipTourGuideOfNavRecents()
                R.id.nav_search_book -> TooltipTourGuideHelper.presentTooltipTourGuideOfNavSearchBook()
                R.id.nav_all_txt -> TooltipTourGuideHelper.presentTooltipTourGuideOfNavAllTxtBooks()
                R.id.nav_all_pdf -> TooltipTourGuideHelper.presentTooltipTourGuideOfNavAllPdfBooks()
                R.id.nav_all_docx -> TooltipTourGuideHelper.presentTooltipTourGuideOfNavAllDocxBooks()
                R.id.nav_all_epub -> TooltipTourGuideHelper.presentTooltipTourGuideOfNavAllEpubBooks()
            }
            return true
        }
        when (item.itemId) {
            R.id.nav_recent_books -> ReadOrBeingReadBooksDialog.newInstance().show(supportFragmentManager, ReadOrBeingReadBooksDialog.LOG_TAG)
            R.id.nav_search_book -> BrowserFoldersOrFilesDialog.newInstance().show(supportFragmentManager, BrowserFoldersOrFilesDialog.LOG_TAG)
            // The four file-type items scan all storage roots for files with that type's
            // extension.
            R.id.nav_all_txt -> getAllBooksFiles(EnumFileType.TXT)
            R.id.nav_all_pdf -> getAllBooksFiles(EnumFileType.PDF)
            R.id.nav_all_docx -> getAllBooksFiles(EnumFileType.DOCX)
            R.id.nav_all_epub -> getAllBooksFiles(EnumFileType.EPUB)
        }
        // Returning true shows the tapped item as selected.
        return true
    }

    override fun onBackPressed() {
        // Back first closes the drawer, then leaves full screen, and only when neither applies
        // counts the press and lets the activity finish.
        if (dataBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            dataBinding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }
        val appConfig = AppConfig.getInstance()
        // The toolbar is hidden in full screen: Back brings it back.
        if (appConfig.inFullScreen()) {
            appConfig.setInFullScreen(false)
            applyFullScreen()
            return
        }
        appConfig.setCountTimesBackButtonOfDevicePressed(appConfig.countTimesBackButtonOfDevicePressed + 1)
        super.onBackPressed()
    }

    // ------------------------------------------------------------------------------------ start

    /**
     * Without Google's engine, the user is told how to get it; then comes the ad-free app prompt
     * and the tour guide, before the book opens.
     */
    private fun checkTtsEngines() {
        // A speaker whose tts is null counts as having no engines.
        val engines = AppConfig.getInstance().speaker.tts?.engines ?: emptyList()
        if (engines.none { it.name == GOOGLE_TTS_NAME }) {
            val dialog = TtsStatusDialog.newInstance()
            // Example: two installed engines, neither named GOOGLE_TTS_NAME, give
            // MORE_ONE_ENGINE_NO_GOOGLE_TTS.
            dialog.setTtsStatus(when (engines.size) {
                0 -> ETtsStatus.NO_ENGINE
                1 -> ETtsStatus.ONE_ENGINE_NO_GOOGLE_TTS
                else -> ETtsStatus.MORE_ONE_ENGINE_NO_GOOGLE_TTS
            })
            dialog.setTitle(getString(R.string.tts_engine_problem))
            dialog.setMsg(getString(if (engines.isEmpty()) R.string.no_tts_engine else R.string.neu_nhieu_bodoc_haychon_google))
            dialog.setMsg_2(getString(R.string.install_google_tts))
            dialog.setDialogBtnClickListener(this)
            // show does not wait for the user: the prompt or tour below starts in the same call.
            dialog.show(supportFragmentManager, "TtsStatusDialog")
        }
        val appConfig = AppConfig.getInstance()
        // On the third fresh launch or later, with the prompt enabled, the tour is not started
        // here; onActivityResult calls callTourGuideIfNeed when the store request returns.
        if (appConfig.shouldDislayPromptInstallAppNoAdsDialog() && appConfig.countTimesLauchedApp >= 3) {
            val prompt = PromptUserInstallAppNoAdsDialog.newInstance()
            prompt.setDialogBtnClickListener(NoAdsDialogListener(this))
            prompt.show(supportFragmentManager, PromptUserInstallAppNoAdsDialog.LOG_TAG)
        } else {
            callTourGuideIfNeed()
        }
    }

    /** TtsStatusDialog: OK opens Google's engine in the store. */
    override fun onOkBtnClicked() {
        ProjectUtil.openAppInPlayStore(this, GOOGLE_TTS_NAME) {
            GraphicUtil.toastLong(this, getString(R.string.ko_timthay_ungdung))
        }
    }

    fun callTourGuideIfNeed() {
        // Either the tour dialog opens, with beginApp left to its cancel button, or the book opens
        // at once.
        if (AppConfig.getInstance().isShouldDisplayTourGuide) {
            // the view model outlives the dialog: a new one must not find the last answer
            viewModel.canDisplayingDialogTourGuide.value = true
            val dialog = OpenTourguideDialog.newInstance()
            dialog.setDialogBtnClickListener(tourGuideDialogListener)
            dialog.show(supportFragmentManager, "OpenTourguideDialog")
        } else {
            beginApp()
        }
    }

    private val tourGuideDialogListener = object : OpenTourguideDialog.IBtnClickListener {
        override fun onOkBtnClicked() {
            // The menu and drawer handlers read isPresented from these two managers during the
            // tour.
            GuideLeftNavItemsManager.getInstance().setAllObjectToNotPresented()
            GuideRightMenuItemsManager.getInstance().setAllObjectToNotPresented()
            TooltipTourGuideHelper.presentShowcaseSequence()
        }

        override fun onCancelBtnClicked() {
            // Clearing the flag makes later callTourGuideIfNeed calls go straight to beginApp.
            AppConfig.getInstance().isShouldDisplayTourGuide = false
            beginApp()
        }
    }

    /**
     * Opens the current book when the preferences name one that is still in storage.
     */
    fun beginApp() {
        // The voice refresh runs one second later and is skipped if the activity is destroyed by
        // then.
        dataBinding.root.postDelayed({ if (!isDestroyed) updateVoicesOfAllLangs() }, 1000)
        // Both checks must pass; otherwise no book opens here and the user picks one from the
        // drawer.
        if (mainActivityHelper.isCurrentBookInPreferences() && mainActivityHelper.isCurrentBookInStorage()) {
            val appConfig = AppConfig.getInstance()
            // openBook looks up the stored copy through this object's id.
            openBook(Book(appConfig.currentBookName, appConfig.currentBookPath))
        }
    }

    // ------------------------------------------------------------------------------------ books

    private fun getAllBooksFiles(fileType: EnumFileType) {
        // Storage roots carry an empty path, so this yields the root folder names to scan.
        val dirs = StorageManager.getInstance().allFoldersOrFiles.filter { it.path == "" }.map { it.name }
        AtGetAllBooksFiles(fileType.extension).execute(dirs)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_FinishGetAllFilesBooks) {
        // The title is the localized heading followed by the event's file type.
        val dialog = FileBookDialog.newInstance(getString(R.string.tatca_sach_tep) + " " + event.fileType)
        dialog.setList(event.fileBooks)
        dialog.show(supportFragmentManager, FileBookDialog.LOG_TAG)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_BookItemSelected) {
        openBook(event.book)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_BookItemSelectedSameWithCurrentBook) {
        // The picked book is already open, so only the detail tab is brought back.
        dataBinding.appBarMain.contentMain.viewpager.currentItem = DETAIL_FRAGMENT_POSITION_INDEX
    }

    /**
     * The book becomes the current one once its pages are in the store, from there or loaded first;
     * a book that gives no pages leaves the current one as it was.
     */
    fun openBook(book: Book) {
        // Pausing first keeps a sentence of the old book from being spoken after the switch.
        if (AppConfig.getInstance().isSpeaking) pauseReading()
        val bookInDB = RealmDAO.getInstance().getBookById(book.id)
        // The stored current page must also be written; a page id is the book id, a slash and the
        // zero-based page index, so page 3 of book b is "b/3".
        if (bookInDB != null && RealmDAO.getInstance().isPageInDB(bookInDB.id + "/" + bookInDB.currentPage)) {
            RealmDAO.getInstance().createOrUpdateRecentViewDate(bookInDB, DateTimeUtil.getCurrentDateTime(this))
            showAsCurrentBook(bookInDB)
        } else {
            // A stored book loads from its saved page, a new one from page 0.
            loadPages(bookInDB ?: book, bookInDB?.currentPage ?: 0)
        }
    }

    private fun loadPages(book: Book, page: Int) {
        // With no writer for this book nothing is shown and the current book stays as it was.
        val newWriter = FactoryWriterBookToDB(book).getWriter(this) ?: return
        writer = newWriter
        progressDialog?.dismiss()
        // Cancel stops this writer and drops a pending restart of reading.
        progressDialog = MyProgressDialogWithCancelBtn(this) {
            newWriter.stop()
            readAfterLoading = false
        }.apply {
            // The message names the book; the dialog stays up until the load ends or is cancelled.
            setMessage(getString(R.string.retrieving_data) + " " + book.name)
            setRemark(getString(R.string.ban_cothe_phai_doilau))
            show()
        }
        // The subscribers for EV_FinishWritePagesToDB and the two error events below close this
        // load and its dialog.
        newWriter.writeBookToDB(book, page)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_FinishWritePagesToDB) {
        progressDialog?.dismiss()
        writer = null
        // The book is fetched again from the store; if it is not there, the load ends with no book
        // shown.
        val book = RealmDAO.getInstance().getBookById(event.book.id) ?: return
        // A saved page that was not written is replaced by page 0, so the book never opens on a
        // missing page.
        if (!RealmDAO.getInstance().isPageInDB(book.id + "/" + book.currentPage)) {
            RealmDAO.getInstance().createOrUpdateIndexCurrentPageOfBookInDB(book, 0)
        }
        showAsCurrentBook(book)
        // Set only by goToPage, when it had to load a page while reading.
        if (readAfterLoading) {
            readAfterLoading = false
            startReading()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_ErrorGetBookPagesFromStorage) {
        progressDialog?.dismiss()
        readAfterLoading = false
        // The current book is left unchanged.
        GraphicUtil.showAlertDialog(this, getString(R.string.chu_y), getString(R.string.error_get_book_pages) + ". " + getString(R.string.ban_haychon_sachkhac) + ".", false, 0L)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_GetEmptyBookFromStorage) {
        progressDialog?.dismiss()
        readAfterLoading = false
        GraphicUtil.showAlertDialog(this, getString(R.string.chu_y), getString(R.string.khongco_noidung) + ". " + getString(R.string.ban_haychon_sachkhac) + ".", false, 0L)
    }

    private fun showAsCurrentBook(book: Book) {
        // The stored name and path are what beginApp reopens on the next start.
        AppConfig.getInstance().currentBookName = book.name
        AppConfig.getInstance().currentBookPath = book.path
        showBook(book)
        dataBinding.appBarMain.contentMain.viewpager.currentItem = DETAIL_FRAGMENT_POSITION_INDEX
    }

    private fun showBook(book: Book) {
        // phrases is rebuilt for every page shown; the seek bar, counters and speaking all index
        // into it.
        phrases = AppConfig.getInstance().generatePhrasesForCurrentPage(book)
        supportActionBar?.title = book.name
        // The tabs refresh from this event.
        bus.post(EV_UpdateFragments(book))
        updateProgressViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnPageItemSelected) {
        goToPage(event.pagePosition)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnBookMarkNodeClicked) {
        goToPage(event.pageIndex)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_UserScrollPdfViewByHand) {
        goToPage(event.scrolledPage)
    }

    /**
     * Makes page index the current page of the current book, loading its block when it is not in
     * the store yet. Reading goes on from its first sentence when it was reading.
     */
    private fun goToPage(index: Int) {
        val appConfig = AppConfig.getInstance()
        val book = appConfig.currentBookInDB ?: return
        // Out-of-range indexes are ignored: with 10 pages, -1 or 10 does nothing, so next page on
        // the last page is a no-op.
        if (index < 0 || index >= book.totalPages) return
        val wasSpeaking = appConfig.isSpeaking
        if (wasSpeaking) pauseReading()
        val page = RealmDAO.getInstance().getPageById(book.id + "/" + index)
        if (page == null) {
            // The load's finish handler restarts reading only if it was on.
            readAfterLoading = wasSpeaking
            loadPages(book, index)
            return
        }
        // A page reached here always starts at its first sentence.
        RealmDAO.getInstance().createOrUpdateIndexCurrentPageOfBookInDB(book, index)
        RealmDAO.getInstance().createOrUpdateCurrentPhraseOfPageInDB(page, 0)
        showBook(book)
        if (wasSpeaking) startReading()
    }

    private fun moveToPage(step: Int) {
        val book = AppConfig.getInstance().currentBookInDB ?: return
        // Bounds are checked in goToPage.
        goToPage(book.currentPage + step)
    }

    // ------------------------------------------------------------------------------------ reading

    fun playPauseBtnsClicked() {
        // The shared speaking flag decides the action, so screen, notification and media buttons
        // stay in agreement.
        if (AppConfig.getInstance().isSpeaking) pauseReading() else startReading()
    }

    private fun startReading() {
        val appConfig = AppConfig.getInstance()
        val book = appConfig.currentBookInDB
        if (book == null) {
            GraphicUtil.toastLong(this, getString(R.string.hay_chon_mot_sach_tu_bonho_thietbi))
            return
        }
        // Without a language set, the language tab is shown instead of reading.
        if (!appConfig.isBookHaveLanguage) {
            dataBinding.appBarMain.contentMain.viewpager.currentItem = LANGUAGE_FRAGMENT_POSITION_INDEX
            GraphicUtil.toastLong(this, getString(R.string.choose_language_of_book))
            return
        }
        // Rebuilt before speaking; an empty page shows a toast and leaves reading off.
        phrases = appConfig.generatePhrasesForCurrentPage(book)
        if (phrases.isEmpty()) {
            GraphicUtil.toastLong(this, getString(R.string.trangsach_koco_noidung))
            return
        }
        // The flag is set before the first sentence so the done handler keeps chaining sentences.
        appConfig.isSpeaking = true
        // Focus is requested on each start; audioFocusRequested tells onDestroy to release it.
        audioFocusManager.requestAudioAndListen()
        audioFocusRequested = true
        updatePlayPauseButton()
        speakCurrentPhrase()
    }

    private fun pauseReading() {
        val appConfig = AppConfig.getInstance()
        appConfig.isSpeaking = false
        // With no speaker, only the flag, button and notification change.
        appConfig.speaker?.stopSpeak()
        updatePlayPauseButton()
        updateNotification()
    }

    private fun speakCurrentPhrase() {
        val appConfig = AppConfig.getInstance()
        val book = appConfig.currentBookInDB ?: return
        val page = appConfig.currentPageInDB ?: return
        // Nothing is spoken when the book has no language.
        val language = BookHelper.getLangOfBook(book) ?: return
        // coerceIn needs a non-empty list; a stored index 9 with 6 sentences speaks index 5.
        val index = page.currentPhrase.coerceIn(0, phrases.size - 1)
        appConfig.speaker.speakFromText(language, phrases[index],
                appConfig.speechRate / SPEECH_SETTING_DIVISOR, appConfig.speechPitch / SPEECH_SETTING_DIVISOR)
        updateProgressViews()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnDoneOfSpeaker) {
        // Only ends of reading utterances count, and only while reading: test or voice-update
        // utterances and one ending after a pause are ignored.
        if (event.modeUsageTts != EnumModeUsageTts.SPEAK || !AppConfig.getInstance().isSpeaking) return
        val appConfig = AppConfig.getInstance()
        val page = appConfig.currentPageInDB ?: return
        val book = appConfig.currentBookInDB ?: return
        when {
            // Example: 6 sentences at index 4 move to 5 and speak it; at 5 the next page opens,
            // and after the last page reading stops.
            page.currentPhrase + 1 < phrases.size -> {
                RealmDAO.getInstance().createOrUpdateCurrentPhraseOfPageInDB(page, page.currentPhrase + 1)
                bus.post(EV_UpdateViewFromMainAct())
                speakCurrentPhrase()
            }
            // goToPage sees reading on, so it pauses, moves and restarts from the new page's first
            // sentence.
            book.currentPage + 1 < book.totalPages -> goToPage(book.currentPage + 1)
            else -> {
                pauseReading()
                bus.post(EV_FinishReadBook())
                GraphicUtil.toastLong(this, getString(R.string.end_of_book))
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnStartOfSpeaker) {
        if (event.modeUsageTts == EnumModeUsageTts.SPEAK_TO_UPDATE_VOICES) {
            // The voices are taken when the silent utterance starts, then it is stopped at once
            // and the language tab refreshes.
            LanguagesManager.getInstance().updateVoicesForEachLang(event.textToSpeech.voices)
            event.textToSpeech.stop()
            bus.post(EV_UpdateLangFragment())
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnErrorWhenSpeak) {
        // Speak errors pause only reading utterances.
        if (event.modeUsageTts == EnumModeUsageTts.SPEAK) pauseReading()
    }

    /**
     * One sentence forward or back on the current page.
     */
    private fun moveToPhrase(step: Int) {
        val page = AppConfig.getInstance().currentPageInDB ?: return
        val newPhrase = page.currentPhrase + step
        // No wrap-around: before the first or after the last sentence nothing happens.
        if (newPhrase < 0 || newPhrase >= phrases.size) return
        changePhrase(page, newPhrase)
    }

    private fun changePhrase(page: Page, newPhrase: Int) {
        val previous = page.currentPhrase
        RealmDAO.getInstance().createOrUpdateCurrentPhraseOfPageInDB(page, newPhrase)
        // The event carries the index from before the change.
        bus.post(EvProgressSeekbarChanged(previous))
        afterPhraseChanged()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_TextSelected) {
        val page = AppConfig.getInstance().currentPageInDB ?: return
        // The selected index becomes the current sentence; when reading, speakCurrentPhrase clamps
        // it to the list.
        RealmDAO.getInstance().createOrUpdateCurrentPhraseOfPageInDB(page, event.indexNewCurrentSentence)
        afterPhraseChanged()
    }

    private fun afterPhraseChanged() {
        bus.post(EV_UpdateViewFromMainAct())
        // speakCurrentPhrase updates the progress views itself, so exactly one of the two runs.
        if (AppConfig.getInstance().isSpeaking) speakCurrentPhrase() else updateProgressViews()
    }

    private fun updateProgressViews() {
        val contentMain = dataBinding.appBarMain.contentMain
        val book = AppConfig.getInstance().currentBookInDB ?: return
        val page = AppConfig.getInstance().currentPageInDB
        val phrase = page?.currentPhrase ?: 0
        // max is the last sentence index, and 0 for an empty page.
        contentMain.seekBar.max = (phrases.size - 1).coerceAtLeast(0)
        contentMain.seekBar.progress = phrase
        // Counters are one-based: page index 2 of 10 shows 3/10.
        contentMain.tvProgress.text = getString(R.string.page) + " " + (book.currentPage + 1) + "/" + book.totalPages +
                " - " + getString(R.string.phrase) + " " + (phrase + 1) + "/" + phrases.size
        // Whole pages plus the share of the current one, in integer division: page index 2 of 10
        // at sentence 3 of 6 gives (200 + 50) / 10 = 25.
        val percent = if (book.totalPages > 0) (book.currentPage * 100 + if (phrases.isEmpty()) 0 else phrase * 100 / phrases.size) / book.totalPages else 0
        contentMain.tvPercent.text = "$percent%"
        updateNotification()
    }

    private fun updatePlayPauseButton() {
        findViewById<ImageButton>(R.id.play_pause_btn).setImageResource(
                if (AppConfig.getInstance().isSpeaking) R.drawable.ic_pause else R.drawable.ic_play)
    }

    // ------------------------------------------------------------------------------------ language

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_LanguageItemSelected) {
        val appConfig = AppConfig.getInstance()
        val book = appConfig.currentBookInDB ?: return
        // An unknown displayed name leaves the book unchanged.
        val language = LanguagesManager.getInstance().getLangByName(event.langDisplayedName) ?: return
        val wasSpeaking = appConfig.isSpeaking
        if (wasSpeaking) pauseReading()
        RealmDAO.getInstance().createOrUpdateLanguageOfBookInDB(book, language.code)
        // A missing voice name is stored as empty.
        RealmDAO.getInstance().createOrUpdateVoiceNameOfBookInDB(book, event.currentVoiceName ?: "")
        language.currentVoiceName = book.voiceName
        dataBinding.appBarMain.contentMain.viewpager.currentItem = DETAIL_FRAGMENT_POSITION_INDEX
        // Reading restarts with the new language if it was on.
        if (wasSpeaking) startReading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_CancelBtnClickedLangFragment) {
        dataBinding.appBarMain.contentMain.viewpager.currentItem = DETAIL_FRAGMENT_POSITION_INDEX
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_OnErrorSetLang) {
        // Reading stops before the dialog for installing voice data.
        pauseReading()
        val dialog = OpenVoiceDataSettingDialog.newInstance(event.language)
        dialog.setDialogBtnClickListener(object : OpenVoiceDataSettingDialog.IBtnClickListener {
            override fun onOkBtnClicked() {
                // Opens the platform's screen for installing TTS voice data.
                startActivity(Intent(TextToSpeech.Engine.ACTION_INSTALL_TTS_DATA))
            }

            override fun onCancelBtnClicked() {}
        })
        dialog.show(supportFragmentManager, OpenVoiceDataSettingDialog.LOG_TAG)
    }

    /** The speaker changed its engine, or asks for one more try: the sentence is spoken again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_NeedTrySpeak) {
        if (AppConfig.getInstance().isSpeaking) speakCurrentPhrase()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_ChangeTtsEngine) {
        if (AppConfig.getInstance().isSpeaking) speakCurrentPhrase()
    }

    /**
     * The engine gives its voices once it speaks: a silent utterance fills the voices of every
     * language of the language tab.
     */
    private fun updateVoicesOfAllLangs() {
        // Without a known ENGLISH_US language the refresh is skipped.
        val language = LanguagesManager.getInstance().getLangByCode(ENGLISH_US) ?: return
        AppConfig.getInstance().speaker.speakToUpdateVoicesOfAllLangs(language, "", " ", 1f, 1f)
    }

    // ------------------------------------------------------------------------------------ notification, media, alarms

    fun getNotification(): Notification {
        val appConfig = AppConfig.getInstance()
        // A custom layout; its texts are copied from the on-screen progress views.
        val views = RemoteViews(packageName, R.layout.custom_notification_for_custom_theme)
        views.setTextViewText(R.id.tv_app_name, getString(R.string.app_name))
        views.setTextViewText(R.id.tv_book_name, appConfig.currentBookName)
        // Before onCreate assigns dataBinding, the progress texts are left as the layout has them.
        if (::dataBinding.isInitialized) {
            views.setTextViewText(R.id.tv_progress, dataBinding.appBarMain.contentMain.tvProgress.text)
            views.setTextViewText(R.id.tv_percent, dataBinding.appBarMain.contentMain.tvPercent.text)
        }
        // Request code 5 keeps the quit intent apart from the action intents, which use 0 to 4.
        views.setOnClickPendingIntent(R.id.quit_app_btn, ProjectUtil.createOnClickBtnsNotificationIntent(this, 5, QUIT_APP_ACTION))
        val builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_launcher)
                .setCustomContentView(views)
                .setOnlyAlertOnce(true)
                .setOngoing(true)
                .setContentIntent(android.app.PendingIntent.getActivity(this, 0, packageManager.getLaunchIntentForPackage(packageName), 0))
        // Each entry's list index becomes its request code, so the order keeps the five intents
        // distinct.
        val actions = listOf(
                Triple(R.drawable.ic_previous_page, PREVIOUS_PAGE_ACTION, R.string.previous_page),
                Triple(R.drawable.ic_fast_backward, FAST_BACKWARD_ACTION, R.string.fast_backward_button),
                Triple(if (appConfig.isSpeaking) R.drawable.ic_pause else R.drawable.ic_play, PLAY_PAUSE_ACTION, R.string.read_pause_btn),
                Triple(R.drawable.ic_fast_forward, FAST_FORWARD_ACTION, R.string.fast_forward_button),
                Triple(R.drawable.ic_next_page, NEXT_PAGE_ACTION, R.string.next_page))
        actions.forEachIndexed { i, (icon, action, title) ->
            builder.addAction(icon, getString(title), ProjectUtil.createOnClickBtnsNotificationIntent(this, i, action))
        }
        return builder.build()
    }

    private fun updateNotification() {
        // Posts only while that service runs.
        if (ProjectUtil.isMyServiceRunning(this, OnClearFromRecentService::class.java)) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).notify(NOTIFICATION_ID, getNotification())
        }
    }

    /**
     * Notification buttons call the same handlers as the on-screen buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_PlayPauseFromNotification) = playPauseBtnsClicked()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_FastForwardFromNotification) = moveToPhrase(+1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_FastBackwardFromNotification) = moveToPhrase(-1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_NextPageFromNotification) = moveToPage(+1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_PreviousPageFromNotification) = moveToPage(-1)

    /**
     * Media key events map to the same handlers; play alone and pause alone act only when they
     * change the state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvMediaPlayPause) = playPauseBtnsClicked()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvMediaPlay) {
        if (!AppConfig.getInstance().isSpeaking) startReading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvMediaPause) {
        if (AppConfig.getInstance().isSpeaking) pauseReading()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvMediaNext) = moveToPage(+1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvMediaPrevious) = moveToPage(-1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvMediaForward) = moveToPhrase(+1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvMediaBackward) = moveToPhrase(-1)

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvHeadsetUnplugged) {
        // Unplugging only pauses.
        if (AppConfig.getInstance().isSpeaking) pauseReading()
    }

    /** Lost focus pauses; regained focus goes on when the loss paused the reading. */
    private var pausedByFocusLoss = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvAudioFocusLoss) {
        // Only a loss while reading marks the flag, so a gain never starts reading the user had
        // paused.
        if (AppConfig.getInstance().isSpeaking) {
            pausedByFocusLoss = true
            pauseReading()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EvAudioFocusGain) {
        if (pausedByFocusLoss && !AppConfig.getInstance().isSpeaking) startReading()
        // Cleared on every gain, so one loss causes at most one restart.
        pausedByFocusLoss = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EV_StartReadFromReceiver) {
        if (!AppConfig.getInstance().isSpeaking) startReading()
    }

    /**
     * MAIN mode delivers on the main thread, so finish() runs there whatever thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventQuitApp?) {
        finish()
    }

    // ------------------------------------------------------------------------------------ full screen, settings

    private fun applyFullScreen() {
        val fullScreen = AppConfig.getInstance().inFullScreen()
        val visibility = if (fullScreen) View.GONE else View.VISIBLE
        dataBinding.appBarMain.toolbar.visibility = visibility
        dataBinding.appBarMain.contentMain.slidingTabs.visibility = visibility
        // The large banner zone follows the same flag through the mediator.
        mediator.changeVisibilityZoneBannersLarge(fullScreen)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The store request returns here whatever its result, and the first-launch flow goes on to
        // the tour.
        if (requestCode == REQUEST_CODE_OPEN_APP_ON_PLAY_STORE) {
            callTourGuideIfNeed()
            return
        }
        if (requestCode != ConstantKt.REQUEST_CODE_LAUNCH_SETTING) return
        when (data?.action) {
            ConstantKt.ACTION_BACK_FROM_HOME_SETTING -> {
                bus.post(EV_ReadTextSetting())
                // After reading settings change, a sentence being read is spoken again so the new
                // settings apply at once.
                if (AppConfig.getInstance().isSpeaking) speakCurrentPhrase()
            }
            // recreate keeps a saved state, so onCreate skips the launch checks and calls
            // beginApp.
            ConstantKt.ACTION_THEME_SELECTION -> recreate()
            ConstantKt.ACTION_TOUR_GUIDE -> {
                AppConfig.getInstance().isShouldDisplayTourGuide = true
                callTourGuideIfNeed()
            }
            // Quit goes through the bus and reaches the EventQuitApp handler above.
            ConstantKt.ACTION_QUIT_APP -> bus.post(EventQuitApp())
        }
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        mediator.onConfigurationChanged()
    }

    override fun onResume() {
        super.onResume()
        mediator.onResume()
    }

    override fun onPause() {
        super.onPause()
        mediator.onPause()
    }

    override fun onStop() {
        super.onStop()
        mediator.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        val appConfig = AppConfig.getInstance()
        // The flag is cleared before shutdown so a late done event, delivered before
        // bus.unregister, does not advance.
        appConfig.isSpeaking = false
        appConfig.speaker?.shutdown()
        if (audioFocusRequested) audioFocusManager.finish()
        AlarmStartStopAppHelper.onDestroyApp()
        // A load still running is stopped.
        writer?.stop()
        mainActivityHelper.unregister()
        // event bus
        bus.unregister(this)
        mediator.onDestroy()
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(NOTIFICATION_ID)
        // Cleared only when it still refers to this instance.
        if (AppContext.getInstance().mainAct === this) AppContext.getInstance().mainAct = null
    }

    companion object {
        /**
         * Used both when creating the channel in onCreate and when building the notification.
         */
        const val NOTIFICATION_CHANNEL_ID = "Book reader"
    }
}
