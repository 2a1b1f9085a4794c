/*
 * Handles the two buttons of the prompt to install the ad-free app, acting on the MainActivity it
 * was built with. OK opens that app's store page through ProjectUtil and passes a not-found toast
 * as the fallback callback. Cancel hands control back to the activity's tour guide step.
 */
package hien.code.android.booksvoicereader.view.activity;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.IConstant;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.common.util.ProjectUtil;
import hien.code.android.booksvoicereader.view.fragment.PromptUserInstallAppNoAdsDialog;

class NoAdsDialogListener implements PromptUserInstallAppNoAdsDialog.IBtnClickListener {
    /**
     * Both callbacks act on this activity. It supplies the context for the store call and the
     * toast, and it owns the tour guide step.
     */
    final MainActivity mainActivity;

    NoAdsDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onOkBtnClicked() {
        // The lambda shows the not-found toast. When it runs, and what the request code is for, are
        // decided inside ProjectUtil.openAppInPlayStoreAndHandleResult.
        ProjectUtil.openAppInPlayStoreAndHandleResult(mainActivity, IConstant.APP_NO_ADS_ID, () -> {
            GraphicUtil.toastLong(mainActivity
                    , mainActivity.getString(R.string.app_no_ads_not_found));
        }, IConstant.REQUEST_CODE_OPEN_APP_ON_PLAY_STORE);

    }

    @Override
    public void onCancelBtnClicked() {
        // Cancel opens nothing. It only lets the activity carry on with its tour guide check.
        mainActivity.callTourGuideIfNeed();
    }
}
