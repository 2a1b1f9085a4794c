/*
 * Shows the settings screen. It applies the stored theme before super.onCreate, binds the layout
 * to a ViewModelCommon, and listens on the default EventBus for EventQuitApp to finish itself. Ads
 * go through SettingMediator: native and banner ads are built on each create, and an opening
 * counter in AppConfig decides whether a rewarded ad is loaded. Lifecycle calls are forwarded to
 * the mediator, and the bus registration made in onCreate is undone in onDestroy.
 */
package hien.code.android.booksvoicereader.view.activity

import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.android.gms.ads.MobileAds
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.IConstant
import hien.code.android.booksvoicereader.common.LIMIT_COUNT_TO_DISPLAY_REWARED_ADS_ON_SETTING_ACT
import hien.code.android.booksvoicereader.databinding.ActivitySettingBinding
import hien.code.android.booksvoicereader.events.EventQuitApp
import hien.code.android.booksvoicereader.viewmodel.ViewModelCommon
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : AppCompatActivity() {

    val LOG_TAG = SettingActivity::class.java.simpleName
    lateinit var dataBinding : ActivitySettingBinding

    // event bus
    private val bus = EventBus.getDefault()

    private val mediator = SettingMediator(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d(LOG_TAG, "============================================================================================================")
        val appConfig = AppConfig.getInstance()

        // set theme
        val currentTheme = hien.code.android.booksvoicereader.common.currentTheme

        // Night mode is applied only for values other than CUSTOM_THEME_KEY.
        if(currentTheme != IConstant.CUSTOM_THEME_KEY) {
            // Called before super.onCreate, so the chosen mode is in effect while this activity is
            // created.
            AppCompatDelegate.setDefaultNightMode(currentTheme)
        }
        super.onCreate(savedInstanceState)

        // event bus
        bus.register(this)

        // binding
        dataBinding = ActivitySettingBinding.inflate(layoutInflater)
        // Setting the lifecycle owner lets the binding observe LiveData such as currentTheme and
        // refresh views.
        dataBinding.lifecycleOwner = this
        val viewModel: ViewModelCommon by viewModels()
        dataBinding.viewmodel = viewModel

        setContentView(dataBinding.root)
        setSupportActionBar(dataBinding.toolbar)

        // add back button
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Seeds the view model with the theme read above so bound views show it.
        viewModel.currentTheme.value = currentTheme

        // initialize ad mob here
        MobileAds.initialize(this) {}
        // then initialize advertizes
        mediator.buildAndDisplayNativeAds()
        mediator.constructBannersAds()

        // display rewarded ads if need, once every 10 openings of this activity
        var numberTimesOpenSettingActivity = appConfig.getInt("NUMBER_TIMES_OPEN_SETTING_ACTIVITY_KEY", 0)
        numberTimesOpenSettingActivity++
        Log.d(LOG_TAG,"numberTimesOpenSetting before = $numberTimesOpenSettingActivity")
        if(numberTimesOpenSettingActivity >= LIMIT_COUNT_TO_DISPLAY_REWARED_ADS_ON_SETTING_ACT) {
            numberTimesOpenSettingActivity = 0
        }
        Log.d(LOG_TAG,"numberTimesOpenSetting after = $numberTimesOpenSettingActivity")
        appConfig.setInt("NUMBER_TIMES_OPEN_SETTING_ACTIVITY_KEY", numberTimesOpenSettingActivity)


        // The check runs only when the updated count is 1, that is on the very first opening and
        // on the first opening after each reset. With a limit of 3, stored values go 1, 2, 0, 1,
        // so openings 1, 4 and 7 reach it.
        if(numberTimesOpenSettingActivity == 1) {
            // Also needs countTimesLauchedApp of at least 3; otherwise this opening passes with no
            // ad, and the counter still moves on.
            if (appConfig.countTimesLauchedApp >= 3) {
                mediator.buildAndDisplayRewardedAds()
            }
        }

    }

    // When click back button on action bar
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The home item only triggers onBackPressed; the call still falls through to super,
            // whose result is returned.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread; any EventQuitApp posted while this
     * activity is registered closes it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: EventQuitApp?) {
        // stop activity
        finish()
    }

    override fun onResume() {
        super.onResume()
        mediator.onResume()
    }

    override fun onPause() {
        super.onPause()
        mediator.onPause()
    }
    override fun onDestroy() {
        super.onDestroy()
        // event bus
        bus.unregister(this)
        mediator.onDestroy()
    }
}
