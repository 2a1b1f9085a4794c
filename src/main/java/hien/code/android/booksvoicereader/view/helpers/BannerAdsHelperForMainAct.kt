package hien.code.android.booksvoicereader.view.helpers

import android.util.Log
import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import hien.code.android.booksvoicereader.R
import hien.code.android.booksvoicereader.common.AppConfig
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt.doGoneView
import hien.code.android.booksvoicereader.common.util.GraphicUtilKt.doVisibleView
import hien.code.android.booksvoicereader.view.activity.MainMediator

/**
 * Owns the banner AdViews of the main activity. It loads them, forwards resume, pause and destroy
 * to them, and shows or hides the top, bottom and large zones.
 */
class BannerAdsHelperForMainAct(var mediator: MainMediator) {

    private val listBannerAdsViews = mutableListOf<AdView>()

    /**
     * Acts only on views collected by construireAds. Before that the list is empty and this does
     * nothing.
     */
    fun onResume() {
        listBannerAdsViews.forEach {
            it.resume()
        }
    }

    fun onPause() {
        listBannerAdsViews.forEach {
            it.pause()
        }
    }

    fun onDestroy() {
        listBannerAdsViews.forEach {
            it.destroy()
        }
    }


    // Chuản bị ads: construire  & afficher
    fun construireAds() {


        // Préparer the list of il faut chargée Ads
        listBannerAdsViews.clear()

        // The list is cleared just above, so calling this again does not register a view twice.
        // Each zone contributes four AdViews.
        val listTopAds =
            mediator.activity.dataBinding.appBarMain.contentMain.layoutBannersTop.run {

                setOf(
                    bannerAdview5,
                    bannerAdview6,
                    bannerAdview7,
                    bannerAdview8
                )
            }

        val listBottomAds =
            mediator.activity.dataBinding.appBarMain.contentMain.layoutBannersBottom.run {

                setOf(
                    bannerAdview1,
                    bannerAdview2,
                    bannerAdview3,
                    bannerAdview4
                )
            }

        val listBannersLarge =
            mediator.activity.dataBinding.appBarMain.contentMain.layoutBannersLarge.run {

                setOf(
                    bannerAdview1,
                    bannerAdview2,
                    bannerAdview3,
                    bannerAdview4
                )
            }

        // Union of the top, bottom and large zones.
        val listAllAdsView =
            setOf<AdView>().plus(listTopAds).plus(listBottomAds).plus(listBannersLarge)


        listAllAdsView.forEach {
            listBannerAdsViews.add(it)
        }

        // Gán listener pour all Banner Ads
        val influencerAdListener =  MyBannerAdsListener()
        // One listener is shared, so onAdLoaded runs once for each banner that loads, and the
        // zones are re-evaluated every time.
        listBannerAdsViews.forEach {
            it.adListener = influencerAdListener
        }


        // Chargée les Ads
        AdRequest.Builder().build().let { admobRequest ->

            listBannerAdsViews.forEach {
                // The same request is reused for every banner.
                it.loadAd(admobRequest)
            }
        }


    }


    inner class MyBannerAdsListener : AdListener() {

        override fun onAdLoaded() {
            // Code to be executed when an ad finishes loading.
            Log.d("BVRAds", "onAdLoaded")

            mediator.activity.let {  act ->

                // gestion si pour la situation BO
                if(act.isDestroyed) {
                    listBannerAdsViews.forEach {
                        it.destroy()
                    }
                    return
                }

                // Before the fourth launch every zone stays hidden, even after a successful load.
                if(canNotDisplayAdsAtTheBeginning()){

                    doGoneAllBannerAds()
                    return
                }



                // zone BOTTOM doit être la 1ere apparue
                act.dataBinding.appBarMain.contentMain.layoutBannersBottom.let { dataBindingBannersBottom ->
                    dataBindingBannersBottom.horizontalScrollviewAds.doVisibleView()
                }

                // The large zone follows full-screen mode, while the top zone follows orientation.
                changeVisibilityZoneBannersLarge(AppConfig.getInstance().inFullScreen())
                displayOrNotTopAdsZoneView()
            }




        }

        /**
         * Hides only the scroll containers. The AdViews stay loaded and registered.
         */
        fun doGoneAllBannerAds() {
            mediator.activity.let {  act ->

                val layoutBannersTop  = act.dataBinding.appBarMain.contentMain.layoutBannersTop
                val layoutBannersBottom = act.dataBinding.appBarMain.contentMain.layoutBannersBottom
                val layoutBannersLarge = act.dataBinding.appBarMain.contentMain.layoutBannersLarge

                listOf(
                    // TOP ZONE for display/hide depending the orientation

                    layoutBannersTop.horizontalScrollviewAds2,


                    // BOTTOM ZONE, this zone must be the first zone visible
                    layoutBannersBottom.horizontalScrollviewAds,


                    // Layout Large banners
                    layoutBannersLarge.horizontalScrollviewAds

                ).forEach {
                    it.doGoneView()
                }
            }
        }

        override fun onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
            Log.d("BVRAds", "onAdOpened")

        }

        override fun onAdClicked() {
            // Code to be executed when the user clicks on an ad.
            Log.d("BVRAds", "onAdClicked")

        }

        override fun onAdLeftApplication() {
            // Code to be executed when the user has left the app.
            Log.d("BVRAds", "onAdLeftApplication")

        }

        override fun onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
            Log.d("BVRAds", "onAdClosed")
        }

        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            // Code to be executed when an ad request fails.
            Log.d("BVRAds", "onAdFailedToLoad: ${loadAdError.message}")


            // One failed banner hides all three zones, including ones already loaded. A later
            // onAdLoaded shows bottom, large and top again.
            doGoneAllBannerAds()

        }
    }

    fun onConfigurationChanged() {

        // Below the launch threshold the zones stay hidden, so a rotation must not re-show the top
        // zone.
        if(canNotDisplayAdsAtTheBeginning()) return

        displayOrNotTopAdsZoneView()
    }

    private fun displayOrNotTopAdsZoneView() {


        // Mise à Afficher ou cacher zone en haut de banners source in function de orientation
        mediator.activity.run {

            val isLandscape = resources.getBoolean(R.bool.is_landscape)
            val isTabletDevice = resources.getBoolean(R.bool.is_tablet)

            // The top zone is hidden only on a phone in landscape. Tablets show it in both
            // orientations.
            this.dataBinding.appBarMain.contentMain.layoutBannersTop.horizontalScrollviewAds2.let { bannerAdview2 ->

                if(isLandscape && !isTabletDevice) bannerAdview2.visibility = View.GONE
                else bannerAdview2.visibility = View.VISIBLE
            }
        }
    }


    fun changeVisibilityZoneBannersLarge(visible: Boolean) {

        // Same launch threshold as onAdLoaded, so toggling full screen cannot reveal the large
        // zone early.
        if(canNotDisplayAdsAtTheBeginning()) return

        this.mediator.activity.dataBinding.appBarMain.contentMain.layoutBannersLarge.horizontalScrollviewAds.let {
            if (visible)
                it.doVisibleView()
            else
                it.doGoneView()
        }
    }


    /**
     * A count of 1 to 3 returns true. Banners appear from the fourth launch on.
     */
    private fun canNotDisplayAdsAtTheBeginning(): Boolean {
        // A partire du 4eme lancement
        return AppConfig.getInstance().countTimesLauchedApp < 4
    }
}
