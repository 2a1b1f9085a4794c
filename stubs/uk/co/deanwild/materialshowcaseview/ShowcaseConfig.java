// Stand-in for ShowcaseConfig (uk.co.deanwild.materialshowcaseview): the library is not served here;
// only the delay before each item of a sequence.
package uk.co.deanwild.materialshowcaseview;

public class ShowcaseConfig {
    private long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }

    long getDelay() {
        return delay;
    }
}
