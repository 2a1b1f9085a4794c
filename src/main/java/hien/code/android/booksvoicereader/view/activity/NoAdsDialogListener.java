package hien.code.android.booksvoicereader.view.activity;

import hien.code.android.booksvoicereader.R;
import hien.code.android.booksvoicereader.common.util.GraphicUtil;
import hien.code.android.booksvoicereader.common.util.ProjectUtil;
import hien.code.android.booksvoicereader.view.fragment.PromptUserInstallAppNoAdsDialog;

class NoAdsDialogListener implements PromptUserInstallAppNoAdsDialog.IBtnClickListener {
    final MainActivity mainActivity;

    NoAdsDialogListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onOkBtnClicked() {
        String appId = "hien.code.android.booksvoicereader_no_ads";

        // The lambda shows the not-found toast. When it runs, and what 100 means, are decided
        // inside ProjectUtil.openAppInPlayStoreAndHandleResult.
        ProjectUtil.openAppInPlayStoreAndHandleResult(mainActivity, appId, () -> {
            GraphicUtil.toastLong(mainActivity
                    , mainActivity.getString(R.string.app_no_ads_not_found));
        }, 100);

    }

    @Override
    public void onCancelBtnClicked() {
        // Declining the prompt still gives the tour guide its chance to run.
        mainActivity.callTourGuideIfNeed();
    }
}
