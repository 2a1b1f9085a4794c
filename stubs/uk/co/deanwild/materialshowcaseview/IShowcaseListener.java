// Stand-in for IShowcaseListener (uk.co.deanwild.materialshowcaseview): the library is not served
// here.
package uk.co.deanwild.materialshowcaseview;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView showcaseView);

    void onShowcaseDismissed(MaterialShowcaseView showcaseView);
}
