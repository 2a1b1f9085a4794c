// Stand-in for MaterialShowcaseSequence (uk.co.deanwild.materialshowcaseview): the library is not
// served here. Shows its items one after another, each after the config's delay once the previous
// one is dismissed; a skip ends the sequence. A sequence id that has run to its end (or been
// skipped) does not start again until resetSingleUse.
package uk.co.deanwild.materialshowcaseview;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.LinkedList;
import java.util.Queue;

public class MaterialShowcaseSequence {
    private final Activity activity;
    private final String sequenceID;
    private final Queue<MaterialShowcaseView> items = new LinkedList<>();
    private ShowcaseConfig config = new ShowcaseConfig();

    private final IShowcaseListener itemListener = new IShowcaseListener() {
        @Override
        public void onShowcaseDisplayed(MaterialShowcaseView showcaseView) {
        }

        @Override
        public void onShowcaseDismissed(MaterialShowcaseView showcaseView) {
            if (showcaseView.isWasSkipped()) {
                items.clear();
            }
            showNext();
        }
    };

    public MaterialShowcaseSequence(Activity activity, String sequenceID) {
        this.activity = activity;
        this.sequenceID = sequenceID;
    }

    public void setConfig(ShowcaseConfig config) {
        this.config = config;
    }

    public MaterialShowcaseSequence addSequenceItem(MaterialShowcaseView sequenceItem) {
        sequenceItem.addShowcaseListener(itemListener);
        items.add(sequenceItem);
        return this;
    }

    public void start() {
        if (MaterialShowcaseView.hasFired(activity, sequenceID)) {
            return;
        }
        showNext();
    }

    private void showNext() {
        final MaterialShowcaseView next = items.poll();
        if (next == null) {
            MaterialShowcaseView.setFired(activity, sequenceID);
            return;
        }
        new Handler(Looper.getMainLooper()).postDelayed(next::show, config.getDelay());
    }
}
