// Stand-in for ColorObserver (top.defaults.colorpicker): the library is not served here.
package top.defaults.colorpicker;

public interface ColorObserver {
    void onColor(int color, boolean fromUser, boolean shouldPropagate);
}
